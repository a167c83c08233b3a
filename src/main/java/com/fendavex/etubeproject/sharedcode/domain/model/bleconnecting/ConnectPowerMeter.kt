/*
 * Delegates power meter connection to the manager's onPowerMeterConnect.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

suspend fun connectPowerMeter(manager: BleConnectingManager) {
    manager.onPowerMeterConnect()
}
