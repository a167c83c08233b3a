/*
 * Shows a full-screen dialog reporting a successful power meter zero offset, with a title, a
 * message, an OK button and a value field. The three texts are set by newInstance, saved as one
 * string array and restored when the system rebuilds the dialog. onCreateDialog inflates the
 * binding first, then onActivityCreated starts the presenter and fills the labels. Pressing OK
 * dismisses the dialog and posts Unit to the shared view model.
 */
package com.fendavex.etubeproject.presentation.powermeterzerooffsetsuccess

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import com.fendavex.etubeproject.databinding.FragmentPowerMeterZeroOffsetSuccessDialogBinding
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.presentation.PowerMeterZeroOffsetSuccessDialog.PowerMeterZeroOffsetSuccessDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.PowerMeterZeroOffsetSuccessDialog.PowerMeterZeroOffsetSuccessDialogView

class PowerMeterZeroOffsetSuccessDialogFragment: BaseDialogFragment(), PowerMeterZeroOffsetSuccessDialogView {

    companion object {

        const val TAG = "PowerMeterZeroOffsetSuccessDialogFragment"
        /**
         * The array under this key always holds title, message and button text, in that order.
         */
        private const val KEY_TEXTS = "texts"

        /**
         * The texts go into fields, not arguments, so they survive recreation only through
         * onSaveInstanceState.
         */
        fun newInstance(
            textTitle: String,
            textMessage: String,
            textButtonOk: String) =
            PowerMeterZeroOffsetSuccessDialogFragment().apply {
                this.textTitle = textTitle
                this.textMessage = textMessage
                this.textButtonOk = textButtonOk
            }
    }

    private val presenter by lazy { PowerMeterZeroOffsetSuccessDialogPresenter(this) }

    private lateinit var binding: FragmentPowerMeterZeroOffsetSuccessDialogBinding

    private lateinit var textButtonOk: String
    private lateinit var textMessage: String
    private lateinit var textTitle: String

    /**
     * This runs after onCreateDialog, so the binding and texts are already set when setupView
     * reads them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.onCreate()
        setupView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog rebuilt by the system gets its texts back from the saved state.
        savedInstanceState?.getStringArray(KEY_TEXTS)?.let {
            // These indexes must match the order of the array built in onSaveInstanceState.
            textTitle = it[0]
            textMessage = it[1]
            textButtonOk = it[2]
        }
        binding = FragmentPowerMeterZeroOffsetSuccessDialogBinding.inflate(requireActivity().layoutInflater)

        val dialog = Dialog(requireContext())
        dialog.setContentView(binding.root)
        // The transparent background and match-parent size let the layout fill the screen.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The three lateinit texts must have been set, through newInstance or a restore, or this
        // read throws.
        outState.putStringArray(KEY_TEXTS, arrayOf(textTitle, textMessage, textButtonOk))
    }

    private fun setupView() {
        binding.textMessage.text = textMessage
        binding.textTitle.text = textTitle
        binding.buttonOk.text = textButtonOk
        binding.buttonOk.setOnClickListener {
            closePowerMeterZeroOffsetSuccessDialog()
        }
    }

    override fun closePowerMeterZeroOffsetSuccessDialog() {
        // While fragment is not added, this returns at once, so nothing is dismissed and nothing
        // is posted.
        if (!fragment.isAdded) return
        dismiss()
        // The ?. skips the post when onPowerMeterZeroOffsetSuccessDialogClosed is null.
        sharedViewModel.onPowerMeterZeroOffsetSuccessDialogClosed?.postValue(Unit)
    }

    override fun updateZeroOffset(value: String) {
        // The binding is only assigned in onCreateDialog, so this works only after that has run.
        binding.textValue.text = value
    }

}
