package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusChecker
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult

import kotlinx.coroutines.launch

class BleConnectingPresenter(
    internal val deviceAddress: String
) : CoroutinePresenter(),
    AssistLockReleaserListener, BleConnectorListener, UnitRecognitionListener,
    RecognizedUnitsConfirmerListener, ConnectedUnitStatusCheckListener,
    BleDisconnectedHandler, FirmwareUpdateErrorManagerListener {

    private val connectedUnitStatusChecker = ConnectedUnitStatusChecker()

    internal suspend fun showUnexpectedErrorDialog() {
        // Connecting is cancelled before the dialog appears, and even when no view is attached, so
        // no connection work runs behind the error message.
        BleConnectingCanceler().execute()
        getView()?.showDialogG(
            localization.dialog77UnexpectedErrorMessage,
            localization.commonOK
        ) { getView()?.goBack() }
    }

    private fun showInterruptedDialogCallback(unitData: FirmwareUpdatingData) =
        executeRestoration(unitData)

    private fun showPasskeyRegistToServerAgreementDialog(isPowerMeterConnected: Boolean) {
        val data = AlertDialogData(
            message =
                localization.dialog191Message,
            cancelButtonLabel =
                localization.dialog191NotAgree,
            cancelButtonCallback = {
                if (isPowerMeterConnected) {
                    // Dialog callbacks are not suspending, so each choice starts a coroutine in
                    // this presenter's scope; the branch follows isPowerMeterConnected as passed
                    // when the dialog was built.
                    launch { passkeyNegativeCallbackBlock1(this@BleConnectingPresenter) }
                } else {
                    launch { passkeyNegativeCallbackBlock2(this@BleConnectingPresenter) }
                }
            },
            otherButtonLabel =
                localization.dialog191Agree,
            otherButtonCallback = {
                if (isPowerMeterConnected) {
                    launch { passkeyPositiveCallbackBlock1(this@BleConnectingPresenter) }
                } else {
                    launch { passkeyPositiveCallbackBlock2(this@BleConnectingPresenter) }
                }
            }
        )
        // The dialog data is built even without a view, then dropped silently.
        val view = getView() ?: return
        view.showAlertDialog(data)
    }

    /**
     * The status check resumes at ACQUIRE_UNIT_DATA rather than starting from its first task.
     */
    private fun showMoveUnsupportedDialogCallback() = startTasks(BleConnectingManager.TaskType.CHECK_CONNECTED_UNIT_STATUS,
        ConnectedUnitStatusChecker.TaskType.ACQUIRE_UNIT_DATA)

    private fun showMoveUnsupportedFWDialogCallback() {
        launch { showMoveUnsupportedFWDialogDataBlock(this@BleConnectingPresenter) }
    }

    private fun showFHLowBatteryReminderDialogCallback() {
        launch { showFHLowBatteryReminderBlock(this@BleConnectingPresenter) }
    }

    internal fun showLocalFWOldDialog() {
        getView()?.showDialogG(
            localization.dialog65ApplicationOrFirmwareMayBeOutdatedMessage,
            localization.commonOK) { onCancel() }
    }

    private fun showFWMismatchPowerMeterDialog(unit: UnitProtocol, isBrokenIC2: Boolean) {
        val message = localize(localization.connectionErrorFirmwareBroken, unit.name)
        getView()?.showDialogB(message) {
            // isBrokenIC2 is only passed through to the block, after the user dismisses the
            // dialog.
            launch { showFWMismatchPowerMeterBlock(unit, this@BleConnectingPresenter, isBrokenIC2) }
        }
    }

    private suspend fun showFailedToConnectBikeError() {
        // The pending connecting dialog is first closed with a failed result for this address, so
        // its caller stops waiting before the error dialog replaces it.
        getView()?.let { closeDialog(it,
            BikeConnectingResult(deviceAddress, false)) }
        // The view is fetched again because closing the dialog may detach it; with no view, no
        // error dialog is shown.
        val view = getView() ?: return
        view.showCommonErrorDialog(
            localization.dialog48FailedToConnectBicycleMessage,
            true)
    }

    /**
     * The checker's error is returned as is; connectionCompleted runs only when every check task
     * finished without error, so a failed check never marks the connection complete.
     */
    private suspend fun startConnectedUnitStatusCheck(startTaskType: ConnectedUnitStatusChecker.TaskType): BleConnectingError? {
        val error: ConnectedUnitStatusCheckError? = connectedUnitStatusChecker.start(startTaskType)
        if (error != null) return error
        connectionCompleted()
        return null
    }
}
