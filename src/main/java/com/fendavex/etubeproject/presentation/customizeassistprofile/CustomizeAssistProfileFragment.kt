/*
 * Acts as the view for CustomizeAssistProfilePresenter. It forwards user actions (tab changes,
 * seek bar moves, apply, back, menu items, dialog buttons) to the presenter, and the presenter
 * calls the overridden view methods to fill titles, tabs, seek bars, dialogs and menu state.
 * currentTabType is the shared state: changeTab updates it, and it in turn drives the selected
 * border, the reported screen ID and the mode sent to the presenter. The layout is bound in
 * onCreateView, click handlers are wired in onActivityCreated before presenter.onCreate runs, and
 * the menu items exist only after onCreateOptionsMenu. Results from the edit screen come back
 * through a LiveData on sharedViewModel.
 */
package com.fendavex.etubeproject.presentation.customizeassistprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.google.android.material.tabs.TabLayout
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentCustomizeAssistProfileBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.customizeassistprofileedit.toParcelable
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.log.currentViewID
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.AssistProfileTabType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.AssistSeekBarParamsWithOtherPosition
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.CustomizeAssistProfilePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.CustomizeAssistProfileView
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistProfileDisplayContent
import presentation.customizeassistprofile.AssistProfileData

class CustomizeAssistProfileFragment : BaseFragment(), CustomizeAssistProfileView {

    private lateinit var binding: FragmentCustomizeAssistProfileBinding
    /**
     * Built lazily on first use, with this fragment passed in as its view.
     */
    private val presenter: CustomizeAssistProfilePresenter by lazy {
        CustomizeAssistProfilePresenter(this)
    }

    /**
     * Starts at ECO and changes only in changeTab; viewID and currentTabBorder both read it.
     */
    private var currentTabType: AssistProfileTabType = AssistProfileTabType.ECO

    /**
     * Holds the enabled state the presenter asked for, so onCreateOptionsMenu can apply it if the
     * request came before the menu item existed.
     */
    private var isDefaultButtonEnabled = false
    /**
     * Null until onCreateOptionsMenu runs, so any safe-call updates made before then do nothing.
     */
    private var defaultItem: MenuItem? = null
    private var moreItem: MenuItem? = null

    /**
     * Created enabled, so every back press is routed to the presenter and no default back
     * navigation happens here.
     */
    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onSafeClick {
                    presenter.onClickBackButton()
                }
            }
        }

    override fun setProfileTitle(title: String) {
        binding.textProfile.text = title
    }

    /**
     * Uses the same tab-to-screen mapping as changeTab, e.g. TRAIL gives M7_009.
     */
    override val viewID: ViewID
        get() {
            return when (currentTabType) {
                AssistProfileTabType.ECO -> ViewID.M7_008
                AssistProfileTabType.TRAIL -> ViewID.M7_009
                AssistProfileTabType.BOOST -> ViewID.M7_010
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Without this call, onCreateOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true)
        val root =
            inflater.inflate(R.layout.fragment_customize_assist_profile, container, false)
        binding = FragmentCustomizeAssistProfileBinding.bind(root)
        return root
    }

    /**
     * Only renames tabs that already exist at positions 0 to 2; if setupAssistModeTabNames has not
     * added them yet, getTabAt returns null and nothing changes.
     */
    override fun changeAssistModeTabNames(assistModeType: AssistModeType) {
        binding.tabLayout.apply {
            getTabAt(0)?.text = assistModeType.eco
            getTabAt(1)?.text = assistModeType.trail
            getTabAt(2)?.text = assistModeType.boost
        }
    }

    /**
     * Appends three tabs in ECO, TRAIL, BOOST order without clearing existing ones, so tab
     * positions match the indexes used by changeAssistModeTabNames and by the ordinal-based
     * reselect.
     */
    override fun setupAssistModeTabNames(assistModeType: AssistModeType) {
        binding.tabLayout.apply {
            addTab(newTab().setText(assistModeType.eco))
            addTab(newTab().setText(assistModeType.trail))
            addTab(newTab().setText(assistModeType.boost))
        }
    }

    override fun setupPager() {
        val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Turns the tab position back into a tab type and runs the full changeTab
                // sequence.
                changeTab(AssistProfileTabType.fromPosition(tab.position))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }
        binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        // Applies the current type directly rather than selecting a tab, so the border, screen ID
        // and presenter mode are set even though the listener has not fired.
        changeTab(currentTabType)
    }

    override fun setApplyButtonEnabled(isEnabled: Boolean) {
        binding.buttonApply.isEnabled = isEnabled
    }

    override fun updateSeekBars(
        assistProfileData: AssistProfileData,
        assistCharacterSeekBarParamsWithOtherPosition: AssistSeekBarParamsWithOtherPosition,
        maxTorqueSeekBarParamsWithOtherPosition: AssistSeekBarParamsWithOtherPosition,
        assistStartSeekBarParamsWithOtherPosition: AssistSeekBarParamsWithOtherPosition,
        isAssistStartFixed: Boolean
    ) {
        binding.apply {
            // Assist Character
            textAssistCharacter.text = assistProfileData.assistCharacterText
            // Each seek bar gets its params plus a callback that reports new positions to the
            // matching presenter handler.
            seekBarAssistCharacter.setup(assistCharacterSeekBarParamsWithOtherPosition) {
                presenter.onChangeAssistCharacterPositions(it)
            }
            // Max Torque
            textMaxTorque.text = assistProfileData.maxTorqueText
            seekBarMaxTorque.setup(maxTorqueSeekBarParamsWithOtherPosition) {
                presenter.onChangeMaxTorquePosition(it)
            }
            // Assist Start
            textAssistStart.text = assistProfileData.assistStartText
            // A fixed assist start gets no seek bar setup; setAssistSeekBarVisible shows a message
            // in its place.
            if (!isAssistStartFixed) {
                seekBarAssistStart.setup(assistStartSeekBarParamsWithOtherPosition) {
                    presenter.onChangeAssistStartPosition(it)
                }
            }
        }
    }

    override fun confirmCancelSettings(title: String, message: String) {
        // Passes the message text to openDialog, and the dismiss listener passes the same text to
        // closeDialog, so each open is paired with a close.
        message.also(DialogID::openDialog)
        // Not cancelable, so the dialog can only be closed with a button. The positive slot shows
        // Cancel and has a null listener, so it only dismisses; the negative slot shows OK and
        // calls the presenter.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(localization.commonCancel, null)
            .setNegativeButton(localization.commonOK) { _, _ ->
                presenter.onClickConfirmCancelSettingsOKButton()
            }
            .setOnDismissListener {
                message.also(DialogID::closeDialog)
            }
            .show()
    }

    /**
     * Built the same way as confirmCancelSettings; only the negative button's label and presenter
     * callback differ.
     */
    override fun confirmDefault(title: String, message: String) {
        message.also(DialogID::openDialog)
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(localization.commonCancel, null)
            .setNegativeButton(localization.dialog41ConfirmDefaultOption2) { _, _ ->
                presenter.onClickConfirmDefaultOKButton()
            }
            .setOnDismissListener {
                message.also(DialogID::closeDialog)
            }
            .show()
    }

    override fun setAssistSeekBarVisible(
        isVisible: Boolean,
        isAssistStartFixed: Boolean,
        assistStartMessage: String
    ) {
        // For example, isVisible false sets every control below to GONE, including the message
        // shown for a fixed assist start.
        val visibleState = if (isVisible) View.VISIBLE else View.GONE
        binding.apply {
            seekBarAssistCharacter.visibility = visibleState
            viewDividerAssistCharacter.visibility = visibleState
            // Max Torque
            seekBarMaxTorque.visibility = visibleState
            viewDividerMaxTorque.visibility = visibleState
            // Assist Start
            if (!isAssistStartFixed) {
                seekBarAssistStart.visibility = visibleState
                textAssistStartMessage.visibility = View.GONE
            }else {
                textAssistStartMessage.visibility = visibleState
                textAssistStartMessage.text = assistStartMessage
                seekBarAssistStart.visibility = View.GONE
            }
            // The divider follows isVisible in both branches.
            viewDividerAssistStart.visibility = visibleState
        }
    }

    override fun setupDisplayName(displayName: String?, shouldHideDisplayName: Boolean) {
        binding.textDisplayName.apply {
            // The text is set even when the view is hidden, so a null displayName simply shows
            // empty text.
            visibility = if (shouldHideDisplayName) View.GONE else View.VISIBLE
            text = displayName
        }
    }

    override fun setupMenuItem(canSetDisplayNameAndAssistMode: Boolean) {
        // The default item is always made visible; only the more item depends on the flag. Both
        // are no-ops before the menu is created.
        defaultItem?.isVisible = true
        moreItem?.isVisible = canSetDisplayNameAndAssistMode
    }

    override fun updateDefaultButton(isEnabled: Boolean) {
        // Cached first so that a later onCreateOptionsMenu reapplies this value.
        isDefaultButtonEnabled = isEnabled
        defaultItem?.isEnabled = isEnabled
    }

    override fun goToAssistProfileEditScreen(displayContent: AssistProfileDisplayContent) {
        // Passes the content as a parcelable, with null as the second navigation argument.
        val directions = CustomizeAssistProfileFragmentDirections
            .actionCustomizeAssistProfileFragmentToCustomizeAssistProfileEditFragment(
                displayContent.toParcelable(),
                null
            )
        view?.findNavController()?.navigate(directions)

        // A fresh LiveData is installed on every navigation, so a value left from an earlier edit
        // is not delivered again. The observer is bound to this fragment's lifecycle and ignores
        // null results.
        sharedViewModel.assistProfileDisplayContentResult = MutableLiveData()
        sharedViewModel.assistProfileDisplayContentResult?.observe(this)
        {
            presenter.onAssistProfileDisplayContentResult(it ?: return@observe)
            // Reselects the tab at currentTabType's ordinal, which relies on enum order matching
            // tab positions.
            binding.tabLayout.getTabAt(currentTabType.ordinal)?.select()
        }
    }

    /**
     * changeTab reads this both before and after it updates currentTabType, to clear the old
     * border and mark the new one.
     */
    private val currentTabBorder: View
        get() {
            return when (currentTabType) {
                AssistProfileTabType.ECO -> binding.viewBorderTabEco
                AssistProfileTabType.TRAIL -> binding.viewBorderTabTrail
                AssistProfileTabType.BOOST -> binding.viewBorderTabBoost
            }
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_customize_assist_profile, menu)
        // Applies the cached state so an earlier updateDefaultButton call still takes effect.
        defaultItem = menu.findItem(R.id.menu_default).also { it.isEnabled = isDefaultButtonEnabled }
        moreItem = menu.findItem(R.id.menu_more)
        // The presenter answers through setupMenuItem, which sets the visibility of the items just
        // found.
        presenter.setupMenuItem()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the default and more items reach the presenter; other item IDs fall through to the
        // base handling.
        onSafeClick {
            when (item.itemId) {
                R.id.menu_default -> presenter.onClickDefaultButton()
                R.id.menu_more -> presenter.onMoreButtonTapped()
            }
        }
        // The base class result is returned whether or not one of these items matched.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Click handlers are wired before presenter.onCreate, so they are in place before the
        // presenter starts filling the view.
        setupView()
        presenter.onCreate()
    }

    private fun setupView() = binding.run {
        viewToggleProfile.setOnClickListener {
            presenter.onClickProfile()
        }
        buttonApply.text = localization.commonApply
        // Apply uses the safe click listener, while the profile toggle above uses a plain click
        // listener.
        buttonApply.setSafeClickListener {
            presenter.onClickApplyButton()
        }
    }

    /**
     * For example, moving from ECO to TRAIL deselects the ECO border, sets the type to TRAIL,
     * reports screen M7_009, selects the TRAIL border and tells the presenter the mode is TRAIL.
     */
    private fun changeTab(assistProfileTabType: AssistProfileTabType) {
        // Must run before the assignment, because currentTabBorder still points to the old tab's
        // border at this point.
        currentTabBorder.isSelected = false
        currentTabType = assistProfileTabType
        val viewID = when (assistProfileTabType) {
            AssistProfileTabType.ECO -> ViewID.M7_008
            AssistProfileTabType.TRAIL -> ViewID.M7_009
            AssistProfileTabType.BOOST -> ViewID.M7_010
        }
        currentViewID.updateScreen(viewID)
        currentTabBorder.isSelected = true
        // The presenter is notified last, after the tab state and screen ID are already up to
        // date.
        afterChangeTab(assistProfileTabType)
    }

    private fun afterChangeTab(assistProfileTabType: AssistProfileTabType) {
        presenter.onChangeAssistMode(assistProfileTabType)
    }

}
