/*
 * Default implementations for a BLE connecting screen, which the presenter drives through the
 * BleConnectingView callbacks. Each callback shows a loading, passkey or error dialog, moves the
 * progress bar, or navigates to another destination. Results from destinations reached by
 * navigation go back to the presenter through fresh MutableLiveData slots on sharedViewModel,
 * observed with the fragment as lifecycle owner. Implementers supply the presenter, the progress
 * bar and storage for the loading dialog. Where CommonFragment and BleConnectingView both provide
 * a default, the super<...> calls choose which one applies.
 */
package com.fendavex.etubeproject.presentation.bleconnecting

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.fendavex.etubeproject.NavGraphConnectionDirections
import com.fendavex.etubeproject.NavGraphHomeDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.fragment.CommonFragment
import com.fendavex.etubeproject.presentation.main.MainActivity
import com.fendavex.etubeproject.presentation.updatecheck.UpdateCheckFragment
import com.fendavex.etubeproject.presentation.updatecheck.UpdateCheckListener
import com.fendavex.etubeproject.presentation.updatecheck.item.UpdateCheckTargets
import com.fendavex.etubeproject.sharedcode.Localization
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConfirmPasskeyChangeResultType
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingView
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/**
 * Because this is an interface, loadingDialog has no backing field here, so each implementer must
 * hold the dialog between updateLoadingMessage and dismissLoadingDialog calls.
 */
interface BleConnectingDefaultFragment: CommonFragment, BleConnectingView {
    val presenter: BleConnectingPresenter
    val progressBar: MaterialProgressBar?

    var loadingDialog: AlertDialog?

    override fun goToMonitorModeScreen() {
        val action = NavGraphHomeDirections.actionGlobalPowerMeterTopFragment()
        getMainActivity()?.navigateToHomeDestination(action)
    }

    /**
     * Reuses the current loading dialog when one exists, showing it again if it was hidden, and
     * creates it only when the field is null.
     */
    override fun updateLoadingMessage(message: String) {
        // 既にLoadingDialogが表示されていた場合には、文字列を変更
        loadingDialog?.run {
            if (!isShowing) {
                show()
            }
            findViewById<TextView>(R.id.text_message)?.text = message
            // run is inline, so this return leaves updateLoadingMessage itself and skips the
            // showLoadingDialog call below.
            return
        }

        // loadingDialogが表示されていない場合には表示
        showLoadingDialog(message)
    }

    override fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        // Clearing the field makes the next updateLoadingMessage build a new dialog rather than
        // reshowing the dismissed one.
        loadingDialog = null
    }

    /**
     * Each of the three buttons maps to one ConfirmPasskeyChangeResultType: neutral to
     * CHANGE_PASSKEY, negative to LATER, positive to HELP. The dialog is not cancelable, so only a
     * button press closes it, and the dismiss listener logs the close with the same message and ID
     * that were opened.
     */
    override fun confirmChangePasskey() {
        val message = Localization.dialog26ChangePasskeyMessage

        DialogID.openDialog(message, DialogID.DIALOG_26)
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(fragment.requireActivity())
                .setTitle(Localization.m2Passkey)
                .setMessage(message)
                .setNeutralButton(Localization.dialog26ChangePasskeyOption2) { _, _ ->
                    presenter.onConfirmPasskeyChangeResult(ConfirmPasskeyChangeResultType.CHANGE_PASSKEY)
                }
                .setNegativeButton(Localization.dialog26ChangePasskeyOption1) { _, _ ->
                    presenter.onConfirmPasskeyChangeResult(ConfirmPasskeyChangeResultType.LATER)
                }
                .setPositiveButton(Localization.m2Help) { _, _ ->
                    presenter.onConfirmPasskeyChangeResult(ConfirmPasskeyChangeResultType.HELP)
                }
                .setCancelable(false)
                .setOnDismissListener { DialogID.closeDialog(message, DialogID.DIALOG_26) }
                .show()
    }

    override fun goToPasskeyChangeScreen() {
        fragment.findNavController().navigate(R.id.action_global_passkeyChangeFragment)

        // A new LiveData is installed on each visit, so a result left over from an earlier visit
        // is not replayed to the new observer.
        sharedViewModel.passKeyChangeResult = MutableLiveData()
        sharedViewModel.passKeyChangeResult?.observe(fragment) { result ->
            result ?: return@observe

            presenter.onPassKeyChangeResult(result)
            // Resetting to null means any later redelivery of the latest value hands the observer
            // null, which the guard above discards. A result is therefore handled only once.
            sharedViewModel.passKeyChangeResult?.value = null
        }
    }

    /**
     * These super<...> accessors choose between the defaults that both parent interfaces provide
     * for the same member.
     */
    override val canAutoConnect: Boolean
        get() = super<CommonFragment>.canAutoConnect

    override val viewID: ViewID
        get() = super<BleConnectingView>.viewID

    override val isPowerMeterScreen: Boolean
        get() = super<CommonFragment>.isPowerMeterScreen

    override fun setMessage(message: String) {
    }

    override fun goToCommonErrorAScreen(type: CommonErrorAType) {
        super<CommonFragment>.goToCommonErrorAScreen(type)
    }

    /**
     * The error goes into sharedViewModel before navigating, and the observer is attached first,
     * so a result from the compatibility error screen always reaches the presenter.
     */
    override fun goToCompatibilityErrorScreen(error: UnitsCompatibilityValidator.Error) {
        sharedViewModel.compatibilityError = error

        // CompatibilityErrorFragmentへの遷移毎にLiveDataを新しいものに差し替える
        sharedViewModel.compatibilityErrorResult = MutableLiveData()
        sharedViewModel.compatibilityErrorResult?.observe(fragment) { result ->
            result?: return@observe
            // Every non-null result goes to both presenter callbacks in this order. CANCEL
            // additionally hides the bike connecting dialog.
            presenter.onFinishCompatibilityError(result)
            presenter.onCompatibilityErrorResult(result)
            if (result == CompatibilityErrorResultType.CANCEL) {
                presenter.goneBikeConnectingDialog()
            }
            sharedViewModel.compatibilityErrorResult?.value = null
        }

        fragment.findNavController().navigate(R.id.action_global_compatibilityErrorFragment)
    }

    override fun goToDualMiconErrorScreen() {
        val action = NavGraphConnectionDirections.actionGlobalDualMiconErrorFragment()
        fragment.findNavController().navigate(action)
    }

    override fun goToRestoreUnitDetectionErrorScreen() {
        // Navigation is deferred until MainActivity is active, when it is the current activity.
        runOnActiveMainActivity {
            val action = NavGraphConnectionDirections.actionGlobalRestoreUnitDetectionErrorFragment()
            fragment.findNavController().navigate(action)
        }
    }

    private fun getMainActivity(): MainActivity? {
        return ETubeApplication.instance.currentActivity as? MainActivity
    }

    /**
     * If the current activity is a MainActivity, handle is queued through its runOnActive. If not,
     * for example when currentActivity is another activity type so that as? yields null, a debug
     * line is logged and handle runs at once.
     */
    fun runOnActiveMainActivity(handle: () -> Unit) {
        val mainActivity = getMainActivity()
        if (mainActivity != null) {
            getMainActivity()?.runOnActive(handle)
            return
        }
        Log.debugLog("BleConnectingDefaultFragment runOnActiveMainActivity: MainActivity is null")
        handle()
    }

    override fun goToPowerMeterRegisterScreen() {
        runOnActiveMainActivity {
            val action = BleConnectingFragmentDirections
                .actionBleConnectingFragmentToPowerMeterRegisterFragment()
            // When the fragment has no view, the safe calls skip the navigation without error.
            fragment.view?.findNavController()?.navigate(action)
        }
    }

    override fun goToBikeRegisterScreen(transitionType: BleConnectionTransitionType) {
        runOnActiveMainActivity {
            val action = BleConnectingFragmentDirections
                .actionBleConnectingFragmentToBikeRegisterFragment(transitionType)
            fragment.view?.findNavController()?.navigate(action)
        }
    }

    /**
     * Navigates first, then installs a fresh LiveData whose observer forwards every emitted value
     * to the presenter.
     */
    override fun goToPassKeyInputScreen() {
        fragment.findNavController().navigate(R.id.action_global_passkeyInputDialogFragment)
        sharedViewModel.passKeyInputResult = MutableLiveData()
        sharedViewModel.passKeyInputResult?.observe(fragment) { result ->
            presenter.onPassKeyInputResult(result!!)
        }
    }

    override fun progressChanged(
        progress: Float,
        withAnimation: Boolean,
        onFinishAnimationCallback: (() -> Unit)?
    ) {
        // progress is a fraction scaled to the bar's integer range, so 0.42 becomes 42.
        val animator = ObjectAnimator.ofInt(progressBar, "progress", (progress * 100).toInt())
        // With no animation the duration is 0, so the bar jumps straight to the value and
        // onAnimationEnd still fires, invoking the callback.
        animator.duration = if (withAnimation) 500 else 0
        animator.interpolator = DecelerateInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                onFinishAnimationCallback?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    /**
     * Inflates the loading layout, fills its message text, logs the open as DIALOG_8 and stores
     * the dialog in loadingDialog.
     */
    private fun showLoadingDialog(message: String) {
        val view = View.inflate(fragment.context, R.layout.content_loading_dialog, null)

        view.findViewById<TextView>(R.id.text_message)!!.text = message

        DialogID.openDialog(message, DialogID.DIALOG_8)

        // The Cancel button has a null listener, so pressing it only dismisses the dialog and the
        // presenter is not told. The dialog is created before it is shown, so the field is already
        // set when it appears.
        loadingDialog = AlertDialog.Builder(fragment.requireContext())
            .setView(view)
            .setPositiveButton(Localization.commonsCancel, null)
            .setCancelable(false)
            .setOnDismissListener { DialogID.closeDialog(message, DialogID.DIALOG_8) }
            .create()
        loadingDialog?.show()
    }

    override fun onBikeConnected() {
        super<CommonFragment>.onBikeConnected()
    }

    override fun completeConnection() {
    }

    override fun showSuccessIconInWirelessSwitchConfirmationDialog() {
        super<CommonFragment>.showSuccessIconInWirelessSwitchConfirmationDialog()
    }

    override fun onBackgroundConnectionFailed() {
        super<CommonFragment>.onBackgroundConnectionFailed()
    }

    override fun showUpdateAgreementDialog(){
        fragment.findNavController().navigate(
            NavGraphConnectionDirections.actionGlobalUpdateAgreementDialogFragment()
        )
    }

    /**
     * OK runs okCallback and the neutral Help button runs helpCallback. The dialog is not
     * cancelable, so one of the two always runs before it closes.
     */
    override fun showWrongPassKeyError(okCallback: () -> Unit, helpCallback: () -> Unit) {
        val message = Localization.dialog25PasskeyErrorMessage
        DialogID.openDialog(message, DialogID.DIALOG_25)
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(fragment.requireActivity())
                .setMessage(message)
                .setPositiveButton(Localization.commonOK) { _, _ ->
                    okCallback?.invoke()
                }
                .setNeutralButton(Localization.m2Help) { _, _ ->
                    // NeutralButtonが押されたときのコールバック
                    helpCallback?.invoke()
                }
                .setCancelable(false)
                .setOnDismissListener { DialogID.closeDialog(message, DialogID.DIALOG_25) }
                .show()
    }

    override fun setCancelButtonEnabled(enabled: Boolean) {
    }

    override fun onBleDisconnected() {
        super<CommonFragment>.onBleDisconnected()
    }

    override fun showRestorationCompleteDialog() {
        super<CommonFragment>.showRestorationCompleteDialog()
    }

    override fun closeRestorationCompleteDialogSuspending(completion: () -> Unit) {
        super<CommonFragment>.closeRestorationCompleteDialogSuspending(completion)
    }

    /**
     * There is no dialog for this screen to close, so completion runs at once whatever the result
     * is.
     */
    override fun closeDialogSuspending(result: BikeConnectingResult, completion: () -> Unit) {
        completion()
    }

    override fun showFirmwareRestoreConfirmationAlert() {
        // Returns without showing anything when the fragment is not attached to an activity.
        val activity = fragment.activity ?: return
        val message = Localization.dialog65ApplicationOrFirmwareMayBeOutdatedMessage

        DialogID.openDialog(message, DialogID.DIALOG_65)
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(activity)
                .setMessage(Localization.dialog65ApplicationOrFirmwareMayBeOutdatedMessage)
                .setPositiveButton(Localization.commonOK) { _, _ ->
                    presenter.onCancel()
                }
                .setCancelable(false)
                .setOnDismissListener { DialogID.closeDialog(Localization.dialog65ApplicationOrFirmwareMayBeOutdatedMessage, DialogID.DIALOG_65) }
                .show()
    }

    /**
     * Wraps the callback in an UpdateCheckListener and starts an update check with this view,
     * limited to the single requested item.
     */
    override fun goToUpdateCheckScreen(updateCheckItem: UpdateCheckItems, callback: () -> Unit) {
        val listener = object : UpdateCheckListener {
            override fun onComplete() {
                callback()
            }
        }

        UpdateCheckFragment(
            this,
            listener,
            UpdateCheckTargets(
                setOf(updateCheckItem)
            )
        ).start()
    }

    /**
     * Takes the bike screen flag from CommonFragment's default instead of BleConnectingView's.
     */
    override val isBikeScreen: Boolean
        get() = super<CommonFragment>.isBikeScreen
}
