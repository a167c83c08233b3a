package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetWriterResultItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissWirelessSwitchConfirmationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showWirelessSwitchConfirmationDialog
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Excerpt of CustomizeTopPresenter: the dialogs shown while writing settings to a unit
// (read failure, write confirmation, write success, write failure and unexpected error).
// Members declared elsewhere in the class and used here:
//   suspend fun dismissProgressDialog()
//   fun getView(): CustomizeTopView?
//   private fun getWriteResultMessage(successSettings: List<PresetWriterResultItem>, failSettings: List<PresetWriterResultItem>): String
//   private fun showPowerMeterAccuracyDialogIfNeeded()
class CustomizeTopPresenter : CoroutinePresenter() {

    /**
     * Tapping OK moves on to the power meter accuracy check.
     */
    private fun showWriteResultDialog(message: String) {
        val dialogData = AlertDialogData(
            message = message,
            positiveButton = localization.commonOK,
            positiveButtonCallback = { showPowerMeterAccuracyDialogIfNeeded() },
        )
        view?.showAlertDialog(dialogData)
    }

    private fun showWriteFailedDialog(successSettings: List<PresetWriterResultItem>, failSettings: List<PresetWriterResultItem>) {
        var message = getWriteResultMessage(successSettings, failSettings)
        // Falls back to a generic message when there are no per-setting results to list.
        if (message.isEmpty()) {
            message = localization.dialog213Message
        }
        showWriteResultDialog(message)
    }

    suspend fun showWriteConfirmDialog(unit: DcasWSwitchUnit, skipWriting: () -> Unit) {
        dismissProgressDialog()
        // With no confirmation image, the progress dialog is still dismissed, but no dialog
        // appears and skipWriting is never called.
        val imagePath = unit.confirmDialogImage ?: return

        // Any minor category not listed here gets the m10SwitchRight label.
        val category = when (unit.minorCategory) {
            UnitMinorCategory.DcasWSLeverCadence -> localization.m10LeverLeft
            UnitMinorCategory.DcasWSRemoteLeverLeft -> localization.m10LeverRight
            UnitMinorCategory.DcaseWSUnitSwitch -> localization.unitUnitSwitch
            else -> localization.m10SwitchRight
        }

        val view = view ?: return
        // The callback reads view again when tapped, since the captured view may no longer be
        // current.
        view.showWirelessSwitchConfirmationDialog(localize(localization.m8ConfirmWriteDcasWSwitchStatusText, unit.name, category), imagePath, CommonImage("ic_check_ok"), localization.commonSkipUppercase) {
            // The button callback is not suspending, so dismissal is launched on the presenter's
            // scope and skipWriting() runs without waiting for it.
            launch { this@CustomizeTopPresenter.view?.dismissWirelessSwitchConfirmationDialog() }
            skipWriting()
        }
    }

    private fun showUnexpectedErrorDialog() {
        val dialogData = AlertDialogData(
            message = localization.dialog77UnexpectedErrorMessage,
            positiveButton = localization.commonOK,
            positiveButtonCallback = { showPowerMeterAccuracyDialogIfNeeded() },
        )
        view?.showAlertDialog(dialogData)
    }

    suspend fun showReadFailureDialog(retryWriting: () -> Unit, cancelWriting: () -> Unit) {
        // Closes the confirmation dialog so the alert replaces it. The positive button cancels and
        // the negative button retries.
        view?.dismissWirelessSwitchConfirmationDialog()
        val dialogData = AlertDialogData(
            message = localization.dialog114AcquisitionFailure,
            positiveButton = localization.commonCancel,
            positiveButtonCallback = cancelWriting,
            negativeButton = localization.commonsRetry,
            negativeButtonCallback = retryWriting,
        )
        view?.showAlertDialog(dialogData)
    }

    suspend fun showWirelessSwitchWritingSuccessDialog() {
        view?.showSuccessIconInWirelessSwitchConfirmationDialog()
        // Keeps the success icon visible for 500 ms before the dialog closes.
        delay(500)
        view?.dismissWirelessSwitchConfirmationDialog()
    }
}
