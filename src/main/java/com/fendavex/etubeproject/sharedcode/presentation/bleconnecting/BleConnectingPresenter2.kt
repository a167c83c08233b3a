/*
 * Drives the bike connecting dialog. It reads the connection arguments stored in the repository,
 * sets up the view and hands the connection work to a BleConnectingManager, which calls back
 * through the listener methods here. Those callbacks are passed on to a view held only through a
 * weak reference, so forwarding calls do nothing once the view is gone. onCreate picks one entry
 * path: close when Bluetooth is off, resume after a compatibility error or a passkey change, or
 * start the connection tasks once. Lifecycle and cancel calls from the view go straight to the
 * manager.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConfirmPasskeyChangeResultType
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConnectionTaskProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImageSize
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressCircleDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressCircleDialog
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.passkeychange.PassKeyChangeResult
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PassKeyInputResult
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BleConnectingPresenter2(
    view: BleConnectingView,
) : CoroutinePresenter(mainLoopDispatcher, view), BleConnectingManagerListener {

    /**
     * Held weakly so that this presenter, and the coroutines and manager that reference it, do not
     * keep the view alive. Every use goes through getView and accepts null.
     */
    private var weakView = WeakReference(view)
    private fun getView() = weakView.get()

    /**
     * Throws at construction if the repository holds no connection arguments, so they must be
     * stored before this presenter is created. The args object is also written below, where
     * one-shot results are cleared after use.
     */
    private val args: BleConnectionArgs = repository.bleConnectionArgs!!
    private val deviceAddress = args.deviceAddress
    private val transitionType = args.transitionType

    /**
     * Guards startTasks so the normal start path runs at most once for this presenter instance,
     * even if onCreate runs again.
     */
    private var isLoaded = false

    /**
     * Takes this presenter as its listener, so every UI request from the manager arrives through
     * the override methods below.
     */
    private val manager: BleConnectingManager = BleConnectingManager(
        deviceAddress = deviceAddress,
        managerListener = this,
        transitionType = transitionType,
    )

    /**
     * Takes the first non-null of the three debug error fields in this priority order. For
     * example, when both connectionTaskError and unitRecognitionError are set, only
     * connectionTaskError is injected. Returning true tells setup to skip normal unit recognition.
     */
    private fun setDebugErrorIfNeeded(): Boolean {
        val error = args.connectionTaskError ?: args.unitRecognitionError ?: args.recognizedUnitsConfirmerError ?: return false

        // The manager call runs inside a coroutine, and true is returned without waiting for it.
        launch {
            manager.setDebugError(error)
        }

        return true
    }

    /**
     * Order matters: the help type and title are set first, then the message, cancel button and
     * progress bar. Only after that do the image load and either unit recognition or the debug
     * error start.
     */
    private fun setup() {
        getView()?.setHelpType(HelpType.TOP)

        getView()?.setupView(args.displayName)

        setupView()
        // Launched separately so that fetching the image URL does not hold back unit recognition.
        launch { showBikeImageIfNeeded() }
        if (!setDebugErrorIfNeeded()) {
            manager.initUnitRecognition()
        }
    }

    private fun setupView() {
        setMessage(localization.m2Connecting)
        setCancelButtonEnabled(true)
        getView()?.showProgressBar()
    }

    /**
     * Does nothing when the args carry no bike or the repository returns a null URL. An
     * UnauthorizedException from either the URL fetch or the view is reported to the application
     * controller with false and ends the method.
     */
    private suspend fun showBikeImageIfNeeded() {
        val myBikeId = args.myBike?.id ?: return
        val url = try {
            repository.getMyBikeImageUrl(myBikeId, MyBikeImageSize.FULL)
        } catch (e: UnauthorizedException) {
            applicationController.onUnauthorizedException(false)
            return
        } ?: return
        try {
            getView()?.showBikeImage(url)
        } catch (e: UnauthorizedException) {
            applicationController.onUnauthorizedException(false)
        }
    }

    /**
     * Only one entry path runs per call, checked in this order: Bluetooth off, pending firmware
     * update from a compatibility error, pending passkey change result, pending compatibility
     * error result, then the normal start. Each early path returns, so the later paths and
     * startTasks are skipped.
     */
    override fun onCreate() {
        super.onCreate()
        // With Bluetooth disabled, the dialog is closed with a result carrying the address and
        // true, and setup never runs.
        if (bleManager.isBleEnabled.not()) {
            launch {
                (getView() ?: return@launch).closeDialog(
                    BikeConnectingResult(deviceAddress, true),
                )
            }
            return
        }

        setup()

        // The flag is cleared inside the coroutine before the manager restarts, so a later
        // creation does not take this path again.
        if (repository.needUpdateFirmwareFromCompatibilityError) {
            launch {
                repository.needUpdateFirmwareFromCompatibilityError = false
                manager.startFromCompatibilityError()
            }
            return
        }

        val passKeyResult = args.passKeyChangeResult

        if (passKeyResult != null) {
            // Cleared before use so the result is consumed once. The manager resumes only after
            // the coroutine's 500 ms delay.
            args.passKeyChangeResult = null
            launch {
                delay(500)
                manager.startAfterChangingPassKey(passKeyResult)
            }
            return
        }

        // result keeps the value read before the field is cleared, so the launched coroutine still
        // passes the original result to the manager. When that result is CANCEL, the connecting
        // dialog is hidden at once.
        args.compatibilityErrorResult?.let { result ->
            if (args.compatibilityErrorResult == CompatibilityErrorResultType.CANCEL) {
                getView()?.goneBikeConnectingDialog()
            }
            args.compatibilityErrorResult = null
            launch {
                delay(500)
                manager.startFromCompatibilityError(result)
            }
            return
        }

        // Reported before the isLoaded check, so a repeated onCreate still pushes the
        // BLE-connect-started progress but does not start the tasks a second time.
        manager.progressChanged(ConnectionTaskProgress.BLE_CONNECT_STARTED)
        if (isLoaded) return
        isLoaded = true
        manager.startTasks()
    }

    fun onResume() {
        manager.onResume()
    }

    fun onPause() {
        manager.onPause()
    }

    fun onCancel(shouldGoToHomeScreen: Boolean) {
        manager.onCancel(shouldGoToHomeScreen)
    }

    fun onCancel() {
        manager.onCancel()
    }

    /**
     * Only this lifecycle call goes through a coroutine. The others reach the manager directly on
     * the caller's thread.
     */
    fun onEnterForeground() {
        launch {
            manager.onEnterForeground()
        }
    }

    fun onEnterBackground() {
        manager.onEnterBackground()
    }

    /**
     * If the view is gone, endCallback is never invoked, so the manager gets no completion signal
     * for this progress change.
     */
    override fun progressChanged(progress: Float, withAnimation: Boolean, endCallback: (() -> Unit)?) {
        getView()?.progressChanged(progress, withAnimation, endCallback)
    }

    override fun updateLoadingMessage(message: String) {
        getView()?.updateLoadingMessage(message)
    }

    override fun dismissLoadingDialog() {
        getView()?.dismissLoadingDialog()
    }

    /**
     * A tap outside does not cancel at once. It shows a confirmation, and that dialog's callback
     * calls the no-argument onCancel.
     */
    fun onTapOutsideDialog() {
        getView()?.showConnectCancelConfirmationDialog(localization.dialog103BleAutoConnectCancelMessage) {
            onCancel()
        }
    }

    override fun dismissConnectCancelConfirmationDialog() {
        getView()?.dismissConnectCancelConfirmationDialog()
    }

    /**
     * When the view is gone, onConfirmPasskeyChangeResult is never called, so the manager receives
     * no answer. The screen callbacks below behave the same way.
     */
    override fun onConfirmChangePasskey(onConfirmPasskeyChangeResult: (ConfirmPasskeyChangeResultType) -> Unit) {
        getView()?.confirmChangePasskey(onConfirmPasskeyChangeResult)
    }

    override fun goToPasskeyChangeScreen(onPassKeyChangeResult: (PassKeyChangeResult) -> Unit) {
        getView()?.goToPasskeyChangeScreen(onPassKeyChangeResult)
    }

    override fun goToPassKeyInputScreen(onPassKeyInputResult: (PassKeyInputResult) -> Unit) {
        getView()?.goToPassKeyInputScreen(onPassKeyInputResult)
    }

    override fun showWrongPassKeyError(okCallback: () -> Unit, helpCallback: () -> Unit) {
        getView()?.showWrongPassKeyError(okCallback, helpCallback)
    }

    override fun goToCompatibilityErrorScreen(
        error: UnitsCompatibilityValidator.Error,
        onFinishCompatibilityError: (CompatibilityErrorResultType) -> Unit,
        onCompatibilityErrorResult: (CompatibilityErrorResultType) -> Unit,
        goneBikeConnectingDialog: () -> Unit,
    ) {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun goToDualMiconErrorScreen() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun goToRestoreUnitDetectionErrorScreen() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun goToBatteryAcquisitionErrorScreen() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun goneBikeConnectingDialog() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    // 接続完了
    override fun completeConnection() {
        getView()?.completeConnection()
    }

    override fun goToBikeTopScreen() {
        getView()?.goToBikeTopScreen()
    }

    override fun goToPowerMeterTopScreen() {
        getView()?.goToPowerMeterTopScreen()
    }

    // 接続したバイクを登録する画面に遷移
    override fun goToBikeRegisterScreen(transitionType: BleConnectionTransitionType) {
        getView()?.goToBikeRegisterScreen(transitionType)
    }

    // 接続したPMを登録する画面に遷移
    override fun goToPowerMeterRegisterScreen() {
        getView()?.goToPowerMeterRegisterScreen()
    }

    override fun goBack() {
        getView()?.goBack()
    }

    override fun backToBleScannerScreen(transitionType: BleConnectionTransitionType) {
        getView()?.backToBleScannerScreen(transitionType)
    }

    override fun goToHomeScreen() {
        getView()?.goToHomeScreen()
    }

    /**
     * Suspending callbacks return immediately when the view is gone instead of waiting on it.
     */
    override suspend fun dismissProgressCircleDialog() {
        (getView() ?: return).dismissProgressCircleDialog()
    }

    override suspend fun closeDialogWithResult(result: BikeConnectingResult) {
        (getView() ?: return).closeDialog(result)
    }

    override fun goToMonitorModeScreen() {
        getView()?.goToMonitorModeScreen()
    }

    override fun goToWebViewScreen(url: String) {
        getView()?.goToWebViewScreen(url)
    }

    override fun goToCommonErrorAScreen(type: CommonErrorAType) {
        getView()?.goToCommonErrorAScreen(type)
    }

    override fun showCommonErrorDialog(message: String) {
        getView()?.showCommonErrorDialog(message)
    }

    override fun goToCommonErrorFreeScreen(message: String, buttonType: CommonErrorButtonType) {
        getView()?.goToCommonErrorFreeScreen(message, buttonType)
    }

    override fun goToCommonErrorFreeScreen(message: String, subViewType: CommonErrorFactory.SubViewType) {
        getView()?.goToCommonErrorFreeScreen(message, subViewType)
    }

    override fun connectedUnitStatusCheckerPresetCompleted() {

    }

    override fun connectedUnitStatusCheckerFirmwareUpdateCompleted() {

    }

    override fun connectedUnitStatusCheckerCompleted() {

    }

    /**
     * Shows the circle dialog only for power meter restoration. Every other request returns
     * without touching the view.
     */
    override suspend fun showProgressCircleDialog(isCancellable: Boolean, dimAmount: Float?, isPowerMeterRestoration: Boolean) {
        if (isPowerMeterRestoration.not()) return
        (getView() ?: return).showProgressCircleDialog(isCancellable, dimAmount)
    }

    override fun setProgressCircleDialogProgress(progress: Float) {
        getView()?.setProgressCircleDialogProgress(progress)
    }

    override fun setProgressCircleDialogMessage(message: String) {
        getView()?.setProgressCircleDialogMessage(message)
    }

    override fun showDialogA(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?, type: BaseView.DialogAType) {
        getView()?.showDialogA(message, okCallback, cancelCallback, type)
    }

    override fun showDialogD(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?) {
        getView()?.showDialogD(message, okCallback, cancelCallback)
    }

    override fun showDialogH(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?) {
        getView()?.showDialogH(message, okCallback, cancelCallback)
    }

    override fun showDialogB(message: String, okCallback: (() -> Unit)?) {
        getView()?.showDialogB(message, okCallback)
    }

    override fun showDialogG(message: String, buttonText: String, buttonClickCallback: (() -> Unit)?) {
        getView()?.showDialogG(message, buttonText, buttonClickCallback)
    }

    override fun showAlertDialog(data: AlertDialogData) {
        getView()?.showAlertDialog(data)
    }

    override fun setCancelButtonEnabled(enabled: Boolean) {
        getView()?.setCancelButtonEnabled(enabled)
    }

    override fun setMessage(message: String) {
        getView()?.setMessage(message)
    }

    override fun showFHLowBatteryReminderDialog(
        textFhHint: String,
        textFhBatteryTitle: String,
        textMessage: String,
        textMaxBattery: String,
        dialogOKCallback: () -> Unit,
        dialogClosedCallback: () -> Unit,
        dialogClosedForErrorCallback: () -> Unit,
    ) {
        getView()?.showFHLowBatteryReminderDialog(
            textFhHint,
            textFhBatteryTitle,
            textMessage,
            textMaxBattery,
            dialogOKCallback,
            dialogClosedCallback,
            dialogClosedForErrorCallback,
        )
    }

    /**
     * Screen control is applied only through the view's cancel button state.
     */
    override fun setScreenControlEnabled(enabled: Boolean) {
        getView()?.setCancelButtonEnabled(enabled)
    }

    override fun setBottomNavigationEnabled(enabled: Boolean) {
        getView()?.setBottomNavigationEnabled(enabled)
    }

    override fun showUpdateAgreementDialog() {
        getView()?.showUpdateAgreementDialog()
    }

    override fun showRestorationCompleteDialog() {
        getView()?.showRestorationCompleteDialog()
    }

    override fun showConnectFHDialog(textMessage: String, textNotAsk: String, textOK: String, okCallback: (() -> Unit)?) {
        getView()?.showConnectFHDialog(textMessage, textNotAsk, textOK, okCallback)
    }

    /**
     * Returns at once when the view is gone.
     */
    override suspend fun autoDismissDialog(message: String, displayTime: Long) {
        getView()?.autoDismissDialog(message, displayTime)
    }

    override fun startTimer() {
        getView()?.startTimer()
    }

    /**
     * Passes an empty completion block, so nothing runs after the restoration dialog closes.
     */
    override fun closeRestorationCompleteDialog() {
        getView()?.closeRestorationCompleteDialogSuspending { }
    }

    override fun showFirmwareRestoreConfirmationAlert(onCancel: () -> Unit) {
        getView()?.showFirmwareRestoreConfirmationAlert(onCancel)
    }
}
