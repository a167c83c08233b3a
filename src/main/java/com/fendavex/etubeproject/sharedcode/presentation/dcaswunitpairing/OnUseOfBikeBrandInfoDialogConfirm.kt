package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog

/**
 * Both outcomes end at the bike confirmation for selectedBike; a failed save only delays it until
 * the alert is acknowledged.
 */
suspend fun DcasWUnitPairingPresenter.onUseOfBikeBrandInfoDialogConfirm(
    selectedBike: BikeSkin
) {
    view?.showProgressDialog()
    val result = updateUseOfBikeBrandInfoState(true)
    // Dismissed before branching, so the error alert never opens over the progress dialog.
    view?.dismissProgressDialog()

    // Saving failed: show the server error, then go on to the bike confirmation once it is acknowledged
    if (!result) {
        view?.showAlertDialog(
            AlertDialogData(
                message = getLocalization().commonsUpdateCheckWebServerError,
                positiveText = getLocalization().commonOK,
                positiveCallback = { goToBikeConfirmScreen(selectedBike) }
            )
        )
    } else {
        goToBikeConfirmScreen(selectedBike)
    }
}
