/*
 * Customize top screen, shown as a child of the bike top screen, which lists customize units in a
 * RecyclerView and lets CustomizeTopPresenter make every decision. The fragment is the presenter's
 * view: it turns presenter calls into navigation actions from the bike top destination, into
 * dialogs and into list updates. Lifecycle and bike top child events are forwarded to the
 * presenter. onActivityCreated must build the adapter before presenter.onCreate runs, because
 * updateListSections and updateItem write to that lateinit adapter. The list's scroll state is
 * saved in onStop and restored once, on the next full list update.
 */
package com.fendavex.etubeproject.presentation.customizetop

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentCustomizeTopBinding
import com.fendavex.etubeproject.domain.customizeassistprofilepreset.toParcelable
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.biketop.BikeTopChildFragment
import com.fendavex.etubeproject.presentation.biketop.BikeTopFragmentDirections
import com.fendavex.etubeproject.presentation.displayconditionconfirmationdialog.DisplayConditionConfirmationDialogFragment
import com.fendavex.etubeproject.presentation.pairdialog.PairDialogFragment
import com.fendavex.etubeproject.presentation.shiftmodeteethpatternselector.toParcelable
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.presentation.customizetop.CheckFHCalibrationDescriptionDialogAction
import com.fendavex.etubeproject.sharedcode.presentation.customizetop.CheckFHCalibrationDescriptionDialogItem
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeUnitItem
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.CustomizeAssistProfilePresetParameter
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.SCEWUnitType
import com.fendavex.etubeproject.sharedcode.presentation.customizetop.CustomizeTopPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizetop.CustomizeTopView
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.item.ShiftModeTeethPatternParameter
import com.fendavex.etubeproject.sharedcode.utils.accuracy.AccuracyDi2DialogSettingItem
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.utils.getVisibleOrGone

/**
 * カスタマイズトップ画面。
 */
class CustomizeTopFragment : BaseFragment(), CustomizeTopView, BikeTopChildFragment {
    /**
     * Set in onCreateView; any view update before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCustomizeTopBinding

    /**
     * Assigned only in setupRecycler, so updateItem and updateListSections need setupRecycler to
     * have run first.
     */
    private lateinit var adapter: CustomizeTopAdapter

    /**
     * Lazy, so sharedViewModel is read on first use rather than at construction; that first use is
     * the bound reference presenter::onClickItem in setupRecycler.
     */
    private val presenter: CustomizeTopPresenter by lazy {
        CustomizeTopPresenter(this, sharedViewModel.bikeTopListener)
    }

    /**
     * Layout manager state captured in onStop; it is non-null only until the next
     * updateListSections consumes it.
     */
    private var recyclerViewState: Parcelable? = null

    /**
     * Null, so this fragment supplies no back-press callback of its own.
     */
    override val onBackPressedCallback: OnBackPressedCallback? = null

    override val shouldShowDefaultToolbar: Boolean
        get() = false

    override fun goToAssistSettingScreen() {
        findNavController().navigate(R.id.action_bikeTopFragment_to_customizeAssistFragment)
    }

    override fun goToAutoShiftSettingEditScreen() {
        // view?.findNavController() skips navigation silently when the fragment has no view,
        // whereas findNavController() in the other methods throws if no NavController is found.
        val action = BikeTopFragmentDirections.actionBikeTopFragmentToAutoShiftSettingEditFragment(null)
        view?.findNavController()?.navigate(action)
    }

    override fun goToAutoShiftSettingScreen() {
        findNavController().navigate(R.id.action_bikeTopFragment_to_autoShiftSettingFragment)
    }

    override fun goToAutoShiftSettingSelectScreen() {
        findNavController().navigate(
            R.id.action_bikeTopFragment_to_autoShiftSettingSelectFragment
        )
    }

    override fun goToCheckAccuracyStepScreen() {
        findNavController().navigate(
            R.id.action_bikeTopFragment_to_customizePowerAccuracyStepFragment
        )
    }

    override fun goToCustomizeAssistProfilePresetScreen(
        parameter: CustomizeAssistProfilePresetParameter
    ) {
        // The presenter-side parameter is converted to a Parcelable so it can travel as a
        // navigation argument.
        findNavController().navigate(
            BikeTopFragmentDirections
                .actionBikeTopFragmentToCustomizeAssistProfilePresetFragment(
                    parameter.toParcelable()
                )
        )
    }

    override fun goToCustomizeAssistProfileScreen() {
        findNavController().navigate(R.id.action_bikeTopFragment_to_customizeAssistProfileFragment)
    }

    override fun goToCustomizeDUScreen() {
        findNavController().navigate(R.id.action_bikeTopFragment_to_customizeDUFragment)
    }

    override fun goToCustomizeFHScreen() {
        findNavController().navigate(R.id.action_bikeTopFragment_to_fhAutoShiftDetailFragment)
    }

    override fun goToCustomizeMUScreen() {
        findNavController().navigate(R.id.action_customizeMUFragment)
    }

    override fun goToCustomizeRDShiftScreen() {
        findNavController().navigate(R.id.action_bikeTopFragment_to_customizeRDShiftFragment)
    }

    override fun goToCustomizeSwitchSettingScreen(isUnconnectedCustomize: Boolean) {
        findNavController().navigate(
            BikeTopFragmentDirections.actionBikeTopFragmentToCustomizeSwitchFragment(
                isUnconnectedCustomize
            )
        )
    }

    override fun goToCycleComputerCustomizeScreen(unitType: SCEWUnitType) {
        findNavController().navigate(
            BikeTopFragmentDirections.actionBikeTopFragmentToCycleComputerCustomizeFragment(
                unitType
            )
        )
    }

    override fun goToDcasWUnitPairingScreen() {
        findNavController().navigate(
            BikeTopFragmentDirections
                .actionBikeTopFragmentToDcasWUnitPairingFragment()
        )
    }

    /**
     * Shown on the activity's fragment manager rather than childFragmentManager, so the dialog is
     * not owned by this child fragment.
     */
    override fun goToDisplayConditionConfirmationDialog(message: String, url: String) {
        DisplayConditionConfirmationDialogFragment.newInstance(message, url).show(
            requireActivity().supportFragmentManager,
            "DisplayConditionConfirmationDialogFragment"
        )
    }

    override fun goToFHCalibrationScreen() {
        // Same null-safe form as goToAutoShiftSettingEditScreen: nothing happens while the view is
        // absent.
        view?.findNavController()?.navigate(
            R.id.action_bikeTopFragment_to_freehubCalibrationFragment
        )
    }

    override fun goToManualShiftSettingScreen() {
        findNavController().navigate(
            R.id.action_bikeTopFragment_to_manualShiftSettingFragment
        )
    }

    override fun goToMultiShiftSettingScreen() {
        findNavController().navigate(
            R.id.action_bikeTopFragment_to_multiShiftSettingFragment
        )
    }

    override fun goToShiftModeScreen(parameter: ShiftModeTeethPatternParameter) {
        findNavController().navigate(
            BikeTopFragmentDirections.actionBikeTopFragmentToShiftModeFragment(
                parameter.toParcelable()
            )
        )
    }

    override fun goToShiftModeTeethPatternSelectorScreen(parameter: ShiftModeTeethPatternParameter) {
        findNavController().navigate(BikeTopFragmentDirections.actionBikeTopFragmentToShiftModeTeethPatternSelectorFragment(
                parameter.toParcelable()
            )
        )
    }

    /**
     * The order matters: the title and background are set first, then the adapter exists before
     * the presenter is created and its onCreate can push data.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setScreenTitle("")
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        setupRecycler()
        setupView()
        presenter.onCreate()
    }

    /**
     * Connection events from the presenter go up to the shared delegate; the parent later calls
     * onBikeTopChildBikeConnected, which is what reaches the presenter.
     */
    override fun onBikeConnected() {
        sharedViewModel.bikeTopChildDelegate?.bikeTopChildDelegateOnBikeConnected()
    }

    override fun onBikeTopChildBikeConnected() {
        presenter.onBikeConnected()
    }

    override fun onBikeTopChildRegistrationCompletionViewClosed() {
        presenter.onRegistrationCompletionViewClosed()
    }

    /**
     * The background image belongs to the parent, which other children may change, so it is set
     * again each time this child resumes.
     */
    override fun onBikeTopChildResume() {
        (parentFragment as? BaseFragment)?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        presenter.onResume()
    }

    override fun onBleDisconnected() {
        presenter.onBleDisconnected()
    }

    /**
     * Passed to the shared delegate instead of being handled here, like onBikeConnected.
     */
    override fun onChangeCurrentBikeConnectionState(state: BikeConnectionState) {
        sharedViewModel.bikeTopChildDelegate?.bikeTopChildDelegateOnChangeBikeConnectionState(
            state
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_customize_top, container, false)

        binding = FragmentCustomizeTopBinding.bind(root)

        return root
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.onDestroy()
    }

    override fun onEnterForeground() {
        super.onEnterForeground()

        presenter.onEnterForeground()
    }

    fun onFirmwareUpdateFinished() {
        presenter.onFirmwareUpdateFinished()
    }

    /**
     * A change of nav host is handled exactly like a resume of this child.
     */
    override fun onNavHostFragmentChanged() {
        super.onNavHostFragmentChanged()

        presenter.onResume()
    }

    override fun onStart() {
        super.onStart()

        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()

        presenter.onStop()

        // Runs after presenter.onStop; a null layout manager leaves the saved state null, and
        // nothing is restored.
        recyclerViewState = binding.recycler.layoutManager?.onSaveInstanceState()
    }

    override fun setCautionMessage(message: String?) {
        // A null message hides the caution view and also clears its text.
        binding.includeCaution.root.visibility = getVisibleOrGone(message != null)
        binding.includeCaution.textMessage.text = message
    }

    override fun showAccuracyDi2SystemPairingPromptDialog(item: AccuracyDi2DialogSettingItem) {
        // The item's fields and callbacks map straight onto the pair dialog; notNowButtonTapped is
        // optional, so closing the dialog does nothing when it is null. Using childFragmentManager
        // ties the dialog to this fragment.
        PairDialogFragment.newInstance(
            title = item.message,
            message = item.notAskButtonMessage,
            buttonOKText = item.okButtonMessage,
            buttonCancelText = item.notNowButtonMessage,
            buttonHelpText = item.helpButtonMessage,
            onDoNotAskViewTappedCallback = { item.notAskButtonTapped() },
            dialogClosedCallback = { item.notNowButtonTapped?.invoke() },
            dialogOKCallback = { item.okButtonTapped() },
            dialogHelpCallback = { item.helpButtonTapped() }
        ).show(childFragmentManager, "PairDialogFragment")
    }

    override fun showFHCalibrationDialog(
        dialogItem: CheckFHCalibrationDescriptionDialogItem,
        onFirstActionClicked: () -> Unit,
        onSecondActionClicked: () -> Unit,
        onNotAskAgainClicked: () -> Unit
    ) {
        // Opened and closed with the same message string, so the open and close records for this
        // dialog match.
        DialogID.openDialog(dialogItem.message)
        // Kept in the application-wide currentAlertDialog slot, replacing any dialog reference
        // stored there before.
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setMessage(dialogItem.message)
                .setPositiveButton(getLocalization().commonOK) { _, _ -> onFirstActionClicked() }
                .setNeutralButton(dialogItem.secondActionTitle) { _, _ ->
                    when (dialogItem.secondAction) {
                        // The neutral button runs onNotAskAgainClicked only when secondAction is
                        // NotAskAgain; every other action goes to onSecondActionClicked. The
                        // negative button has no listener and only dismisses.
                        CheckFHCalibrationDescriptionDialogAction.NotAskAgain -> onNotAskAgainClicked()
                        else -> onSecondActionClicked()
                    }
                }
                .setNegativeButton(dialogItem.cancelTitle, null)
                .setOnDismissListener {
                    // Runs on every way the dialog closes, since setCancelable(false) leaves only
                    // the buttons to close it.
                    DialogID.closeDialog(dialogItem.message)
                }
                .show()
    }

    override fun showDuplicateSwitchesDialog(title: String, message: String, buttonText: String) {
        // Same open/close pairing on the message as in showFHCalibrationDialog; the single button
        // just dismisses.
        DialogID.openDialog(message)

        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, null)
                .setOnDismissListener {
                    DialogID.closeDialog(message)
                }
                .show()
    }

    override fun updateDisconnectButtonEnabled(isEnabled: Boolean) {
        // 切断ボタンは使用しない。
    }

    override fun updateDisconnectButtonVisibility(isVisible: Boolean) {
        // The only control over this button; setupView starts it hidden, and
        // updateDisconnectButtonEnabled ignores its value.
        binding.buttonDisconnect.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun updateItem(item: CustomizeUnitItem) {
        // The same index is used for both the data row and the adapter notification, so only that
        // one row is rebound.
        val position = item.listRowPath.position

        adapter.listSections.updateRow(position, item)

        adapter.notifyItemChanged(position)
    }

    override fun updateListSections(listSections: ListSections) {
        // The scroll state is restored after the new sections are in place, so the layout manager
        // has rows to scroll to.
        adapter.listSections = listSections

        restoreScrollPositionIfNeeded()
    }

    private fun restoreScrollPositionIfNeeded() {
        // The state is taken once and cleared, so later list refreshes do not jump back to the
        // saved position.
        val recyclerViewState = recyclerViewState ?: return

        this.recyclerViewState = null
        binding.recycler.layoutManager?.onRestoreInstanceState(recyclerViewState)
    }

    private fun setupRecycler() {
        // Each row click goes straight to presenter.onClickItem; this is also the line that first
        // creates the lazy presenter.
        adapter = CustomizeTopAdapter(presenter::onClickItem)

        binding.recycler.adapter = adapter
        // A vertical LinearLayoutManager is needed for the save and restore in onStop and
        // restoreScrollPositionIfNeeded to work.
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }

    private fun setupView() {
        val localization = getLocalization()

        with(binding.buttonDisconnect) {
            // Hidden at first; it becomes visible only through updateDisconnectButtonVisibility.
            visibility = View.GONE

            text = localization.commonDisconnect
            // A tap only informs the presenter, which decides what disconnecting means.
            setSafeClickListener { presenter.onDisconnectButtonTapped() }
        }
    }
}
