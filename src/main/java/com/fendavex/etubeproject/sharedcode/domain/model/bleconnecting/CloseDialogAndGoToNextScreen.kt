/*
 * Reports a successful connection for the manager's device address to the dialog listener, then
 * hands the manager a top-screen callback built around the same manager.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult

internal suspend fun closeDialogAndGoToNextScreen(
    manager: BleConnectingManager
) {
    manager.listener.closeDialogWithResult(
        BikeConnectingResult(manager.deviceAddress, true)
    )
    // Runs only after the close call above has returned.
    manager.showFHConnectedDialogIfNeededAndGoToNextScreen(AutoConnectBikeTopScreenCallback(manager)::invoke)
}
