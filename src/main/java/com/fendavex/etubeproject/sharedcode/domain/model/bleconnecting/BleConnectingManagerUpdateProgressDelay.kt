package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import kotlinx.coroutines.delay

/**
 * Waits one second after completeConnection before complete runs; null only waits.
 */
internal suspend fun BleConnectingManager.updateProgressDelay(complete: (() -> Unit)?) {
    listener.completeConnection()
    delay(1000)
    complete?.invoke()
}
