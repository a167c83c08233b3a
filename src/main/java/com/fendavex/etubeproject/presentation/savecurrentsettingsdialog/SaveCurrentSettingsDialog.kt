/*
 * Shows a non-cancelable dialog with a name field and OK and Cancel buttons, acting as the passive
 * view for a presenter that is created lazily with this dialog as its view. onCreateDialog builds
 * the dialog from its layout. onActivityCreated then sizes and dims the window, localizes and
 * wires the buttons, and only then calls presenter.onCreate. onDestroy reports the dialog closed
 * and calls presenter.onDestroy. Button clicks are forwarded to the presenter, which drives the
 * view back through this class's overrides.
 */
package com.fendavex.etubeproject.presentation.savecurrentsettingsdialog

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.savecurrentsettingsdialog.SaveCurrentSettingsDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.savecurrentsettingsdialog.SaveCurrentSettingsDialogView

class SaveCurrentSettingsDialog : BaseDialogFragment(), SaveCurrentSettingsDialogView {

    companion object {

        const val TAG = "SaveCurrentSettingsDialog"
        const val DIM_AMOUNT = 0.1f

        fun newInstance() = SaveCurrentSettingsDialog()

    }

    private val presenter by lazy { SaveCurrentSettingsDialogPresenter(this) }

    /**
     * These getters look the views up on every access, so they return null while no dialog exists;
     * each use goes through ?., so calls made then do nothing.
     */
    private val buttonOk: Button? get() = dialog?.findViewById(R.id.button_ok)
    private val buttonCancel: Button? get() = dialog?.findViewById(R.id.button_cancel)
    private val editName: EditText? get() = dialog?.findViewById(R.id.edit_name)

    // SaveCurrentSettingsDialogView
    override var name: String?
        get() {
            return editName?.text.toString()
        }
        set(name) {
            editName?.setText(name)
        }

    override fun setOkButtonEnabled(isEnabled: Boolean) {
        buttonOk?.isEnabled = isEnabled
    }

    override fun setCancelButtonEnabled(isEnabled: Boolean) {
        buttonCancel?.isEnabled = isEnabled
    }

    override fun close() {
        dismiss()
    }

    // Fragment
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupWindow()
        setupView()
        // Back presses and outside touches no longer dismiss the dialog, so it is left to close().
        isCancelable = false
        // Called last so the field and buttons already exist and have listeners when the presenter
        // touches them.
        presenter.onCreate()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Paired with the closeDialog call in onDestroy, which passes the same argument.
        DialogID.openDialog("")
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.fragment_save_current_settings_dialog)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        DialogID.closeDialog("")
        presenter.onDestroy()
    }

    private fun setupWindow() {
        dialog?.window?.let {
            val params = it.attributes
            // A dim amount of 0.1 darkens the content behind the dialog to a tenth of full
            // dimming.
            params.dimAmount = DIM_AMOUNT
            params.width = resources.getDimension(R.dimen.dialog_width).toInt()
            params.height = resources.getDimension(R.dimen.save_current_settings_dialog_height).toInt()
            it.attributes = params
        }
    }

    private fun setupView() {
        buttonOk?.text = localization.commonOK
        buttonCancel?.text = localization.commonCancel
        buttonOk?.setOnClickListener {
            presenter.onClickSaveButton()
        }
        buttonCancel?.setOnClickListener {
            presenter.onClickCancelButton()
        }
    }

}
