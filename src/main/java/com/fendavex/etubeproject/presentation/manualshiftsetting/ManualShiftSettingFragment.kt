/*
 * Shows the manual shift settings as a list and passes every user action to a shared presenter,
 * which calls back through the view interface to set the title, list, buttons and dialogs.
 * onCreateView inflates and binds the layout and asks for an options menu. onActivityCreated then
 * builds the adapter, wires the apply button and calls presenter.onCreate, so the binding exists
 * before the presenter starts driving the view. The default menu item's enabled state is kept in a
 * field because the presenter may set it before the menu exists.
 */
package com.fendavex.etubeproject.presentation.manualshiftsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentManualShiftSettingBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.manualshiftsetting.ManualShiftSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.manualshiftsetting.ManualShiftSettingView
import com.fendavex.etubeproject.sharedcode.presentation.manualshiftsetting.item.ManualShiftSettingItem
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

class ManualShiftSettingFragment : BaseFragment(), ManualShiftSettingView {
    private lateinit var binding: FragmentManualShiftSettingBinding
    private lateinit var adapter: ManualShiftSettingAdapter

    /**
     * Built on first access with this fragment as its view; that first access happens in
     * setupRecyclerView through the method references.
     */
    internal val presenter: ManualShiftSettingPresenter by lazy { ManualShiftSettingPresenter(this) }

    private var defaultItem: MenuItem? = null
    /**
     * Holds the last requested state so onCreateOptionsMenu can apply it when the menu is built
     * after the presenter's update.
     */
    private var isDefaultButtonEnabled = false

    /**
     * Enabled from the start, so back presses go to the presenter instead of the default back
     * handling, routed through onSafeClick like the other taps.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onSafeClick { presenter.onBackButtonTapped() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)

        setupRecyclerView()
        binding.buttonApply.let {
            it.setSafeClickListener { presenter.onApplyButtonTapped() }
            it.text = localization.commonApply
        }
        // Called last because the adapter and apply button must be ready before the presenter
        // pushes items or button states.
        presenter.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_default, menu)
        // defaultItem stays null until this runs; before then updateDefaultButton only stores the
        // flag.
        defaultItem = menu.findItem(R.id.menu_default).apply {
            isEnabled = isDefaultButtonEnabled
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_manual_shift_setting, container, false).also {
            binding = FragmentManualShiftSettingBinding.bind(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onSafeClick {
            if (item.itemId == R.id.menu_default) {
                presenter.onDefaultButtonTapped()
            }
        }
        // Returns the superclass result in every case, so the default item is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun setTitleText(text: String) {
        setTitle(text)
    }

    /**
     * Not cancelable, so only a button closes it: the Cancel-labelled positive button just
     * dismisses, and the OK-labelled negative button runs the callback. The message text is passed
     * to both openDialog and closeDialog, so each open is paired with a close on dismissal.
     */
    override fun showBreakSettingAlertDialog(title: String, message: String, onNegativeButtonTapped: () -> Unit) {
        DialogID.openDialog(message)
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(localization.commonCancel, null)
                .setNegativeButton(localization.commonOK) { _, _ -> onNegativeButtonTapped.invoke() }
                .setOnDismissListener { DialogID.closeDialog(message) }
                .show()
    }

    /**
     * Same flow as the break dialog, but the confirming negative button uses the confirm-default
     * label.
     */
    override fun showDefaultAlertDialog(title: String, message: String, onNegativeButtonTapped: () -> Unit) {
        DialogID.openDialog(message)
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(localization.commonCancel, null)
                .setNegativeButton(localization.dialog41ConfirmDefaultOption2) { _, _ -> onNegativeButtonTapped.invoke() }
                .setOnDismissListener { DialogID.closeDialog(message) }
                .show()
    }

    override fun updateApplyButton(isEnabled: Boolean) {
        binding.buttonApply.isEnabled = isEnabled
    }

    override fun updateDefaultButton(isEnabled: Boolean) {
        this.isDefaultButtonEnabled = isEnabled
        this.defaultItem?.isEnabled = isEnabled
    }

    /**
     * Only redraws the row, so the presenter must already have changed the item in the list it
     * gave to updateItems.
     */
    override fun updateItem(position: Int) {
        adapter.notifyItemChanged(position)
    }

    override fun updateItems(items: List<ManualShiftSettingItem>) {
        adapter.items = items
    }

    /**
     * The qualified super takes the viewID implementation from ManualShiftSettingView.
     */
    override val viewID: ViewID
        get() = super<ManualShiftSettingView>.viewID

    /**
     * The adapter gets the presenter's handlers as method references, and LinearLayoutManager lays
     * the rows out as a single list.
     */
    private fun setupRecyclerView() {
        adapter = ManualShiftSettingAdapter(
            onItemTapped = presenter::onItemTapped,
            onSwitchCheckedChange = presenter::onSwitchCheckedChange,
            goToWebView = presenter::goToWebView
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    }

}
