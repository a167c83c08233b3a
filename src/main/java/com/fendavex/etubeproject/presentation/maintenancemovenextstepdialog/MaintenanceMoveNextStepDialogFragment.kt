/*
 * Shows a one-button modal dialog whose message and button label come from localization.
 * onCreateDialog logs the opening and builds a transparent-backed Dialog, then onActivityCreated
 * fills its views and sizes its window. Taps on the button go to the presenter, and close() is the
 * view callback that logs the closing, dismisses the dialog and notifies the shared view model.
 */
package com.fendavex.etubeproject.presentation.maintenancemovenextstepdialog

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.movenextstepdialog.MaintenanceMoveNextStepDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.movenextstepdialog.MaintenanceMoveNextStepDialogView

class MaintenanceMoveNextStepDialogFragment : BaseDialogFragment(),
    MaintenanceMoveNextStepDialogView {

    /**
     * Null leaves the window's own dim setting; newInstance always sets it, and its default of 0f
     * means no dimming behind the dialog.
     */
    var dimAmount: Float? = null

    private val presenter: MaintenanceMoveNextStepDialogPresenter by lazy {
        MaintenanceMoveNextStepDialogPresenter(this)
    }

    /**
     * Looked up through the dialog on every access, so this is null before onCreateDialog has run
     * or once no dialog exists.
     */
    private val buttonOK: Button?
        get() = dialog?.findViewById(R.id.button_ok)

    private val textMessage: TextView?
        get() = dialog?.findViewById(R.id.text_message)

    // MaintenanceMoveNextStepDialogView

    override fun close() {
        // Logs the text currently shown, which matches the key passed to openDialog once
        // onActivityCreated has set it.
        DialogID.closeDialog(textMessage?.text.toString())
        dismiss()

        // postValue delivers Unit to observers later on the main thread; if the holder is null
        // nothing is sent.
        sharedViewModel.onMaintenanceMoveNextStepDialogClosed?.postValue(Unit)
    }

    // Fragment

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        textMessage?.text = localization.dialog88MoveNextStepMessage

        buttonOK?.let {
            it.text = localization.dialog88MoveNextStepOption
            it.setOnClickListener { presenter.onOKButtonTapped() }
        }

        // Without a dialog or window, the dim and size settings are skipped, but the texts and
        // click listener are already set.
        val d = dialog ?: return

        val window = d.window ?: return
        val params = window.attributes

        dimAmount?.let {
            params.dimAmount = it
        }

        // getDimension returns pixels as a float, and toInt truncates, so 300.7 becomes 300.
        params.width = resources.getDimension(R.dimen.dialog_width).toInt()
        params.height = resources.getDimension(R.dimen.dialog_height_big).toInt()

        // The changed params only take effect once they are assigned back to the window.
        window.attributes = params
    }

    // DialogFragment

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        DialogID.openDialog(localization.dialog88MoveNextStepMessage)

        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.fragment_maintence_move_next_step_dialog)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    companion object {
        const val TAG = "MaintenanceMoveNextStepDialogFragment"

        fun newInstance(
            isCancelable: Boolean = false,
            dimAmount: Float = 0f
        ): MaintenanceMoveNextStepDialogFragment {
            return MaintenanceMoveNextStepDialogFragment().apply {
                this.dimAmount = dimAmount
                // With the default false, back presses and outside taps do not dismiss the dialog.
                this.isCancelable = isCancelable
            }
        }
    }
}
