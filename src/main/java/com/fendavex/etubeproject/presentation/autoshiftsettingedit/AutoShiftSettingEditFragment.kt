/*
 * Runs the auto shift setting edit screen: it implements AutoShiftSettingEditView, and
 * AutoShiftSettingEditPresenter drives the title, list, buttons, dialogs and the return to the
 * previous screen through it. The presenter is created lazily from the navigation argument bundle.
 * The list adapter forwards taps, switch changes, seek bar moves and web view requests to the
 * presenter, and Apply, Back and the default menu item reach it through small action classes.
 * onCreateView must run before onActivityCreated, which builds the list and then calls
 * presenter.onCreate, and the binding is released in onDestroyView. The top-level functions at the
 * end serve the dialog listeners: they run the caller's action and close the dialog held in
 * ETubeApplication.instance.currentAlertDialog.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingedit

import android.content.DialogInterface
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
import androidx.navigation.NavArgsLazy
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentAutoShiftSettingEditBinding
import com.fendavex.etubeproject.domain.customizeautoshiftsetting.CustomizeAutoShiftSettingParameterParcelable
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSettings
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingedit.AutoShiftSettingEditPresenter
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingedit.AutoShiftSettingEditView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

/**
 * Edits the auto shift setting of one shifting mode. Opened from the mode selector with the
 * settings to edit (the result goes back through the shared view model), or from the customize
 * top without settings (the DU's manual start mode is read and written here, so Apply shows).
 */
class AutoShiftSettingEditFragment : BaseFragment(), AutoShiftSettingEditView {

    /**
     * Arguments are read through AutoShiftSettingEditArgumentsProvider, which throws
     * IllegalStateException when the fragment has no arguments bundle at all.
     */
    private val args: AutoShiftSettingEditFragmentArgs by NavArgsLazy(
        AutoShiftSettingEditFragmentArgs::class,
        AutoShiftSettingEditArgumentsProvider(this)
    )

    /**
     * Set in setupRecyclerView; calling update(items) before onActivityCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AutoShiftSettingEditAdapter

    private var _binding: FragmentAutoShiftSettingEditBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws
     * NullPointerException, so presenter callbacks that touch the binding must arrive inside it.
     */
    private val binding get() = _binding!!

    /**
     * Null until onCreateOptionsMenu runs, so until then updateDefaultButton can only record the
     * state.
     */
    private var defaultItem: MenuItem? = null
    /**
     * Cached so a state the presenter sets before the menu exists is applied once it is created.
     */
    private var isDefaultButtonEnabled: Boolean = false

    /**
     * Without settings the manual start mode is the one edited.
     */
    internal val presenter: AutoShiftSettingEditPresenter by lazy {
        // The argument is nullable (the customize top passes none), read past the Args' non-null getter.
        val parameter = args.toBundle().getParcelable<CustomizeAutoShiftSettingParameterParcelable>("settings")
        // Each value falls back on its own: if parameter exists but its settings are null, the
        // mode still comes from parameter and both settings passed in are null.
        AutoShiftSettingEditPresenter(
            this,
            parameter?.shiftingMode ?: ShiftingMode.MANUAL,
            parameter?.settings?.toAutoGearChangeSettings(),
            parameter?.initialSettings?.toAutoGearChangeSettings()
        )
    }

    override val viewID: ViewID
        get() = super<AutoShiftSettingEditView>.viewID

    override val onBackPressedCallback: OnBackPressedCallback = AutoShiftSettingEditBackCallback(this)

    private fun setupRecyclerView() {
        // Each callback is a reference class that wraps the presenter, so reading presenter here
        // creates it if it does not exist yet.
        adapter = AutoShiftSettingEditAdapter(
            onItemTapped = OnItemTappedReference(presenter),
            onSwitchCheckedChange = OnSwitchCheckedChangeReference(presenter),
            onSeekBarChanged = OnSeekBarChangedReference(presenter),
            goToWebView = GoToWebViewReference(presenter)
        )

        binding.recyclerView.adapter = adapter
        // scrollToAdvanceViewTop casts to LinearLayoutManager and skips scrolling for any other
        // manager.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        setupRecyclerView()

        // Apply goes through setSafeClickListener to onClickApply and then to
        // presenter.onApplyButtonTapped.
        binding.buttonApply.apply {
            setSafeClickListener(AutoShiftSettingEditApplyAction(this@AutoShiftSettingEditFragment))
            text = localization.commonApply
        }

        // Last, because the presenter's callbacks write to the adapter and the binding.
        presenter.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_default, menu)
        // findItem returns null if menu_default is not in the inflated menu; defaultItem then
        // stays null and later updates only change the cached flag.
        defaultItem = menu.findItem(R.id.menu_default).apply {
            isEnabled = isDefaultButtonEnabled
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called before inflating so that an options menu, and with it the default button, is
        // requested for this fragment.
        setHasOptionsMenu(true)
        _binding = FragmentAutoShiftSettingEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not kept; the presenter and adapter fields
        // stay set.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu action runs through onSafeClick, and the value returned is whatever super
        // returns, not whether the item was handled here.
        onSafeClick(AutoShiftSettingEditMenuItemAction(item, this))
        return super.onOptionsItemSelected(item)
    }

    fun onClickApply() {
        presenter.onApplyButtonTapped()
    }

    fun onBack() {
        presenter.onBackButtonTapped()
    }

    fun menuItemAction(item: MenuItem) {
        // Only menu_default is handled; any other id has no effect.
        when (item.itemId) {
            R.id.menu_default -> presenter.onDefaultButtonTapped()
        }
    }

    override fun setTitleText(text: String) {
        setTitle(text)
    }

    override fun updateDefaultButton(isEnabled: Boolean) {
        // Stored even when the menu item exists, so a rebuilt menu gets the same state.
        isDefaultButtonEnabled = isEnabled
        defaultItem?.isEnabled = isEnabled
    }

    override fun updateApplyButton(isEnabled: Boolean) {
        binding.buttonApply.isEnabled = isEnabled
    }

    override fun updateApplyButtonVisibility(isVisible: Boolean) {
        binding.buttonApply.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun backToPreviousScreen(appliedSetting: AutoGearChangeSettings?) {
        // The result is stored before popping, so the mode selector reads it when it returns.
        sharedViewModel.onAutoGearChangeSettingFileResult?.value = appliedSetting
        // view is null after onDestroyView; then nothing is popped and only the result is stored.
        view?.findNavController()?.popBackStack()
    }

    override fun update(items: List<AutoShiftSettingItem>) {
        adapter.items = items
    }

    override fun update(item: AutoShiftSettingItem, position: Int) {
        // Rebinds the row at position from the adapter's own items, so the change must already be
        // in the list the adapter holds.
        adapter.notifyItemChanged(position)
    }

    /**
     * Offset 0 puts the row's top at the list's top edge.
     */
    override fun scrollToAdvanceViewTop(position: Int) {
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }

    override fun showDefaultAlertDialog(
        title: String,
        topButtonMessage: String,
        onTopButtonTapped: () -> Unit,
        middleButtonMessage: String,
        onMiddleButtonTapped: () -> Unit,
        bottomButtonMessage: String
    ) {
        // Inflated without a parent; this view supplies the three buttons wired below.
        val dialogView = View.inflate(fragment.context, R.layout.content_row_button_dialog, null)

        // The open is logged under the title, and DismissWithLabelListener logs the close under
        // the same title, so both must get the same string.
        DialogID.openDialog(title)

        // Stored on the application so the button listeners, which hold no dialog, can close it
        // through dismissCurrentDialog.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .setCancelable(false)
            .setMessage(title)
            .setOnDismissListener(DismissWithLabelListener(title))
            .show()

        // The !! throws NullPointerException if content_row_button_dialog lacks one of these
        // button ids.
        dialogView.findViewById<Button>(R.id.button_top)!!.apply {
            text = topButtonMessage
            setOnClickListener(TopButtonClickListener(onTopButtonTapped))
        }
        dialogView.findViewById<Button>(R.id.button_middle)!!.apply {
            text = middleButtonMessage
            setOnClickListener(MiddleButtonClickListener(onMiddleButtonTapped))
        }
        dialogView.findViewById<Button>(R.id.button_bottom)!!.apply {
            text = bottomButtonMessage
            // The bottom button runs no callback; it only closes the dialog.
            setOnClickListener(BottomButtonClickListener())
        }
    }

    override fun showBreakSettingAlertDialog(
        title: String,
        message: String,
        onNegativeButtonTapped: () -> Unit
    ) {
        // Logged under the message, not the title, matching DismissWithTextListener(message)
        // below.
        DialogID.openDialog(message)

        // The OK-labelled negative button runs the callback; Cancel only dismisses.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(localization.commonCancel, null)
            .setNegativeButton(localization.commonOK, DialogButtonClickListener(onNegativeButtonTapped))
            .setOnDismissListener(DismissWithTextListener(message))
            .show()
    }
}

/**
 * Runs the action before closing, so the dialog is still the current one while the action runs;
 * the middle button takes this same path.
 */
internal fun onClickTopButton(action: () -> Unit, view: View) {
    action()
    dismissCurrentDialog(view)
}

internal fun onClickMiddleButton(action: () -> Unit, view: View) = onClickTopButton(action, view)

/**
 * Closes whichever dialog was last stored in currentAlertDialog, which need not be the one holding
 * the clicked view.
 */
internal fun dismissCurrentDialog(view: View) {
    ETubeApplication.instance.currentAlertDialog?.dismiss()
}

/**
 * Only runs the action; an AlertDialog closes itself after one of its own buttons is clicked.
 */
internal fun dialogButtonClick(action: () -> Unit, dialog: DialogInterface?, which: Int) {
    action()
}

/**
 * Logs the close under the same text that was given to DialogID.openDialog; dismissWithText takes
 * this path too.
 */
internal fun dismissWithLabel(text: String, dialog: DialogInterface) {
    DialogID.closeDialog(text)
}

internal fun dismissWithText(text: String, dialog: DialogInterface) = dismissWithLabel(text, dialog)
