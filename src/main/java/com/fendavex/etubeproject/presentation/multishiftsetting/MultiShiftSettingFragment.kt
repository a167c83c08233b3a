/*
 * Runs the multi-shift setting screen as the view half of MultiShiftSettingPresenter. Taps on
 * back, apply, the default menu item, list rows and dialog buttons go to the presenter, which
 * calls back to refresh the list, enable or show buttons, open dialogs or navigate to help. The
 * binding exists only between onCreateView and onDestroyView. The adapter is built before
 * presenter.onCreate runs, so early presenter callbacks find it ready. The default item's enabled
 * state is cached so that an update arriving before the menu exists is still applied when the menu
 * is created.
 */
package com.fendavex.etubeproject.presentation.multishiftsetting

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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentMultiShiftSettingBinding
import com.fendavex.etubeproject.domain.pickerdialog.toParcelable
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.pickerdialog.PickerDialogFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.help.HelpTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting.MultiShiftSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting.MultiShiftSettingView
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class MultiShiftSettingFragment : BaseFragment(), MultiShiftSettingView {
    /*region Variables */
    private val presenter by lazy { MultiShiftSettingPresenter(this) }

    /** UI */
    private var _binding: FragmentMultiShiftSettingBinding? = null
    /*endregion */

    /*region View Properties */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // Built with true, so once registered it starts enabled and back presses reach the
        // presenter, which decides whether to leave, rather than popping the back stack directly.
        override fun handleOnBackPressed() {
            onSafeClick { presenter.onBackButtonTapped() }
        }
    }
    /*endregion */

    /**
     * initialize UI
     *
     * @param savedInstanceState Bundle?
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The RecyclerView must be set up before presenter.onCreate, because the adapter is
        // lateinit and an early updateListSections call would otherwise fail on the uninitialized
        // property.
        super.onActivityCreated(savedInstanceState)

        // Setup RecyclerView
        setupRecyclerView()
        // Set Title
        setTitle(localization.commonsMultiShiftMode)
        // Call Presenter
        presenter.onCreate()

        // Setup Apply Button
        binding.buttonApply.apply {
            // Taps go through setSafeClickListener instead of a plain click listener.
            setSafeClickListener { presenter.onApplyButtonTapped() }
            text = localization.commonApply
        }
    }

    /*region Override Fragment UI */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_default, menu)
        val item = menu.findItem(R.id.menu_default)
        // Uses the cached flag, so a presenter update made before the menu existed still takes
        // effect here.
        item.isEnabled = isDefaultButtonEnabled
        // Kept so updateDefaultButton can toggle the item later without searching the menu again.
        defaultItem = item
    }

    /** create ui for this fragment */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set options menu this is for show options menu for this fragment
        setHasOptionsMenu(true)
        // Set background
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentMultiShiftSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** *destroy ui for this fragment */
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views after destruction; any later use of binding throws because its getter
        // asserts non-null.
        _binding = null
    }

    // Handle select action options menu
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the default item is handled; the call still falls through to the superclass result
        // below.
        onSafeClick {
            when (item.itemId) {
                R.id.menu_default -> {
                    presenter.onDefaultButtonTapped()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
    /*endregion */

    /*region Implement Interface */
    /*region Show Dialog */
    override fun showBreakSettingAlertDialog(title: String, message: String) {
        // The message text serves as the dialog key, and the dismiss listener closes it with the
        // same text so open and close calls pair up.
        DialogID.openDialog(message)
        // Not cancelable, so only a button dismisses it. The positive slot shows the Cancel label
        // and only closes, while the negative slot shows the OK label and calls the presenter. The
        // dialog is stored on the application so it can be reached from outside this fragment.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(localization.commonCancel, null)
            .setNegativeButton(localization.commonOK) { _, _ -> presenter.onBreakSettingAlertDialogCancelButtonTapped() }
            .setOnDismissListener { DialogID.closeDialog(message) }
            .show()
    }

    override fun showDefaultAlertDialog(title: String, message: String) {
        DialogID.openDialog(message)
        // Same pattern as the break dialog: only the negative button, labelled with the
        // confirm-default text, calls revertToDefaultSetting.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(localization.commonCancel, null)
            .setNegativeButton(localization.dialog41ConfirmDefaultOption2) { _, _ -> presenter.revertToDefaultSetting() }
            .setOnDismissListener { DialogID.closeDialog(message) }
            .show()
    }
    /*endregion */

    override fun goToHelpScreen() {
        val action = MultiShiftSettingFragmentDirections.actionMultiShiftSettingFragmentToHelpCustomizeMultiShiftFragment(
            HelpTransitionType.MODAL,
        )
        // Opens the multi-shift help screen with a modal transition.
        findNavController().navigate(action)
    }

    /**
     * Params are converted to parcelables so they can be passed to PickerDialogFragment, and
     * pickerDialogItemPosition selects the initially shown item.
     */
    override fun gearShiftingIntervalDialog(title: String, params: List<PickerDialogParam>, pickerDialogItemPosition: Int) {
        // KMM: Convert list of PickerDialogParam to list of parcelable
        val parcelableParams = params.map { it.toParcelable() }

        // KMM: It will send params to Picker Dialog Fragment then that fragment will send result back to us
        PickerDialogFragment.newInstance(
            title,
            parcelableParams.toTypedArray(),
            pickerDialogItemPosition,
        ).show(childFragmentManager, "PickerDialogFragment")

        // KMM: Here we will observe result from Picker Dialog Fragment
        sharedViewModel.pickerDialogResult = MutableLiveData<PickerDialogResult>()
        // A fresh LiveData replaces any earlier one on each call, so observers of a previous
        // picker get no later results. Observing with viewLifecycleOwner stops delivery after the
        // view is destroyed.
        sharedViewModel.pickerDialogResult?.observe(viewLifecycleOwner) {
            presenter.onPickerDialogInputResult(it)
        }
    }

    override fun showApplyButton() {
        binding.buttonApply.visibility = View.VISIBLE
    }

    override fun updateApplyButton(isEnabled: Boolean) {
        binding.buttonApply.isEnabled = isEnabled
    }

    override fun updateDefaultButton(isDefault: Boolean) {
        // The flag is inverted: isDefault true disables the item because there is nothing to
        // reset, and false enables it.
        isDefaultButtonEnabled = !isDefault
        // The safe call means nothing is touched if the menu has not been created yet; the cached
        // flag covers that case.
        defaultItem?.isEnabled = isDefaultButtonEnabled
    }

    override fun updateListSections(listSections: ListSections) {
        adapter.apply {
            this.listSections = listSections
        }
    }
    /*endregion */

    /*region Private Function */
    private val binding get() = _binding!!

    // Menu default item
    private var defaultItem: MenuItem? = null

    /**
     * Starts false, so the default item stays disabled until the presenter reports a non-default
     * setting.
     */
    private var isDefaultButtonEnabled = false

    private lateinit var  adapter : MultiShiftSettingAdapter

    private fun setupRecyclerView() {

        // Row taps are bound directly to presenter.onItemTapped through a method reference.
        adapter = MultiShiftSettingAdapter(
            onItemTapped = presenter::onItemTapped,
        )

        // Setup RecyclerView
        val _recyclerView = binding.recycleView
        _recyclerView.adapter = adapter

        // Set Layout Manager
        binding.recycleView.layoutManager = LinearLayoutManager(activity)
    }
    /*endregion */
}
