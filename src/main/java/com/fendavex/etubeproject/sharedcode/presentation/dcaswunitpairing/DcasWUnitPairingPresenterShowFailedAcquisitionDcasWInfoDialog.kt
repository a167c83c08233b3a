/*
 * Stops dcasWInformationReceiver when it is set, then passes the cancellation on to
 * onWirelessSTPairingDialogCancel.
 */
package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

suspend fun DcasWUnitPairingPresenter.onAlertDialogCancel(unitType: DcasWUnitPairingUnitType) {
    dcasWInformationReceiver?.onStop()
    onWirelessSTPairingDialogCancel(unitType)
}
