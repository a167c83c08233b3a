/*
 * Shows a synchronized-shift setting as an editable list and passes user actions to a
 * SynchronizedShiftEditPresenter, which calls back through the SynchronizedShiftEditView methods
 * to refresh the list, rename the file or navigate away. The presenter is built lazily from the
 * navigation arguments. The adapter is created in onActivityCreated before presenter.onCreate,
 * because the view callbacks write into it. The rename, delete-confirmation and error dialogs each
 * pair a DialogID open call with a close in their dismiss listener. goBack and updateFileName
 * write results back into args.parameter.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftedit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.ContentNameEditDialogBinding
import com.fendavex.etubeproject.databinding.FragmentSynchronizedShiftEditBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.InputWatcherListener
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftedit.SynchronizedShiftEditPresenter
import com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftedit.SynchronizedShiftEditView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class SynchronizedShiftEditFragment : BaseFragment(), SynchronizedShiftEditView {
    companion object {
        /**
         * Drawable alpha runs from 0 to 255, so an enabled trash icon is fully opaque and a
         * disabled one is dimmed to 100.
         */
        private const val ENABLE_TRASH_ALPHA = 255
        private const val DISABLE_TRASH_ALPHA = 100
    }

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSynchronizedShiftEditBinding? = null
    private val args: SynchronizedShiftEditFragmentArgs by navArgs()
    private lateinit var adapter: SynchronizedShiftEditAdapter
    /**
     * Back presses go to the presenter, which decides whether to call goBack or another navigation
     * method, instead of popping the stack directly.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onSafeClick {
                presenter.onBackButtonTapped()
            }
        }
    }

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentSynchronizedShiftEditBinding
        get() = _binding!!

    /**
     * Created on first access, which happens when the adapter binds the presenter's method
     * references in onActivityCreated, or on an earlier back press.
     */
    val presenter: SynchronizedShiftEditPresenter by lazy {
        SynchronizedShiftEditPresenter(
            this,
            args.parameter.oldFileName,
            args.parameter.fileName,
            args.parameter.fcTeethPattern,
            args.parameter.csTeethPattern,
            args.parameter.shiftLimit,
            args.parameter.gearPositionControlType
        )
    }
    /**
     * The builder result is stored in ETubeApplication.instance.currentAlertDialog. Only the
     * Delete button reaches the presenter; Cancel just dismisses the dialog.
     */
    private fun showDeleteItemAlert() {
        DialogID.openDialog("", DialogID.DIALOG_42)
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setMessage(localization.dialog42ConfirmDeleteSettingMessage)
            .setPositiveButton(localization.commonDelete) { _, _ ->
                presenter.onDeleteOkButtonTapped()
            }
            .setNegativeButton(localization.commonsCancel, null)
            .setOnDismissListener {
                DialogID.closeDialog("", DialogID.DIALOG_42)
            }
            .show()
    }

    /**
     * The positive button is fetched after show() because AlertDialog creates its buttons only
     * then. Its click listener is replaced so that the entered name is read and the keyboard is
     * hidden before the dialog is dismissed by hand.
     */
    fun showNameEditAlert(fileName: String) {
        val binding = ContentNameEditDialogBinding.inflate(requireActivity().layoutInflater)
        DialogID.openDialog(localization.customizeShiftModeTeethMsg5)
        val dialog = AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setView(binding.root)
            .setMessage(localization.customizeShiftModeTeethMsg5)
            .setPositiveButton(localization.commonsDecide, null)
            .setNegativeButton(localization.commonsCancel) { _, _ ->
                val imm =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editName.windowToken, 0)
            }
            .setOnDismissListener {
                DialogID.closeDialog(localization.customizeShiftModeTeethMsg5)
            }
            .show()
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // Starts disabled because the field initially holds the unchanged name.
        positiveButton.isEnabled = false
        positiveButton.setOnClickListener {
            presenter.onEditDecisionButtonTapped(binding.editName.text.toString())
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editName.windowToken, 0)
            dialog.dismiss()
        }
        // Set before the watcher is added, so filling in the original name does not run the enable
        // check.
        binding.editName.setText(fileName)
        binding.editName.addTextChangedListener(object : InputWatcherListener {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // For example, with an original name of "A", typing "A " gives text that is not
                // blank and differs from "A", so the button is enabled. Clearing the field or
                // restoring "A" disables it again.
                positiveButton.isEnabled = binding.editName.text.isNotBlank() && binding.editName.text.toString() != fileName
            }
        })
    }

    //region Implement SynchronizedShiftEditView
    override fun updateFileName(name: String) {
        // The name goes to the adapter, the activity title and the navigation argument. The guard
        // skips the write when the argument already holds this name.
        adapter.fileName = name
        activity?.title = name
        if (args.parameter.fileName != name) {
            args.parameter.fileName = name
        }
    }

    override fun updateListSections(listSections: ListSections) {
        adapter.listSections = listSections
    }

    override fun updateItem(item: ListItemWithPath) {
        // Redraws only the row at the item's position. Change animations are turned off in
        // onActivityCreated so this does not cross-fade.
        adapter.notifyItemChanged(item.listRowPath.position)
    }

    override fun goToShiftModeScreen() {
        val view = view ?: return
        // Pops back to shiftModeFragment and keeps that destination, because inclusive is false.
        view.findNavController().popBackStack(R.id.shiftModeFragment, false)
    }

    override fun goBack(shiftLimit: ShiftLimit?, gearPositionControlType: GearPositionControlType) {
        // These assignments run even when the view is already gone and no navigation happens.
        args.parameter.shiftLimit = shiftLimit
        args.parameter.gearPositionControlType = gearPositionControlType
        val view = view ?: return
        view.findNavController().popBackStack()
    }

    override fun showErrorAlert(message: String) {
        DialogID.openDialog(message)
        ETubeApplication.instance.currentAlertDialog = AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(localization.commonsClose) { _, _ -> showNameEditAlert(args.parameter.fileName) }
            .setOnDismissListener {
                DialogID.closeDialog(message)
            }
            .show()
    }
    //endregion

    //region Override Base Fragment Class
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_trash, menu)
        // Delete is enabled only when oldFileName is non-null.
        val enabled = args.parameter.oldFileName != null
        menu.findItem(R.id.action_delete).also {
            it.isEnabled = enabled
            it.icon?.alpha = if (enabled) ENABLE_TRASH_ALPHA else DISABLE_TRASH_ALPHA
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needed so that onCreateOptionsMenu is called for this fragment.
        this.setHasOptionsMenu(true)
        _binding = FragmentSynchronizedShiftEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must exist before updateFileName and presenter.onCreate below, since both write into the
        // lateinit adapter.
        adapter = SynchronizedShiftEditAdapter(
            editButtonListener = this::showNameEditAlert,
            itemClickListener = presenter::onItemSelected,
            switchClickListener = presenter::onSwitchChanged
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        updateFileName(args.parameter.fileName)
        setTitle(localization.m9Edit)
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        presenter.onCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, while the fragment itself may live
        // on.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every selected item opens the delete confirmation without checking its id, and the call
        // then falls through to the base handling.
        onSafeClick {
            showDeleteItemAlert()
        }
        return super.onOptionsItemSelected(item)
    }
    //endregion
}
