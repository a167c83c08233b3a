/*
 * Serves as the view for an UpdateCheckPresenter without being an Android fragment itself. It
 * borrows its context and every BaseView behaviour from a hosting CommonFragment. Control starts
 * at start(), which builds the lazy presenter and calls onCreate. The presenter then calls back
 * into updateLoadingMessage, dismissLoadingDialog, showResultDialog and completeUpdateCheck.
 * Progress and completion go to the UpdateCheckListener, while the OK button of a result dialog
 * sends the user's choice back into the presenter. The only mutable state is loadingDialog, which
 * the show, update and dismiss paths share.
 */
package com.fendavex.etubeproject.presentation.updatecheck

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.fragment.CommonFragment
import com.fendavex.etubeproject.presentation.updatecheck.item.UpdateCheckTargets
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConfirmPasskeyChangeResultType
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.InvalidFirmwareInfo
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckResult
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerDeviceItem
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.passkeychange.PassKeyChangeResult
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PassKeyInputResult
import com.fendavex.etubeproject.sharedcode.presentation.updatecheck.UpdateCheckPresenter
import com.fendavex.etubeproject.sharedcode.presentation.updatecheck.UpdateCheckView
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

/**
 * isStartUp is not a property; it only reaches the presenter. shouldShowLoadingDialog decides
 * whether progress messages also appear in this class's own dialog or only reach the listener.
 * invalidFirmwareInfo goes to the presenter and is also the second source of the unit name in the
 * firmware-completeness message.
 */
class UpdateCheckFragment(
    private val commonFragment: CommonFragment,
    private val listener: UpdateCheckListener,
    private val targets: UpdateCheckTargets,
    isStartUp: Boolean = false,
    private val shouldShowLoadingDialog: Boolean = true,
    private val shouldNotifyFirmwareUpdateOfConnectingUnit: Boolean = false,
    private val invalidFirmwareInfo: InvalidFirmwareInfo? = null
) : UpdateCheckView, BaseView {

    // region Properties

    val presenter: UpdateCheckPresenter by lazy {
        // Lazy, so the presenter is built on the first access of presenter, normally from start().
        // A call to cancel() before start() would also build it. The targets are handed over as
        // their set, together with the start-up, notification and invalid-firmware settings.
        UpdateCheckPresenter(
            this,
            targets.set,
            isStartUp,
            shouldNotifyFirmwareUpdateOfConnectingUnit,
            invalidFirmwareInfo
        )
    }

    /**
     * Re-read on every access instead of cached, so it follows the fragment's current attachment.
     * requireContext throws IllegalStateException while the fragment is detached, which
     * showResultDialog catches.
     */
    private val context: Context
        get() = commonFragment.fragment.requireContext()

    /**
     * Null whenever no loading dialog is held. showLoadingDialog sets it, dismissLoadingDialog
     * clears it, and updateLoadingMessage reuses it to replace the text instead of stacking a new
     * dialog.
     */
    private var loadingDialog: AlertDialog? = null

    // endregion

    // region Public Methods

    fun start() {
        presenter.onCreate()
    }

    fun cancel() {
        // Calls cancelJob, while the loading dialog's Cancel button calls presenter.cancel(); the
        // two are separate presenter entry points.
        presenter.cancelJob()
    }

    override fun updateLoadingMessage(message: String) {
        // The listener hears every message, even when shouldShowLoadingDialog is false and no
        // dialog is involved.
        listener.onChangeMessage(message)
        if (shouldShowLoadingDialog) {
            // apply returns the dialog itself, so the elvis branch runs only when loadingDialog is
            // null. An existing dialog is shown again if hidden and its text replaced. A null one
            // is created with the message already set.
            loadingDialog?.apply {
                (if (!isShowing) show() else Unit)
                // findViewById can return null if the dialog's view is not available; the safe
                // call then skips the text update rather than throwing.
                findViewById<TextView>(R.id.text_message)?.apply {
                    text = message
                }
            } ?: showLoadingDialog(message)
        }
    }

    override fun dismissLoadingDialog(callback: (() -> Unit)?) {
        // Clearing the field after dismissing makes the next updateLoadingMessage build a fresh
        // dialog. The callback runs synchronously even when no dialog was held.
        loadingDialog?.dismiss()
        loadingDialog = null
        callback?.invoke()
    }

    override fun completeUpdateCheck() {
        // The loading dialog is closed before the listener is told, so a listener that navigates
        // away does not leave it on screen.
        dismissLoadingDialog()
        listener.onComplete()
    }

    override fun onCancelInExpiredBeta() {
        listener.onCancelInExpiredBeta()
    }

    override fun completeFirmwareFileCheck(message: String) {
        // Forwards the presenter's message unchanged to the listener; no dialog is touched here.
        listener.onCompleteDownloadFirmwareFile(message)
    }

    override fun showResultDialog(result: UpdateCheckResult, invalidUnitName: String?) {
        // The loading dialog goes first so the result dialog never stacks on top of it.
        dismissLoadingDialog()
        // Maps the result to the presenter step that follows confirmation. DOWNLOAD_ERROR and
        // FIRMWARE_HASH_ERROR share the download-failure handler. Any result outside the five
        // listed makes error() throw IllegalStateException when this callback runs.
        val okCallback: () -> Unit = {
            when (result) {
                UpdateCheckResult.INTERNET_NOT_CONNECTED -> presenter.onInternetNotConnectedDialogButtonTapped()
                UpdateCheckResult.DOWNLOAD_ERROR -> presenter.onDownloadFailureDialogButtonTapped()
                UpdateCheckResult.UNKNOWN_ERROR -> presenter.onUnknownError()
                UpdateCheckResult.FIRMWARE_HASH_ERROR -> presenter.onDownloadFailureDialogButtonTapped()
                UpdateCheckResult.FIRMWARE_COMPLETENESS_ERROR -> presenter.completeFirmwareCompletenessCheck()
                else -> error("UpdateCheckResult.LATEST_APPLICATION_EXISTSにはならない")
            }
        }

        // The fragment may already be detached; then only run the callback
        val parentContext = try {
            // When the context is unavailable, the callback is run at once as if OK had been
            // tapped, so the presenter still advances. No dialog is opened and nothing is logged
            // through DialogID.
            context
        } catch (_: IllegalStateException) {
            okCallback()
            return
        }

        // Every result except the completeness error uses its own message as is. The completeness
        // error needs a unit name filled in.
        val message = if (result != UpdateCheckResult.FIRMWARE_COMPLETENESS_ERROR) {
            result.message
        } else {
            // The unit name comes from invalidUnitName when non-empty, then from
            // invalidFirmwareInfo, then the localized unknown text. For example, invalidUnitName
            // "" with invalidFirmwareInfo null gives localization.commonUnknown, because takeIf
            // turns the empty string into null.
            val unitName =
                invalidUnitName.takeIf { !it.isNullOrEmpty() }
                    ?: invalidFirmwareInfo?.invalidUnitName
                    ?: localization.commonUnknown
            // The completeness-error template and the chosen unit name go to localize to build the
            // final text.
            localize(UpdateCheckResult.FIRMWARE_COMPLETENESS_ERROR.message, unitName)
        }

        // Opening is logged under the message text. The dismiss listener closes the entry with the
        // same text, so both calls must receive an identical string.
        DialogID.openDialog(message)
        // Stored as the application's current alert dialog. It is not cancelable, so only the OK
        // button closes it and runs okCallback. Back presses and outside taps do nothing.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(parentContext)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(localization.commonOK) { _, _ ->
                okCallback()
            }
            .setOnDismissListener {
                DialogID.closeDialog(message)
            }
            .show()
    }

    // endregion

    // region Private Methods

    private fun showLoadingDialog(message: String) {
        // The layout must contain a TextView with id text_message; the !! throws
        // NullPointerException otherwise.
        val contentView = View.inflate(context, R.layout.content_loading_dialog, null)
        contentView.findViewById<TextView>(R.id.text_message)!!.text = message
        // Logged under the first message only. Later updateLoadingMessage calls change the shown
        // text but not the id that closeDialog receives in the dismiss listener.
        DialogID.openDialog(message)
        // Built with create() and shown afterwards so the field is assigned before the dialog
        // appears. The positive button acts as Cancel and calls presenter.cancel(). An AlertDialog
        // button also dismisses the dialog, but loadingDialog keeps the reference. A later
        // updateLoadingMessage would then re-show that same dialog.
        loadingDialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(contentView)
            .setPositiveButton(localization.commonsCancel) { _, _ ->
                presenter.cancel()
            }
            .setOnDismissListener {
                DialogID.closeDialog(message)
            }.create()
        loadingDialog?.show()
        // Registered as the application's current alert dialog, the same slot that
        // showResultDialog writes to.
        ETubeApplication.instance.currentAlertDialog = loadingDialog
    }

    // endregion

    // region BaseView

    override val viewID: ViewID?
        get() = commonFragment.viewID
    /**
     * From viewID to the end of the class, each BaseView member passes its arguments unchanged to
     * commonFragment and returns its result. This class adds no behaviour there, so the presenter
     * sees the host screen's timers, navigation and dialogs.
     */
    override fun startTimer() = commonFragment.startTimer()
    override fun stopTimer() = commonFragment.stopTimer()
    override fun setScreenTitle(title: String) = commonFragment.setScreenTitle(title)
    override fun setBackgroundImage(imageType: BackgroundImageType) =
        commonFragment.setBackgroundImage(imageType)

    override fun setBackButtonVisibility(isVisible: Boolean) =
        commonFragment.setBackButtonVisibility(isVisible)

    override fun setHelpType(type: HelpType) = commonFragment.setHelpType(type)
    override fun backToBleScannerScreen(transitionType: BleConnectionTransitionType) =
        commonFragment.backToBleScannerScreen(transitionType)

    override fun setBottomNavigationEnabled(isEnabled: Boolean) =
        commonFragment.setBottomNavigationEnabled(isEnabled)

    /**
     * The callback passes straight to commonFragment, which decides when it runs after navigating
     * to the update-check screen.
     */
    override fun goToUpdateCheckScreen(
        updateCheckItem: UpdateCheckItems,
        callback: () -> Unit
    ) = commonFragment.goToUpdateCheckScreen(updateCheckItem, callback)

    override fun goToWebViewScreen(url: String) = commonFragment.goToWebViewScreen(url)
    override fun goToPassKeyInputScreen(onPassKeyInputResult: (PassKeyInputResult) -> Unit) =
        commonFragment.goToPassKeyInputScreen(onPassKeyInputResult)

    override fun goToHelpScreen(type: HelpType) = commonFragment.goToHelpScreen(type)
    /**
     * The callback is nullable and is forwarded as given, null included.
     */
    override fun goToCommonErrorBScreen(message: String, callback: (() -> Unit)?) =
        commonFragment.goToCommonErrorBScreen(message, callback)

    override fun goToCommonErrorAScreen(type: CommonErrorAType) =
        commonFragment.goToCommonErrorAScreen(type)

    override fun goToDualMiconErrorScreen() = commonFragment.goToDualMiconErrorScreen()
    override fun goToPasskeyChangeScreen(onPassKeyChangeResult: (PassKeyChangeResult) -> Unit) =
        commonFragment.goToPasskeyChangeScreen(onPassKeyChangeResult)

    override fun goBack() = commonFragment.goBack()
    override fun goToCommonErrorFreeScreen(message: String, buttonType: CommonErrorButtonType) =
        commonFragment.goToCommonErrorFreeScreen(message, buttonType)

    override fun goToCommonErrorFreeScreen(
        message: String,
        subViewType: CommonErrorFactory.SubViewType
    ) = commonFragment.goToCommonErrorFreeScreen(message, subViewType)

    override fun goToCommonErrorFreeScreenWithApplicationSetting(
        title: String,
        message: String,
        btnType: CommonErrorButtonType
    ) = commonFragment.goToCommonErrorFreeScreenWithApplicationSetting(title, message, btnType)

    /**
     * All three callbacks are forwarded in the same order; commonFragment decides which one fires
     * and when.
     */
    override fun goToCompatibilityErrorScreen(
        error: UnitsCompatibilityValidator.Error,
        onFinishCompatibilityError: (CompatibilityErrorResultType) -> Unit,
        onCompatibilityErrorResult: (CompatibilityErrorResultType) -> Unit,
        goneBikeConnectingDialog: () -> Unit
    ) = commonFragment.goToCompatibilityErrorScreen(
        error,
        onFinishCompatibilityError,
        onCompatibilityErrorResult,
        goneBikeConnectingDialog
    )

    /**
     * The dialog type is passed through so commonFragment picks the layout; both callbacks may be
     * null.
     */
    override fun showDialogA(
        message: String,
        okCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?,
        type: BaseView.DialogAType
    ) =
        commonFragment.showDialogA(message, okCallback, cancelCallback, type)

    override fun showDialogB(message: String, okCallback: (() -> Unit)?) =
        commonFragment.showDialogB(message, okCallback)

    override fun showDialogD(
        message: String,
        okCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?
    ) =
        commonFragment.showDialogD(message, okCallback, cancelCallback)

    override fun showDialogE(
        message: String,
        okCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?
    ) =
        commonFragment.showDialogE(message, okCallback, cancelCallback)

    override fun showDialogF(
        message: String,
        okCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?,
        selectCallback: (() -> Unit)?
    ) =
        commonFragment.showDialogF(message, okCallback, cancelCallback, selectCallback)

    override fun showDialogG(
        message: String,
        buttonText: String,
        buttonClickCallback: (() -> Unit)?
    ) =
        commonFragment.showDialogG(message, buttonText, buttonClickCallback)

    override fun showDialogH(
        message: String,
        okCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?
    ) =
        commonFragment.showDialogH(message, okCallback, cancelCallback)

    /**
     * The completion lambda is handed to commonFragment unchanged. The presenter relies on the
     * host to invoke it once the dialog is gone.
     */
    override fun dismissProgressCircleDialogSuspending(completion: () -> Unit) =
        commonFragment.dismissProgressCircleDialogSuspending(completion)

    override fun showProgressCircleDialogSuspending(
        isCancellable: Boolean,
        dimAmount: Float?,
        completion: () -> Unit
    ) =
        commonFragment.showProgressCircleDialogSuspending(isCancellable, dimAmount, completion)

    override fun setProgressCircleDialogProgress(progress: Float) =
        commonFragment.setProgressCircleDialogProgress(progress)

    override fun setProgressCircleDialogMessage(message: String) =
        commonFragment.setProgressCircleDialogMessage(message)

    override fun dismissProgressDialogSuspending(completion: () -> Unit) =
        commonFragment.dismissProgressDialogSuspending(completion)

    override fun showProgressDialogSuspending(
        isCancellable: Boolean,
        message: String,
        completion: () -> Unit
    ) =
        commonFragment.showProgressDialogSuspending(isCancellable, message, completion)

    override fun setupUserInteractive(isEnabled: Boolean) =
        commonFragment.setupUserInteractive(isEnabled)

    /**
     * Read on each access, so the value follows commonFragment's current state rather than a copy.
     */
    override val canAutoConnect: Boolean
        get() = commonFragment.canAutoConnect

    override fun onFoundDevice(item: BleScannerDeviceItem) = commonFragment.onFoundDevice(item)
    override fun onBleDisconnected() = commonFragment.onBleDisconnected()
    override fun onBackgroundConnectionFailed() = commonFragment.onBackgroundConnectionFailed()
    /**
     * The device address may be null and is forwarded as is together with the state.
     */
    override fun onChangeBikeListConnectionState(
        state: BikeConnectionState,
        deviceAddress: String?
    ) =
        commonFragment.onChangeBikeListConnectionState(state, deviceAddress)

    override fun onChangeCurrentBikeConnectionState(state: BikeConnectionState) =
        commonFragment.onChangeCurrentBikeConnectionState(state)

    override fun onBikeConnected() = commonFragment.onBikeConnected()
    override fun onEnterForeground() = commonFragment.onEnterForeground()
    override fun setBikeIcon(hasNotification: Boolean) = commonFragment.setBikeIcon(hasNotification)
    override fun confirmChangePasskey(onConfirmPasskeyChangeResult: (ConfirmPasskeyChangeResultType) -> Unit) =
        commonFragment.confirmChangePasskey(onConfirmPasskeyChangeResult)

    override fun dismissKeyboard() = commonFragment.dismissKeyboard()
    override fun goToRestoreUnitDetectionErrorScreen() =
        commonFragment.goToRestoreUnitDetectionErrorScreen()

    override fun goBackWebView() = commonFragment.goBackWebView()
    override fun goToHomeScreen() = commonFragment.goToHomeScreen()
    override fun showCommonErrorDialog(message: String, shouldGoToHomeScreen: Boolean) =
        commonFragment.showCommonErrorDialog(message, shouldGoToHomeScreen)

    override val isPowerMeterScreen get() = commonFragment.isPowerMeterScreen
    override fun showWebPage(url: String) = commonFragment.showWebPage(url)
    override val isBikeScreen get() = commonFragment.isBikeScreen
    override fun dismissConnectCancelConfirmationDialog() =
        commonFragment.dismissConnectCancelConfirmationDialog()

    override fun openUrl(url: String) = commonFragment.openUrl(url)
    override fun showError(error: Throwable) = commonFragment.showError(error)
    override fun showRestorationCompleteDialog() = commonFragment.showRestorationCompleteDialog()
    override fun closeRestorationCompleteDialogSuspending(completion: () -> Unit) =
        commonFragment.closeRestorationCompleteDialogSuspending(completion)

    /**
     * The only suspend member here; it suspends the calling coroutine for as long as
     * commonFragment.autoDismissDialog does, with displayTime passed unchanged.
     */
    override suspend fun autoDismissDialog(message: String, displayTime: Long) =
        commonFragment.autoDismissDialog(message, displayTime)

    override fun dismissWirelessSwitchConfirmationDialogSuspending(completion: () -> Unit) =
        commonFragment.dismissWirelessSwitchConfirmationDialogSuspending(completion)

    /**
     * The Boolean returned by commonFragment is handed back to the presenter unchanged.
     */
    override fun showFhLowBatteryReminderAfterConnectionDialog(
        textFhHint: String,
        textFhBatteryTitle: String,
        textMessage: String,
        textMaxBattery: String
    ): Boolean =
        commonFragment.showFhLowBatteryReminderAfterConnectionDialog(
            textFhHint,
            textFhBatteryTitle,
            textMessage,
            textMaxBattery
        )

    override fun dismissFhLowBatteryReminderDialog(): Boolean =
        commonFragment.dismissFhLowBatteryReminderDialog()

    /**
     * The three callbacks keep their order on the way to commonFragment. Which one fires depends
     * on how the host dialog closes.
     */
    override fun showFHLowBatteryReminderDialog(
        textFhHint: String,
        textFhBatteryTitle: String,
        textMessage: String,
        textMaxBattery: String,
        dialogOKCallback: () -> Unit,
        dialogClosedCallback: () -> Unit,
        dialogClosedForErrorCallback: () -> Unit
    ) =
        commonFragment.showFHLowBatteryReminderDialog(
            textFhHint,
            textFhBatteryTitle,
            textMessage,
            textMaxBattery,
            dialogOKCallback,
            dialogClosedCallback,
            dialogClosedForErrorCallback
        )

    override fun showConnectFHDialog(
        textMessage: String,
        textNotAsk: String,
        textOK: String,
        okCallback: (() -> Unit)?
    ) =
        commonFragment.showConnectFHDialog(
            textMessage,
            textNotAsk,
            textOK,
            okCallback
        )

    override fun dismissConnectFHDialog() = commonFragment.dismissConnectFHDialog()

    override fun showDialogI(data: AlertDialogData) = commonFragment.showDialogI(data)
    /**
     * canNotDelete and the dialog data are passed through untouched.
     */
    override fun showAlertDialog(data: AlertDialogData, canNotDelete: Boolean) =
        commonFragment.showAlertDialog(data, canNotDelete)

    override fun showSuccessDialogSuspending(completion: () -> Unit) =
        commonFragment.showSuccessDialogSuspending(completion)

    override fun dismissSuccessDialogSuspending(completion: () -> Unit) =
        commonFragment.dismissSuccessDialogSuspending(completion)

    override fun showFirmwareRestoreConfirmationAlert(onCancel: () -> Unit) =
        commonFragment.showFirmwareRestoreConfirmationAlert(onCancel)

    override fun showFirmwareUpdateFinishedLoadingDialog(message: String) =
        commonFragment.showFirmwareUpdateFinishedLoadingDialog(message)

    override fun showUpdateAgreementDialog() = commonFragment.showUpdateAgreementDialog()

    /**
     * All six arguments, including the nullable close callback, are forwarded in the same order.
     */
    override fun showWirelessSwitchConfirmationDialogSuspending(
        title: String,
        unitImage: CommonImage,
        successIcon: CommonImage,
        message: String,
        dialogClosedCallback: (() -> Unit)?,
        completion: () -> Unit
    ) =
        commonFragment.showWirelessSwitchConfirmationDialogSuspending(
            title,
            unitImage,
            successIcon,
            message,
            dialogClosedCallback,
            completion
        )

    override fun showSuccessIconInWirelessSwitchConfirmationDialog() =
        commonFragment.showSuccessIconInWirelessSwitchConfirmationDialog()

    override fun showIconTitleMessageDialogSuspending(
        icon: CommonImage,
        title: String,
        message: String,
        dialogClosedCallback: (() -> Unit)?,
        completion: () -> Unit
    ) = commonFragment.showIconTitleMessageDialogSuspending(
        icon,
        title,
        message,
        dialogClosedCallback,
        completion
    )

    override fun dismissIconTitleMessageDialogSuspending(completion: () -> Unit) =
        commonFragment.dismissIconTitleMessageDialogSuspending(completion)

    /**
     * The last delegate; both callbacks may be null and reach commonFragment as given.
     */
    override fun showGuidanceDialogSuspending(
        title: String,
        message: String,
        buttonText: String,
        onDoNotAskViewTappedCallback: (() -> Unit)?,
        dialogClosedCallback: (() -> Unit)?
    ) = commonFragment.showGuidanceDialogSuspending(
        title,
        message,
        buttonText,
        onDoNotAskViewTappedCallback,
        dialogClosedCallback
    )

    // endregion
}
