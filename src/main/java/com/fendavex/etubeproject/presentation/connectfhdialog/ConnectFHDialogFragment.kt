package com.fendavex.etubeproject.presentation.connectfhdialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.connectfhdialog.ConnectFHDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.connectfhdialog.ConnectFHDialogView

/**
 * Tells the user that a freehub (FH) was connected, with a "do not ask again" check and an OK
 * button. It uses the same message, check and button layout as the maintenance caution dialog.
 */
class ConnectFHDialogFragment : BaseDialogFragment(), ConnectFHDialogView {

    companion object {
        /**
         * Values are kept in fields, not in arguments, like the other callback dialogs.
         */
        fun newInstance(
            textMessage: String,
            textNotAsk: String,
            textOK: String,
            btnOkPressedCallback: (() -> Unit)? = null
        ): ConnectFHDialogFragment = ConnectFHDialogFragment().apply {
            this.textMessage = textMessage
            this.textNotAsk = textNotAsk
            this.textOK = textOK
            this.btnOkPressedCallback = btnOkPressedCallback
        }
    }

    private var textMessage: String = ""
    private var textNotAsk: String = ""
    private var textOK: String = ""
    private var btnOkPressedCallback: (() -> Unit)? = null

    private val presenter by lazy { ConnectFHDialogPresenter(this) }

    private fun setUpViews() {
        dialog?.findViewById<TextView>(R.id.text_message)?.text = textMessage
        dialog?.findViewById<TextView>(R.id.text_not_ask)?.text = textNotAsk

        dialog?.findViewById<View>(R.id.view_not_ask)?.setOnClickListener {
            presenter.onDoNotAskViewTapped()
        }

        dialog?.findViewById<Button>(R.id.button)?.let { button ->
            button.text = textOK
            button.setOnClickListener {
                closeDialog()
                btnOkPressedCallback?.invoke()
            }
        }
    }

    /**
     * Closes the dialog if it is showing; the OK button and the app controller both use this.
     */
    fun closeDialog() {
        if (dialog?.isShowing != true) return
        DialogID.closeDialog(textMessage)
        dismissAllowingStateLoss()
    }

    override fun updateCheckImage(isSelected: Boolean) {
        dialog?.findViewById<ImageView>(R.id.image_check)?.isSelected = isSelected
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpViews()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        DialogID.openDialog(textMessage)

        return Dialog(requireContext()).apply {
            window?.decorView?.setPadding(0, 0, 0, 0)
            setContentView(R.layout.fragment_maintenance_adjust_caution_dialog)
            setCancelable(false)
            window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                setDimAmount(0F)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }
}
