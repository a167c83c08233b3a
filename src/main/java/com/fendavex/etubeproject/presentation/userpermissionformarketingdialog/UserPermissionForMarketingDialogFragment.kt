/*
 * A dialog that asks for two marketing permissions, each with a checkbox, and has a save button.
 * Taps go to the presenter, which sets each checkbox's state through the updateIsGranted methods
 * and ends the dialog through close. The binding is inflated in onCreateDialog, filled in by
 * setUpViews and released in onDestroyView. The dialog's open and close are both logged under the
 * same dialog ID.
 */
package com.fendavex.etubeproject.presentation.userpermissionformarketingdialog

import android.app.Dialog
import android.os.Bundle

import com.fendavex.etubeproject.databinding.FragmentUserPermissionForMarketingDialogBinding
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.userpermissionformarketingdialog.UserPermissionForMarketingDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.userpermissionformarketingdialog.UserPermissionForMarketingDialogView

class UserPermissionForMarketingDialogFragment: BaseDialogFragment(), UserPermissionForMarketingDialogView {

    companion object {
        const val TAG = "UserPermissionForMarketingDialogFragment"
    }

    /**
     * Non-null only from onCreateDialog until onDestroyView; using binding outside that span
     * throws.
     */
    private var _binding: FragmentUserPermissionForMarketingDialogBinding? = null

    private val binding get() = _binding!!

    /**
     * Created on first use, which is a tap, because setUpViews reads it only inside click
     * listeners.
     */
    private val presenter by lazy { UserPermissionForMarketingDialogPresenter(this) }


    // MARK: - UserPermissionForMarketingDialogView

    override fun updateIsGrantedForCon950(isSelected: Boolean) {
        binding.imageCheckCon950.isSelected = isSelected
    }

    override fun updateIsGrantedForCon960(isSelected: Boolean) {
        binding.imageCheckCon960.isSelected = isSelected
    }

    override fun close() {
        dismiss()
    }

    // MARK: - Lifecycle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        // Must be inflated before setContentView below reads binding.root.
        _binding = FragmentUserPermissionForMarketingDialogBinding.inflate(requireActivity().layoutInflater)
        DialogID.openDialog("", DialogID.DIALOG_214)
        val dialog = Dialog(requireContext())
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupDefaultWindow(0f, 0.54f)
        setUpViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Logs the close under the same ID that onCreateDialog opened.
        DialogID.closeDialog("", DialogID.DIALOG_214)
        _binding = null
    }

    // MARK: - Setup View

    private fun setUpViews() {
        // Back press and outside touches cannot dismiss it, so close() from the presenter is the
        // way out.
        isCancelable = false

        binding.textDetail.text = localization.dialog214MessageUpper
        binding.textCon950.text = localization.dialog214PermissionButton1
        binding.textCon960.text = localization.dialog214PermissionButton2
        binding.textBelow.text = localization.dialog214MessageLower
        binding.button.text = localization.m6Save

        binding.button.setOnClickListener {
            presenter.onSaveButtonTapped()
        }

        binding.imageCheckCon950.isSelected = false
        binding.imageCheckCon950.setOnClickListener {
            // Sends the state from before the tap; the presenter calls updateIsGrantedForCon950
            // back to change the image.
            presenter.onCheckBoxForCon950Tapped(isSelected = binding.imageCheckCon950.isSelected)
        }

        binding.imageCheckCon960.isSelected = false
        binding.imageCheckCon960.setOnClickListener {
            presenter.onCheckBoxForCon960Tapped(isSelected = binding.imageCheckCon960.isSelected)
        }
    }
}
