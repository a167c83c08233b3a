/*
 * Suspends until the manager's power meter connect step returns, adding nothing of its own.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

internal suspend fun awaitPowerMeterConnect(
    manager: BleConnectingManager
) {
    manager.onPowerMeterConnect()
}
