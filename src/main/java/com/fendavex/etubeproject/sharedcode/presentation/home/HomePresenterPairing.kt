/*
 * Suspending presenter step that first dismisses any alert dialog still showing and then requests
 * the BLE scanner screen for pairing. The dismissal always runs, even if the scanner screen is not
 * opened.
 */
package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.application.dismissAlertDialogIfNeeded
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType

internal suspend fun HomePresenter.dismissAlertAndGoToPairing() {
    application.dismissAlertDialogIfNeeded()
    goToBleScannerScreenIfPossible(BleConnectionTransitionType.MAKE_PAIRING)
}
