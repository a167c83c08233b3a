/*
 * Shows a dialog with a message, a close button and a confirmation area that opens the stored url
 * as a web page. newInstance supplies the texts, and they are written into the saved state. A
 * dialog rebuilt by the system restores them in onCreateDialog before onActivityCreated reads
 * them. Views are looked up in the dialog on each access, so they are null until the dialog and
 * its content exist. Opening the dialog and both click-driven closes are reported to DialogID.
 */
package com.fendavex.etubeproject.presentation.displayconditionconfirmationdialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.localization

class DisplayConditionConfirmationDialogFragment : BaseDialogFragment() {
    private lateinit var message: String
    private lateinit var url: String

    /**
     * Looked up again on each read rather than cached, so it follows whichever dialog instance is
     * current.
     */
    private val textMessage: TextView?
        get() = dialog?.findViewById(R.id.text_message)

    private val buttonClose: Button?
        get() = dialog?.findViewById(R.id.button_close)

    private val viewConfirmation: View?
        get() = dialog?.findViewById(R.id.view_confirmation)

    private val textConfirmation: TextView?
        get() = dialog?.findViewById(R.id.text_confirmation)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        textMessage?.text = message

        buttonClose?.text = localization.commonsClose
        buttonClose?.setOnClickListener {
            DialogID.closeDialog("$textMessage")
            dismiss()
        }

        // As with the close button, the close is logged before dismiss; here the web page is
        // opened first.
        viewConfirmation?.setOnClickListener {
            DialogID.closeDialog("$textMessage")
            showWebPage(url)
            dismiss()
        }
        textConfirmation?.text = localization.dialog45SecondButtonTitle
    }

    /**
     * The framework calls this before onActivityCreated, so restoring the texts here has them
     * ready when the views are filled.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog rebuilt by the system gets its texts back from the saved state.
        savedInstanceState?.getStringArray(KEY_TEXTS)?.let {
            message = it[0]
            url = it[1]
        }
        DialogID.openDialog("$textMessage")
        val dialog = Dialog(requireContext()).apply {
            setContentView(R.layout.fragment_display_condition_confirmation_dialog)
            // A transparent window background leaves only what the layout itself draws visible.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Message goes at index 0 and url at index 1, the order onCreateDialog reads them back in.
        outState.putStringArray(KEY_TEXTS, arrayOf(message, url))
    }

    companion object {
        const val TAG = "DisplayConditionConfirmationDialogFragment"
        private const val KEY_TEXTS = "texts"
        /**
         * message and url are lateinit and set only here (a dialog rebuilt by the system takes them
         * from its saved state); creating the fragment another way makes onActivityCreated throw
         * when reading message.
         */
        fun newInstance(message: String, url: String): DisplayConditionConfirmationDialogFragment {
            return DisplayConditionConfirmationDialogFragment().apply {
                this.message = message
                this.url = url
            }
        }
    }
}
