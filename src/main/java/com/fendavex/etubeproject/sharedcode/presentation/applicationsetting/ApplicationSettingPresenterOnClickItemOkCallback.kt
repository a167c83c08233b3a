package com.fendavex.etubeproject.sharedcode.presentation.applicationsetting

import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler

// Cancels any BLE connection, shows the ride app and returns to the home screen
internal suspend fun ApplicationSettingPresenter.onClickItemOkCallbackSuspending() {
    // Runs whether or not a connection exists; no isConnected check here.
    BleConnectingCanceler().execute()
    showRideApp()
    view?.goToHomeScreen()
}
