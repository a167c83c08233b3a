package com.fendavex.etubeproject.sharedcode.presentation.applicationsetting

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler

// Cancels any BLE connection, logs out and returns to the home screen
internal suspend fun ApplicationSettingPresenter.confirmCorporateLogoutSuspending() {
    // Only an active connection is cancelled; logout, refresh and navigation happen regardless.
    if (bleManager.isConnected) {
        BleConnectingCanceler().execute()
    }
    repository.onLogout()
    updateAll()
    view?.goToHomeScreen()
}
