/*
 * Serves as a base for dialog fragments: it forwards almost every CommonFragment and BaseView
 * operation unchanged to a CommonFragmentImpl helper, which is a fresh instance per fragment
 * unless one is passed to the constructor. The shared view model is looked up lazily from
 * whichever activity the application object reports as current, and only a MainActivity is
 * accepted. After the platform dialog is built in onCreateDialog, the fragment hands itself to the
 * helper through setOwner, and this class sets the owner nowhere else. setupDefaultWindow resizes
 * and dims the dialog window, and it acts only once the dialog and its window exist.
 */
package com.fendavex.etubeproject.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.presentation.main.MainActivity
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConfirmPasskeyChangeResultType
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerDeviceItem
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.passkeychange.PassKeyChangeResult
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PassKeyInputResult
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.viewmodel.SharedViewModel

/**
 * Fragment Dialogの基本クラス。
 */
abstract class BaseDialogFragment(private val commonFragment: CommonFragmentImpl = CommonFragmentImpl()) : DialogFragment(), CommonFragment, BaseView {

    /**
     * Holds a dim value that callers can pass to setupDefaultWindow.
     */
    companion object {
        /**
         * As a window dimAmount, 0.0 leaves the content behind the dialog undimmed, while 1.0
         * would make it fully dark.
         */
        const val DIM_AMOUNT = 0.0f
    }

    /**
     * The value is resolved on first access and then cached for the life of this fragment, so a
     * later change of the current activity does not affect it. Because the provider is keyed on
     * the activity, every fragment hosted by the same MainActivity gets the same SharedViewModel
     * instance.
     */
    override val sharedViewModel: SharedViewModel by lazy {
        // The first access fails with this exception if the current activity is missing or is not
        // a MainActivity at that moment, for example when the property is read before the
        // fragment's host is the current activity.
        val activity = mainActivity ?: throw Exception("Invalid Activity")
        ViewModelProvider(activity)[SharedViewModel::class.java]
    }

    /**
     * This getter is evaluated on every read and never cached, so it always reflects the
     * application's current activity rather than this fragment's own host.
     */
    private val mainActivity: MainActivity?
        get() {
            // The current activity is read from a global application instance, not from the
            // fragment's attached context.
            val app = ETubeApplication.instance
            // The safe cast returns null for any other activity type, or when no activity is
            // recorded, instead of throwing.
            return app.currentActivity as? MainActivity
        }


    /**
     * CommonFragmentの実装メソッド
     */

    override val fragment: Fragment
        get() = this

    /**
     * Every override from here down passes its arguments straight to the helper in the same order
     * and adds no logic of its own. Behaviour therefore depends entirely on the helper, and a
     * subclass changes it by overriding the method here.
     */
    override fun openUrl(url: String) {
        commonFragment.openUrl(url)
    }

    /**
     * The value comes from the helper, not from the subclass, so a dialog that needs its own
     * ViewID must override this property.
     */
    override val viewID: ViewID?
        get() = commonFragment.viewID

    /**
     * This is read from the helper like the screen flags below, so every subclass reports the
     * helper's answer unless it overrides the property.
     */
    override val canAutoConnect: Boolean
        get() = commonFragment.canAutoConnect

    override fun backToBleScannerScreen(transitionType: BleConnectionTransitionType) {
        commonFragment.backToBleScannerScreen(transitionType)
    }

    override fun setBackgroundImage(imageType: BackgroundImageType) {
        commonFragment.setBackgroundImage(imageType)
    }

    override fun setScreenTitle(title: String) {
        commonFragment.setScreenTitle(title)
    }

    override fun setupUserInteractive(isEnabled: Boolean) {
        commonFragment.setupUserInteractive(isEnabled)
    }

    override val isBikeScreen: Boolean
        get() = commonFragment.isBikeScreen


    override val isPowerMeterScreen: Boolean
        get() = commonFragment.isPowerMeterScreen

    /**
     * CommonFragmentインタフェースの実装(ここから)
     */

    override fun onFoundDevice(item: BleScannerDeviceItem) {
        // Scan results reach the helper unchanged. Any reaction a specific dialog needs must be
        // added by overriding this method.
        commonFragment.onFoundDevice(item)
    }

    /**
     * The device address may be null and is forwarded as is, so the helper decides how a missing
     * address is treated.
     */
    override fun onChangeBikeListConnectionState(state: BikeConnectionState, deviceAddress: String?) {
        commonFragment.onChangeBikeListConnectionState(state, deviceAddress)
    }

    override fun onChangeCurrentBikeConnectionState(state: BikeConnectionState) {
        commonFragment.onChangeCurrentBikeConnectionState(state)
    }

    override fun onBackgroundConnectionFailed() {
        commonFragment.onBackgroundConnectionFailed()
    }

    override fun onBleDisconnected() {
        commonFragment.onBleDisconnected()
    }

    override fun setProgressCircleDialogMessage(message: String) {
        commonFragment.setProgressCircleDialogMessage(message)
    }

    override fun setProgressCircleDialogProgress(progress: Float) {
        commonFragment.setProgressCircleDialogProgress(progress)
    }

    override fun setBottomNavigationEnabled(isEnabled: Boolean) {
        commonFragment.setBottomNavigationEnabled(isEnabled)
    }

    /**
     * Both callbacks are nullable and are handed on without defaults, so passing null leaves the
     * matching button with whatever behaviour the helper gives it.
     */
    override fun showDialogA(
        message: String,
        okCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?,
        type: BaseView.DialogAType
    ) {
        commonFragment.showDialogA(message, okCallback, cancelCallback, type)
    }

    override fun showDialogB(message: String, okCallback: (() -> Unit)?) {
        commonFragment.showDialogB(message, okCallback)
    }

    override fun showDialogD(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?) {
        commonFragment.showDialogD(message, okCallback, cancelCallback)
    }

    override fun showDialogE(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?) {
        commonFragment.showDialogE(message, okCallback, cancelCallback)
    }

    override fun showDialogF(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?, selectCallback: (() -> Unit)?) {
        commonFragment.showDialogF(message, okCallback, cancelCallback, selectCallback)
    }

    override fun showDialogG(message: String, buttonText: String, buttonClickCallback: (() -> Unit)?) {
        commonFragment.showDialogG(message, buttonText, buttonClickCallback)
    }

    override fun showDialogH(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?) {
        commonFragment.showDialogH(message, okCallback, cancelCallback)
    }

    /**
     * This is a suspend function, so the caller stays suspended for as long as the helper's call
     * suspends.
     */
    override suspend fun autoDismissDialog(message: String, displayTime: Long) {
        commonFragment.autoDismissDialog(message, displayTime)
    }

    override fun dismissKeyboard() {
        commonFragment.dismissKeyboard()
    }

    /**
     * Despite the Suspending suffix, this and the similar methods below are ordinary functions
     * here. Completion is the non-null lambda the helper is given to report that its step is done.
     */
    override fun showIconTitleMessageDialogSuspending(icon: CommonImage, title: String, message: String, dialogClosedCallback: (() -> Unit)?, completion: (() -> Unit)) {
        commonFragment.showIconTitleMessageDialogSuspending(icon, title, message, dialogClosedCallback, completion)
    }

    override fun dismissIconTitleMessageDialogSuspending(completion: (() -> Unit)) {
        commonFragment.dismissIconTitleMessageDialogSuspending(completion)
    }

    override fun showProgressDialogSuspending(isCancellable: Boolean, message: String, completion: (() -> Unit)) {
        commonFragment.showProgressDialogSuspending(isCancellable, message, completion)
    }

    override fun dismissProgressDialogSuspending(completion: (() -> Unit)) {
        commonFragment.dismissProgressDialogSuspending(completion)
    }

    /**
     * A null dimAmount is passed through as null rather than replaced with DIM_AMOUNT, so the
     * helper chooses the dimming in that case.
     */
    override fun showProgressCircleDialogSuspending(isCancellable: Boolean, dimAmount: Float?, completion: (() -> Unit)) {
        commonFragment.showProgressCircleDialogSuspending(isCancellable, dimAmount, completion)
    }

    override fun dismissProgressCircleDialogSuspending(completion: (() -> Unit)) {
        commonFragment.dismissProgressCircleDialogSuspending(completion)
    }

    override fun showSuccessDialogSuspending(completion: (() -> Unit)) {
        commonFragment.showSuccessDialogSuspending(completion)
    }

    override fun dismissSuccessDialogSuspending(completion: (() -> Unit)) {
        commonFragment.dismissSuccessDialogSuspending(completion)
    }

    override fun showWebPage(url: String) {
        commonFragment.showWebPage(url)
    }

    override fun goBack() {
        commonFragment.goBack()
    }

    override fun goBackWebView() {
        commonFragment.goBackWebView()
    }

    override fun closeRestorationCompleteDialogSuspending(completion: (() -> Unit)) {
        commonFragment.closeRestorationCompleteDialogSuspending(completion)
    }

    override fun showRestorationCompleteDialog() {
        commonFragment.showRestorationCompleteDialog()
    }

    /**
     * The canNotDelete flag is forwarded alongside the data and is not interpreted here.
     */
    override fun showAlertDialog(data: AlertDialogData, canNotDelete: Boolean) {
        commonFragment.showAlertDialog(data, canNotDelete)
    }

    override fun showCommonErrorDialog(message: String, shouldGoToHomeScreen: Boolean) {
        commonFragment.showCommonErrorDialog(message, shouldGoToHomeScreen)
    }

    override fun showDialogI(data: AlertDialogData) {
        commonFragment.showDialogI(data)
    }

    override fun showSuccessIconInWirelessSwitchConfirmationDialog() {
        commonFragment.showSuccessIconInWirelessSwitchConfirmationDialog()
    }

    override fun startTimer() {
        commonFragment.startTimer()
    }

    override fun stopTimer() {
        commonFragment.stopTimer()
    }

    override fun onEnterForeground() {
        commonFragment.onEnterForeground()
    }

    override fun onBikeConnected() {
        commonFragment.onBikeConnected()
    }

    /**
     * The seven arguments, four texts followed by three callbacks, are forwarded in exactly the
     * declared order. Swapping same-typed parameters in either signature would compile but would
     * mix up the texts or the callbacks.
     */
    override fun showFHLowBatteryReminderDialog(
        textFhHint: String,
        textFhBatteryTitle: String,
        textMessage: String,
        textMaxBattery: String,
        dialogOKCallback: () -> Unit,
        dialogClosedCallback: () -> Unit,
        dialogClosedForErrorCallback: () -> Unit
    ) {
        commonFragment.showFHLowBatteryReminderDialog(textFhHint, textFhBatteryTitle, textMessage, textMaxBattery, dialogOKCallback, dialogClosedCallback, dialogClosedForErrorCallback)
    }

    /**
     * The Boolean result from the helper is returned unchanged. The same applies to
     * dismissFhLowBatteryReminderDialog below.
     */
    override fun showFhLowBatteryReminderAfterConnectionDialog(textFhHint: String, textFhBatteryTitle: String, textMessage: String, textMaxBattery: String): Boolean {
        return commonFragment.showFhLowBatteryReminderAfterConnectionDialog(textFhHint, textFhBatteryTitle, textMessage, textMaxBattery)
    }

    override fun dismissFhLowBatteryReminderDialog(): Boolean {
        return commonFragment.dismissFhLowBatteryReminderDialog()
    }

    override fun goToUpdateCheckScreen(updateCheckItem: UpdateCheckItems, callback: () -> Unit) {
        commonFragment.goToUpdateCheckScreen(updateCheckItem, callback)
    }

    override fun showUpdateAgreementDialog() {
        commonFragment.showUpdateAgreementDialog()
    }

    override fun goToPasskeyChangeScreen(onPassKeyChangeResult: (PassKeyChangeResult) -> Unit) {
        commonFragment.goToPasskeyChangeScreen(onPassKeyChangeResult)
    }

    override fun goToHelpScreen(type: HelpType) {
        commonFragment.goToHelpScreen(type)
    }

    override fun showFirmwareUpdateFinishedLoadingDialog(message: String) {
        commonFragment.showFirmwareUpdateFinishedLoadingDialog(message)
    }

    override fun confirmChangePasskey(onConfirmPasskeyChangeResult: (ConfirmPasskeyChangeResultType) -> Unit) {
        commonFragment.confirmChangePasskey(onConfirmPasskeyChangeResult)
    }

    override fun showGuidanceDialogSuspending(title: String, message: String, buttonText: String, onDoNotAskViewTappedCallback: (() -> Unit)?, dialogClosedCallback: (() -> Unit)?) {
        commonFragment.showGuidanceDialogSuspending(title, message, buttonText, onDoNotAskViewTappedCallback, dialogClosedCallback)
    }

    override fun goToRestoreUnitDetectionErrorScreen() {
        commonFragment.goToRestoreUnitDetectionErrorScreen()
    }

    /**
     * The three lambdas are forwarded separately, so the helper decides which of them fires for
     * which outcome.
     */
    override fun goToCompatibilityErrorScreen(
        error: UnitsCompatibilityValidator.Error,
        onFinishCompatibilityError: (CompatibilityErrorResultType) -> Unit,
        onCompatibilityErrorResult: (CompatibilityErrorResultType) -> Unit,
        goneBikeConnectingDialog: () -> Unit
    ) {
        commonFragment.goToCompatibilityErrorScreen(error, onFinishCompatibilityError, onCompatibilityErrorResult, goneBikeConnectingDialog)
    }

    override fun goToPassKeyInputScreen(onPassKeyInputResult: (PassKeyInputResult) -> Unit) {
        commonFragment.goToPassKeyInputScreen(onPassKeyInputResult)
    }

    override fun goToDualMiconErrorScreen() {
        commonFragment.goToDualMiconErrorScreen()
    }

    override fun goToHomeScreen() {
        commonFragment.goToHomeScreen()
    }

    override fun goToCommonErrorAScreen(type: CommonErrorAType) {
        commonFragment.goToCommonErrorAScreen(type)
    }

    override fun goToCommonErrorBScreen(message: String, callback: (() -> Unit)?) {
        commonFragment.goToCommonErrorBScreen(message, callback)
    }

    /**
     * This overload and the next one differ only in the type of the second parameter. Kotlin picks
     * between them at compile time from the argument's static type.
     */
    override fun goToCommonErrorFreeScreen(message: String, subViewType: CommonErrorFactory.SubViewType) {
        commonFragment.goToCommonErrorFreeScreen(message, subViewType)
    }

    override fun goToCommonErrorFreeScreen(message: String, buttonType: CommonErrorButtonType) {
        commonFragment.goToCommonErrorFreeScreen(message, buttonType)
    }

    override fun goToCommonErrorFreeScreenWithApplicationSetting(title: String, message: String, btnType: CommonErrorButtonType) {
        commonFragment.goToCommonErrorFreeScreenWithApplicationSetting(title, message, btnType)
    }

    override fun goToWebViewScreen(url: String) {
        commonFragment.goToWebViewScreen(url)
    }

    override fun dismissConnectCancelConfirmationDialog() {
        commonFragment.dismissConnectCancelConfirmationDialog()
    }

    override fun setHelpType(type: HelpType) {
        commonFragment.setHelpType(type)
    }

    override fun showConnectFHDialog(textMessage: String, textNotAsk: String, textOK: String, okCallback: (() -> Unit)?) {
        commonFragment.showConnectFHDialog(textMessage, textNotAsk, textOK, okCallback)
    }

    override fun dismissConnectFHDialog() {
        commonFragment.dismissConnectFHDialog()
    }

    override fun showFirmwareRestoreConfirmationAlert(onCancel: (() -> Unit)) {
        commonFragment.showFirmwareRestoreConfirmationAlert(onCancel)
    }

    override fun showWirelessSwitchConfirmationDialogSuspending(
        title: String,
        unitImage: CommonImage,
        successIcon: CommonImage,
        message: String,
        dialogClosedCallback: (() -> Unit)?,
        completion: () -> Unit
    ) {
        commonFragment.showWirelessSwitchConfirmationDialogSuspending(title, unitImage, successIcon, message, dialogClosedCallback, completion)
    }

    override fun dismissWirelessSwitchConfirmationDialogSuspending(completion: () -> Unit) {
        commonFragment.dismissWirelessSwitchConfirmationDialogSuspending(completion)
    }

    /**
     * Super builds the dialog first and the owner is set afterwards, then the same dialog is
     * returned untouched. onCreateDialog runs again whenever the fragment recreates its dialog, so
     * setOwner is called again each time.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Helper calls made before this point run without an owner having been set by this class.
        commonFragment.setOwner(this)
        return dialog
    }

    override fun setBikeIcon(hasNotification: Boolean) {
        commonFragment.setBikeIcon(hasNotification)
    }

    override fun setBackButtonVisibility(isVisible: Boolean) {
        commonFragment.setBackButtonVisibility(isVisible)
    }

    /**
     * Throwables of every kind go to the helper, which decides how the error is presented.
     */
    override fun showError(error: Throwable) {
        commonFragment.showError(error)
    }

    /**
     * ダイアログの初期設定をする。
     * 高さと幅をほぼ画面の一定のサイズとする
     *
     * @param dimAmount ダイアログのBG淡さ設定
     */
    internal fun setupDefaultWindow( dimAmount: Float, verticalRatio: Float = 0.7f, horizontalRatio : Float = 0.8f ) {
        // The method does nothing if it is called before the dialog exists or after it has been
        // released.
        val dialog = dialog ?: return
        // A dialog without a window also leaves the method silently with no change.
        val window = dialog.window ?: return
        // The attributes are edited here and then assigned back at the end, and it is that
        // assignment which applies the new size and dim.
        val params = window.attributes
        // The display metrics are in pixels, and getDimension below also converts the resource to
        // pixels, so both sizes are compared in the same unit.
        val metrics = resources.displayMetrics

        // ダイヤログの最小サイズ
        var dialogWidth = resources.getDimension(R.dimen.dialog_width).toInt()
        // The two dimension resources act as lower bounds, so the dialog never becomes smaller
        // than them.
        var dialogHeight = resources.getDimension(R.dimen.dialog_height_big).toInt()

        // The result is the larger of the screen share and the minimum. For example, 1080 px times
        // 0.8 gives 864, which replaces a minimum of 800. On a 720 px screen, 576 is less than
        // 800, so the width stays at 800. toInt truncates any fraction.
        val resWidth = (metrics.widthPixels * horizontalRatio).toInt()
        if(resWidth >= dialogWidth) {
            dialogWidth = resWidth
        }

        // Height follows the same rule. For example, 2340 px times 0.7 gives 1638, which replaces
        // a smaller minimum, while a short screen keeps the dialog_height_big value instead.
        val resHeight = (metrics.heightPixels * verticalRatio).toInt()
        if(resHeight >= dialogHeight) {
            dialogHeight = resHeight
        }

        // The dimAmount is applied to whatever the caller passes, with no clamping to the usual 0
        // to 1 range.
        params.dimAmount = dimAmount
        params.width = dialogWidth
        params.height = dialogHeight

        // This writes the edited attributes back to the window so that they take effect.
        window.attributes = params
    }

}
