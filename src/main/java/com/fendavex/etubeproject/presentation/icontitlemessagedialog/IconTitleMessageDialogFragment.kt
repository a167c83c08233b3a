/*
 * Shows a non-cancelable dialog with an icon, title and message, and logs its opening and closing
 * through DialogID. The content comes from newInstance and is held in fields. onCreateDialog
 * builds the dialog from the layout, and onActivityCreated then calls setupView, which dims and
 * sizes the window and fills the views. Tapping the background view logs the close, dismisses the
 * dialog and then runs the optional callback. If the fields are unset, as in an instance the
 * system recreates, the dialog dismisses itself at once.
 */
package com.fendavex.etubeproject.presentation.icontitlemessagedialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.utils.resourceId

class IconTitleMessageDialogFragment: BaseDialogFragment() {
    /**
     * Set only by newInstance, so a system-recreated instance leaves them unset, which
     * isInitialized checks.
     */
    private lateinit var icon: CommonImage
    private lateinit var title: String
    private lateinit var message: String

    /**
     * When null, a tap on the background only logs and dismisses.
     */
    private var dialogClosedCallback: (() -> Unit)? = null

    companion object {
        const val TAG = "BikeConnectingDialogFragment"
        const val DIM_AMOUNT = 0.1f

        fun newInstance(
            icon: CommonImage,
            title: String,
            message: String,
            dialogClosedCallback: (() -> Unit)?,
        ): IconTitleMessageDialogFragment {
            val fragment = IconTitleMessageDialogFragment()
            // Back presses and outside taps do not close it, so closing is left to the background
            // view's click handler.
            fragment.isCancelable = false
            fragment.icon = icon
            fragment.title = title
            fragment.message = message
            fragment.dialogClosedCallback = dialogClosedCallback
            return fragment
        }
    }

    // region Getter Views

    private fun getImageIcon(): ImageView? {
        // These lookups return null before the dialog exists, so they are only used from
        // setupView, after onCreateDialog.
        return dialog?.findViewById(R.id.image_icon)
    }
    private fun getTextMessage(): TextView? {
        return dialog?.findViewById(R.id.text_message)
    }
    private fun getTextTitle(): TextView? {
        return dialog?.findViewById(R.id.text_title)
    }
    private fun getViewBackground(): View? {
        return dialog?.findViewById(R.id.view_bg)
    }

    // endregion

    // region Override Methods

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // log that the dialog is being opened (a rebuilt one, without its message, is not shown)
        if (isInitialized()) DialogID.openDialog(message)
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.fragment_icon_title_message_dialog)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupView()
    }

    // endregion

    // region Methods

    private fun isInitialized(): Boolean {
        return (::icon.isInitialized && ::title.isInitialized && ::message.isInitialized)
    }

    private fun setupView() {
        setupWindow()
        if (isInitialized()) {
            getImageIcon()?.setImageResource(this.icon.resourceId())
            getTextTitle()?.setText(title)
            getTextMessage()?.setText(message)
            getViewBackground()?.setOnClickListener {
                DialogID.closeDialog(getTextMessage()?.text.toString())
                dismiss()
                // Runs after dismiss, so the callback sees the dialog already closing.
                dialogClosedCallback?.invoke()
            }
        } else {
            // Dismisses without a close log.
            dismiss()
        }
    }

    private fun setupWindow() {
        val window = dialog?.window ?: return
        val params = window.attributes

        // set dim amount
        params.dimAmount = DIM_AMOUNT

        // set window size
        val width = resources.getDimension(R.dimen.dialog_width).toInt()
        // Only the width is set, and the height keeps its current value.
        params.width = width

        // update window params
        window.attributes = params
    }

    // endregion
}
