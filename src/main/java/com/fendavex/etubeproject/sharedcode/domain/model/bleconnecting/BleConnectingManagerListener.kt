/*
 * Defines the UI callbacks that drive the screen while a bike connects. The UI side locks
 * controls, shows progress and messages, opens dialogs, and moves to result, error or destination
 * screens. Many methods take lambdas that carry a user's choice or a screen's result back to the
 * caller, so an implementation must call them for that step to finish. The suspend methods let an
 * implementation make the caller wait until the dialog work completes before the flow goes on.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConfirmPasskeyChangeResultType
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType
import com.fendavex.etubeproject.sharedcode.presentation.passkeychange.PassKeyChangeResult
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PassKeyInputResult

interface BleConnectingManagerListener {

    /**
     * These three toggles take true to enable and false to disable the named control.
     */
    fun setScreenControlEnabled(enabled: Boolean)
    fun setBottomNavigationEnabled(enabled: Boolean)
    fun setCancelButtonEnabled(enabled: Boolean)

    /**
     * withAnimation chooses whether the change is animated; endCallback is nullable, so callers
     * that need no completion notice pass null.
     */
    fun progressChanged(progress: Float, withAnimation: Boolean, endCallback: (() -> Unit)?)
    fun completeConnection()

    fun setMessage(message: String)

    /**
     * Both lambdas carry the user's choice, OK or help, back to the caller, and the flow depends
     * on one of them being called.
     */
    fun showWrongPassKeyError(okCallback: () -> Unit, helpCallback: () -> Unit)

    /**
     * The passkey entry outcome reaches the caller only through this lambda, not through a return
     * value.
     */
    fun goToPassKeyInputScreen(onPassKeyInputResult: (PassKeyInputResult) -> Unit)

    fun goToPasskeyChangeScreen(onPassKeyChangeResult: (PassKeyChangeResult) -> Unit)

    suspend fun dismissProgressCircleDialog()
    fun setProgressCircleDialogProgress(progress: Float)
    fun setProgressCircleDialogMessage(message: String)
    /**
     * dimAmount defaults to null and isPowerMeterRestoration to false, so most callers pass only
     * isCancellable; the call suspends like the dismiss above.
     */
    suspend fun showProgressCircleDialog(
        isCancellable: Boolean,
        dimAmount: Float? = null,
        isPowerMeterRestoration: Boolean = false
    )

    fun showAlertDialog(data: AlertDialogData)

    /**
     * The screen gets two separate result lambdas, one for finishing and one for a result, plus
     * goneBikeConnectingDialog so it can hide the connecting dialog itself.
     */
    fun goToCompatibilityErrorScreen(
        error: UnitsCompatibilityValidator.Error,
        onFinishCompatibilityError: (CompatibilityErrorResultType) -> Unit,
        onCompatibilityErrorResult: (CompatibilityErrorResultType) -> Unit,
        goneBikeConnectingDialog: () -> Unit
    )

    fun goToCommonErrorAScreen(type: CommonErrorAType)

    fun closeRestorationCompleteDialog()

    suspend fun closeDialogWithResult(result: BikeConnectingResult)

    fun dismissLoadingDialog()

    fun dismissConnectCancelConfirmationDialog()

    /**
     * This overload and the next differ only in their second parameter: a sub-view type here, a
     * button type below.
     */
    fun goToCommonErrorFreeScreen(
        message: String,
        subViewType: CommonErrorFactory.SubViewType
    )

    fun goToCommonErrorFreeScreen(
        message: String,
        buttonType: CommonErrorButtonType
    )

    fun backToBleScannerScreen(transitionType: BleConnectionTransitionType)

    fun updateLoadingMessage(message: String)

    /**
     * Dialog callbacks in this group are nullable, so a caller may leave out either button's
     * action.
     */
    fun showDialogD(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?)
    fun showDialogH(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?)
    fun showDialogA(
        message: String,
        okCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?,
        type: BaseView.DialogAType
    )

    fun showDialogG(message: String, buttonText: String, buttonClickCallback: (() -> Unit)?)
    fun showDialogB(message: String, okCallback: (() -> Unit)?)

    // CONNECTED UNIT

    fun connectedUnitStatusCheckerCompleted()
    /**
     * These give separate completion notices for the firmware update and preset paths, apart from
     * the plain notice above.
     */
    fun connectedUnitStatusCheckerFirmwareUpdateCompleted()
    fun connectedUnitStatusCheckerPresetCompleted()

    fun goToWebViewScreen(url: String)
    fun showCommonErrorDialog(message: String)

    fun goToHomeScreen()
    fun goToMonitorModeScreen()
    /**
     * The user's decision on a passkey change comes back as a ConfirmPasskeyChangeResultType
     * through the lambda.
     */
    fun onConfirmChangePasskey(onConfirmPasskeyChangeResult: (ConfirmPasskeyChangeResultType) -> Unit)
    fun goToBatteryAcquisitionErrorScreen()
    fun goToBikeRegisterScreen(transitionType: BleConnectionTransitionType)
    fun goToBikeTopScreen()
    fun goToPowerMeterRegisterScreen()
    fun goToPowerMeterTopScreen()
    fun goToRestoreUnitDetectionErrorScreen()

    fun showUpdateAgreementDialog()

    fun goneBikeConnectingDialog()

    fun goToDualMiconErrorScreen()

    // 復旧UI
    fun showFirmwareRestoreConfirmationAlert(onCancel: () -> Unit)

    fun showRestorationCompleteDialog()

    /**
     * The FH charge reminder after connecting; okCallback runs when it is confirmed.
     */
    fun showConnectFHDialog(textMessage: String, textNotAsk: String, textOK: String, okCallback: (() -> Unit)?)

    /**
     * Shows the message and closes it by itself after displayTime milliseconds; resumes then.
     */
    suspend fun autoDismissDialog(message: String, displayTime: Long)

    /**
     * Starts the connected-bike timer of the screen once the bike is connected.
     */
    fun startTimer()

    /**
     * Three separate lambdas tell apart OK, a normal close, and a close caused by an error, so
     * each case can be handled differently.
     */
    fun showFHLowBatteryReminderDialog(
        textFhHint: String,
        textFhBatteryTitle: String,
        textMessage: String,
        textMaxBattery: String,
        dialogOKCallback: () -> Unit,
        dialogClosedCallback: () -> Unit,
        dialogClosedForErrorCallback: () -> Unit
    )
    fun goBack()

}
