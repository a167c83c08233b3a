/*
 * Hands each value from a new DFU characteristic subscription to sendHandler, returning once the
 * channel closes; consume cancels the subscription on exit or exception.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.bleManager
import kotlinx.coroutines.channels.consume

internal suspend fun sendFirmwareBodyJob(sendHandler: (ByteArray) -> Unit) {
    bleManager.updateDfuCharacteristicValueChannel.openSubscription().consume {
        for (value in this) {
            sendHandler(value)
        }
    }
}
