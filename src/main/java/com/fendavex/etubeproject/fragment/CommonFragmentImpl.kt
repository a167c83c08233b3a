/*
 * Provides the shared screen behaviour that fragments inherit. Title, help, background and
 * navigation-bar changes go to the current MainActivity. It also offers a family of
 * non-cancellable alert dialogs, DialogFragment-based progress, success and confirmation dialogs,
 * and navigation to passkey, error, compatibility, update-check and web screens. Each alert writes
 * its text to DialogID when shown, and its dismiss listener writes it again, and most alerts store
 * the shown AlertDialog in the application-wide currentAlertDialog. Button, dismiss and LiveData
 * handlers are small listener objects, while the work they do sits in the companion object.
 * Results from other screens return through fresh MutableLiveData fields on SharedViewModel,
 * observed with this fragment's lifecycle, and Suspending calls route their dialog work through
 * runOnActive from the delegated OnActiveRunner.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.fendavex.etubeproject.NavGraphConnectionDirections
import com.fendavex.etubeproject.NavGraphHomeDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.extensions.hideKeyboard
import com.fendavex.etubeproject.presentation.connectfhdialog.ConnectFHDialogFragment
import com.fendavex.etubeproject.presentation.fhlowbatteryreminderafterconnectiondialog.FHLowBatteryReminderAfterConnectionDialogFragment
import com.fendavex.etubeproject.presentation.fhlowbatteryreminderdialog.FHLowBatteryReminderDialogFragment
import com.fendavex.etubeproject.presentation.guidancedialog.GuidanceDialogFragment
import com.fendavex.etubeproject.presentation.home.HomeFragment
import com.fendavex.etubeproject.presentation.home.HomeFragmentDirections
import com.fendavex.etubeproject.presentation.icontitlemessagedialog.IconTitleMessageDialogFragment
import com.fendavex.etubeproject.presentation.main.MainActivity
import com.fendavex.etubeproject.presentation.progresscircledialog.ProgressCircleDialogFragment
import com.fendavex.etubeproject.presentation.progressdialog.ProgressDialogFragment
import com.fendavex.etubeproject.presentation.successdialog.SuccessDialogFragment
import com.fendavex.etubeproject.presentation.updatecheck.UpdateCheckFragment
import com.fendavex.etubeproject.presentation.updatecheck.item.UpdateCheckTargets
import com.fendavex.etubeproject.presentation.wirelessswitchconfirmationdialog.WirelessSwitchConfirmationDialogFragment
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConfirmPasskeyChangeResultType
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionResult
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
import com.fendavex.etubeproject.utils.resourceId
import com.fendavex.etubeproject.viewmodel.SharedViewModel
import kotlinx.coroutines.delay

/**
 * The class is open and is itself what the fragment property returns. OnActiveRunner is delegated
 * to a new OnActiveRunnerImpl for each instance, which onCreate ties to this fragment through
 * setOwner.
 */
open class CommonFragmentImpl : Fragment(), CommonFragment, OnActiveRunner by OnActiveRunnerImpl() {

    /**
     * Resolved on first access and then cached for this fragment instance. The cast throws
     * ClassCastException if the reader yields anything other than a SharedViewModel.
     */
    override val sharedViewModel: SharedViewModel by lazy {
        SharedViewModelReader(this)() as SharedViewModel
    }
    private var connectCancelConfirmationAlert: AlertDialog? = null
    /**
     * Holds the latest dialog from showConnectFHDialog. dismissConnectFHDialog checks
     * isInitialized because reading a lateinit property before its first assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var connectFHDialog: ConnectFHDialogFragment
    /**
     * Replaced on each show of the icon-title-message dialog. The dismiss path checks isAdded on
     * it, so a null or already-closed dialog only leads to completion running.
     */
    private var iconTitleMessageDialog: IconTitleMessageDialogFragment? = null
    /**
     * One lazily created progress dialog per fragment is reused by every show and dismiss call.
     * Its isAdded flag is what keeps the same instance from being shown twice, which the fragment
     * manager would reject.
     */
    private val progressDialog: ProgressDialogFragment by lazy {
        ProgressDialogCreator()() as ProgressDialogFragment
    }
    /**
     * Reused the same way as progressDialog, but shown in MainActivity's fragment manager rather
     * than childFragmentManager. Progress and message can be changed while it is open.
     */
    private val progressCircleDialog: ProgressCircleDialogFragment by lazy {
        ProgressCircleDialogCreator()() as ProgressCircleDialogFragment
    }
    /**
     * Single reused success dialog; both show and dismiss consult its isAdded flag before acting.
     */
    private val successDialog: SuccessDialogFragment by lazy {
        SuccessDialogCreator()() as SuccessDialogFragment
    }
    /**
     * Replaced on each show. The success-icon call and the dismiss path act on it only while it is
     * added.
     */
    private var wirelessSwitchConfirmationDialog: WirelessSwitchConfirmationDialogFragment? =
        null
    private var guidanceDialogFragment: GuidanceDialogFragment? = null
    /**
     * Local copies of the values last passed to setScreenTitle, setHelpType and
     * setBackgroundImage. They are updated even when no MainActivity is current and the activity
     * call is skipped.
     */
    internal var title: String = ""
    internal var currentHelpType: HelpType = HelpType.TOP
    internal var backgroundImageType = BackgroundImageType.MAIN

    private var switchRecognitionCallback: ((SwitchRecognitionResult) -> Unit)? = null
    /**
     * Alias for the DialogID companion. The DialogID.openDialog and closeDialog calls elsewhere in
     * the class reach the same object.
     */
    private val writeDialog: DialogID.Companion = DialogID

    private var commonErrorCallback: (() -> Unit)? = null

    /**
     * Reads the application's current activity, not necessarily this fragment's host, and yields
     * null when it is not a MainActivity. That turns every getMainActivity()?. call in this class
     * into a silent no-op.
     */
    private fun getMainActivity(): MainActivity? {
        return ETubeApplication.instance.currentActivity as? MainActivity
    }

    /**
     * requireNotNull throws IllegalArgumentException when the current activity is missing or is
     * not a MainActivity, so dialog builders using this fail instead of showing nothing.
     */
    private fun requireMainActivity(): MainActivity {
        return requireNotNull(getMainActivity())
    }

    /**
     * Ties the delegated OnActiveRunner to this fragment as soon as it is created, ahead of any
     * runOnActive call made from later stages.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOwner(this)
    }

    override fun setScreenTitle(title: String) {
        this.title = title
        getMainActivity()?.title = title
    }

    override fun setHelpType(type: HelpType) {
        currentHelpType = type
        getMainActivity()?.setHelpType(type)
    }

    override fun goToHelpScreen(type: HelpType) {
        getMainActivity()?.selectHelpTab(type)
    }

    override fun setBottomNavigationEnabled(isEnabled: Boolean) {
        getMainActivity()?.setBottomNavigationEnabled(isEnabled)
    }

    override fun setBackButtonVisibility(isVisible: Boolean) {
    }

    /**
     * Stores the type even without a MainActivity; the drawable comes from the type's image
     * through resourceId.
     */
    override fun setBackgroundImage(imageType: BackgroundImageType) {
        backgroundImageType = imageType
        getMainActivity()?.setBackgroundResource(imageType.image.resourceId())
    }

    override fun setBikeIcon(hasNotification: Boolean) {
        getMainActivity()?.setBikeIcon(hasNotification)
    }

    /**
     * The stack trace is always printed, but a toast appears only when the throwable has a
     * message; a null message shows nothing to the user.
     */
    override fun showError(error: Throwable) {
        error.printStackTrace()
        error.message?.let { message ->
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Builds a non-cancellable dialog with only the buttons whose text is non-null, so data with
     * all three texts null gives a dialog that only code can close. With canNotDelete true the
     * dialog is not stored in currentAlertDialog, so code that dismisses through that field, such
     * as autoDismissDialog, cannot reach it. Otherwise it replaces whatever was stored there.
     */
    override fun showAlertDialog(data: AlertDialogData, canNotDelete: Boolean) {
        // The open entry uses data.message, and the dismiss listener below gets the same data so
        // its close entry carries the same text.
        writeDialog.openDialog(data.message)

        val builder = AlertDialog.Builder(requireMainActivity())
            .setTitle(data.title)
            .setMessage(data.message)
            .setCancelable(false)

        // Each listener receives the whole data object. A button whose text is set but whose
        // callback is null only closes the dialog when pressed.
        data.positiveText?.let {
            builder.setPositiveButton(it, AlertPositiveClickListener(data))
        }
        data.neutralText?.let {
            builder.setNeutralButton(it, AlertNeutralClickListener(data))
        }
        data.negativeText?.let {
            builder.setNegativeButton(it, AlertNegativeClickListener(data))
        }
        builder.setOnDismissListener(AlertDismissListener(this, data))
        if (canNotDelete) {
            builder.show()
        } else {
            ETubeApplication.instance.currentAlertDialog = builder.show()
        }
    }

    /**
     * shouldGoToHomeScreen is carried to the OK handler, which leaves for home only when the
     * screen on top is not already a HomeFragment.
     */
    override fun showCommonErrorDialog(
        message: String,
        shouldGoToHomeScreen: Boolean
    ) {
        writeDialog.openDialog(message)
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireMainActivity())
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                localization.commonOK,
                CommonErrorOkClickListener(this, shouldGoToHomeScreen)
            ).setOnDismissListener(CommonErrorDismissListener(this, message)).show()
    }

    /**
     * Button labels come from the DialogAType. A null callback becomes an empty lambda, so a press
     * still closes the dialog and does nothing more.
     */
    override fun showDialogA(
        message: String,
        okCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?,
        type: BaseView.DialogAType
    ) {
        writeDialog.openDialog(message)
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireMainActivity())
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(type.okLabel, PositiveClickListener(okCallback ?: {}))
            .setNegativeButton(type.cancelLabel, NegativeClickListener(cancelCallback ?: {}))
            .setOnDismissListener(TextDismissListener(this, message)).show()
    }

    /**
     * One decide button, with the same null-to-empty-lambda rule as showDialogA.
     */
    override fun showDialogB(
        message: String,
        okCallback: (() -> Unit)?
    ) {
        writeDialog.openDialog(message)
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireMainActivity())
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(localization.commonsDecide, DecideDialogClickListener(okCallback ?: {}))
            .setOnDismissListener(DecideDialogDismissListener(this, message)).show()
    }

    /**
     * Decide sits on the positive button, cancel on the negative and select on the neutral, each
     * with its own optional callback.
     */
    override fun showDialogF(
        message: String,
        okCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?,
        selectCallback: (() -> Unit)?
    ) {
        writeDialog.openDialog(message)
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireMainActivity())
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(localization.commonsDecide, SelectDialogDecideClickListener(okCallback ?: {}))
            .setNegativeButton(localization.commonsCancel, SelectDialogCancelClickListener(cancelCallback ?: {}))
            .setNeutralButton(localization.commonsSelect, SelectDialogSelectClickListener(selectCallback ?: {}))
            .setOnDismissListener(SelectDialogDismissListener(this, message)).show()
    }

    /**
     * The No label is on the positive button and runs cancelCallback, while Yes is on the negative
     * button and runs okCallback. The callback that runs follows the label, not the button role.
     */
    override fun showDialogE(
        message: String,
        okCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?
    ) {
        writeDialog.openDialog(message)
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireMainActivity())
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(localization.commonNo, YesNoDialogNoClickListener(cancelCallback ?: {}))
            .setNegativeButton(localization.commonYes, YesNoDialogYesClickListener(okCallback ?: {}))
            .setOnDismissListener(YesNoDialogDismissListener(this, message)).show()
    }

    /**
     * Works like showAlertDialog with canNotDelete false, except the builder takes this fragment's
     * context rather than MainActivity. It therefore needs no MainActivity, but requireContext
     * throws IllegalStateException when the fragment is detached.
     */
    override fun showDialogI(data: AlertDialogData) {
        writeDialog.openDialog(data.message)

        val builder = AlertDialog.Builder(requireContext())
            .setTitle(data.title)
            .setMessage(data.message)
            .setCancelable(false)

        data.positiveText?.let {
            builder.setPositiveButton(it, AlertDialogClickListener(data))
        }

        data.neutralText?.let {
            builder.setNeutralButton(it, AlertDialogNeutralClickListener(data))
        }

        data.negativeText?.let {
            builder.setNegativeButton(it, AlertDialogNegativeClickListener(data))
        }

        builder.setOnDismissListener(AlertDialogDismissListener(this, data))
        ETubeApplication.instance.currentAlertDialog = builder.show()
    }

    /**
     * Single button with caller-supplied text; a null callback makes the button only close the
     * dialog.
     */
    override fun showDialogG(message: String, buttonText: String, buttonClickCallback: (() -> Unit)?) {
        writeDialog.openDialog(message)
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireMainActivity())
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText, SingleButtonDialogClickListener(buttonClickCallback ?: {}))
            .setOnDismissListener(SingleButtonDialogDismissListener(this, message)).show()
    }

    /**
     * OK is placed on the negative button and Cancel on the positive one; each label still runs
     * its own callback.
     */
    override fun showDialogH(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?) {
        writeDialog.openDialog(message)
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireMainActivity())
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(localization.commonOK, SwappedOkClickListener(okCallback ?: {}))
            .setPositiveButton(localization.commonCancel, SwappedCancelClickListener(cancelCallback ?: {}))
            .setOnDismissListener(TitleDismissListener(this, message)).show()
    }

    /**
     * The dialog is built and shown inside the runOnActive block, not here. A null closed-callback
     * becomes an empty lambda.
     */
    override fun showIconTitleMessageDialogSuspending(
        icon: CommonImage,
        title: String,
        message: String,
        dialogClosedCallback: (() -> Unit)?,
        completion: () -> Unit
    ) = runOnActive(ImageInvoker(this, icon, title, message, dialogClosedCallback ?: {}, completion))

    override fun dismissIconTitleMessageDialogSuspending(completion: () -> Unit) =
        runOnActive(ImplActionInvoker(this, completion))

    /**
     * FLAG_NOT_TOUCHABLE stops the whole MainActivity window from receiving touch events until a
     * later call with true clears it. With no MainActivity, both branches return without changing
     * anything.
     */
    override fun setupUserInteractive(isEnabled: Boolean) {
        if (!isEnabled) {
            val window = getMainActivity()?.window ?: return
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            val window = getMainActivity()?.window ?: return
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * A fresh MutableLiveData replaces any earlier one, so observers left on a previous result
     * object hear nothing new. The observer is bound to this fragment's lifecycle, so LiveData
     * removes it when the fragment is destroyed.
     */
    override fun goToPassKeyInputScreen(onPassKeyInputResult: (PassKeyInputResult) -> Unit) {
        fragment.findNavController().navigate(R.id.action_global_passkeyInputDialogFragment)
        sharedViewModel.passKeyInputResult = MutableLiveData()
        sharedViewModel.passKeyInputResult?.observe(fragment, PassKeyInputObserver(onPassKeyInputResult))
    }

    /**
     * Not cancellable, so one of the two options has to be pressed unless code dismisses the
     * dialog. Each option reports a ConfirmPasskeyChangeResultType through the callback.
     */
    override fun confirmChangePasskey(
        onConfirmPasskeyChangeResult: (ConfirmPasskeyChangeResultType) -> Unit
    ) {
        val message = localization.dialog26ChangePasskeyMessage
        // Logged straight through DialogID under DIALOG_26; the dismiss handler closes the entry
        // with the same message and id.
        DialogID.openDialog(message, DialogID.DIALOG_26)
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(fragment.requireActivity())
                .setTitle(localization.m2Passkey)
                .setMessage(message)
                .setNegativeButton(
                    localization.dialog26ChangePasskeyOption2,
                    ResultClickListener(onConfirmPasskeyChangeResult)
                )
                .setPositiveButton(
                    localization.dialog26ChangePasskeyOption1,
                    SelectionClickListener(onConfirmPasskeyChangeResult)
                )
                .setCancelable(false)
                .setOnDismissListener(ChangePasskeyDismissListener(message))
                .show()
    }

    /**
     * Same pattern as passkey input, but the observer clears the value after delivering it (see
     * onPassKeyChangeResult).
     */
    override fun goToPasskeyChangeScreen(onPassKeyChangeResult: (PassKeyChangeResult) -> Unit) {
        fragment.findNavController().navigate(R.id.action_global_passkeyChangeFragment)
        sharedViewModel.passKeyChangeResult = MutableLiveData()
        sharedViewModel.passKeyChangeResult?.observe(fragment, PassKeyChangeObserver(onPassKeyChangeResult, this))
    }

    /**
     * If the shared progress dialog is already added, completion runs at once and nothing is shown
     * again. Otherwise the show, followed by completion, happens inside runOnActive.
     */
    override fun showProgressDialogSuspending(
        isCancellable: Boolean,
        message: String,
        completion: () -> Unit
    ) {
        if (progressDialog.isAdded) {
            completion()
            return
        }

        runOnActive(FlagTextInvoker(this, isCancellable, message, completion))
    }

    override fun dismissProgressDialogSuspending(completion: () -> Unit) =
        runOnActive(ImplCallbackInvoker(this, completion))

    /**
     * Uses the same progressDialog instance as showProgressDialogSuspending but shows it right
     * away, always non-cancellable, and logs DIALOG_248 instead of DIALOG_8. If the dialog is
     * already added it returns and keeps the current message.
     */
    override fun showFirmwareUpdateFinishedLoadingDialog(message: String) {
        if (progressDialog.isAdded) {
            return
        }

        progressDialog.isCancelable = false
        progressDialog.message = message
        writeDialog.openDialog("ProgressDialogFragment", DialogID.DIALOG_248)
        progressDialog.showNow(childFragmentManager, "ProgressDialogFragment")
    }

    /**
     * Ignored while the circle dialog is already added or when no MainActivity is current. The
     * activity is resolved here and passed into the block, which shows the dialog in that
     * activity's fragment manager; a null dimAmount is passed through unchanged.
     */
    override fun showProgressCircleDialogSuspending(
        isCancellable: Boolean,
        dimAmount: Float?,
        completion: () -> Unit
    ) {
        if (progressCircleDialog.isAdded) return

        val mainActivity = getMainActivity() ?: return
        runOnActive(ShowProgressCircleDialogInvoker(this, isCancellable, dimAmount, mainActivity, completion)::invoke)
    }

    /**
     * Writes straight to the lazy dialog, so the first call creates the instance even if the
     * dialog has never been shown.
     */
    override fun setProgressCircleDialogProgress(progress: Float) {
        progressCircleDialog.progress = progress
    }

    override fun setProgressCircleDialogMessage(message: String) {
        progressCircleDialog.message = message
    }

    override fun dismissProgressCircleDialogSuspending(completion: () -> Unit) =
        runOnActive(ImplFunctionInvoker(this, completion)::invoke)

    /**
     * A request made while the success dialog is added is ignored.
     */
    override fun showSuccessDialogSuspending(completion: () -> Unit) {
        if (successDialog.isAdded)
            return

        runOnActive(ShowSuccessDialogInvoker(this, completion)::invoke)
    }

    override fun dismissSuccessDialogSuspending(completion: () -> Unit) =
        runOnActive(DismissSuccessDialogInvoker(this, completion)::invoke)

    override fun dismissWirelessSwitchConfirmationDialogSuspending(completion: () -> Unit) =
        runOnActive(DismissWirelessSwitchDialogInvoker(this, completion)::invoke)

    /**
     * Does nothing when the fragment has no activity. Otherwise it shows the
     * outdated-app-or-firmware message under DIALOG_65 with a single OK button that runs onCancel.
     */
    override fun showFirmwareRestoreConfirmationAlert(onCancel: () -> Unit) {
        val context = fragment.activity ?: return

        DialogID.openDialog(
            localization.dialog65ApplicationOrFirmwareMayBeOutdatedMessage,
            DialogID.DIALOG_65
        )
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(context)
                .setMessage(localization.dialog65ApplicationOrFirmwareMayBeOutdatedMessage)
                .setPositiveButton(localization.commonOK, CancelClickListener(onCancel))
                .setCancelable(false)
                .setOnDismissListener(FirmwareRestoreDismissListener())
                .show()
    }

    override fun showUpdateAgreementDialog() {
        fragment.findNavController().navigate(NavGraphConnectionDirections.actionGlobalUpdateAgreementDialogFragment())
    }

    /**
     * Both optional callbacks default to empty lambdas; unlike the other Suspending calls, this
     * one takes no completion.
     */
    override fun showGuidanceDialogSuspending(
        title: String,
        message: String,
        buttonText: String,
        onDoNotAskViewTappedCallback: (() -> Unit)?,
        dialogClosedCallback: (() -> Unit)?
    ) = runOnActive(
        ShowGuidanceDialogInvoker(
            this, title, message, buttonText, onDoNotAskViewTappedCallback ?: {}, dialogClosedCallback ?: {}
        )::invoke
    )

    /**
     * Construction, logging and showing all happen inside runOnActive (see invokeWithImages).
     */
    override fun showWirelessSwitchConfirmationDialogSuspending(
        title: String,
        unitImage: CommonImage,
        successIcon: CommonImage,
        message: String,
        dialogClosedCallback: (() -> Unit)?,
        completion: () -> Unit
    ) = runOnActive(
        ImagesInvoker(this, title, unitImage, successIcon, message, dialogClosedCallback ?: {}, completion)
    )

    /**
     * Does nothing when no dialog exists or it is no longer added, so a success signal that
     * arrives after dismissal is dropped.
     */
    override fun showSuccessIconInWirelessSwitchConfirmationDialog() {
        wirelessSwitchConfirmationDialog?.let { dialog ->
            if (dialog.isAdded) dialog.showSuccessIconInWirelessSwitchConfirmationDialog()
        }
    }

    /**
     * Only a dialog that is still showing is dismissed.
     */
    override fun dismissConnectCancelConfirmationDialog() {
        connectCancelConfirmationAlert?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * With an okCallback, the dialog gets a press handler wrapping it; without one it is created
     * with no handler. The new instance replaces the field, so dismissConnectFHDialog can close
     * only the latest one.
     */
    override fun showConnectFHDialog(
        textMessage: String,
        textNotAsk: String,
        textOK: String,
        okCallback: (() -> Unit)?
    ) {
        connectFHDialog = okCallback?.let {
            ConnectFHDialogFragment.newInstance(
                textMessage = textMessage,
                textNotAsk = textNotAsk,
                textOK = textOK,
                btnOkPressedCallback = ConnectFHOkInvoker(okCallback)::invoke
            )
        } ?: run {
            ConnectFHDialogFragment.newInstance(
                textMessage = textMessage,
                textNotAsk = textNotAsk,
                textOK = textOK
            )
        }
        connectFHDialog.show(
            requireActivity().supportFragmentManager,
            "ConnectFHDialogFragment"
        )
    }

    override fun dismissConnectFHDialog() {
        if (::connectFHDialog.isInitialized) {
            connectFHDialog.closeDialog()
        }
    }

    /**
     * Kept in an application-wide field so dismissFhLowBatteryReminderDialog can close it from any
     * fragment; a second call overwrites the field with the new instance.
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
        ETubeApplication.instance.fhLowBatteryReminderDialogFragment =
            FHLowBatteryReminderDialogFragment.newInstance(
                textFhHint,
                textFhBatteryTitle,
                textMessage,
                textMaxBattery,
                dialogOKCallback,
                dialogClosedCallback,
                dialogClosedForErrorCallback
            )
        ETubeApplication.instance.fhLowBatteryReminderDialogFragment?.show(
            requireMainActivity().supportFragmentManager,
            "FHLowBatteryReminderDialogFragment"
        )
    }

    /**
     * Returns whether the dialog was added before the call. A stored dialog gets
     * closeDialogAndGoToCommonErrorFreeScreen whether or not it is added, and the field is left as
     * is. Example: nothing ever shown, so dialog is null, nothing is closed and the result is
     * false.
     */
    override fun dismissFhLowBatteryReminderDialog(): Boolean {
        val dialog = ETubeApplication.instance.fhLowBatteryReminderDialogFragment
        val isAdded = dialog?.isAdded ?: false
        dialog?.closeDialogAndGoToCommonErrorFreeScreen()
        return isAdded
    }

    override fun showFhLowBatteryReminderAfterConnectionDialog(
        textFhHint: String,
        textFhBatteryTitle: String,
        textMessage: String,
        textMaxBattery: String
    ): Boolean {
        // Showing a dialog after the state is saved would throw, so report that it was not shown
        if (requireActivity().supportFragmentManager.isStateSaved) {
            return false
        }
        FHLowBatteryReminderAfterConnectionDialogFragment.newInstance(
            textFhHint,
            textFhBatteryTitle,
            textMessage,
            textMaxBattery
        ).show(
            requireActivity().supportFragmentManager,
            "FhLowBatteryReminderAfterConnectionDialogFragment"
        )
        return true
    }

    override fun startTimer() {
        getMainActivity()?.startTimer()
    }

    override fun stopTimer() {
        getMainActivity()?.stopTimer()
    }

    /**
     * Navigates through the global help-detail action with the URL as its argument, then logs the
     * URL as a web-view visit.
     */
    override fun goToWebViewScreen(url: String) {
        findNavController().navigate(
            NavGraphHomeDirections.actionGlobalHelpDetailFragment(
                url
            )
        )
        Log.generateWebViewLog(url)
    }

    /**
     * Uses the view's NavController, so nothing happens before the view exists or after it is
     * destroyed.
     */
    override fun goBack() {
        view?.findNavController()?.popBackStack()
    }

    override fun goBackWebView() {

    }

    /**
     * The dialog has no buttons and is not cancellable, so the dismiss after delay(displayTime)
     * milliseconds is what closes it. That dismiss goes through the currentAlertDialog field
     * rather than the local builder result.
     */
    override suspend fun autoDismissDialog(message: String, displayTime: Long) {
        DialogID.openDialog(message)
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setCancelable(false)
            .setOnDismissListener(TextDialogDismissListener(message))
        ETubeApplication.instance.currentAlertDialog = builder.show()
        delay(displayTime)
        ETubeApplication.instance.currentAlertDialog?.dismiss()
    }

    override fun goToRestoreUnitDetectionErrorScreen() {
        val transitionAction = NavGraphConnectionDirections
            .actionGlobalRestoreUnitDetectionErrorFragment()
        fragment.findNavController().navigate(transitionAction)
    }

    override fun dismissKeyboard() {
        hideKeyboard()
    }

    override fun goToDualMiconErrorScreen() {
        fragment.findNavController().navigate(NavGraphConnectionDirections.actionGlobalDualMiconErrorFragment())
    }

    /**
     * The single item is wrapped in a one-element set for UpdateCheckTargets, and callback is
     * handed over inside an UpdateCheckCompleteListener. What start does with them is up to
     * UpdateCheckFragment.
     */
    override fun goToUpdateCheckScreen(updateCheckItem: UpdateCheckItems, callback: () -> Unit) {
        val listener = UpdateCheckCompleteListener(callback)
        UpdateCheckFragment(
            this,
            listener,
            UpdateCheckTargets(setOf(updateCheckItem))
        ).start()
    }

    override fun onFoundDevice(item: BleScannerDeviceItem) {
    }


    override fun onEnterForeground() {
    }

    override fun onChangeCurrentBikeConnectionState(state: BikeConnectionState) {
    }

    override fun onChangeBikeListConnectionState(
        state: BikeConnectionState,
        deviceAddress: String?
    ) {
    }

    override fun goToHomeScreen() {
        getMainActivity()?.goToHomeScreen()
    }

    /**
     * CHANGE_WIRELESS_UNIT only pops one destination. Any other type goes home first and then
     * navigates with a HomeFragment action, which a NavController accepts only when the current
     * destination defines that action; navCont is captured before goToHomeScreen runs.
     */
    override fun backToBleScannerScreen(transitionType: BleConnectionTransitionType) {
        val navCont = fragment.findNavController()
        when (transitionType) {
            BleConnectionTransitionType.CHANGE_WIRELESS_UNIT -> {
                goBack()
            }
            else -> {
                goToHomeScreen()
                navCont.navigate(
                    HomeFragmentDirections.actionHomeFragmentToBleScannerFragment(
                        transitionType
                    )
                )
            }
        }
    }

    override fun goToCommonErrorAScreen(type: CommonErrorAType) {
        getMainActivity()?.goToCommonErrorAScreen(type)
    }

    override fun goToCommonErrorFreeScreen(
        message: String,
        subViewType: CommonErrorFactory.SubViewType
    ) {
        getMainActivity()?.goToCommonErrorFreeScreen(message, subViewType)
    }

    /**
     * Unlike the overload above, this builds the directions itself, with commonsError as the title
     * part, the caller's message and the button type. The factory result is cast to NavDirections,
     * and any other type throws ClassCastException.
     */
    override fun goToCommonErrorFreeScreen(
        message: String,
        buttonType: CommonErrorButtonType
    ) {
        val errorMessage = localization.commonsError
        val action = deps.commonErrorFactory.createFree(errorMessage, message, buttonType) as NavDirections
        findNavController().navigate(action)
    }

    override fun goToCommonErrorFreeScreenWithApplicationSetting(
        title: String,
        message: String,
        btnType: CommonErrorButtonType
    ) {
        getMainActivity()?.goToCommonErrorFreeScreenWithApplicationSetting(title, message, btnType)
    }

    /**
     * The fresh onErrorDialogClosed LiveData is observed before navigating. Every Unit posted to
     * it runs callback, each time, while this fragment is started. Navigation uses the BLE button
     * type.
     */
    override fun goToCommonErrorBScreen(message: String, callback: (() -> Unit)?) {
        sharedViewModel.onErrorDialogClosed = MutableLiveData()
        sharedViewModel.onErrorDialogClosed?.observe(this, UnitObserver(callback ?: {}))

        val action = deps.commonErrorFactory.createB(message, CommonErrorButtonType.BLE) as NavDirections
        findNavController().navigate(action)
    }

    /**
     * The error is stored on the shared model, and a fresh result LiveData is created and observed
     * before navigating. Results are handled in onCompatibilityErrorResult.
     */
    override fun goToCompatibilityErrorScreen(
        error: UnitsCompatibilityValidator.Error,
        onFinishCompatibilityError: (CompatibilityErrorResultType) -> Unit,
        onCompatibilityErrorResult: (CompatibilityErrorResultType) -> Unit,
        goneBikeConnectingDialog: () -> Unit
    ) {
        sharedViewModel.compatibilityError = error
        sharedViewModel.compatibilityErrorResult = MutableLiveData()

        val result = sharedViewModel.compatibilityErrorResult
        if (result == null) {
            fragment.findNavController().navigate(R.id.action_global_compatibilityErrorFragment)
            return
        }
        result.observe(
            fragment,
            CompatibilityErrorObserver(
                onFinishCompatibilityError,
                onCompatibilityErrorResult,
                goneBikeConnectingDialog,
                this
            )
        )
        fragment.findNavController().navigate(R.id.action_global_compatibilityErrorFragment)
    }


    /**
     * Returns this, so fragment.findNavController() and findNavController() in this class reach
     * the same controller.
     */
    override val fragment: Fragment get() = this

    /**
     * Hands the URL to whatever activity handles ACTION_VIEW for it, started from MainActivity;
     * with no MainActivity nothing opens.
     */
    override fun openUrl(url: String) {
        val uri: Uri = Uri.parse(url)
        val intent = Intent(
            Intent.ACTION_VIEW,
            uri
        )
        getMainActivity()?.startActivity(intent)
    }

    /**
     * Same intent as openUrl, plus a web-view log entry, which is written even when no
     * MainActivity was found.
     */
    override fun showWebPage(url: String) {
        val uri: Uri = Uri.parse(url)
        val intent = Intent(
            Intent.ACTION_VIEW,
            uri
        )
        getMainActivity()?.startActivity(intent)
        Log.generateWebViewLog(url)
    }

    /**
     * The bodies of this class's dialog buttons, dismiss listeners, observers and runOnActive
     * blocks. The listener classes beside this one capture their values and call these.
     */
    companion object {
        @JvmStatic
        fun readSharedViewModel(impl: CommonFragmentImpl) = with(impl) {
            // The !! assertion throws NullPointerException when the current activity is not a
            // MainActivity.
            getMainActivity()!!.sharedViewModel
        }

        @JvmStatic
        fun newProgressDialog() = ProgressDialogFragment.newInstance()

        @JvmStatic
        fun newProgressCircleDialog() = ProgressCircleDialogFragment.newInstance()

        @JvmStatic
        fun newSuccessDialog() = SuccessDialogFragment.newInstance()

        // showAlertDialog

        @JvmStatic
        fun onAlertPositiveClick(data: AlertDialogData, dialog: DialogInterface?, which: Int) {
            // The click arguments are not used; a null positiveCallback makes the press only close
            // the dialog.
            data.positiveCallback?.invoke()
        }

        @JvmStatic
        fun onAlertNeutralClick(data: AlertDialogData, dialog: DialogInterface?, which: Int) =
            data.neutralCallback?.invoke()

        @JvmStatic
        fun onAlertNegativeClick(data: AlertDialogData, dialog: DialogInterface?, which: Int) =
            data.negativeCallback?.invoke()

        @JvmStatic
        fun onAlertDismiss(impl: CommonFragmentImpl, data: AlertDialogData, dialog: DialogInterface?) =
            with(impl) {
                // Closes the log entry with the same message the open entry used in
                // showAlertDialog or showDialogI.
                writeDialog.closeDialog(data.message)
            }

        // showCommonErrorDialog

        @JvmStatic
        fun onCommonErrorOkClick(
            impl: CommonFragmentImpl,
            shouldGoToHomeScreen: Boolean,
            dialog: DialogInterface?,
            which: Int
        ) = with(impl) {
            // Walks from MainActivity's view model to the fragment held by currentFragment; a
            // missing activity, value or fragment makes the chain null. Example:
            // shouldGoToHomeScreen is true and navCont is null, so null is not a HomeFragment and
            // goToHomeScreen runs, which itself does nothing without a MainActivity.
            val navCont = getMainActivity()
                ?.viewModel
                ?.currentFragment?.value?.fragment
            if (navCont !is HomeFragment && shouldGoToHomeScreen) {
                goToHomeScreen()
            }
        }

        @JvmStatic
        fun onCommonErrorDismiss(impl: CommonFragmentImpl, message: String, dialog: DialogInterface?) =
            with(impl) {
                writeDialog.closeDialog(message)
            }

        // showDialogA

        @JvmStatic
        fun onPositiveClick(okCallback: () -> Unit, dialog: DialogInterface, which: Int) = okCallback.invoke()

        @JvmStatic
        fun onNegativeClick(cancelCallback: () -> Unit, dialog: DialogInterface, which: Int) = cancelCallback.invoke()

        /**
         * Each dismiss handler from here on writes the close entry with the message its dialog was
         * opened with, keeping open and close entries paired by text.
         */
        @JvmStatic
        fun onTextDismiss(impl: CommonFragmentImpl, message: String, dialog: DialogInterface) = with(impl) {
            writeDialog.closeDialog(message)
        }

        // showDialogB

        @JvmStatic
        fun onDecideDialogClick(okCallback: () -> Any?, dialog: DialogInterface?, which: Int) =
            okCallback.invoke()

        @JvmStatic
        fun onDecideDialogDismiss(impl: CommonFragmentImpl, message: String, dialog: DialogInterface?) =
            with(impl) {
                writeDialog.closeDialog(message)
            }

        // showDialogF

        @JvmStatic
        fun onSelectDialogDecideClick(okCallback: () -> Any?, dialog: DialogInterface?, which: Int) =
            okCallback.invoke()

        @JvmStatic
        fun onSelectDialogCancelClick(cancelCallback: () -> Any?, dialog: DialogInterface?, which: Int) =
            cancelCallback.invoke()

        @JvmStatic
        fun onSelectDialogSelectClick(selectCallback: () -> Any?, dialog: DialogInterface?, which: Int) =
            selectCallback.invoke()

        @JvmStatic
        fun onSelectDialogDismiss(impl: CommonFragmentImpl, message: String, dialog: DialogInterface?) =
            with(impl) {
                writeDialog.closeDialog(message)
            }

        // showDialogE

        @JvmStatic
        fun onYesNoDialogNoClick(cancelCallback: () -> Any?, dialog: DialogInterface?, which: Int) =
            cancelCallback.invoke()

        @JvmStatic
        fun onYesNoDialogYesClick(okCallback: () -> Any?, dialog: DialogInterface?, which: Int) =
            okCallback.invoke()

        @JvmStatic
        fun onYesNoDialogDismiss(impl: CommonFragmentImpl, message: String, dialog: DialogInterface?) =
            with(impl) {
                writeDialog.closeDialog(message)
            }

        // showDialogI

        @JvmStatic
        fun onAlertDialogClick(data: AlertDialogData, dialog: DialogInterface, which: Int) =
            data.positiveCallback?.invoke()

        @JvmStatic
        fun onAlertDialogNeutralClick(data: AlertDialogData, dialog: DialogInterface?, which: Int) =
            data.neutralCallback?.invoke()

        @JvmStatic
        fun onAlertDialogNegativeClick(data: AlertDialogData, dialog: DialogInterface?, which: Int) =
            data.negativeCallback?.invoke()

        @JvmStatic
        fun onAlertDialogDismiss(impl: CommonFragmentImpl, data: AlertDialogData, dialog: DialogInterface) = with(impl) {
            writeDialog.closeDialog(data.message)
        }

        // showDialogG

        @JvmStatic
        fun onSingleButtonDialogClick(buttonClickCallback: () -> Any?, dialog: DialogInterface?, which: Int) =
            buttonClickCallback.invoke()

        @JvmStatic
        fun onSingleButtonDialogDismiss(impl: CommonFragmentImpl, message: String, dialog: DialogInterface?) =
            with(impl) {
                writeDialog.closeDialog(message)
            }

        // showDialogH

        @JvmStatic
        fun onSwappedOkClick(okCallback: () -> Any?, dialog: DialogInterface?, which: Int) =
            okCallback.invoke()

        @JvmStatic
        fun onSwappedCancelClick(cancelCallback: () -> Any?, dialog: DialogInterface?, which: Int) =
            cancelCallback.invoke()

        @JvmStatic
        fun onTitleDismiss(impl: CommonFragmentImpl, message: String, dialog: DialogInterface) = with(impl) {
            writeDialog.closeDialog(message)
        }

        // showIconTitleMessageDialogSuspending

        @JvmStatic
        fun invokeWithImage(
            impl: CommonFragmentImpl,
            icon: CommonImage,
            title: String,
            message: String,
            dialogClosedCallback: () -> Unit,
            completion: () -> Unit
        ) = with(impl) {
            // The new instance replaces the field before it is shown, so a later dismiss acts on
            // this one.
            iconTitleMessageDialog = IconTitleMessageDialogFragment.newInstance(
                icon = icon,
                title = title,
                message = message,
                dialogClosedCallback = dialogClosedCallback
            )

            writeDialog.openDialog(message)
            iconTitleMessageDialog?.show(
                requireActivity().supportFragmentManager,
                "BikeConnectingDialogFragment"
            )
            // Completion runs as soon as show is requested, not when the user closes the dialog;
            // closing is reported only through dialogClosedCallback.
            completion()
        }

        // dismissIconTitleMessageDialogSuspending

        @JvmStatic
        fun invokeImplAction(impl: CommonFragmentImpl, completion: () -> Unit) = with(impl) {
            // Not added, or never created: only completion runs, so the caller's continuation
            // proceeds and no close entry is written.
            if (iconTitleMessageDialog?.isAdded != true) {
                completion()
                return@with
            }
            writeDialog.closeDialog("IconTitleMessageDialog")
            // dismissAllowingStateLoss does not throw when the activity state has already been
            // saved, unlike dismiss.
            iconTitleMessageDialog?.dismissAllowingStateLoss()
            completion()
        }

        // goToPassKeyInputScreen

        @JvmStatic
        fun onPassKeyInputResult(onPassKeyInputResult: (PassKeyInputResult) -> Unit, result: PassKeyInputResult) {
            onPassKeyInputResult.invoke(result)
        }

        // confirmChangePasskey

        @JvmStatic
        fun onResultClick(
            onConfirmPasskeyChangeResult: (ConfirmPasskeyChangeResultType) -> Unit,
            dialog: DialogInterface,
            which: Int
        ) {
            // Reports CHANGE_PASSKEY; the handler below reports LATER.
            onConfirmPasskeyChangeResult.invoke(
                ConfirmPasskeyChangeResultType.CHANGE_PASSKEY
            )
        }

        @JvmStatic
        fun onSelectionClick(
            onConfirmPasskeyChangeResult: (ConfirmPasskeyChangeResultType) -> Unit,
            dialog: DialogInterface,
            which: Int
        ) {
            onConfirmPasskeyChangeResult.invoke(ConfirmPasskeyChangeResultType.LATER)
        }

        @JvmStatic
        fun onChangePasskeyDismiss(message: String, dialog: DialogInterface?) {
            DialogID.closeDialog(message, DialogID.DIALOG_26)
        }

        // goToPasskeyChangeScreen

        @JvmStatic
        fun onPassKeyChangeResult(
            onPassKeyChangeResult: (PassKeyChangeResult) -> Unit,
            impl: CommonFragmentImpl,
            it: PassKeyChangeResult?
        ) = with(impl) {
            // Null is skipped because this handler resets the value to null after delivery.
            // LiveData hands the latest value to an observer again when it becomes active, and the
            // reset keeps that from repeating a result. Example: result A is delivered and the
            // value becomes null, so on the next resume the observer sees null and returns.
            if (it == null) return@with
            onPassKeyChangeResult.invoke(it)
            sharedViewModel.passKeyChangeResult?.value = null
        }

        // showProgressDialogSuspending

        @JvmStatic
        fun invokeWithFlagAndText(
            impl: CommonFragmentImpl,
            isCancellable: Boolean,
            message: String,
            completion: () -> Unit
        ) = with(impl) {
            // Properties are set before showNow so the dialog opens with them. showNow commits
            // synchronously, so isAdded is already true when completion runs and a repeated show
            // takes the early path.
            progressDialog.isCancelable = isCancellable
            progressDialog.message = message
            // Opened under DIALOG_8; invokeImplCallback closes with the same text and id.
            writeDialog.openDialog("ProgressDialogFragment", DialogID.DIALOG_8)
            progressDialog.showNow(childFragmentManager, "ProgressDialogFragment")
            completion()
        }

        // dismissProgressDialogSuspending

        @JvmStatic
        fun invokeImplCallback(impl: CommonFragmentImpl, completion: () -> Unit) = with(impl) {
            // Not added: completion only, with no close entry, so a dismiss without a prior show
            // leaves the log unchanged.
            if (progressDialog.isAdded.not()) {
                completion()
                return@with
            }
            writeDialog.closeDialog("ProgressDialogFragment", DialogID.DIALOG_8)
            progressDialog.dismiss()
            completion()
        }

        // showProgressCircleDialogSuspending

        @JvmStatic
        fun invokeShowProgressCircleDialog(
            impl: CommonFragmentImpl,
            isCancellable: Boolean,
            dimAmount: Float?,
            mainActivity: MainActivity,
            completion: () -> Any?
        ) = with(impl) {
            // Settings are applied before show; this entry is logged by text alone, with no
            // DialogID constant, and closed the same way in invokeImplFunction.
            progressCircleDialog.isCancelable = isCancellable
            progressCircleDialog.dimAmount = dimAmount
            writeDialog.openDialog("ProgressCircleDialogFragment")
            progressCircleDialog.show(mainActivity.supportFragmentManager, "ProgressCircleDialogFragment")
            completion()
        }

        // dismissProgressCircleDialogSuspending

        @JvmStatic
        fun invokeImplFunction(impl: CommonFragmentImpl, completion: () -> Any?) = with(impl) {
            // Same pattern as the progress dialog: completion always runs, and the close entry and
            // dismiss happen only for an added dialog.
            if (progressCircleDialog.isAdded.not()) {
                completion()
                return@with
            }
            writeDialog.closeDialog("ProgressCircleDialogFragment")
            progressCircleDialog.dismiss()
            completion()
        }

        // showSuccessDialogSuspending

        @JvmStatic
        fun invokeShowSuccessDialog(impl: CommonFragmentImpl, completion: () -> Any?) = with(impl) {
            // Logged as DIALOG_9 and shown in the activity's fragment manager; the dismiss handler
            // closes the entry with the same id.
            writeDialog.openDialog("SuccessDialogFragment", DialogID.DIALOG_9)
            successDialog.show(requireActivity().supportFragmentManager, "SuccessDialogFragment")
            completion()
        }

        // dismissSuccessDialogSuspending

        @JvmStatic
        fun invokeDismissSuccessDialog(impl: CommonFragmentImpl, completion: () -> Any?) = with(impl) {
            if (successDialog.isAdded.not()) {
                completion()
                return@with
            }
            writeDialog.closeDialog("SuccessDialogFragment", DialogID.DIALOG_9)
            successDialog.dismiss()
            completion()
        }

        /**
         * dismissWirelessSwitchConfirmationDialogSuspending: the field is copied to a local so the
         * smart cast holds after the isAdded check.
         */
        @JvmStatic
        fun invokeDismissWirelessSwitchDialog(impl: CommonFragmentImpl, completion: () -> Any?) = with(impl) {
            val dialog = wirelessSwitchConfirmationDialog
            // A missing dialog and a no-longer-added one both take this early path with completion
            // only.
            if (dialog?.isAdded != true) {
                completion()
                return@with
            }
            writeDialog.closeDialog("WirelessSwitchConfirmationDialogFragment", DialogID.DIALOG_113)
            dialog.dismissAllowingStateLoss()
            completion()
        }

        // showFirmwareRestoreConfirmationAlert

        @JvmStatic
        fun onCancelClick(onCancel: () -> Unit, dialog: DialogInterface, which: Int) = onCancel.invoke()

        @JvmStatic
        fun onFirmwareRestoreDismiss(dialog: DialogInterface?) {
            // The message is read again from localization rather than captured, and it matches the
            // DIALOG_65 open entry in showFirmwareRestoreConfirmationAlert.
            DialogID.closeDialog(
                localization.dialog65ApplicationOrFirmwareMayBeOutdatedMessage,
                DialogID.DIALOG_65
            )
        }

        // showGuidanceDialogSuspending

        @JvmStatic
        fun invokeShowGuidanceDialog(
            impl: CommonFragmentImpl,
            title: String,
            message: String,
            buttonText: String,
            onDoNotAskViewTappedCallback: () -> Any?,
            dialogClosedCallback: () -> Any?
        ) = with(impl) {

            // Callbacks are passed as invoke references. The dialog is shown with no completion
            // step and no DialogID entry.
            guidanceDialogFragment = GuidanceDialogFragment.newInstance(
                title = title,
                message = message,
                buttonText = buttonText,
                onDoNotAskViewTappedCallback = onDoNotAskViewTappedCallback::invoke,
                dialogClosedCallback = dialogClosedCallback::invoke
            )
            guidanceDialogFragment?.show(
                requireActivity().supportFragmentManager,
                "GuidanceDialogFragment"
            )
        }

        // showWirelessSwitchConfirmationDialogSuspending

        @JvmStatic
        fun invokeWithImages(
            impl: CommonFragmentImpl,
            title: String,
            unitImage: CommonImage,
            successIcon: CommonImage,
            message: String,
            dialogClosedCallback: () -> Unit,
            completion: () -> Unit
        ) = with(impl) {
            wirelessSwitchConfirmationDialog =
                WirelessSwitchConfirmationDialogFragment.newInstance(
                    title = title,
                    unitImage = unitImage,
                    successIcon = successIcon,
                    message = message,
                    dialogClosedCallback = dialogClosedCallback
                )
            // The open text prefixes the message with the dialog name under DIALOG_113.
            writeDialog.openDialog(
                "WirelessSwitchConfirmationDialogFragment" + message,
                DialogID.DIALOG_113
            )
            wirelessSwitchConfirmationDialog?.show(
                requireActivity().supportFragmentManager,
                "WirelessSwitchConfirmationDialogFragment"
            )
            // Completion follows the show request at once, not the user closing the dialog.
            completion()
        }

        // showConnectFHDialog

        @JvmStatic
        fun onConnectFHOkPressed(okCallback: () -> Any?) = okCallback.invoke()

        // autoDismissDialog

        @JvmStatic
        fun onTextDialogDismiss(message: String, dialog: DialogInterface) = DialogID.closeDialog(message)

        // goToCommonErrorBScreen

        @JvmStatic
        fun onUnitChanged(callback: () -> Unit, value: Unit) {
            // Runs for every Unit posted; the value itself carries nothing.
            callback.invoke()
        }

        // goToCompatibilityErrorScreen

        @JvmStatic
        fun onCompatibilityErrorResult(
            onFinishCompatibilityError: (CompatibilityErrorResultType) -> Unit,
            onCompatibilityErrorResult: (CompatibilityErrorResultType) -> Unit,
            goneBikeConnectingDialog: () -> Unit,
            impl: CommonFragmentImpl,
            it: CompatibilityErrorResultType?
        ) = with(impl) {
            // Null is the reset value written at the end of this handler, so it is skipped.
            if (it == null) return@with

            // Both callbacks receive the same result, with the finish callback first.
            onFinishCompatibilityError(it)
            onCompatibilityErrorResult(it)

            // Only CANCEL also runs goneBikeConnectingDialog; any other result skips it.
            if (it == CompatibilityErrorResultType.CANCEL) {
                goneBikeConnectingDialog.invoke()
            }
            // Clearing the value stops LiveData from handing the same result to this observer
            // again when the fragment becomes active once more.
            sharedViewModel.compatibilityErrorResult?.value = null
        }
    }
}
