/*
 * Passes a yes on the pairing delete dialog to onClickPairingDeleteDialogYes with the same unit
 * type.
 */
package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

suspend fun DcasWUnitPairingPresenter.onPairingDeleteDialogYes(
    unitType: DcasWUnitPairingUnitType
) {
    onClickPairingDeleteDialogYes(unitType)
}
