/*
 * Shows a dialog that cannot be cancelled, with a scrollable message, an optional underlined link
 * and a close button. It is built from arguments that the newInstance factories write into a
 * Bundle. onCreateDialog reads those arguments back through model, binds them to the inflated
 * layout, and reports which control was tapped by setting sharedViewModel.commonDialogOResult. The
 * DialogID entry opened while the view is built is closed in onDismiss through the string kept in
 * dialogLogId.
 */
package com.fendavex.etubeproject.presentation.commondialog.o

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fendavex.etubeproject.databinding.FragmentCommonDialogOBinding
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.presentation.commondialog.o.item.CommonDialogOItem
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.commondialog.o.CommonDialogOResultType

class CommonDialogO : BaseDialogFragment() {

    // region PROPERTIES

    private val model: CommonDialogOItem
        get() {
            // Rebuilt from the arguments on every access. The message must be present or !!
            // throws, while linkText stays null when the single-argument factory was used.
            val message = requireArguments().getString(KEY_MESSAGE)!!
            val linkText = requireArguments().getString(KEY_LINK_TEXT)
            val requestCode = requireArguments().getInt(KEY_REQUEST_CODE)
            return CommonDialogOItem(message, linkText, requestCode)
        }

    private val requestCode: Int
        get() {
            val arguments = getArguments() ?: return REQUEST_CODE_DEFAULT_VALUE
            return arguments.getInt(KEY_REQUEST_CODE)
        }

    private var dialogLogId: String? = null

    // endregion PROPERTIES

    // region OVERRIDES

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FragmentCommonDialogOBinding.inflate(LayoutInflater.from(context), null, false)
        binding.item = model
        binding.textLink.paintFlags =
            binding.textLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.textMessage.setMovementMethod(ScrollingMovementMethod())
        // Together with setCancelable(false) below, this stops back presses and outside taps from
        // closing the dialog, so it ends only through the link or the close button.
        isCancelable = false
        binding.textLink.setOnClickListener {
            // Posts nothing if commonDialogOResult is null. Tapping the link does not close the
            // dialog on its own, hence the explicit dismiss afterwards.
            sharedViewModel.commonDialogOResult?.value = CommonDialogOResultType.LINK_CLICKED
            dismissAllowingStateLoss()
        }
        // For example, newInstance(message) never sets KEY_LINK_TEXT, so linkText is null and the
        // link view is removed from the layout.
        if (binding.item?.linkText == null) {
            binding.textLink.visibility = View.GONE
        }
        // Kept so that onDismiss closes the same DialogID entry that the next line opens.
        dialogLogId = binding.textMessage.toString()
        DialogID.openDialog(binding.textMessage.toString())
        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .setPositiveButton(localization.commonsClose) { _, _ ->
                sharedViewModel.commonDialogOResult?.value = CommonDialogOResultType.CLOSE_BUTTON_CLICKED
            }
            .setCancelable(false)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped when onCreateDialog never ran, because dialogLogId is then still null.
        dialogLogId?.let { DialogID.closeDialog(it) }
    }

    // endregion OVERRIDES

    // region COMPANION OBJECT

    companion object {
        private const val KEY_MESSAGE = "key_message"
        private const val KEY_LINK_TEXT = "key_link_text"
        private const val KEY_REQUEST_CODE = "key_request_code"

        // Set in case request code is unspecified.
        const val REQUEST_CODE_DEFAULT_VALUE = -1

        /**
         * Writes REQUEST_CODE_DEFAULT_VALUE explicitly, so reading KEY_REQUEST_CODE yields -1
         * rather than the 0 that getInt returns for a missing key.
         */
        fun newInstance(message: String): CommonDialogO = CommonDialogO().also {
            val args = Bundle()
            args.putString(KEY_MESSAGE, message)
            args.putInt(KEY_REQUEST_CODE, REQUEST_CODE_DEFAULT_VALUE)
            it.arguments = args
        }

        fun newInstance(message: String, linkText: String): CommonDialogO {
            return newInstance(message, linkText, REQUEST_CODE_DEFAULT_VALUE)
        }

        fun newInstance(message: String, linkText: String, requestCode: Int): CommonDialogO = CommonDialogO().also {
            val args = Bundle()
            args.putString(KEY_MESSAGE, message)
            args.putString(KEY_LINK_TEXT, linkText)
            args.putInt(KEY_REQUEST_CODE, requestCode)
            it.arguments = args
        }
    }

    // endregion COMPANION OBJECT
}
