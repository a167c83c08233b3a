/*
 * Acts as the passive view of a fine-tune assist profile editor. It builds a presenter from the
 * navigation arguments and forwards slider, character-select, profile-toggle, menu and back-button
 * input to it. It then applies whatever texts, visibility changes, graph data, navigation and
 * dialogs the presenter pushes back through the FineTuneModeView methods. The view binding exists
 * only between onCreateView and onDestroyView, so every view callback assumes the presenter calls
 * it while the view is alive. Results from the profile edit screen come back through a LiveData
 * placed on the shared view model just before navigating there.
 */
package com.fendavex.etubeproject.presentation.finetunemode

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.ContentRowButtonDialogBinding
import com.fendavex.etubeproject.databinding.FragmentFineTuneModeBinding
import com.fendavex.etubeproject.domain.customizeassistprofilepreset.toParcelable
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.customizeassistprofileedit.toParcelable
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.AssistSeekBarParams
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistProfileDisplayContent
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.CustomizeAssistProfileEditFileParameter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetDataParameter
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneModePresenter
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneModeView
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneAssistGraphData

class FineTuneModeFragment : BaseFragment(), FineTuneModeView {
    private val args: FineTuneModeFragmentArgs by navArgs()
    private var _binding: FragmentFineTuneModeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Caches the presenter's last enabled state so a menu created after updateDefaultButton still
     * starts with the right state; defaultItem is null until the menu exists.
     */
    private var isDefaultButtonEnabled: Boolean = false
    private var defaultItem: MenuItem? = null
    private var moreItem: MenuItem? = null

    /**
     * Enabled from construction, so a back press is always routed to the presenter (through
     * onSafeClick) instead of popping the stack directly; the presenter decides whether to call
     * goBack.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onSafeClick { presenter.onBackButtonTapped() }
        }
    }

    /**
     * Built on first access from the navigation arguments, so it must not be touched before args
     * are available. The initial settings may be null and are passed as null, while the default
     * settings and torque range are always converted.
     */
    internal val presenter: FineTuneModePresenter by lazy {
        FineTuneModePresenter(
            this,
            args.parameter.initialProfile1Setting?.toAssistProfilePresetData(),
            args.parameter.initialProfile2Setting?.toAssistProfilePresetData(),
            args.parameter.defaultProfile1Setting.toAssistProfileUnitData(),
            args.parameter.defaultProfile2Setting.toAssistProfileUnitData(),
            args.parameter.maxTorqueMinMax.toMaxTorqueMinMax(),
            args.parameter.directoryPath,
            args.parameter.destinationType,
        )
    }

    override fun displayToggleButton(shouldDisplayToggleButton: Boolean) {
        binding.imageProfileSwap.isVisible = shouldDisplayToggleButton
    }

    override fun goBack() {
        // Pops back to the preset fragment but keeps it on the stack (inclusive is false); if the
        // view is already gone this does nothing.
        view?.findNavController()?.popBackStack(R.id.customizeAssistProfilePresetFragment, false)
    }

    override fun goToBasicModeScreen(parameter: AssistProfilePresetDataParameter) {
        val direction = FineTuneModeFragmentDirections.actionFineTuneModeFragmentToBasicModeFragment(
            parameter.toParcelable(),
        )
        this.findNavController().navigate(direction)
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun goToCustomizeAssistProfileEditScreen(
        displayContent: AssistProfileDisplayContent,
        parameter: CustomizeAssistProfileEditFileParameter,
    ) {
        val direction = FineTuneModeFragmentDirections.actionFineTuneModeFragmentToCustomizeAssistProfileEditFragment(
            displayContent.toParcelable(),
            parameter.toParcelable(),
        )
        this.findNavController().navigate(direction)

        // A fresh LiveData per navigation keeps a result from an earlier edit from being
        // redelivered. It is observed with the fragment, not its view, as owner (hence the
        // suppressed lint), so the observer is not torn down when this view is destroyed while the
        // edit screen is shown. Null results are ignored.
        sharedViewModel.assistProfileDisplayContentResult = MutableLiveData()
        sharedViewModel.assistProfileDisplayContentResult?.observe(this) {
            presenter.onAssistProfileDisplayContentResult(it ?: return@observe)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are attached before presenter.onCreate so any state the presenter pushes
        // during onCreate lands on views that already report changes back.
        binding.viewFineTuneAssistCharacterSelect.setOnChangePositions { presenter.onChangeAssistCharacterPositions(it.toList()) }
        binding.viewToggleProfile.setSafeClickListener { presenter.onProfileTapped() }

        val selectedProfileType = args.parameter.selectedProfileType
        val userProfile1Setting = args.parameter.userProfile1Setting?.toAssistProfilePresetData()
        val userProfile2Setting = args.parameter.userProfile2Setting?.toAssistProfilePresetData()
        // The user settings may be null and are passed through as null, alongside the selected
        // profile type.
        presenter.onCreate(selectedProfileType, userProfile1Setting, userProfile2Setting)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_customize_assist_profile, menu)
        // The enabled state comes from the cached flag, and the item reference is stored so later
        // updateDefaultButton calls can change it in place.
        menu.findItem(R.id.menu_default).apply {
            this.isEnabled = isDefaultButtonEnabled
            this.isVisible = true
            this@FineTuneModeFragment.defaultItem = this
        }
        menu.findItem(R.id.menu_more).apply {
            this.isVisible = true
            this@FineTuneModeFragment.moreItem = this
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this call onCreateOptionsMenu is never invoked, and the default and more items
        // would not appear.
        setHasOptionsMenu(true)
        _binding = FragmentFineTuneModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained; any later binding
        // access throws.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the default and more items reach the presenter, and they go through onSafeClick;
        // other ids fall through. The super result is returned in every case.
        onSafeClick {
            when (item.itemId) {
                R.id.menu_default -> presenter.onDefaultButtonTapped()
                R.id.menu_more -> presenter.onMoreButtonTapped()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setAssistCarryOverDetailsVisible(
        canSetAssistCarryOver: Boolean,
        carryOverText: String,
    ) {
        binding.textAssistCarryOverDetails.isVisible = canSetAssistCarryOver
        binding.textAssistCarryOverDetails.text = carryOverText
    }

    override fun setAssistCarryOverText(
        text: String,
        canSetAssistCarryOver: Boolean,
    ) {
        // When carry-over is allowed, the same text is shown in the label and passed to the graph.
        // When it is not, only the label and divider are hidden, and the graph keeps whatever
        // carry-over text it had.
        when (canSetAssistCarryOver) {
            true -> {
                binding.textAssistCarryOver.isVisible = true
                binding.viewDividerAssistCarryOver.isVisible = true
                binding.textAssistCarryOver.text = text
                binding.graph.setCarryOver(text)
            }
            else -> {
                binding.textAssistCarryOver.isGone = true
                binding.viewDividerAssistCarryOver.isGone = true
            }
        }
    }

    override fun setAssistCharacterDefaultPositions(positions: List<Int>) {
        binding.viewFineTuneAssistCharacterSelect.setDefaultPositions(positions)
    }

    override fun setAssistCharacterPosition(positions: List<Int>) {
        binding.viewFineTuneAssistCharacterSelect.setSelectedPositions(positions)
    }

    override fun setAssistCutOffDetailsVisible(canSetAssistCutOff: Boolean) {
        binding.textAssistCutOffDetails.isVisible = canSetAssistCutOff
        // The details text is always set from localization, even when the view is being hidden.
        binding.textAssistCutOffDetails.text = localization.m7AssistCutOffDetails
    }

    override fun setAssistCutOffText(text: String, canSetAssistCutOff: Boolean) {
        when (canSetAssistCutOff) {
            true -> {
                binding.textAssistCutOff.isVisible = true
                binding.textAssistCutOff.text = text
            }
            else -> {
                binding.textAssistCutOff.isGone = true
            }
        }
    }

    /**
     * Covers the character selector, both torque sliders and the assist start slider as one group.
     * The carry-over and cut-off sliders are not included. setupAssistStartSlider also changes the
     * assist start slider's visibility, so the later of the two calls decides it.
     */
    override fun setAssistSeekBarVisible(isVisible: Boolean) {
        binding.apply {
            viewFineTuneAssistCharacterSelect.isVisible = isVisible
            dividerAssistCharacter.isVisible = isVisible
            sliderMaxTorqueMin.isVisible = isVisible
            sliderMaxTorqueMax.isVisible = isVisible
            dividerMaxTorque.isVisible = isVisible
            sliderAssistStart.isVisible = isVisible
        }
    }

    override fun setAssistStartText(text: String) {
        binding.textAssistStart.text = text
    }

    override fun setDisplayName(displayName: String) {
        binding.textProfile.text = displayName
    }

    override fun setFineTuneGraphData(data: FineTuneAssistGraphData) {
        binding.graph.setData(data)
    }

    override fun setMaxTorqueText(text: String) {
        binding.textMaxTorque.text = text
    }

    override fun setProfileModeText(profileModeText: String) {
        binding.textMode.text = profileModeText
    }

    override fun setupAssistCarryOverSlider(
        params: AssistSeekBarParams,
        canSetAssistCarryOver: Boolean,
    ) {
        // The slider is configured only when carry-over is allowed; its changes go straight to the
        // presenter through the method reference. Otherwise it is hidden without being set up.
        when (canSetAssistCarryOver) {
            true -> {
                binding.sliderAssistCarryOver.isVisible = true
                binding.sliderAssistCarryOver.setup(params, presenter::onChangeAssistCarryOverValue)
            }
            else -> {
                binding.sliderAssistCarryOver.isGone = true
                return
            }
        }
    }

    override fun setupAssistCutOffSlider(
        params: AssistSeekBarParams,
        canSetAssistCutOff: Boolean,
    ) {
        // Same rule as carry-over: setup and the presenter callback happen only when cut-off is
        // allowed.
        when (canSetAssistCutOff) {
            true -> {
                binding.sliderAssistCutOff.isVisible = true
                binding.sliderAssistCutOff.setup(params, presenter::onChangeAssistCutOffValue)
            }
            else -> {
                binding.sliderAssistCutOff.isGone = true
                return
            }
        }
    }

    override fun setupAssistStartSlider(
        params: AssistSeekBarParams,
        isAssistStartFixed: Boolean,
        assistStartMessage: String,
    ) {
        // A fixed assist start swaps the slider for a message; otherwise the message is hidden and
        // the slider reports its changes to the presenter.
        when (isAssistStartFixed) {
            false -> {
                binding.sliderAssistStart.isVisible = true
                binding.textAssistStartMessage.isGone = true
                binding.sliderAssistStart.setup(params, presenter::onChangeAssistStartValue)
            }
            else -> {
                binding.sliderAssistStart.isGone = true
                binding.textAssistStartMessage.isVisible = true
                binding.textAssistStartMessage.text = assistStartMessage
            }
        }
    }

    override fun setupMaxTorqueMaxSlider(params: AssistSeekBarParams) {
        binding.sliderMaxTorqueMax.setup(params, presenter::onChangeMaxTorqueMaxValue)
    }

    override fun setupMaxTorqueMinSlider(params: AssistSeekBarParams) {
        binding.sliderMaxTorqueMin.setup(params, presenter::onChangeMaxTorqueMinValue)
    }

    override fun showDefaultAlertDialog(
        title: String,
        topButtonMessage: String,
        onTopButtonTapped: () -> Unit,
        middleButtonMessage: String,
        onMiddleButtonTapped: () -> Unit,
        bottomButtonMessage: String,
    ) {
        val alertDialogBinding =
            ContentRowButtonDialogBinding.inflate(requireActivity().layoutInflater)
        // The open and close log entries are keyed by the title, so the dismiss listener closes
        // the same entry that was opened here.
        DialogID.openDialog(title)
        // Stored on the application instance, and each button dismisses through that shared
        // reference. Because the dialog is not cancelable, only the three buttons can close it.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setView(alertDialogBinding.root)
            .setCancelable(false)
            .setMessage(title)
            .setOnDismissListener { DialogID.closeDialog(title) }
            .show()
        alertDialogBinding.buttonTop.text = topButtonMessage
        alertDialogBinding.buttonTop.setOnClickListener {
            // The caller's action runs before the dialog is dismissed, so it runs while the dialog
            // is still showing.
            onTopButtonTapped()
            ETubeApplication.instance.currentAlertDialog?.dismiss()
        }
        alertDialogBinding.buttonMiddle.text = middleButtonMessage
        alertDialogBinding.buttonMiddle.setOnClickListener {
            onMiddleButtonTapped()
            ETubeApplication.instance.currentAlertDialog?.dismiss()
        }
        alertDialogBinding.buttonBottom.text = bottomButtonMessage
        // The bottom button carries no callback and only dismisses the dialog.
        alertDialogBinding.buttonBottom.setOnClickListener {
            ETubeApplication.instance.currentAlertDialog?.dismiss()
        }
    }

    override fun updateDefaultButton(isEnabled: Boolean) {
        // Updates the cache for future menu creation and, if the menu already exists, the live
        // item as well.
        isDefaultButtonEnabled = isEnabled
        defaultItem?.isEnabled = isEnabled
    }
}
