/*
 * Closes the connecting dialog with a result holding the device address and a true flag. Does
 * nothing when no view is attached.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult

internal suspend fun BleConnectingPresenter.transitionAfterBikeConnectCallback() {
    val view = view ?: return
    val result = BikeConnectingResult(deviceAddress, true)
    view.closeDialog(result)
}
