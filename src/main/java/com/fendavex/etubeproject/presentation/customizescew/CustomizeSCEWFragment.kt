/*
 * Shows a customization settings list for the unit type given in the navigation arguments and acts
 * as the view side of CustomizeSCEWPresenter. User input from the menu, back button, apply button
 * and list adapter goes to the presenter, and the presenter calls back through CustomizeSCEWView
 * to refresh rows, buttons, title, dialogs and navigation. Results from dialogs and follow-up
 * screens come back through LiveData fields on sharedViewModel, each replaced by a fresh
 * MutableLiveData and observed by this fragment. The binding and adapter must exist before
 * presenter.onCreate runs, and the state of the default menu item is cached so it can be applied
 * whenever the menu is built.
 */
package com.fendavex.etubeproject.presentation.customizescew

import android.content.DialogInterface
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentCustomizeScEwBinding
import com.fendavex.etubeproject.domain.customizestepsinteractive.StepsInteractiveSettingResultParcelable
import com.fendavex.etubeproject.domain.customizestepsinteractive.makeCustomizeStepsInteractiveParameterParcelable
import com.fendavex.etubeproject.domain.pickerdialog.toParcelable
import com.fendavex.etubeproject.extensions.hideKeyboard
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.currenttimedialog.CurrentTimeDialogFragment
import com.fendavex.etubeproject.presentation.pickerdialog.PickerDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance
import com.fendavex.etubeproject.sharedcode.domain.model.customize.wireless.StepsInteractiveSettingResult
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.CustomizeSCEWContent
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.CustomizeSCEWPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.CustomizeSCEWView
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.SCEWUnitType
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentsselect.DisplayContentsSelectParams
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The presenter receives this fragment as its view and calls the override methods below to drive
 * the screen.
 */
class CustomizeSCEWFragment : BaseFragment(), CustomizeSCEWView {

    /**
     * unitType from these arguments selects the view ID and the apply-button rule, and it is
     * passed to the presenter.
     */
    private val args: CustomizeSCEWFragmentArgs by navArgs()

    /**
     * Built on first access rather than at construction, because args.unitType is read from the
     * fragment arguments; that one instance handles every callback for this fragment.
     */
    private val presenter: CustomizeSCEWPresenter by lazy {
        CustomizeSCEWPresenter(this, args.unitType)
    }

    /**
     * Assigned only in setupRecycler; updateList or updateItem called before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CustomizeSCEWAdapter

    private lateinit var binding: FragmentCustomizeScEwBinding

    /**
     * Hold the last state the presenter requested, because the presenter may set it before the
     * options menu exists; onCreateOptionsMenu applies these values.
     */
    private var isDefaultButtonVisible: Boolean = false
    private var isDefaultButtonEnabled: Boolean = false
    /**
     * Null until onCreateOptionsMenu finds the item, so the updates below use safe calls until
     * then.
     */
    private var defaultItem: MenuItem? = null

    /**
     * SC_E and SC_M map to the same view ID; the when has no else, so a new SCEWUnitType value
     * needs its own branch here.
     */
    override val viewID: ViewID
        get() = when (args.unitType) {
            SCEWUnitType.SC_E -> ViewID.M7_001
            SCEWUnitType.SC_M -> ViewID.M7_001
            SCEWUnitType.WIRELESS -> ViewID.M7_006
            SCEWUnitType.RTC -> ViewID.M7_028
        }

    /**
     * Enabled from the start, so this callback intercepts every back press and the presenter
     * decides what leaving the screen means.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onSafeClick {
                // The keyboard is hidden before the presenter acts, so it does not stay open over
                // a dialog or the next screen.
                hideKeyboard()
                presenter.onClickBackButton()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Despite its name, this is the inflated root View; it is bound to the generated binding
        // class and returned as the fragment view.
        val binding = inflater.inflate(R.layout.fragment_customize_sc_ew, container, false)
        this.binding = FragmentCustomizeScEwBinding.bind(binding)

        // Needed so that onCreateOptionsMenu is called and the default menu item appears.
        setHasOptionsMenu(true)

        return binding
    }

    /**
     * The setup order matters: the apply button and the recycler are configured first, and
     * presenter.onCreate runs last so that any list or button update it triggers finds binding and
     * adapter ready.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setBackgroundImage(BackgroundImageType.CUSTOMIZE)

        binding.buttonApply.setSafeClickListener {
            presenter.onApplyButtonTapped()
        }
        binding.buttonApply.text = localization.commonApply

        setupRecycler()

        // Lets the root view take focus on touch, so that requestFocus in onClickItem can pull
        // focus away from an input row.
        view?.isFocusableInTouchMode = true

        presenter.onCreate()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the default item is handled, and it is wrapped in onSafeClick like the back action;
        // the super result is returned for every item.
        onSafeClick {
            if (item.itemId == R.id.menu_default) {
                presenter.onClickDefaultButton()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_default, menu)
        // Applies the cached enabled and visible state, because updateDefaultButton or
        // setDefaultButtonVisible may have run before the menu was created.
        defaultItem = menu.findItem(R.id.menu_default)?.also {
            it.isEnabled = isDefaultButtonEnabled
            it.isVisible = isDefaultButtonVisible
        }
    }

    override fun updateList(listSections: ListSections) {
        adapter.listSections = listSections
    }

    override fun setApplyButtonVisibility(isApplyButtonVisible: Boolean) {
        // Only the wireless unit can hide the apply button
        var isVisible =
            if (args.unitType == SCEWUnitType.WIRELESS && !isApplyButtonVisible) View.GONE else View.VISIBLE
        binding.buttonApply.visibility = isVisible
    }

    override fun updateItem(item: ListItemWithPath) {
        // The row is replaced in the data right away on the calling thread, and the same position
        // is used for the adapter notification.
        adapter.listSections.updateRow(
            item.listRowPath.position,
            item as ListRow
        )

        // The notification is posted to the main dispatcher, so updateItem can be called off the
        // main thread, and the redraw happens after this call returns.
        GlobalScope.launch(Dispatchers.Main) {
            adapter.notifyItemChanged(item.listRowPath.position)
        }
    }

    override fun setContent(content: CustomizeSCEWContent) {
        // The title is the only field of the content that this fragment reads.
        title = content.title
    }

    override fun showCommunicationModeDialog(
        title: String,
        params: List<PickerDialogParam>,
        pickerDialogItemPosition: Int
    ) {
        // Each parameter is converted to a parcelable so the dialog can receive the list through
        // its arguments; pickerDialogItemPosition marks the preselected entry.
        val pickerDialog = PickerDialogFragment.newInstance(
            title,
            params.map { it.toParcelable() }.toTypedArray(),
            pickerDialogItemPosition
        )

        // Add observers to sharedViewModel.
        pickerDialog.show(childFragmentManager, "PickerDialogFragment")
        // All five picker dialogs share pickerDialogResult. Replacing it with a new instance means
        // results published to it reach only the observer added here, so a pick goes to the
        // wireless-mode handler and not to a language or backlight handler registered earlier.
        sharedViewModel.pickerDialogResult = MutableLiveData()
        sharedViewModel.pickerDialogResult?.observe(this) {
            presenter.onWirelessModePickerDialogResult(it)
        }
    }

    override fun showCurrentTimeDialog(currentTime: String) {
        val pickerDialog =
            CurrentTimeDialogFragment.newInstance(
                currentTime
            )

        // Add observers to sharedViewModel.
        pickerDialog.show(childFragmentManager, "PickerDialogFragment")
        // A new LiveData per dialog, observed with the fragment as lifecycle owner, so the
        // observer is removed when the fragment is destroyed.
        sharedViewModel.currentTimeDialogResult = MutableLiveData()
        sharedViewModel.currentTimeDialogResult?.observe(this) {
            presenter.onManualTimeDialogResult(it)
        }
    }

    override fun showDisplayTimeDialog(
        title: String,
        params: List<PickerDialogParam>,
        pickerDialogItemPosition: Int
    ) {
        val pickerDialog = PickerDialogFragment.newInstance(
            title,
            params.map { it.toParcelable() }.toTypedArray(),
            pickerDialogItemPosition
        )

        // Add observers to sharedViewModel.
        pickerDialog.show(childFragmentManager, "PickerDialogFragment")
        // Reset and observed as in showCommunicationModeDialog, but the result is routed to the
        // display-time handler.
        sharedViewModel.pickerDialogResult = MutableLiveData()
        sharedViewModel.pickerDialogResult?.observe(this) {
            presenter.onDisplayTimePickerDialogResult(it)
        }
    }
    override fun showBackLightModeDialog(
        title: String,
        params: List<PickerDialogParam>,
        pickerDialogItemPosition: Int
    ) {
        val pickerDialog = PickerDialogFragment.newInstance(
            title,
            params.map { it.toParcelable() }.toTypedArray(),
            pickerDialogItemPosition
        )

        // Add observers to sharedViewModel.
        pickerDialog.show(childFragmentManager, "PickerDialogFragment")
        // Same pattern as the other pickers, with the result routed to the backlight-mode handler.
        sharedViewModel.pickerDialogResult = MutableLiveData()
        sharedViewModel.pickerDialogResult?.observe(this) {
            presenter.onBackLightModePickerDialogResult(it)
        }
    }


    override fun showLanguageDialog(
        title: String,
        params: List<PickerDialogParam>,
        pickerDialogItemPosition: Int
    ) {
        val pickerDialog = PickerDialogFragment.newInstance(
            title,
            params.map { it.toParcelable() }.toTypedArray(),
            pickerDialogItemPosition
        )

        // Add observers to sharedViewModel.
        pickerDialog.show(childFragmentManager, "PickerDialogFragment")
        // Same pattern, with the result routed to the language handler.
        sharedViewModel.pickerDialogResult = MutableLiveData()
        sharedViewModel.pickerDialogResult?.observe(this) {
            presenter.onLanguagePickerDialogResult(it)
        }
    }

    override fun showBackLightBrightnessDialog(
        title: String,
        params: List<PickerDialogParam>,
        pickerDialogItemPosition: Int
    ) {
        val pickerDialog = PickerDialogFragment.newInstance(
            title,
            params.map { it.toParcelable() }.toTypedArray(),
            pickerDialogItemPosition
        )

        // Add observers to sharedViewModel.
        pickerDialog.show(childFragmentManager, "PickerDialogFragment")
        // Same pattern, with the result routed to the backlight-brightness handler.
        sharedViewModel.pickerDialogResult = MutableLiveData()
        sharedViewModel.pickerDialogResult?.observe(this) {
            presenter.onBackLightBrightnessPickerDialogResult(it)
        }
    }

    override fun goToDisplayContentsSelectScreen(params: DisplayContentsSelectParams) {
        // The parameters are stored before navigating so the destination screen can read them from
        // the shared view model.
        sharedViewModel.displayContentsSelectParams = params
        view?.findNavController()
            ?.navigate(R.id.action_customizeSCEWFragment_to_displayContentsSelectFragment)

        // The result comes back through a fresh LiveData observed here, and the presenter receives
        // it on return.
        sharedViewModel.displayContentsSelectResult = MutableLiveData()
        sharedViewModel.displayContentsSelectResult?.observe(this) {
            presenter.onSwitchDisplayResult(it)
        }
    }

    override fun goToDisplayContentsCustomizeTopScreen(
        advances: List<DisplayContentsAdvance>,
        destinationType: DestinationType,
        shiftPowerType: ShiftPowerType
    ) {
        // Destination and shift-power types go as navigation arguments, while the advance list
        // travels through the shared view model.
        findNavController().navigate(
            CustomizeSCEWFragmentDirections.actionCustomizeSCEWFragmentToDisplayContentsCustomizeTopFragment(
                destinationType, shiftPowerType
            )
        )

        sharedViewModel.displayContentsAdvances = advances
        sharedViewModel.displayContentsAdvancesResult = MutableLiveData()
        sharedViewModel.displayContentsAdvancesResult?.observe(this) {
            presenter.onDisplayContentsAdvancesResult(it)
        }
    }

    override fun goToDetailScreen(url: String) {
        // The URL is the only data the help detail screen receives.
        findNavController().navigate(
            CustomizeSCEWFragmentDirections.actionCustomizeSCEWFragmentToHelpDetailFragment(
                url
            )
        )
    }

    override fun confirmDefault(title: String, message: String) {
        // The open and close calls use the message as their key, so they pair up for each dialog.
        DialogID.openDialog(message)
        // The dialog is not cancelable, so it ends only through a button. The Cancel label sits on
        // the positive button and does nothing, and the confirming action sits on the negative
        // button.
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(localization.commonCancel, null)
                .setNegativeButton(localization.dialog41ConfirmDefaultOption2)
                { _: DialogInterface, _: Int ->
                    presenter.onClickConfirmDefaultOKButton()
                }
                .setOnDismissListener {
                    DialogID.closeDialog(message)
                }
                .show()
    }

    override fun confirmCancelSettings(title: String, message: String) {
        DialogID.openDialog(message)
        // The dialog is built like confirmDefault, with the OK label on the negative button that
        // confirms discarding the settings.
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(localization.commonCancel, null)
                .setNegativeButton(localization.commonOK)
                { _: DialogInterface, _: Int ->
                    presenter.onClickConfirmCancelSettingsOKButton()
                }
                .setOnDismissListener {
                    DialogID.closeDialog(message)
                }
                .show()
    }

    /**
     * The flag is stored even when the menu does not exist yet, so onCreateOptionsMenu can apply
     * it later.
     */
    override fun updateDefaultButton(isEnabled: Boolean) {
        isDefaultButtonEnabled = isEnabled
        defaultItem?.isEnabled = isEnabled
    }

    override fun setDefaultButtonVisible(isVisible: Boolean) {
        isDefaultButtonVisible = isVisible
        defaultItem?.isVisible = isVisible
    }

    override fun goToStepsInteractiveScreen(result: StepsInteractiveSettingResult) {
        // Only the BLE and ANT registration flags are copied from the result into the parcelable
        // argument.
        val action =
            CustomizeSCEWFragmentDirections
                .actionCustomizeSCEWFragmentToCustomizeStepsInteractive(
                    makeCustomizeStepsInteractiveParameterParcelable(
                        StepsInteractiveSettingResultParcelable(
                            isRegisteredBle = result.isRegisteredBle,
                            isRegisteredAnt = result.isRegisteredAnt
                        )
                    )
                )
        view?.findNavController()?.navigate(action)

        // A fresh LiveData is observed here, so the outcome of the steps-interactive screen
        // reaches the presenter when the user returns.
        sharedViewModel.stepsInteractiveSettingResult = MutableLiveData()
        sharedViewModel.stepsInteractiveSettingResult?.observe(this) {
            presenter.checkStepsInteractiveSettingResult(it)
        }
    }

    override fun setApplyButtonEnabled(isEnabled: Boolean) {
        binding.buttonApply.isEnabled = isEnabled
    }

    /**
     * Public so it can be passed to the adapter as a function reference. Focus moves to the root
     * view before the presenter handles the click.
     */
    fun onClickItem(item: ListItem) {
        view?.requestFocus()
        presenter.onClickItem(item)
    }

    private fun setupRecycler() {
        // Clicks go through onClickItem for the focus change, while value and switch changes go
        // straight to the presenter; these presenter references create the presenter if it does
        // not exist yet.
        adapter = CustomizeSCEWAdapter(
            hideKeyboard = { hideKeyboard() },
            onClickItem = ::onClickItem,
            onChangeItemValue = presenter::onChangeItemValue,
            onSwitchCheckedChange = presenter::onSwitchCheckedChange
        )
        binding.recycler.adapter = adapter
        // A vertical list using the host activity as context.
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }
}
