/*
 * Defines what every screen must offer its presenter: dialogs, navigation, screen state and BLE
 * event hooks, with default bodies for the optional members. The callback-style members named with
 * Suspending take a completion lambda. The extension functions at the end wrap them in
 * suspendCoroutine, so a presenter can await a dialog being shown or dismissed in sequence. The
 * showAndDismiss helpers chain those wrappers: show, wait one second, then dismiss. Presenters
 * depend only on this contract, while platform screens supply the dialogs and transitions.
 */
package com.fendavex.etubeproject.sharedcode.presentation

import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConfirmPasskeyChangeResultType
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerDeviceItem
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.passkeychange.PassKeyChangeResult
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PassKeyInputResult
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay

/**
 * What every screen offers its presenter: title, background, common dialogs, common navigation
 * and the application's BLE events. Members ending in Suspending report through completion and
 * have coroutine wrappers below. Members with a body are optional for a screen.
 */
interface BaseView {

    /** The buttons of dialog A; the labels are read from the current localization. */
    enum class DialogAType {
        OK_CANCEL,
        DISCONNECTION,
        UNPAIR_CANCEL;

        /**
         * Computed on each read rather than stored, so a change of the current localization shows
         * up the next time a dialog is built. Only the OK label differs between the three types.
         */
        val okLabel: String
            get() = when (this) {
                OK_CANCEL -> localization.commonOK
                DISCONNECTION -> localization.commonDisconnect
                UNPAIR_CANCEL -> localization.commonUnpairing
            }

        /**
         * The same cancel label for every type, UNPAIR_CANCEL and DISCONNECTION included.
         */
        val cancelLabel: String
            get() = localization.commonCancel
    }

    /** The screen's ID for the logs; null when the screen has none. */
    val viewID: ViewID?
        get() = null

    /** Whether the app may connect to a bike on its own while this screen shows. */
    val canAutoConnect: Boolean
        get() = true

    /**
     * Both flags default to false, so a screen counts as neither a bike screen nor a power meter
     * screen unless it overrides them.
     */
    val isBikeScreen: Boolean
        get() = false

    val isPowerMeterScreen: Boolean
        get() = false

    fun setScreenTitle(title: String)
    fun setHelpType(type: HelpType)
    fun setBottomNavigationEnabled(isEnabled: Boolean)
    fun setBackButtonVisibility(isVisible: Boolean)
    fun setBackgroundImage(imageType: BackgroundImageType)
    fun setBikeIcon(hasNotification: Boolean)
    fun setupUserInteractive(isEnabled: Boolean)
    fun dismissKeyboard()
    fun startTimer()
    fun stopTimer()

    fun showError(error: Throwable)
    /**
     * canNotDelete defaults to false, so callers that leave it out get the default behaviour of
     * the implementing screen.
     */
    fun showAlertDialog(data: AlertDialogData, canNotDelete: Boolean = false)
    fun showCommonErrorDialog(message: String, shouldGoToHomeScreen: Boolean = false)
    /**
     * type defaults to OK_CANCEL, whose OK label is the plain common OK text.
     */
    fun showDialogA(
        message: String,
        okCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?,
        type: DialogAType = DialogAType.OK_CANCEL
    )
    fun showDialogB(message: String, okCallback: (() -> Unit)? = null)

    /** An OK/Cancel question, shown as dialog A unless the screen has its own. */
    fun showDialogD(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?) {
        // Passes the OK_CANCEL type explicitly, so the OK button reads commonOK even if
        // DialogAType's default changes later.
        showDialogA(message, okCallback, cancelCallback, DialogAType.OK_CANCEL)
    }

    fun showDialogE(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?)
    fun showDialogF(
        message: String,
        okCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?,
        selectCallback: (() -> Unit)?
    )
    fun showDialogG(message: String, buttonText: String, buttonClickCallback: (() -> Unit)? = null)
    fun showDialogH(message: String, okCallback: (() -> Unit)? = null, cancelCallback: (() -> Unit)? = null)
    fun showDialogI(data: AlertDialogData)
    suspend fun autoDismissDialog(message: String, displayTime: Long)

    fun showIconTitleMessageDialogSuspending(
        icon: CommonImage,
        title: String,
        message: String,
        dialogClosedCallback: (() -> Unit)?,
        completion: () -> Unit
    )
    fun dismissIconTitleMessageDialogSuspending(completion: () -> Unit)
    fun showProgressDialogSuspending(isCancellable: Boolean, message: String, completion: () -> Unit)
    fun dismissProgressDialogSuspending(completion: () -> Unit)
    fun showFirmwareUpdateFinishedLoadingDialog(message: String)
    fun showProgressCircleDialogSuspending(isCancellable: Boolean, dimAmount: Float?, completion: () -> Unit)
    fun setProgressCircleDialogProgress(progress: Float)
    fun setProgressCircleDialogMessage(message: String)
    fun dismissProgressCircleDialogSuspending(completion: () -> Unit)
    fun showSuccessDialogSuspending(completion: () -> Unit)
    fun dismissSuccessDialogSuspending(completion: () -> Unit)
    fun showGuidanceDialogSuspending(
        title: String,
        message: String,
        buttonText: String,
        onDoNotAskViewTappedCallback: (() -> Unit)?,
        dialogClosedCallback: (() -> Unit)?
    )
    fun showWirelessSwitchConfirmationDialogSuspending(
        title: String,
        unitImage: CommonImage,
        successIcon: CommonImage,
        message: String,
        dialogClosedCallback: (() -> Unit)?,
        completion: () -> Unit
    )
    /**
     * Empty by default, so screens that never show this dialog need not implement it.
     */
    fun showSuccessIconInWirelessSwitchConfirmationDialog() {
    }
    fun dismissWirelessSwitchConfirmationDialogSuspending(completion: () -> Unit)
    fun showRestorationCompleteDialog() {
    }
    /**
     * The default calls completion at once, so a caller waiting on this completion goes on even
     * when the screen has no such dialog.
     */
    fun closeRestorationCompleteDialogSuspending(completion: () -> Unit) {
        completion()
    }
    fun showFirmwareRestoreConfirmationAlert(onCancel: () -> Unit)
    fun showUpdateAgreementDialog()
    fun dismissConnectCancelConfirmationDialog()
    fun showConnectFHDialog(textMessage: String, textNotAsk: String, textOK: String, okCallback: (() -> Unit)?)
    fun dismissConnectFHDialog()
    fun showFHLowBatteryReminderDialog(
        textFhHint: String,
        textFhBatteryTitle: String,
        textMessage: String,
        textMaxBattery: String,
        dialogOKCallback: () -> Unit,
        dialogClosedCallback: () -> Unit,
        dialogClosedForErrorCallback: () -> Unit
    )
    /** Returns whether the dialog was showing. */
    fun dismissFhLowBatteryReminderDialog(): Boolean
    /** Returns whether the dialog could be shown. */
    fun showFhLowBatteryReminderAfterConnectionDialog(
        textFhHint: String,
        textFhBatteryTitle: String,
        textMessage: String,
        textMaxBattery: String
    ): Boolean

    /**
     * The result arrives through the callback, not a return value, so the screen decides when to
     * report it.
     */
    fun confirmChangePasskey(onConfirmPasskeyChangeResult: (ConfirmPasskeyChangeResultType) -> Unit)
    fun goToPassKeyInputScreen(onPassKeyInputResult: (PassKeyInputResult) -> Unit)
    fun goToPasskeyChangeScreen(onPassKeyChangeResult: (PassKeyChangeResult) -> Unit)
    fun goToHelpScreen(type: HelpType)
    fun goToWebViewScreen(url: String)
    fun openUrl(url: String)
    fun showWebPage(url: String)
    fun goBack()
    fun goBackWebView()
    fun goToHomeScreen()
    fun backToBleScannerScreen(transitionType: BleConnectionTransitionType)
    fun goToRestoreUnitDetectionErrorScreen()
    fun goToDualMiconErrorScreen()
    fun goToUpdateCheckScreen(updateCheckItem: UpdateCheckItems, callback: () -> Unit)
    fun goToCommonErrorAScreen(type: CommonErrorAType)
    fun goToCommonErrorBScreen(message: String, callback: (() -> Unit)?)
    fun goToCommonErrorFreeScreen(message: String, subViewType: CommonErrorFactory.SubViewType)
    fun goToCommonErrorFreeScreen(message: String, buttonType: CommonErrorButtonType)
    fun goToCommonErrorFreeScreenWithApplicationSetting(title: String, message: String, btnType: CommonErrorButtonType)
    fun goToCompatibilityErrorScreen(
        error: UnitsCompatibilityValidator.Error,
        onFinishCompatibilityError: (CompatibilityErrorResultType) -> Unit,
        onCompatibilityErrorResult: (CompatibilityErrorResultType) -> Unit,
        goneBikeConnectingDialog: () -> Unit
    )

    // Events from the application controller.
    fun onEnterForeground()
    fun onFoundDevice(item: BleScannerDeviceItem)
    fun onChangeCurrentBikeConnectionState(state: BikeConnectionState)
    fun onChangeBikeListConnectionState(state: BikeConnectionState, deviceAddress: String?)
    /**
     * These four hooks default to empty bodies, so a screen that ignores these events can leave
     * them out.
     */
    fun onBikeConnected() {
    }
    fun onBleDisconnected() {
    }
    fun onBackgroundConnectionFailed() {
    }
    fun onFinishSyncAccountData() {
    }
}

/**
 * Each wrapper suspends until the screen calls the completion lambda, then resumes with Unit. The
 * completion must run exactly once. A second call makes resume throw, and no call leaves the
 * caller suspended for good.
 */
suspend fun BaseView.dismissProgressDialog() = suspendCoroutine<Unit> { dismissProgressDialogSuspending { it.resume(Unit) } }
/**
 * With no arguments the dialog is not cancellable and shows an empty message.
 */
suspend fun BaseView.showProgressDialog(isCancellable: Boolean = false, message: String = "") = suspendCoroutine<Unit> { showProgressDialogSuspending(isCancellable, message) { it.resume(Unit) } }
suspend fun BaseView.dismissProgressCircleDialog() = suspendCoroutine<Unit> { dismissProgressCircleDialogSuspending { it.resume(Unit) } }
/**
 * dimAmount defaults to null, and how a null value is handled is left to the screen.
 */
suspend fun BaseView.showProgressCircleDialog(isCancellable: Boolean = false, dimAmount: Float? = null) = suspendCoroutine<Unit> { showProgressCircleDialogSuspending(isCancellable, dimAmount) { it.resume(Unit) } }
suspend fun BaseView.dismissIconTitleMessageDialog() = suspendCoroutine<Unit> { dismissIconTitleMessageDialogSuspending { it.resume(Unit) } }
suspend fun BaseView.showIconTitleMessageDialog(icon: CommonImage, title: String, message: String, dialogClosedCallback: (() -> Unit)? = null) = suspendCoroutine<Unit> { showIconTitleMessageDialogSuspending(icon, title, message, dialogClosedCallback) { it.resume(Unit) } }
/**
 * Resumes with Unit once the screen reports the dialog dismissed.
 */
suspend fun BaseView.dismissWirelessSwitchConfirmationDialog(): Any = suspendCoroutine<Any> { dismissWirelessSwitchConfirmationDialogSuspending { it.resume(Unit) } }
/**
 * Passes its first argument as the dialog title and text as the dialog message, so callers should
 * follow the order of the Suspending member, not these parameter names.
 */
suspend fun BaseView.showWirelessSwitchConfirmationDialog(message: String, unitImage: CommonImage, successIcon: CommonImage, text: String, dialogClosedCallback: (() -> Unit)? = null) = suspendCoroutine<Unit> { showWirelessSwitchConfirmationDialogSuspending(message, unitImage, successIcon, text, dialogClosedCallback) { it.resume(Unit) } }
suspend fun BaseView.dismissSuccessDialog() = suspendCoroutine<Unit> { dismissSuccessDialogSuspending { it.resume(Unit) } }
suspend fun BaseView.showSuccessDialog() = suspendCoroutine<Unit> { showSuccessDialogSuspending { it.resume(Unit) } }
/**
 * The Suspending member has no completion parameter, so the wrapper passes its own lambda as the
 * close callback. The caller's dialogClosedCallback runs first, then the coroutine resumes. The
 * caller therefore stays suspended until the user closes the dialog, not merely until it is shown.
 */
suspend fun BaseView.showGuidanceDialog(title: String, message: String, buttonText: String, onDoNotAskViewTappedCallback: (() -> Unit)?, dialogClosedCallback: (() -> Unit)?) = suspendCoroutine<Unit> { showGuidanceDialogSuspending(title, message, buttonText, onDoNotAskViewTappedCallback) { dialogClosedCallback?.invoke(); it.resume(Unit) } }
suspend fun BaseView.showSuccessUnconnectedCustomizationDialog() =
    suspendCoroutine<Unit> {
        // Uses the check icon with an empty title and the localized next-connection message. It
        // passes no close callback, and it resumes once the screen reports the dialog shown.
        showIconTitleMessageDialogSuspending(CommonImage("ic_check_ok"),
            "",
            localization.commonNextConnectionChangeSettings,
            null) { it.resume(Unit) }
    }

suspend fun BaseView.showAndDismissSuccessDialog() {
    // On Android the whole sequence is skipped after the repository records a move to an error
    // screen, so no success dialog is shown and none is dismissed. Other platforms always run it.
    if (osType == OsType.ANDROID && repository.isTransitionedToErrorScreen) {
        return
    }
    // Each step awaits its completion, so the one-second delay counts from when the dialog is
    // reported shown. For example, if showing takes 300 ms, the dialog has been up for about 1300
    // ms after the call starts. If the coroutine is cancelled during the delay, the dismiss step
    // does not run.
    this.showSuccessDialog()
    delay(1000) // keep the success dialog visible for a second
    this.dismissSuccessDialog()
}

/**
 * This helper has no platform or error-screen check, so it always shows the dialog.
 */
suspend fun BaseView.showAndDismissSuccessUnconnectedCustomizationDialog() {
    this.showSuccessUnconnectedCustomizationDialog()
    delay(1000) // keep the success dialog visible for a second
    // Dismisses through the icon-title-message dialog, because
    // showSuccessUnconnectedCustomizationDialog is shown as that dialog and not as the success
    // dialog.
    this.dismissIconTitleMessageDialog()
}
