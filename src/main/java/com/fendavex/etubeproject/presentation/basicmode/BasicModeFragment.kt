/*
 * Shows the basic assist-profile editing screen as the passive view of a BasicModePresenter, which
 * decides what is displayed and reacts to every user action. The presenter is built lazily from
 * the navigation arguments, and onActivityCreated starts it. It then fills the screen through the
 * BasicModeView methods here: tab names, pager, slider rows, graph, default button and dialogs.
 * Tab changes, slider moves, menu taps and back presses are forwarded to it. The fragment keeps
 * two pieces of state of its own: currentTabType, which picks the highlighted border and the
 * reported view ID, and isDefaultButtonEnabled, which covers a menu built after the presenter's
 * update.
 */
package com.fendavex.etubeproject.presentation.basicmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentBasicModeBinding
import com.fendavex.etubeproject.domain.customizeassistprofilepreset.toParcelable
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.customizeassistprofileedit.toParcelable
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicAssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.log.currentViewID
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeChildData
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModePresenter
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeView
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.AssistProfileTabType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistProfileDisplayContent
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.CustomizeAssistProfileEditFileParameter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetDataParameter

class BasicModeFragment : BaseFragment(), BasicModeView {
    /**
     * Built on first access from the navigation arguments, so it must not be touched before the
     * fragment's arguments exist. The initial profiles are converted only when present and
     * otherwise passed as null, while the default profiles and the max-torque range are always
     * converted.
     */
    internal val presenter: BasicModePresenter by lazy {
        val initialProfile1 = args.parameter.initialProfile1Setting?.toAssistProfilePresetData()
        val initialProfile2 = args.parameter.initialProfile2Setting?.toAssistProfilePresetData()
        val defaultProfile1 = args.parameter.defaultProfile1Setting.toAssistProfileUnitData()
        val defaultProfile2 = args.parameter.defaultProfile2Setting.toAssistProfileUnitData()
        val maxTorqueMinMax = args.parameter.maxTorqueMinMax.toMaxTorqueMinMax()
        val directoryPath = args.parameter.directoryPath
        val destinationType = args.parameter.destinationType

        BasicModePresenter(
            this,
            initialProfile1,
            initialProfile2,
            defaultProfile1,
            defaultProfile2,
            maxTorqueMinMax,
            directoryPath,
            destinationType
        )
    }
    private val args: BasicModeFragmentArgs by navArgs()

    /**
     * Holds a value only from onCreateView until onDestroy; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentBasicModeBinding? = null
    private val binding get() = _binding!!

    /**
     * Captured in onCreateOptionsMenu so later presenter calls can change the menu items without
     * rebuilding the menu.
     */
    private var defaultItem: MenuItem? = null
    private var moreItem: MenuItem? = null
    /**
     * Remembers the last state from updateDefaultButton, so a menu created after that call still
     * starts with the correct enabled state.
     */
    private var isDefaultButtonEnabled: Boolean = false

    /**
     * Starts on ECO, so the first changeTab call from setupPager reports ECO to the presenter.
     */
    private var currentTabType = AssistProfileTabType.ECO
    /**
     * Maps the tab type to its border view: ECO to the Eco border, TRAIL to the Normal border and
     * BOOST to the High border.
     */
    private val currentTabBorder
        get() = when (currentTabType) {
            AssistProfileTabType.ECO -> binding.viewBorderTabEco
            AssistProfileTabType.TRAIL -> binding.viewBorderTabNormal
            AssistProfileTabType.BOOST -> binding.viewBorderTabHigh
        }

    /**
     * Back presses go through onSafeClick to the presenter, which decides whether goBack runs.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onSafeClick { presenter.onBackButtonTapped() }
        }
    }

    /**
     * Derived from the current tab, so the reported screen follows tab switches (TRAIL gives
     * M7_018).
     */
    override val viewID: ViewID
        get() = when (currentTabType) {
            AssistProfileTabType.ECO -> ViewID.M7_017
            AssistProfileTabType.TRAIL -> ViewID.M7_018
            AssistProfileTabType.BOOST -> ViewID.M7_019
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call the fragment gets no onCreateOptionsMenu callback, and the default and
        // more items are never shown.
        setHasOptionsMenu(true)

        _binding = FragmentBasicModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewToggleProfile.setSafeClickListener { presenter.onProfileTapped() }
        // The presenter receives the selected profile type and the optional user profiles,
        // converted only when non-null.
        presenter.onCreate(
            args.parameter.selectedProfileType,
            args.parameter.userProfile1Setting?.toAssistProfilePresetData(),
            args.parameter.userProfile2Setting?.toAssistProfilePresetData()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_customize_assist_profile, menu)
        // The enabled state comes from isDefaultButtonEnabled, which the presenter may have set
        // before the menu existed.
        menu.findItem(R.id.menu_default).apply {
            isVisible = true
            isEnabled = isDefaultButtonEnabled
            defaultItem = this
        }
        menu.findItem(R.id.menu_more).apply {
            isVisible = true
            moreItem = this
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the default and more items reach the presenter, and both go through onSafeClick;
        // any other id is ignored here. The return value is always the superclass result.
        onSafeClick {
            when (item.itemId) {
                R.id.menu_default -> {
                    presenter.onDefaultButtonTapped()
                }
                R.id.menu_more -> {
                    presenter.onMoreButtonTapped()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun displayToggleButton(shouldDisplayToggleButton: Boolean) {
        binding.imageProfileSwap.visibility =
            if (shouldDisplayToggleButton) View.VISIBLE else View.GONE
    }

    override fun goBack() {
        // Pops the back stack down to the preset fragment and keeps it (inclusive false), so this
        // screen and anything above it are removed.
        view?.findNavController()?.popBackStack(R.id.customizeAssistProfilePresetFragment, false)
    }

    override fun goToCustomizeAssistProfileEditScreen(
        displayContent: AssistProfileDisplayContent,
        parameter: CustomizeAssistProfileEditFileParameter
    ) {
        val direction = BasicModeFragmentDirections
            .actionBasicModeFragmentToCustomizeAssistProfileEditFragment(
                displayContent.toParcelable(),
                parameter.toParcelable()
            )
        findNavController().navigate(direction)
        // Replaces any earlier LiveData after navigating, so a result left from a previous visit
        // to the edit screen is not delivered again.
        sharedViewModel.assistProfileDisplayContentResult = MutableLiveData()
        // The observer is tied to the fragment's own lifecycle and passes only non-null values to
        // the presenter; a null value returns early.
        sharedViewModel.assistProfileDisplayContentResult?.observe(this) {
            presenter.onAssistProfileDisplayContentResult(it ?: return@observe)
        }
    }

    override fun goToFineTuneModeScreen(parameter: AssistProfilePresetDataParameter) {
        val direction = BasicModeFragmentDirections
            .actionBasicModeFragmentToFineTuneModeFragment(parameter.toParcelable())
        findNavController().navigate(direction)
    }

    /**
     * Adds tabs instead of replacing them, in the order ECO, TRAIL, BOOST, which matches positions
     * 0 to 2 used by changeAssistModeTabNames and fromPosition. Later renames must go through
     * changeAssistModeTabNames.
     */
    override fun setupAssistModeTabNames(assistModeType: AssistModeType) {
        binding.tabLayout.apply {
            addTab(newTab().setText(assistModeType.eco))
            addTab(newTab().setText(assistModeType.trail))
            addTab(newTab().setText(assistModeType.boost))
        }
    }

    override fun changeAssistModeTabNames(assistModeType: AssistModeType) {
        binding.tabLayout.apply {
            getTabAt(0)?.text = assistModeType.eco
            getTabAt(1)?.text = assistModeType.trail
            getTabAt(2)?.text = assistModeType.boost
        }
    }

    override fun setupPager() {
        // The listener is registered before a tab is selected, so the select below reaches
        // changeTab.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabSelected(tab: TabLayout.Tab) {
                changeTab(AssistProfileTabType.fromPosition(tab.position))
            }
        })
        // Called directly because TabLayout already selected the first tab when it was added. For
        // ECO, select() would then not fire onTabSelected, and the presenter would never get the
        // initial tab.
        changeTab(currentTabType)
        // Relies on the enum ordinal matching the tab position (BOOST ordinal 2 selects the third
        // tab).
        binding.tabLayout.getTabAt(currentTabType.ordinal)?.select()
    }

    override fun setDisplayName(displayName: String) {
        binding.textProfile.text = displayName
    }

    override fun setProfileModeText(profileModeText: String) {
        binding.textMode.text = profileModeText
    }

    /**
     * Toggles only the character, max-torque and assist-start rows; the carry-over and cut-off
     * rows are controlled by setChildData.
     */
    override fun setAssistSeekBarVisible(isVisible: Boolean) {
        binding.apply {
            val visibility = if (isVisible) View.VISIBLE else View.GONE

            seekBarAssistCharacter.visibility = visibility
            viewDividerAssistCharacter.visibility = visibility
            seekBarMaxTorque.visibility = visibility
            viewDividerMaxTorque.visibility = visibility
            seekBarAssistStart.visibility = visibility
        }
    }

    override fun setChildData(
        tabType: AssistProfileTabType,
        data: BasicModeChildData,
        isAssistStartFixed: Boolean,
        assistStartMessage: String,
        canSetAssistCarryOver: Boolean,
        canSetAssistCutOff: Boolean
    ) {
        // Each call sets up the sliders again with callbacks that report new positions to the
        // presenter, so the rows always show the data passed last.
        binding.apply {
            textAssistCharacter.text = data.assistCharacterText
            seekBarAssistCharacter.setup(data.assistCharacterSliderParams) {
                presenter.onChangeAssistCharacterPositions(it)
            }

            textMaxTorque.text = data.maxTorqueText
            seekBarMaxTorque.setup(data.maxTorqueSliderParams) {
                presenter.onChangeMaxTorquePosition(it)
            }

            textAssistStart.text = data.assistStartText

            // A fixed assist start replaces its slider with the given message; otherwise the
            // message is hidden and the slider is shown and set up.
            if (!isAssistStartFixed) {
                textAssistStartMessage.visibility = View.GONE
                seekBarAssistStart.visibility = View.VISIBLE

                seekBarAssistStart.setup(data.assistStartSliderParams) {
                    presenter.onChangeAssistStartPosition(it)
                }
            } else {
                textAssistStartMessage.visibility = View.VISIBLE
                textAssistStartMessage.text = assistStartMessage

                seekBarAssistStart.visibility = View.GONE
            }

            if (canSetAssistCarryOver) {
                textAssistCarryOver.visibility = View.VISIBLE
                seekBarAssistCarryOver.visibility = View.VISIBLE

                textAssistCarryOver.text = data.assistCarryOverText
                // The carry-over text is also passed to the graph, so the graph and the label show
                // the same value.
                graph.setCarryOver(data.assistCarryOverText)
                seekBarAssistCarryOver.setup(data.assistCarryOverSliderParams) {
                    presenter.onChangeAssistCarryOverPosition(it)
                }
            } else {
                // INVISIBLE keeps the divider's layout space, while the carry-over rows below are
                // removed with GONE.
                viewDividerAssistStart.visibility = View.INVISIBLE

                textAssistCarryOver.visibility = View.GONE
                seekBarAssistCarryOver.visibility = View.GONE
            }

            if (canSetAssistCutOff) {
                textAssistCutOff.visibility = View.VISIBLE
                seekBarAssistCutOff.visibility = View.VISIBLE

                textAssistCutOff.text = data.assistCutOffText
                seekBarAssistCutOff.setup(data.assistCutOffSliderParams) {
                    presenter.onChangeAssistCutOffPosition(it)
                }
            } else {
                viewDividerAssistStart.visibility = View.INVISIBLE

                textAssistCutOff.visibility = View.GONE
                seekBarAssistCutOff.visibility = View.GONE
            }
        }
    }

    /**
     * The visibility follows the flag, and the text is set to the localized cut-off details string
     * either way.
     */
    override fun setAssistCutOffDetailsVisible(canSetAssistCutOff: Boolean) {
        binding.textAssistCutOffDetails.apply {
            visibility = if (canSetAssistCutOff) View.VISIBLE else View.GONE
        }
        binding.textAssistCutOffDetails.apply {
            text = localization.m7AssistCutOffDetails
        }
    }

    override fun setAssistCarryOverDetailsVisible(
        canSetAssistCarryOver: Boolean,
        carryOverText: String
    ) {
        // The visibility follows the flag, and the presenter-supplied carry-over text is set
        // either way.
        binding.textAssistCarryOverDetails.apply {
            visibility = if (canSetAssistCarryOver) View.VISIBLE else View.GONE
        }
        binding.textAssistCarryOverDetails.apply {
            text = carryOverText
        }
    }

    private fun changeTab(assistProfileTabType: AssistProfileTabType) {
        // The old border must be cleared before currentTabType changes, because currentTabBorder
        // reads it. For example, ECO to BOOST clears the Eco border, sets BOOST, highlights the
        // High border and logs M7_019.
        currentTabBorder.isSelected = false
        currentTabType = assistProfileTabType

        when (assistProfileTabType) {
            AssistProfileTabType.ECO -> {
                currentViewID.updateScreen(ViewID.M7_017)
                currentTabBorder.isSelected = true
                presenter.onChangeTab(assistProfileTabType)
            }
            AssistProfileTabType.TRAIL -> {
                currentViewID.updateScreen(ViewID.M7_018)
                currentTabBorder.isSelected = true
                presenter.onChangeTab(assistProfileTabType)
            }
            AssistProfileTabType.BOOST -> {
                currentViewID.updateScreen(ViewID.M7_019)
                currentTabBorder.isSelected = true
                presenter.onChangeTab(assistProfileTabType)
            }
        }
    }

    override fun setGraphData(data: BasicAssistGraphData) {
        // The graph view's setData takes AssistGraphData, so the basic graph data is cast to that
        // type.
        binding.graph.setData(data as AssistGraphData)
    }

    override fun updateDefaultButton(isEnabled: Boolean) {
        // Stored as well as applied, because defaultItem is null until the menu is created.
        isDefaultButtonEnabled = isEnabled
        defaultItem?.isEnabled = isDefaultButtonEnabled
    }

    override fun showDefaultAlertDialog(
        title: String,
        topButtonMessage: String,
        onTopButtonTapped: () -> Unit,
        middleButtonMessage: String,
        onMiddleButtonTapped: () -> Unit,
        bottomButtonMessage: String
    ) {
        // Custom three-button layout inflated as the dialog's content view.
        val view = View.inflate(fragment.context, R.layout.content_row_button_dialog, null)

        // Opening and dismissal are both logged under the dialog's title, so the dismiss listener
        // closes the same dialog ID that is opened here.
        DialogID.openDialog(title)
        // Not cancelable, so only the three buttons close it. It is stored in the application
        // instance, and each button dismisses whatever dialog is stored there when the button is
        // clicked.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .setCancelable(false)
            .setMessage(title)
            .setOnDismissListener { DialogID.closeDialog(title) }
            .show()

        // The !! throws if the layout lacks any of these button ids.
        val topButton = view.findViewById<Button>(R.id.button_top)!!
        val middleButton = view.findViewById<Button>(R.id.button_middle)!!
        val bottomButton = view.findViewById<Button>(R.id.button_bottom)!!

        topButton.apply {
            text = topButtonMessage
            setOnClickListener {
                // The callback runs before the dialog is dismissed; the middle button works the
                // same way.
                onTopButtonTapped()
                ETubeApplication.instance.currentAlertDialog?.dismiss()
            }
        }

        middleButton.apply {
            text = middleButtonMessage
            setOnClickListener {
                onMiddleButtonTapped()
                ETubeApplication.instance.currentAlertDialog?.dismiss()
            }
        }

        bottomButton.apply {
            text = bottomButtonMessage
            // The bottom button runs no callback and only dismisses the dialog.
            setOnClickListener {
                ETubeApplication.instance.currentAlertDialog?.dismiss()
            }
        }
    }
}
