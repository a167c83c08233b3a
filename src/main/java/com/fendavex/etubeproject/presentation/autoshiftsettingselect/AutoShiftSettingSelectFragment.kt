/*
 * Shows the auto-shift mode selection screen: one check box and one swipeable panel pager each for
 * Auto1, Auto2 and Manual, plus an Apply button, all driven by AutoShiftSettingSelectPresenter
 * through the AutoShiftSettingSelectView callbacks. onCreateView must run first because it sets
 * the binding that every other method writes to. onStart then calls the presenter, and setup must
 * run before updateApplyButton or any tap handler, because it creates the pager adapters and
 * listeners. Taps on buttons and panels are forwarded to the presenter. Results from the edit
 * screens come back through fresh LiveData on sharedViewModel.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingselect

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
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentAutoShiftSettingSelectBinding
import com.fendavex.etubeproject.domain.customizeautoshiftsetting.makeCustomizeAutoShiftSettingParameterParcelable
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSettings
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingselect.AutoShiftSettingSelectPresenter
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingselect.AutoShiftSettingSelectView
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingselect.item.AutoShiftItem
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

/**
 * Auto1/Auto2/Manualから設定方法を選択・設定内容を編集する画面
 */
class AutoShiftSettingSelectFragment : BaseFragment(), AutoShiftSettingSelectView {

    /**
     * Lazy so the presenter is built on first use, after the fragment exists and can pass itself
     * as the view.
     */
    private val presenter by lazy { AutoShiftSettingSelectPresenter(view = this) }
    private lateinit var binding: FragmentAutoShiftSettingSelectBinding
    private lateinit var auto1PageAdapter: AutoShiftPageAdapter
    private lateinit var auto2PageAdapter: AutoShiftPageAdapter
    private lateinit var manualPageAdapter: AutoShiftPageAdapter

    /**
     * The explicit super qualifier picks the interface's viewID, which resolves the member that
     * both BaseFragment and AutoShiftSettingSelectView supply.
     */
    override val viewID: ViewID
        get() = super<AutoShiftSettingSelectView>.viewID

    /**
     * System back does not pop directly; the presenter decides what closing means.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onCloseButtonTapped()
        }
    }

    /**
     * Builds each mode's check box and pager, then highlights selectedMode. Auto1 and Auto2 pagers
     * take whole lists, while Manual gets a one-item list wrapped from manualItem.
     */
    override fun setup(
        selectedMode: Byte,
        auto1Items: List<AutoShiftItem>,
        auto2Items: List<AutoShiftItem>,
        manualItem: AutoShiftItem
    ) {
        binding.checkBoxAuto1.text = ShiftingMode.AUTO1.text
        binding.checkBoxAuto1.setSafeClickListener {
            onTappedShiftModeSwitchingButton(ShiftingMode.AUTO1.value)
        }
        auto1PageAdapter = AutoShiftPageAdapter(isAutoSift = true) {
            presenter.onPanelTapped(ShiftingMode.AUTO1)
        }.apply {
            items = auto1Items
        }
        binding.viewPagerAuto1.adapter = auto1PageAdapter

        binding.checkBoxAuto2.text = ShiftingMode.AUTO2.text
        // Auto2's enabled state and alpha come from its first item. An empty list leaves the box
        // disabled and dimmed to 0.3.
        binding.checkBoxAuto2.isEnabled = auto2Items.firstOrNull()?.isEnabled ?: false
        binding.checkBoxAuto2.alpha = auto2Items.firstOrNull()?.alpha ?: 0.3f
        binding.checkBoxAuto2.setSafeClickListener {
            onTappedShiftModeSwitchingButton(ShiftingMode.AUTO2.value)
        }
        auto2PageAdapter = AutoShiftPageAdapter(isAutoSift = true) {
            presenter.onPanelTapped(ShiftingMode.AUTO2)
        }.apply {
            items = auto2Items
        }
        binding.viewPagerAuto2.adapter = auto2PageAdapter

        binding.checkBoxManual.text = ShiftingMode.MANUAL.text
        binding.checkBoxManual.setSafeClickListener {
            onTappedShiftModeSwitchingButton(ShiftingMode.MANUAL.value)
        }
        manualPageAdapter = AutoShiftPageAdapter(isAutoSift = false) {
            presenter.onPanelTapped(ShiftingMode.MANUAL)
        }.apply {
            items = listOf(manualItem)
        }
        binding.viewPagerManual.adapter = manualPageAdapter

        binding.buttonApply.apply {
            text = localization.commonApply
            setSafeClickListener {
                presenter.onApplyButtonTapped()
            }
        }
        // Sets the initial highlight without notifying the presenter, unlike a user tap.
        changeButtonState(selectedMode)
    }

    override fun updateApplyButton(isEnabled: Boolean) {
        binding.buttonApply.isEnabled = isEnabled
    }

    override fun goToAutoShiftSettingScreen(
        shiftingMode: ShiftingMode,
        settings: AutoGearChangeSettings,
        initialSettings: AutoGearChangeSettings
    ) {
        // Wraps the current and initial settings into a parcelable argument so the edit screen can
        // compare them.
        val navDirections = AutoShiftSettingSelectFragmentDirections
            .actionAutoShiftSettingSelectFragmentToAutoShiftSettingEditFragment(
                makeCustomizeAutoShiftSettingParameterParcelable(
                    shiftingMode = shiftingMode,
                    setting = settings,
                    initialSetting = initialSettings,
                )
            )
        view?.findNavController()?.navigate(navDirections)
        // A new LiveData replaces any earlier one, so observers from a previous visit stay on the
        // old object. The new one holds no value, so the observer only fires once the edit screen
        // posts a result. Null results are ignored.
        sharedViewModel.onAutoGearChangeSettingFileResult = MutableLiveData()
        // Observed with the fragment as lifecycle owner, so delivery resumes when this screen is
        // started again after navigating back.
        sharedViewModel.onAutoGearChangeSettingFileResult?.observe(this) { result ->
            presenter.onAutoGearChangeSettingsResult(result ?: return@observe)
        }
    }

    override fun goToAuto2SettingScreen(isAuto2Used: Boolean) {
        val navDirections = AutoShiftSettingSelectFragmentDirections
            .actionAutoShiftSettingSelectFragmentToAuto2SettingFragment(isAuto2Used)
        view?.findNavController()?.navigate(navDirections)
        // Same fresh-LiveData pattern as the edit screen. Here the result is passed on even when
        // it is null.
        sharedViewModel.onAuto2SettingResult = MutableLiveData()
        sharedViewModel.onAuto2SettingResult?.observe(this) { result ->
            presenter.onAuto2SettingResult(result)
        }
    }

    override fun showBreakSettingAlertDialog(
        title: String,
        message: String,
        onNegativeButtonTapped: () -> Unit
    ) {
        // The message text doubles as the dialog ID, so open and close are logged under the same
        // key.
        DialogID.openDialog(IDObject = message)

        // The positive button is labelled Cancel and only dismisses. The negative button, labelled
        // OK, runs onNegativeButtonTapped. setCancelable(false) forces a choice.
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireContext()).setCancelable(false)
                .setTitle(title).setMessage(message)
                .setPositiveButton(localization.commonCancel, null) // 何もさせない
                .setNegativeButton(localization.commonOK) { _, _ ->
                    onNegativeButtonTapped()
                }
                .setOnDismissListener {
                    DialogID.closeDialog(IDObject = message)
                }.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle(localization.m5AutoShift)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        val rootView = inflater.inflate(R.layout.fragment_auto_shift_setting_select, container, false)
        binding = FragmentAutoShiftSettingSelectBinding.bind(rootView)

        return rootView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_shift_mode, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item triggers onOptionButtonTapped, whichever item was tapped.
        presenter.onOptionButtonTapped()
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including return from the edit or Auto2 screens, not only on first
        // creation.
        presenter.onCreate()
    }

    /* == Private Methods == */

    private fun onTappedShiftModeSwitchingButton(selectedShiftMode: Byte) {
        // The highlight changes before the presenter hears of the tap.
        changeButtonState(selectedShiftMode)
        presenter.onShiftingModeButtonTapped(selectedShiftMode)
    }

    /**
     * Exactly one box is selected when the value matches a mode. For example, AUTO2.value selects
     * only checkBoxAuto2, and a value matching no mode clears all three.
     */
    private fun changeButtonState(selectedShiftMode: Byte) {
        binding.checkBoxAuto1.isSelected =
            (selectedShiftMode == ShiftingMode.AUTO1.value)
        binding.checkBoxAuto2.isSelected =
            (selectedShiftMode == ShiftingMode.AUTO2.value)
        binding.checkBoxManual.isSelected =
            (selectedShiftMode == ShiftingMode.MANUAL.value)
    }
}
