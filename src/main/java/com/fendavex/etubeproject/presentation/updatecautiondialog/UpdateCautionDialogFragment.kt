/*
 * A full-screen dialog warns the user before a firmware update and passes their choice back
 * through two callbacks. A factory method builds the fragment and sets the callbacks.
 * onCreateDialog inflates the binding and records the dialog as open. onActivityCreated then
 * either closes at once or starts the presenter. The view overrides below all work through the
 * binding, so they depend on onCreateDialog having run first.
 */
package com.fendavex.etubeproject.presentation.updatecautiondialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.fendavex.etubeproject.databinding.FirmwareUpdateCautionDialogBinding
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.UpdateCautionDialog.UpdateCautionDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.UpdateCautionDialog.UpdateCautionDialogView

class UpdateCautionDialogFragment : BaseDialogFragment(), UpdateCautionDialogView {
    companion object {
        const val TAG = "UpdateCautionDialog"

        fun newInstance(
            updateCallback: () -> Unit,
            cancelCallback: () -> Unit,
        ): UpdateCautionDialogFragment {
            val fragment = UpdateCautionDialogFragment()
            fragment.updateCallback = updateCallback
            fragment.cancelCallback = cancelCallback
            return fragment
        }

        /**
         * Both callbacks get the same function, so pressing Cancel does exactly what pressing
         * Update does.
         */
        fun newInstanceFromMove(updateCallback: () -> Unit): UpdateCautionDialogFragment {
            val fragment = UpdateCautionDialogFragment()
            fragment.updateCallback = updateCallback
            fragment.cancelCallback = updateCallback
            return fragment
        }
    }

    /**
     * Built lazily, on first use in onActivityCreated, with this fragment as its view.
     */
    private val presenter by lazy { UpdateCautionDialogPresenter(this) }
    private lateinit var binding: FirmwareUpdateCautionDialogBinding
    /**
     * Set only by the factory methods. A no-argument construction, as when the system rebuilds the
     * dialog, leaves both callbacks unset, so the dialog then closes at once.
     */
    private lateinit var updateCallback : () -> Unit
    private lateinit var cancelCallback : () -> Unit

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only updateCallback is checked, but every factory sets both callbacks together, so this
        // covers cancelCallback too.
        if (!::updateCallback.isInitialized) {
            dismiss()
            return
        }
        // Runs after onCreateDialog, so binding is already set for any view method the presenter
        // calls.
        presenter.onCreate()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FirmwareUpdateCautionDialogBinding
            .inflate(requireActivity().layoutInflater)

        DialogID.openDialog("")

        val dialog = Dialog(requireContext())
        dialog.setContentView(binding.root)
        // The transparent window background, sized to match the parent, lets the inflated layout's
        // root fill and draw the whole screen.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun setupButtonAction() {
        binding.buttonUpdate.setOnClickListener {
            // The dialog is recorded as closed before the callback runs, and the fragment is
            // dismissed after it.
            DialogID.closeDialog("")
            updateCallback()
            dismiss()
        }
        binding.buttonCancel.setOnClickListener {
            DialogID.closeDialog("")
            cancelCallback()
            dismiss()
        }
    }

    override fun setupCancelButton(hasMoveQueryItems: Boolean) {
        // When hasMoveQueryItems is true, Cancel is hidden and Update is the only button left.
        binding.buttonCancel.visibility = when(hasMoveQueryItems) {
            true -> View.GONE
            else -> View.VISIBLE
        }
    }

    override fun setupText() {
        binding.apply {
            textKeepOnScreen.text = getLocalization().updateCautionMessage1
            textKeepYouAway.text = getLocalization().updateCautionMessage2
            textCaution.text = getLocalization().updateCaution
            buttonUpdate.text = getLocalization().m4UpdateUppercase
            buttonCancel.text = getLocalization().commonCancel
        }
    }
}
