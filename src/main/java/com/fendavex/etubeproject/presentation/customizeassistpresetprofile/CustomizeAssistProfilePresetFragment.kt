/*
 * Shows two assist profiles side by side, each in a paged list of preset items with arrow buttons
 * and a name check box, and lets the user pick presets, choose a profile and apply. The fragment
 * acts as the view for CustomizeAssistProfilePresetPresenter: every tap, page change and back
 * press is passed to the presenter, and the presenter calls back update methods to fill the
 * adapters, check boxes, arrows and apply button, or to navigate. Dialogs go through
 * ETubeApplication.instance.currentAlertDialog, and each is reported to DialogID on open and on
 * dismiss with the same string.
 */
package com.fendavex.etubeproject.presentation.customizeassistpresetprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.ContentDialogWithFourChoicesBinding
import com.fendavex.etubeproject.databinding.FragmentCustomizeAssistProfilePresetBinding
import com.fendavex.etubeproject.domain.customizeassistprofilepreset.toParcelable
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.extensions.setTextColorResource
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.copyassistpresetprofile.CopyAssistPresetProfileParameter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetDataParameter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.CustomizeAssistProfilePresetPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.CustomizeAssistProfilePresetView

class CustomizeAssistProfilePresetFragment: BaseFragment(),
    CustomizeAssistProfilePresetView {

    /**
     * Non-null only from onCreateView until onDestroy; reading binding outside that window throws
     * from the !! operator.
     */
    private var _binding: FragmentCustomizeAssistProfilePresetBinding? = null
    private val binding get() = _binding!!
    private val args: CustomizeAssistProfilePresetFragmentArgs by navArgs()

    /**
     * Created enabled, so each back press this callback receives goes to the presenter instead of
     * being handled here.
     */
    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onBackButtonTapped()
            }
        }

    /**
     * Built on first access, which needs the navigation arguments; the parameter's fields are
     * converted into the presenter's own types before it exists.
     */
    private val presenter: CustomizeAssistProfilePresetPresenter by lazy {
        CustomizeAssistProfilePresetPresenter(
            this,
            args.parameter.maxTorqueMinMax.toMaxTorqueMinMax(),
            args.parameter.userSettings.map { it.toAssistProfilePresetItem() },
            args.parameter.defaultProfile1Setting.toAssistProfileUnitData(),
            args.parameter.defaultProfile2Setting.toAssistProfileUnitData(),
            args.parameter.selectedProfileType,
            args.parameter.directoryPath,
            args.parameter.destinationType
        )
    }

    /**
     * Assigned in onActivityCreated; calling update before that throws
     * UninitializedPropertyAccessException, which is why presenter.onCreate runs only after both
     * are set.
     */
    private lateinit var profile1Adapter: CustomizeAssistProfilePresetPageAdapter
    private lateinit var profile2Adapter: CustomizeAssistProfilePresetPageAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomizeAssistProfilePresetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The true flag marks this adapter as profile 1; item taps go straight to the presenter
        // through the bound reference.
        profile1Adapter = CustomizeAssistProfilePresetPageAdapter(
            true,
            presenter::onItemTapped
        )
        binding.viewPagerProfile1.apply {
            adapter = profile1Adapter
            // Each settled page is reported with its position and true for profile 1, so the
            // presenter can track which preset is shown.
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    presenter.onDisplayItemChanged(position, true)
                }
            })
        }
        profile2Adapter = CustomizeAssistProfilePresetPageAdapter(
            false,
            presenter::onItemTapped
        )
        binding.viewPagerProfile2.apply {
            adapter = profile2Adapter
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    presenter.onDisplayItemChanged(position, false)
                }
            })
        }

        binding.buttonApply.apply {
            text = localization.commonApply
            setSafeClickListener {
                presenter.onApplyButtonTapped()
            }
        }

        // A tap only tells the presenter which profile's name was tapped; updateCheckBox then sets
        // both boxes so that exactly one stays checked.
        binding.checkBoxProfile1.setOnClickListener {
            presenter.onDisplayNameTapped(true)
        }
        binding.checkBoxProfile2.setOnClickListener {
            presenter.onDisplayNameTapped(false)
        }

        // Moves one page back; ViewPager clamps the index to the page range, and a real change
        // fires onPageSelected, which notifies the presenter.
        binding.imageProfile1Left.setOnClickListener {
            binding.viewPagerProfile1.currentItem -= 1
        }

        binding.imageProfile1Right.setOnClickListener {
            binding.viewPagerProfile1.currentItem += 1
        }

        binding.imageProfile2Left.setOnClickListener {
            binding.viewPagerProfile2.currentItem -= 1
        }

        binding.imageProfile2Right.setOnClickListener {
            binding.viewPagerProfile2.currentItem += 1
        }

        // Called last so both adapters and all listeners exist before the presenter pushes its
        // first data.
        presenter.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Returns without showing anything while any shared dialog is open, so only one dialog is on
     * screen at a time.
     */
    override fun confirmCancelSettings(title: String, message: String) {
        if (ETubeApplication.instance.currentAlertDialog?.isShowing == true) return

        DialogID.openDialog(message)
        // The roles are swapped against their labels: the positive button, labelled Cancel, only
        // closes the dialog, and the negative one, labelled OK, confirms through the presenter.
        // The dialog cannot be cancelled, so the user must press one of them.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(localization.commonCancel, null)
            .setNegativeButton(localization.commonOK) { _, _ ->
                presenter.onClickConfirmCancelSettingsOKButton()
            }
            .setOnDismissListener {
                DialogID.closeDialog(message)
            }
            .show()
    }

    /**
     * Safe-args needs a parcelable argument, so the shared parameter is converted before
     * navigating.
     */
    override fun goToBasicModeScreen(parameter: AssistProfilePresetDataParameter) {
        val action = CustomizeAssistProfilePresetFragmentDirections.actionCustomizeAssistProfilePresetFragmentToBasicModeFragment(
            parameter.toParcelable()
        )
        findNavController().navigate(action)
    }

    override fun goToCopyAssistPresetProfileScreen(parameter: CopyAssistPresetProfileParameter) {
        val action = CustomizeAssistProfilePresetFragmentDirections.actionCustomizeAssistProfilePresetFragmentToCopyAssistPresetProfileFragment(
            parameter.toParcelable()
        )
        findNavController().navigate(action)
    }

    override fun goToFineTuneModeScreen(parameter: AssistProfilePresetDataParameter) {
        val action = CustomizeAssistProfilePresetFragmentDirections.actionCustomizeAssistProfilePresetFragmentToFineTuneModeFragment(
            parameter.toParcelable()
        )
        findNavController().navigate(action)
    }

    override fun showCreateNewFileDialog(
        title: String,
        option1ButtonMessage: String,
        onOption1ButtonTapped: () -> Unit,
        option2ButtonMessage: String,
        onOption2ButtonTapped: () -> Unit,
        option3ButtonMessage: String,
        onOption3ButtonTapped: () -> Unit,
        isOption3ButtonVisible: Boolean,
        option4ButtonMessage: String
    ) {

        // This local binding hides the fragment's binding inside the method and belongs to the
        // dialog's content view only.
        val binding = ContentDialogWithFourChoicesBinding
            .inflate(requireActivity().layoutInflater)
        // Same single-dialog guard as confirmCancelSettings; the content view above is inflated
        // first, but it is discarded here.
        if (ETubeApplication.instance.currentAlertDialog?.isShowing == true) {
            return
        }
        // The title serves as the dialog's message and as its DialogID key for both the open and
        // the close calls.
        DialogID.openDialog(title)
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setCancelable(false)
            .setMessage(title)
            .setOnDismissListener {
                DialogID.closeDialog(title)
            }
            .show()

        binding.buttonOption1.text = option1ButtonMessage
        // The callback runs before the dismiss, so it still runs while the shared dialog is
        // showing.
        binding.buttonOption1.setOnClickListener {
            onOption1ButtonTapped()
            ETubeApplication.instance.currentAlertDialog?.dismiss()
        }

        binding.buttonOption2.text = option2ButtonMessage
        binding.buttonOption2.setOnClickListener {
            onOption2ButtonTapped()
            ETubeApplication.instance.currentAlertDialog?.dismiss()
        }

        binding.buttonOption3.apply {
            text = option3ButtonMessage
            setOnClickListener {
                onOption3ButtonTapped()
                ETubeApplication.instance.currentAlertDialog?.dismiss()
            }
            // GONE rather than INVISIBLE, so a hidden third option takes no space in the dialog.
            visibility = if (isOption3ButtonVisible) View.VISIBLE else View.GONE
        }

        binding.buttonOption4.apply {
            text = option4ButtonMessage
            setOnClickListener {
                // The fourth option runs no callback; it only closes the dialog.
                ETubeApplication.instance.currentAlertDialog?.dismiss()
            }
        }
    }

    /**
     * This method has no guard against an open dialog and overwrites the shared reference. The
     * later setCancelable(isCancelable) call decides cancelability, and onClickButton runs only
     * from OK, not when the dialog is cancelled.
     */
    override fun showErrorDialog(message: String, isCancelable: Boolean, onClickButton: () -> Unit) {
        DialogID.openDialog(message)
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setMessage(message)
            .setCancelable(isCancelable)
            .setPositiveButton(localization.commonOK) { _, _ -> onClickButton() }
            .setOnDismissListener {
                DialogID.closeDialog(message)
            }
            .show()
    }

    /**
     * Replaces both the graph data and the items of only the profile named by isProfile1; the
     * other pager is left as it is.
     */
    override fun update(graphData: List<AssistGraphData>, items: List<AssistProfilePresetItem>, isProfile1: Boolean) {
        if (isProfile1) {
            profile1Adapter.graphData = graphData
            profile1Adapter.items = items
        } else {
            profile2Adapter.graphData = graphData
            profile2Adapter.items = items
        }
    }

    /**
     * Only the look changes: the button keeps its click listener, so taps still reach
     * presenter.onApplyButtonTapped.
     */
    override fun updateApplyButton(canApply: Boolean) {
        val btnBlue =
            if (canApply) R.drawable.btn_blue
            else R.drawable.btn_blue_inactive

        val textColorWhite =
            if (canApply) R.color.white
            else R.color.white_alpha_35

        binding.buttonApply.setBackgroundResource(btnBlue)
        binding.buttonApply.setTextColorResource(textColorWhite)
    }

    /**
     * The two boxes always get opposite states.
     */
    override fun updateCheckBox(isProfile1Selected: Boolean) {
        binding.checkBoxProfile1.isChecked = isProfile1Selected
        binding.checkBoxProfile2.isChecked = !isProfile1Selected
    }

    /**
     * Clamped indexes are applied first. The explicit calls make sure the presenter hears both
     * indexes even when a pager already shows that page and fires no event. If the page does
     * change, the listener reports it too; for example, moving profile 1 from page 0 to 2 reports
     * 2 twice.
     */
    override fun updateCurrentItems(profile1Index: Int, profile2Index: Int) {
        binding.viewPagerProfile1.currentItem = profile1Index
        binding.viewPagerProfile2.currentItem = profile2Index

        presenter.onDisplayItemChanged(profile1Index, true)
        presenter.onDisplayItemChanged(profile2Index, false)
    }

    override fun updateDisplayName(displayName: String, isProfile1: Boolean) {
        if (isProfile1) {
            binding.checkBoxProfile1.text = displayName
        } else {
            binding.checkBoxProfile2.text = displayName
        }
    }

    /**
     * Each arrow is hidden with GONE when it cannot move in that direction; the flags affect only
     * the pager chosen by isProfile1.
     */
    override fun updateSwitchIconVisible(
        isRightSwitchedable: Boolean,
        isLeftSwitchedable: Boolean,
        isProfile1: Boolean
    ) {
        if (isProfile1) {
            binding.imageProfile1Left.visibility = if (isLeftSwitchedable) View.VISIBLE else View.GONE
            binding.imageProfile1Right.visibility = if (isRightSwitchedable) View.VISIBLE else View.GONE
        } else {
            binding.imageProfile2Left.visibility = if (isLeftSwitchedable) View.VISIBLE else View.GONE
            binding.imageProfile2Right.visibility = if (isRightSwitchedable) View.VISIBLE else View.GONE
        }
    }
}
