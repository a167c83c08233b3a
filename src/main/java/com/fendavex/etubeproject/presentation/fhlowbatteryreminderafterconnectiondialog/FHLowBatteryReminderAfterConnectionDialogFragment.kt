package com.fendavex.etubeproject.presentation.fhlowbatteryreminderafterconnectiondialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import com.fendavex.etubeproject.databinding.FhNotBatteryReminderDialogBinding
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.presentation.fhlowbatteryreminderafterconnectiondialog.FHLowBatteryReminderAfterConnectionDialogPrestener
import com.fendavex.etubeproject.sharedcode.presentation.fhlowbatteryreminderafterconnectiondialog.FHLowBatteryReminderAfterConnectionDialogView
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.utils.resourceId

/**
 * Full-screen reminder dialog that shows four caller-supplied texts plus an image that the
 * presenter sets through updateView. The close button asks the presenter to close, and the
 * presenter calls back closeFhLowBatteryReminderAfterConnectionDialog to dismiss it.
 */
class FHLowBatteryReminderAfterConnectionDialogFragment: BaseDialogFragment(), FHLowBatteryReminderAfterConnectionDialogView {

    companion object {
        const val TAG = "FhLowBatteryReminderAfterConnectionDialogFragment"
        /**
         * Holds the four texts in a fixed order (hint, title, message, max battery), which
         * onSaveInstanceState writes and onCreateDialog reads by index.
         */
        private const val KEY_TEXTS = "texts"

        fun newInstance(
            textFhHint: String,
            textFhBatteryTitle: String,
            textMessage: String,
            textMaxBattery: String): FHLowBatteryReminderAfterConnectionDialogFragment {
            // The texts are stored in fields, not in an arguments Bundle, so they exist only on an
            // instance built by this method or rebuilt by the system from its saved state.
            val fragment = FHLowBatteryReminderAfterConnectionDialogFragment()
            fragment.textFhHint = textFhHint
            fragment.textFhBatteryTitle = textFhBatteryTitle
            fragment.textMessage = textMessage
            fragment.textMaxBattery = textMaxBattery
            return fragment
        }
    }

    /**
     * Assigned in onCreateDialog, which runs before onActivityCreated, so the later callbacks find
     * it set.
     */
    private lateinit var binding: FhNotBatteryReminderDialogBinding

    private val presenter: FHLowBatteryReminderAfterConnectionDialogPrestener by lazy {
        FHLowBatteryReminderAfterConnectionDialogPrestener(
            this
        )
    }

    /**
     * If an instance has neither newInstance values nor saved state, reading these fields throws
     * UninitializedPropertyAccessException in onActivityCreated or onSaveInstanceState.
     */
    private lateinit var textFhHint: String
    private lateinit var textFhBatteryTitle: String
    private lateinit var textMessage: String
    private lateinit var textMaxBattery: String

    override fun closeFhLowBatteryReminderAfterConnectionDialog() {
        this.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding already exists at this point, so any view callback the presenter makes here
        // can reach the widgets.
        presenter.onCreate()

        binding.textFhHint.setText(textFhHint)
        binding.textFhBatteryTitle.setText(textFhBatteryTitle)
        binding.textMessage.setText(textMessage)
        binding.textMaxBattery.setText(textMaxBattery)

        binding.fhCloseButton.setOnClickListener {
            presenter.closeDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // A dialog rebuilt by the system gets its texts back from the saved state.
        savedInstanceState?.getStringArray(KEY_TEXTS)?.let {
            textFhHint = it[0]
            textFhBatteryTitle = it[1]
            textMessage = it[2]
            textMaxBattery = it[3]
        }
        binding = FhNotBatteryReminderDialogBinding.inflate(requireActivity().layoutInflater)
        val dialog = Dialog(requireContext())
        // Zero padding, a transparent background, no dimming and MATCH_PARENT in both directions
        // let the layout itself fill the whole screen.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setDimAmount(0f)
        dialog.window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Touching outside the dialog or pressing back no longer cancels it, so it closes only
        // through the close button.
        dialog.setCancelable(false)
        // Consume the back key release so the dialog cannot be dismissed with it
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
            // Only the release of the back key is consumed; the press and every other key pass on
            // to default handling.
            if (event.action != KeyEvent.ACTION_UP) return@setOnKeyListener false
            return@setOnKeyListener true
        }
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The array order must match the indices 0–3 used when restoring in onCreateDialog.
        outState.putStringArray(
            KEY_TEXTS,
            arrayOf(textFhHint, textFhBatteryTitle, textMessage, textMaxBattery)
        )
    }

    override fun updateView(commonImage: CommonImage) {
        // The presenter picks the image, and resourceId() maps it to a drawable resource.
        binding.fhBatteryLess40.setImageResource(commonImage.resourceId())
    }
}
