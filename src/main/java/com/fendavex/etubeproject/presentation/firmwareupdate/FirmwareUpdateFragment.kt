/*
 * Shows the firmware update list for the connected units and relays the user's taps and lifecycle
 * events as actions to the shared AppStore. It also implements FirmwareUpdateView, so the store
 * can push list contents, button state, dialogs and navigation back onto the screen. onCreateView
 * builds the adapter with callbacks that dispatch item actions, then dispatches OnCreate with the
 * fragment itself as the view. From onResume to onPause the fragment collects store side effects
 * and starts an update check whose listener feeds the results back into the store. The bike top
 * and power meter top screens host it as a child and drive its resume through the child callbacks.
 */
package com.fendavex.etubeproject.presentation.firmwareupdate

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.NavGraphConnectionDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.ContentRowButtonDialogBinding
import com.fendavex.etubeproject.databinding.FragmentFirmwareUpdateBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.biketop.BikeTopChildFragment
import com.fendavex.etubeproject.presentation.biketop.BikeTopFragmentDirections
import com.fendavex.etubeproject.presentation.powermetertop.PowerMeterTopChildFragment
import com.fendavex.etubeproject.presentation.powermetertop.PowerMeterTopFragmentDirections
import com.fendavex.etubeproject.presentation.switchrecognition.SwitchRecognitionDialogFragment
import com.fendavex.etubeproject.presentation.updatecautiondialog.UpdateCautionDialogFragment
import com.fendavex.etubeproject.presentation.updatecheck.UpdateCheckFragment
import com.fendavex.etubeproject.presentation.updatecheck.UpdateCheckListener
import com.fendavex.etubeproject.presentation.updatecheck.item.UpdateCheckTargets
import com.fendavex.etubeproject.sharedcode.app.AppStore
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction.OnBikeConnected
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction.OnCompleteDownloadFirmwareFile
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction.OnCompleteUpdateCheck
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction.OnCreate
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction.OnDestroy
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction.OnEnterForeground
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction.OnFinishSwitchRecognition
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction.OnLongTapItem
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction.OnPause
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction.OnResume
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction.OnSelectFirmwareChangeMenu
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction.OnTapCancelUpdateDialogCancelButton
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction.OnTapDisconnectButton
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction.OnTapItem
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction.OnTapUnitImage
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction.OnTapUpdateButton
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction.ShouldStartLatestUpdateCheck
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateSideEffect
import com.fendavex.etubeproject.sharedcode.domain.model.PowerMeterWirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionParams
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.InvalidFirmwareInfo
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareUpdateDebugMenu
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareUpdateView
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject

/**
 * Delegating to a Main-dispatcher scope means the side-effect collector launched in onResume runs
 * on the main thread, so it can touch views and start dialogs directly.
 */
class FirmwareUpdateFragment : BaseFragment(), FirmwareUpdateView, BikeTopChildFragment,
    PowerMeterTopChildFragment, CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentFirmwareUpdateBinding? = null

    /**
     * Stays nullable so that store callbacks arriving after the view is destroyed fall through the
     * safe calls and do nothing.
     */
    private val binding get() = _binding

    override var onBackPressedCallback: OnBackPressedCallback? = null

    /**
     * Defaults to false and is set only by the two-argument newInstance. It chooses viewID and
     * isPowerMeterScreen, and it is passed to the store in OnCreate.
     */
    private var shouldShowOnlyPowerMeter = false

    /**
     * Held until onCreateView, where it is handed to the store inside OnCreate.
     */
    private var shouldShowAccuracyStepScreen = false

    /**
     * Holds the side-effect collection started in onResume. onPause cancels it, so effects are
     * handled only while the fragment is resumed.
     */
    private var effectJob: Job? = null

    private val store by inject<AppStore>()

    /**
     * For example, a fragment made with newInstance(true, false) reports M11_002, and one made
     * with the single-argument factory reports M4_001.
     */
    override val viewID get() = if (shouldShowOnlyPowerMeter) ViewID.M11_002 else ViewID.M4_001

    override val shouldShowDefaultToolbar get() = false

    /**
     * Assigned in onCreateView; calling updateItems before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: FirmwareUpdateAdapter

    // static
    companion object {
        /**
         * Leaves shouldShowOnlyPowerMeter at false, so the screen runs in bike mode.
         */
        fun newInstance(
            shouldShowAccuracyStepScreen: Boolean
        ): FirmwareUpdateFragment = FirmwareUpdateFragment().also {
            it.shouldShowAccuracyStepScreen = shouldShowAccuracyStepScreen
        }

        /**
         * Sets both flags before the fragment is attached; onCreateView reads them when it builds
         * the OnCreate action.
         */
        fun newInstance(
            shouldShowOnlyPowerMeter: Boolean,
            shouldShowAccuracyStepScreen: Boolean,
        ): FirmwareUpdateFragment = FirmwareUpdateFragment().also {
            it.shouldShowOnlyPowerMeter = shouldShowOnlyPowerMeter
            it.shouldShowAccuracyStepScreen = shouldShowAccuracyStepScreen
        }
    }

    // override method
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_firmware_update, container, false).also {
        _binding = FragmentFirmwareUpdateBinding.bind(it)
        // The three callbacks, in order, handle a row tap, a tap on the unit image and a long tap.
        // Each one wraps the item in its store action.
        adapter = FirmwareUpdateAdapter(
            { item -> store.dispatch(OnTapItem(item)) },
            { item -> store.dispatch(OnTapUnitImage(item)) },
            { item -> store.dispatch(OnLongTapItem(item)) },
        )
        binding?.recycler?.layoutManager = LinearLayoutManager(requireActivity())
        binding?.recycler?.adapter = adapter
        // Dispatched after the adapter is assigned, so a view callback the store makes while
        // handling OnCreate can reach updateItems safely.
        store.dispatch(
            OnCreate(
                view = this,
                powerMeterTopListener = sharedViewModel.powerMeterTopListener,
                shouldShowOnlyPowerMeter = shouldShowOnlyPowerMeter,
                shouldShowAccuracyStepScreen = shouldShowAccuracyStepScreen,
            )
        )
        binding?.buttonFirmwareUpdate?.setSafeClickListener {
            store.dispatch(OnTapUpdateButton)
        }
        // The disconnect button starts hidden and is shown only when the store calls
        // setDisconnectButtonVisible.
        binding?.buttonDisconnect?.apply {
            visibility = View.GONE
            text = localization.commonDisconnect
            setSafeClickListener {
                store.dispatch(OnTapDisconnectButton)
            }
        }
    }

    /**
     * Tied to the fragment's own destruction, not its view's, so the store is told only once the
     * fragment is gone for good.
     */
    override fun onDestroy() {
        super.onDestroy()
        store.dispatch(OnDestroy)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        this._binding = null
    }

    override fun onResume() {
        super.onResume()

        // A fresh collector is launched on every resume. Only StartTargetsUpdateCheck is handled,
        // and it starts the update check flow.
        effectJob = store.observeSideEffect()
            .onEach { sideEffect ->
                when (sideEffect) {
                    is FirmwareUpdateSideEffect.StartTargetsUpdateCheck -> {
                        startTargetsUpdateCheck(
                            shouldNotifyFirmwareUpdateOfConnectingUnit = sideEffect.shouldNotifyFirmwareUpdateOfConnectingUnit,
                            targets = sideEffect.targets,
                            invalidFirmwareInfo = sideEffect.invalidFirmwareInfo,
                        )
                    }
                }
            }
            .launchIn(this)

        // Dispatched on every resume of this fragment; onPowerMeterTopChildResume dispatches it as
        // well when the power meter parent resumes.
        store.dispatch(OnEnterForeground)
    }

    override fun onPause() {
        super.onPause()
        // Stopping the collector first means side effects emitted while paused are not acted on
        // here.
        effectJob?.cancel()
        store.dispatch(OnPause)
    }

    // interface method
    override val isPowerMeterScreen: Boolean get() = shouldShowOnlyPowerMeter

    /**
     * Returns at once when the firmware file is already downloaded. Otherwise it asks the store
     * for a firmware-only latest update check, passing true as the first argument.
     */
    override fun onBikeTopChildStateChanged() {
        val downloaded = repository.isFirmwareFileDownloadCompleted
        if (downloaded) return

        store.dispatch(ShouldStartLatestUpdateCheck(true, setOf(UpdateCheckItems.FIRMWARE_ONLY)))
    }

    /**
     * Forwards to the shared bike-top delegate; nothing happens when no delegate is set.
     */
    override fun onBikeConnected() {
        sharedViewModel.bikeTopChildDelegate?.bikeTopChildDelegateOnBikeConnected()
    }

    override fun onChangeCurrentBikeConnectionState(state: BikeConnectionState) {
        sharedViewModel.bikeTopChildDelegate?.bikeTopChildDelegateOnChangeBikeConnectionState(state)
    }

    override fun updateDisconnectButtonVisibilityWhenBackgroundConnection(isVisible: Boolean) {

    }

    override fun goToFirmwareSelectScreen() {
        val action = BikeTopFragmentDirections.actionBikeTopFragmentToFirmwareSelectFragment()
        findNavController().navigate(action)
    }

    /**
     * Opens the URL in whatever activity handles ACTION_VIEW. If no activity can handle it,
     * startActivity throws ActivityNotFoundException.
     */
    override fun goToUpdateDetail(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Does nothing when the fragment has no view, because the NavController is looked up from the
     * view.
     */
    override fun goToRestoreUnitDetectionErrorScreen() {
        val action =
            NavGraphConnectionDirections.actionGlobalDetailDiagnosisFragment()
        view?.findNavController()?.navigate(action)
    }

    override fun onBikeTopChildBikeConnected() {
        store.dispatch(OnBikeConnected)
    }

    /**
     * Applies the FW background to the parent when the parent is a BaseFragment, and to this
     * fragment in every case.
     */
    private fun setBackgroundImage() {
        when (val parentFragment: Fragment? = parentFragment) {
            is BaseFragment -> parentFragment.setBackgroundImage(BackgroundImageType.FW)
            else -> {}
        }
        this.setBackgroundImage(BackgroundImageType.FW)
    }

    /**
     * The bike-top path only dispatches OnResume, while the power meter path also sets the
     * background and dispatches OnEnterForeground.
     */
    override fun onBikeTopChildResume() {
        store.dispatch(OnResume(this@FirmwareUpdateFragment))
    }

    override fun onPowerMeterTopChildResume() {
        setBackgroundImage()
        store.dispatch(OnResume(this@FirmwareUpdateFragment))
        store.dispatch(OnEnterForeground)
    }

    /**
     * Opens the communication setting screen with PowerMeterWirelessMode.OFF as its argument.
     */
    override fun goToCommunicationSettingScreen() {
        val action = PowerMeterTopFragmentDirections
            .actionPowerMeterTopFragmentToPowerMeterCommunicationSettingFragment(
                PowerMeterWirelessMode.OFF
            )
        view?.findNavController()?.navigate(action)
    }

    override fun goToZeroOffsetSettingScreen() {
        findNavController().navigate(R.id.action_powerMeterTopFragment_to_powerMeterZeroOffsetFragment)
    }

    override fun goToCheckAccuracyStepScreenFromPowerMeterTopView() {
        findNavController().navigate(R.id.action_powerMeterTopFragment_to_customizePowerAccuracyStepFragment)
    }

    override fun goToCheckAccuracyStepScreenFromBikeTopView() {
        findNavController().navigate(R.id.action_bikeTopFragment_to_customizePowerAccuracyStepFragment)
    }

    /**
     * Replaces the adapter's sections and version type together, so rows are drawn with the type
     * that matches them.
     */
    override fun updateItems(items: ListSections, type: FirmwareVersionType) {
        adapter.listItems = items
        adapter.firmwareUpdateVersionType = type
    }

    override fun showDebugMenuDialog(
        title: String,
        menues: List<FirmwareUpdateDebugMenu>,
        item: FirmwareUpdateItem,
    ) {
        // The row labels are the titles of every FirmwareUpdateDebugMenu value, and the tapped
        // row's index is used to look up menues.
        val items: Array<CharSequence> = FirmwareUpdateDebugMenu.values().map { it.title }
            .toTypedArray<CharSequence>()
        // Opened with the title before the dialog shows and closed with the same title in the
        // dismiss listener, so both calls refer to the same dialog. The dialog cannot be
        // cancelled, so only choosing a row or pressing Cancel closes it.
        DialogID.openDialog(title)
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setTitle(title)
            .setItems(items) { _, which ->
                store.dispatch(
                    OnSelectFirmwareChangeMenu(
                        menues[which],
                        item,
                    )
                )
            }
            .setNegativeButton(localization.commonsCancel) { _, _ ->

            }.setOnDismissListener {
                DialogID.closeDialog(title)
            }.show()
    }

    /**
     * The positive button, labelled with the cancel text, dispatches the cancel-update action. The
     * negative back button only closes the dialog.
     */
    override fun showCancelUpdateDialog() {
        val message = localization.dialog07CancelUpdateMessage
        // Logged with DIALOG_7 and the message, and closed with the same pair when the dialog is
        // dismissed.
        DialogID.openDialog(
            message = message,
            dialogId = DialogID.DIALOG_7,
        )
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(localization.commonCancel) { _: DialogInterface, _: Int ->
                store.dispatch(OnTapCancelUpdateDialogCancelButton)
            }
            .setNegativeButton(localization.commonBack) { _: DialogInterface, _: Int ->
                // do nothing
            }
            .setOnDismissListener {
                DialogID.closeDialog(message = message, dialogId = DialogID.DIALOG_7)
            }
            .show()
    }

    override fun showUpdateCautionDialog(
        updateCallback: () -> Unit,
        cancelCallback: () -> Unit
    ) {
        // Shown on the activity's fragment manager, so the dialog does not depend on this child
        // fragment's manager. The store supplies both callbacks.
        UpdateCautionDialogFragment.newInstance(
            updateCallback = updateCallback,
            cancelCallback = cancelCallback,
        ).show(requireActivity().supportFragmentManager, "UpdateCautionDialog")
    }

    override fun showUpdateAgreementForFWUpdateDialog() {
        val action =
            FirmwareUpdateFragmentDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment()
        // Uses an action from this fragment's own directions, so the current destination must be
        // this fragment for the navigation to succeed.
        findNavController().navigate(action)
    }

    /**
     * Tells the bike-top delegate the update has finished; nothing happens when no delegate is
     * set.
     */
    override fun onUpdateFinished() {
        sharedViewModel.bikeTopChildDelegate?.bikeTopChildDelegateOnFirmwareUpdated()
    }

    override fun setUpdateButtonEnabled(isEnabled: Boolean) {
        // This and the following setters are no-ops once the view is destroyed, because binding is
        // then null.
        binding?.buttonFirmwareUpdate?.isEnabled = isEnabled
    }

    override fun setDisconnectButtonEnabled(isEnabled: Boolean) {
        binding?.buttonDisconnect?.isEnabled = isEnabled
    }

    override fun setUpdateButtonText(text: String) {
        binding?.buttonFirmwareUpdate?.text = text
    }

    override fun setUpdateButtonVisible(isVisible: Boolean) {
        binding?.buttonFirmwareUpdate?.isVisible = isVisible
    }

    override fun setDisconnectButtonVisible(isVisible: Boolean) {
        binding?.buttonDisconnect?.isVisible = isVisible
    }

    override fun showUpdateConfirmDialog(
        message: String,
        detailButtonHandler: () -> Unit,
        updateButtonHandler: () -> Unit,
        cancelButtonHandler: () -> Unit,
    ) {
        val inflater = requireActivity().layoutInflater
        // A local dialog binding that shadows the fragment's binding property; it supplies the
        // three stacked buttons.
        val binding = ContentRowButtonDialogBinding.inflate(inflater)

        DialogID.openDialog(message)
        // The dialog is shown first and its buttons are filled in afterwards. Each button runs its
        // handler and then dismisses the dialog, which fires the listener that closes the DialogID
        // entry.
        val dialog: AlertDialog =
            AlertDialog.Builder(requireContext()).setView(binding.root).setCancelable(false)
                .setMessage(message).setOnDismissListener {
                    DialogID.closeDialog(message = message)
                }.show()

        binding.buttonTop.text = localization.dialog06TopButtonTitle
        binding.buttonTop.setOnClickListener {
            detailButtonHandler()
            dialog.dismiss()
        }

        binding.buttonMiddle.text = localization.m4UpdateUppercase
        binding.buttonMiddle.setOnClickListener {
            updateButtonHandler()
            dialog.dismiss()
        }

        binding.buttonBottom.text = localization.commonCancel
        binding.buttonBottom.setOnClickListener {
            cancelButtonHandler()
            dialog.dismiss()
        }
    }

    override fun showSwitchRecognitionDialog(params: SwitchRecognitionParams) {
        // The dialog is shown first, and its parameters and a result channel are then placed on
        // the shared view model for it to read and write.
        SwitchRecognitionDialogFragment() /* Create dialogFragment */
            .show(parentFragmentManager, "SwitchRecognitionDialogFragment")

        sharedViewModel.switchRecognitionParams = params
        // A new LiveData on every call means a result from an earlier recognition is not replayed
        // to this observer.
        sharedViewModel.switchRecognitionResult = MutableLiveData()

        // The observer is tied to this fragment's lifecycle. A null result would make the !!
        // throw.
        sharedViewModel.switchRecognitionResult?.observe(this) { result ->
            store.dispatch(OnFinishSwitchRecognition(result!!))
        }
    }

    override fun showUpdateDetail(
        title: String,
        message: String,
        positiveButtonHandler: () -> Unit,
    ) {
        DialogID.openDialog(message)
        // The positive button runs the supplied handler. The close button has no listener and only
        // dismisses the dialog, which closes the DialogID entry.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(localization.dialog45SecondButtonTitle) { _: DialogInterface, _: Int ->
                positiveButtonHandler.invoke()
            }
            .setNegativeButton(localization.commonsClose, null)
            .setOnDismissListener {
                DialogID.closeDialog(message)
            }.show()
    }

    /**
     * Starts an update check for the requested targets. The listener routes its completion and its
     * firmware download result back into the store as actions.
     */
    private fun startTargetsUpdateCheck(
        shouldNotifyFirmwareUpdateOfConnectingUnit: Boolean,
        targets: Set<UpdateCheckItems>,
        invalidFirmwareInfo: InvalidFirmwareInfo?,
    ) {
        UpdateCheckFragment(
            commonFragment = this,
            listener = object : UpdateCheckListener {
                override fun onComplete() {
                    // Passes the same notify flag the check was started with, so the store can
                    // tell which kind of check has finished.
                    store.dispatch(OnCompleteUpdateCheck(shouldNotifyFirmwareUpdateOfConnectingUnit))
                }

                override fun onCompleteDownloadFirmwareFile(message: String) {
                    store.dispatch(OnCompleteDownloadFirmwareFile(message))
                }
            },
            targets = UpdateCheckTargets(targets),
            shouldNotifyFirmwareUpdateOfConnectingUnit = shouldNotifyFirmwareUpdateOfConnectingUnit,
            invalidFirmwareInfo = invalidFirmwareInfo,
        ).start()
    }
}
