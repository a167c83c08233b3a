package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

// FH low battery reminder
suspend fun BleConnectingPresenter.fhLowBatteryReminder() {
    // The reminder is handled exactly like a BLE disconnect.
    this.onBleDisconnected()
}
