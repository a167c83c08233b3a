package com.fendavex.etubeproject.sharedcode.application

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.repository

/**
 * Cancels the bike connection if a bike is paired or connected, then logs out
 * and returns to the walk screen.
 */
internal suspend fun ApplicationController.onUnauthorizedExceptionCleanup() {
    // The paired bike is read before onLogout, and cancelling runs when either check holds.
    val pairedBike = repository.currentBike

    if (pairedBike != null || bleManager.isConnected) {
        // Cancelling comes first so that logout and the screen change follow it.
        val bikeCommandControl = BleConnectingCanceler()
        bikeCommandControl.execute()
    }

    repository.onLogout()
    app.goToWalkScreen(true)
}
