package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConnectionTaskError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConnectionTaskProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

class BleConnectingPresenter : CoroutinePresenter(),
    UnitRecognitionListener, RecognizedUnitsConfirmerListener,
    AssistLockReleaserListener, ConnectedUnitStatusCheckListener,
    FirmwareUpdateErrorManagerListener, BleConnectorListener, BleDisconnectedHandler {

    private var state: BleConnectingState? = null
    private var backgroundRestoreResult: ConnectionTaskError? = null

    private var shouldKeepProgress = false

    fun onResume(){
        // Returning from the background during a firmware update must not reset the progress or
        // mark a new connection task, so everything here is skipped while in FW_UPDATING. A null
        // state counts as not updating.
        if(state != BleConnectingState.FW_UPDATING){
            repository.setConnectionTaskRunning(true)

            // The flag is one-shot. It lets a single onResume keep the current progress and
            // message, then clears itself so later resumes start again from zero.
            if (!shouldKeepProgress) {
                progressChanged(ConnectionTaskProgress.BLE_CONNECT_STARTED)
                updateProgress(0f, true)
                getView()?.setMessage(localization.m2Connecting)
            } else {
                shouldKeepProgress = false
            }
        }
    }

    /**
     * Entering FW_UPDATING makes onResume skip its reset until the state changes again.
     */
    override fun onStartFWUpdate() {
        setState(BleConnectingState.FW_UPDATING)
    }

    fun onTapOutsideDialog() {
        getView()?.showConnectCancelConfirmationDialog(
            localization.dialog103BleAutoConnectCancelMessage,
            ConnectCancelConfirmedCallback(this)
        )
    }

    /**
     * Set before showing the dialog, so the resume that follows it keeps the progress bar instead
     * of restarting at BLE_CONNECT_STARTED and 0.
     */
    override fun showFHLowBatteryReminderDialog() {
        shouldKeepProgress = true
        getView()?.showFHLowBatteryReminderDialog(
            localization.dialog219Hint,
            localization.dialog219Title1,
            localization.dialog219Message,
            localization.dialog219Title2.localize(80),
            LowBatteryFirstCallback(this),
            LowBatteryLaterCallback(this),
            LowBatteryCancelCallback(this)
        )
    }

    override suspend fun showDisallowRecoveryDialog() {
        // The genres are read before BleConnectingCanceler runs. The genres callback then holds
        // the values seen before cancelling.
        val masterUnit = unitManager.masterUnit
        val compatibilityGenres = masterUnit?.compatibilityGenres

        // Closes any open cancel confirmation first, so it cannot stay up alongside the alert
        // shown below.
        getView()?.dismissConnectCancelConfirmationDialog()

        val data = AlertDialogData(
            message = localization.dialog185Message,
            positiveButtonText = localization.dialog45SecondButtonTitle,
            positiveButtonCallback = DisallowRecoveryGenresCallback(this, compatibilityGenres),
            negativeButtonText = localization.commonOK,
            negativeButtonCallback = DisallowRecoveryOkCallback(this)
        )

        // The connection is cancelled before the alert appears, so neither button has to stop it.
        BleConnectingCanceler().execute()

        getView()?.showAlertDialog(data)
    }

    override suspend fun onUnitsCompatibilityError(error: UnitsCompatibilityValidator.Error) {
        loggingCompatibilityError()
        goToCompatibilityErrorScreen(error)
    }

    /**
     * Cancel and bottom navigation are always switched together.
     */
    override fun setScreenControlEnabled(enabled: Boolean) {
        getView()?.setCancelButtonEnabled(enabled)
        getView()?.setBottomNavigationEnabled(enabled)
    }

    override fun setMessage(message: String) {
        getView()?.setMessage(message)
    }

    override fun showDialogA(
        message: String,
        function: (() -> Unit)?,
        cancelCallback: (() -> Unit)?,
        type: BaseView.DialogAType
    ) {
        getView()?.showDialogA(message, function, cancelCallback, type)
    }

    override fun showDialogD(message: String, function: (() -> Unit)?, cancelCallback: (() -> Unit)?) {
        getView()?.showDialogD(message, function, cancelCallback)
    }

    override fun showDialogH(message: String, function: (() -> Unit)?, cancelCallback: (() -> Unit)?) {
        getView()?.showDialogH(message, function, cancelCallback)
    }

    override fun showFirmwareRestoreConfirmationAlert(){
        getView()?.showFirmwareRestoreConfirmationAlert()
    }

    override fun showMoveUnsupportedDialog() {
        val data = AlertDialogData(
            message = localization.dialog204Message,
            positiveButtonText = localization.commonOK,
            positiveButtonCallback = MoveUnsupportedCallback(this)
        )
        getView()?.showAlertDialog(data)
    }

    override fun showInterruptedDialog(unitData: FirmwareUpdatingData) {
        val unitName = unitFrom(unitData.modelNo).name
        // trimMargin removes everything up to and including each leading "|", leaving two lines:
        // the termination notice, then the restoration notice, both naming the unit.
        val message = """
        |${localization.commonsFirmwareUpdateTerminated.localize(unitName)}
        |${localization.commonsBeginFwRestoration.localize(unitName)}
        """.trimMargin()
        val callback = InterruptedDialogCallback(this, unitData)
        // Every getView() call is skipped when no view is attached, so the dialog is simply not
        // shown.
        getView()?.showDialogG(
            message,
            localization.commonOK,
            callback
        )
    }

    override fun showDialogG(
        message: String,
        buttonText: String,
        buttonClickCallback: (() -> Unit)?
    ) {
        getView()?.showDialogG(message, buttonText, buttonClickCallback)
    }

    override fun showDialogB(message: String, function: (() -> Unit)?) {
        getView()?.showDialogB(message, function)
    }

    override fun setBackgroundRestoreResult(result: ConnectionTaskError?) {
        backgroundRestoreResult = result
    }

    override fun recognizedUnitsConfirmerProgressChanged(progress: RecognizedUnitsConfirmerProgress) {
        progressChanged(progress)
    }

}
