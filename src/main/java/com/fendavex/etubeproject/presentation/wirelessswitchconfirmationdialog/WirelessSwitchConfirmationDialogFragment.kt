/*
 * Shows a non-cancelable confirmation dialog with a unit image, a title and one button labelled
 * with the message text. The companion factory writes every value straight into fields.
 * onActivityCreated then binds them to the inflated layout, or dismisses the dialog if any of the
 * four lateinit fields is unset. Tapping the button logs the close, dismisses the dialog and then
 * runs the optional callback.
 */
package com.fendavex.etubeproject.presentation.wirelessswitchconfirmationdialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.fendavex.etubeproject.databinding.FragmentWirelessSwitchConfirmationDialogBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.utils.resourceId

class WirelessSwitchConfirmationDialogFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentWirelessSwitchConfirmationDialogBinding

    private lateinit var title: String
    private lateinit var unitImage: CommonImage
    private lateinit var successIcon: CommonImage
    private lateinit var message: String

    /**
     * Null means the button only logs the close and dismisses.
     */
    private var dialogClosedCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        binding = FragmentWirelessSwitchConfirmationDialogBinding.inflate(requireActivity().layoutInflater)
        // The dialog returned by super is discarded, and a plain Dialog hosts the binding root
        // instead.
        val dialog = Dialog(requireContext())
        dialog.setContentView(binding.root)
        // Clears the default window background so only the layout's own drawing shows.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    /**
     * Checks whether there is something wrong with respect to its arguments.
     */
    private fun isInitialized(): Boolean = this::title.isInitialized &&
            this::unitImage.isInitialized &&
            this::successIcon.isInitialized &&
            this::message.isInitialized

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Cannot dismiss a dialog by touching outside of the dialog window
        isCancelable = false

        // Only newInstance sets these fields, so an instance the framework rebuilds without it
        // fails this check and closes itself.
        if (isInitialized()) {
            with(binding) {
                imageUnit.setImageResource(unitImage.resourceId(context = requireContext()))
                textTitle.setText(title)
                buttonSkip.setText(message)
                buttonSkip.setSafeClickListener {
                    DialogID.closeDialog(TAG, DialogID.DIALOG_113)
                    dismiss()
                    // Runs after dismiss, so the callback fires once the dialog is already
                    // closing.
                    dialogClosedCallback?.invoke()
                }
            }
        } else {
            dismiss() // there is something wrong in the preconditions.
        }
    }

    /**
     * Reads the lateinit binding, so calling this before onCreateDialog throws.
     */
    override fun showSuccessIconInWirelessSwitchConfirmationDialog() = binding.imageSuccess.setVisibility(View.VISIBLE)

    companion object {
        const val TAG = "WirelessSwitchConfirmationDialogFragment"

        // Values live in fields, not in the arguments bundle.
        fun newInstance(
            title: String,
            unitImage: CommonImage,
            successIcon: CommonImage,
            message: String,
            dialogClosedCallback: (() -> Unit)?
        ) = WirelessSwitchConfirmationDialogFragment().apply {
            this.title = title
            this.unitImage = unitImage
            this.successIcon = successIcon
            this.message = message
            this.dialogClosedCallback = dialogClosedCallback
        }
    }
}
