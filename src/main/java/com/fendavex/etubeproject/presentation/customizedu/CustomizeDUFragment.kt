/*
 * A settings screen that shows a sectioned list, an Apply button and a "default" menu item, and
 * leaves every decision to CustomizeDUPresenter. The presenter pushes state in through the
 * CustomizeDUView callbacks: title, Apply enablement, default-item enablement, list sections,
 * confirm dialogs and picker dialogs. User actions go back to the presenter as its onClick
 * methods. Setup runs in onActivityCreated, and the view and the recycler must exist before
 * presenter.onCreate runs. Picker results come back through sharedViewModel.pickerDialogResult,
 * which gets a fresh LiveData each time a picker opens.
 */
package com.fendavex.etubeproject.presentation.customizedu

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentCustomizeDuBinding
import com.fendavex.etubeproject.domain.pickerdialog.toParcelable
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.pickerdialog.PickerDialogFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.customizedu.CustomizeDUPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizedu.CustomizeDUView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class CustomizeDUFragment : BaseFragment(), CustomizeDUView {
    private lateinit var binding: FragmentCustomizeDuBinding
    /**
     * Lazy, so the presenter is built on first use and receives this fragment as its view.
     */
    private val presenter: CustomizeDUPresenter by lazy { CustomizeDUPresenter(this) }

    private lateinit var adapter: CustomizeDUAdapter

    /**
     * Holds the enabled state because updateDefaultButton may run before onCreateOptionsMenu
     * creates the item. Menu creation then reads this flag.
     */
    private var isDefaultButtonEnabled = false
    private var defaultItem: MenuItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup Menu
        setHasOptionsMenu(true)

        val v = inflater.inflate(R.layout.fragment_customize_du, container, false)
        binding = FragmentCustomizeDuBinding.bind(v)
        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupView()
        setupRecycler()
        // Must come after setupRecycler. Presenter callbacks such as updateListSections touch the
        // lateinit adapter, which would throw if it were still uninitialized.
        presenter.onCreate()
    }

    override fun confirmCancelSettings(title: String, message: String) {
        DialogID.openDialog(message)
        // The dialog is stored on the application instance. DialogID is told it opened here and
        // that it closed in the dismiss listener, with the message text as the key. The positive
        // button is labelled Cancel and does nothing. The negative button, labelled OK, confirms
        // through the presenter.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(localization.commonCancel, null)
            .setNegativeButton(localization.commonOK) { _, _ ->
                presenter.onClickConfirmCancelSettingsOKButton()
            }
            .setOnDismissListener { DialogID.closeDialog(message) }
            .show()
    }

    override fun confirmDefault(title: String, message: String) {
        DialogID.openDialog(message)
        // Same pattern as confirmCancelSettings. Only the negative button, with the
        // restore-default label, reaches the presenter.
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(localization.commonCancel, null)
            .setNegativeButton(localization.dialog41ConfirmDefaultOption2) { _, _ ->
                presenter.onClickRestoreDefaultSettingDialogOKButton()
            }
            .setOnDismissListener { DialogID.closeDialog(message) }
            .show()
    }

    override val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are always handed to the presenter through onSafeClick instead of
                // popping the fragment. The callback is enabled from construction.
                onSafeClick { presenter.onClickBackButton() }
            }
        }

    private fun setupRecycler() {
        adapter = CustomizeDUAdapter(presenter::onClickItem)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        (binding.recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    private fun setupView() {
        binding.buttonApply.text = localization.commonApply
        binding.buttonApply.setSafeClickListener { presenter.onClickApplyButton() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_default, menu)
        // The item reference is kept so that updateDefaultButton can toggle it later without
        // rebuilding the menu.
        menu.findItem(R.id.menu_default).apply {
            this.isEnabled = isDefaultButtonEnabled
            defaultItem = this
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onSafeClick {
            when (item.itemId) {
                R.id.menu_default -> {
                    presenter.onClickDefaultButton()
                }
            }
        }
        // The super result is returned whatever item was selected, including after the default
        // click has been handled.
        return super.onOptionsItemSelected(item)
    }

    override fun setApplyButtonEnabled(isEnabled: Boolean) {
        binding.buttonApply.isEnabled = isEnabled
    }

    override fun setTitleText(text: String) {
        setTitle(text)
    }

    override fun showAutoPowerOffPickerDialog(
        title: String,
        params: List<PickerDialogParam>,
        pickerDialogItemPosition: Int
    ) {
        // Parameters are converted to a parcelable array so they can travel in the picker
        // fragment's arguments. pickerDialogItemPosition is the initially selected row.
        val p = params.map { it.toParcelable() }.toTypedArray()
        PickerDialogFragment.newInstance(
            title,
            p,
            pickerDialogItemPosition
        ).show(childFragmentManager, "PickerDialogFragment")

        // A new LiveData replaces the old one, so a result or observer from an earlier picker
        // cannot reach this dialog's handler. The observer is tied to this fragment's lifecycle.
        sharedViewModel.pickerDialogResult = MutableLiveData()
        sharedViewModel.pickerDialogResult?.observe(this) {
            presenter.onAutoPowerOffPickerDialogResult(it)
        }
    }

    override fun showDisplaySpeedPickerDialog(
        title: String,
        params: List<PickerDialogParam>,
        pickerDialogItemPosition: Int
    ) {
        val p = params.map { it.toParcelable() }.toTypedArray()
        PickerDialogFragment.newInstance(
            title,
            p,
            pickerDialogItemPosition
        ).show(childFragmentManager, "PickerDialogFragment")

        // Same flow as the auto power off picker, but the result is routed to the display speed
        // handler.
        sharedViewModel.pickerDialogResult = MutableLiveData()
        sharedViewModel.pickerDialogResult?.observe(this) {
            presenter.onDisplaySpeedPickerDialogResult(it)
        }
    }

    override fun showMaxAssistSpeedPickerDialog(
        title: String,
        params: List<PickerDialogParam>,
        pickerDialogItemPosition: Int
    ) {
        val p = params.map { it.toParcelable() }.toTypedArray()
        PickerDialogFragment.newInstance(
            title,
            p,
            pickerDialogItemPosition
        ).show(childFragmentManager, "PickerDialogFragment")

        // Same flow again, routed to the max assist speed handler.
        sharedViewModel.pickerDialogResult = MutableLiveData()
        sharedViewModel.pickerDialogResult?.observe(this) {
            presenter.onMaxAssistSpeedPickerDialogResult(it)
        }
    }

    override fun updateDefaultButton(isEnabled: Boolean) {
        // The flag is stored as well, because defaultItem is null until the options menu has been
        // created.
        isDefaultButtonEnabled = isEnabled
        defaultItem?.isEnabled = isEnabled
    }

    override fun updateListSections(listSections: ListSections) {
        adapter.listSections = listSections
    }
}
