/*
 * Shows a warning dialog with a value, a "now" label and a horizontal warning message. It is built
 * non-cancelable with a transparent window background and sized to a fixed share of the screen.
 * The dialogValue can be set before or after the dialog is shown. The setter only stores the value
 * until the dialog exists, and setupText applies the stored value in onActivityCreated.
 */
package com.fendavex.etubeproject.presentation.powermeterhorizontalwarningdialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.fragment.app.DialogFragment
import com.fendavex.etubeproject.databinding.FragmentPowerMeterHorizontalWarningDialogBinding
import com.fendavex.etubeproject.sharedcode.localization

class PowerMeterHorizontalWarningDialogFragment: DialogFragment() {
    var dialogValue: String = ""
        set(value) {
            // The field is always stored. A non-null dialog means onCreateDialog has already
            // assigned the binding, so the text update below cannot hit an uninitialized binding.
            field = value
            dialog ?: return
            binding.textValue.text = value
        }

    private lateinit var binding: FragmentPowerMeterHorizontalWarningDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentPowerMeterHorizontalWarningDialogBinding.inflate(requireActivity().layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.setContentView(binding.root)
        // Without a window, the dialog is returned without the transparent background.
        dialog.window ?: return dialog
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupText()
        // Sizing is skipped when there is no window, but the text has already been set.
        dialog?.window ?: return
        val window = dialog!!.window!!
        val layoutParams = window.attributes
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        // For example, a 1080×1920 screen gives a width of 799 (1080 × 0.74 = 799.2) and a height
        // of 1036 (1920 × 0.54 = 1036.8), because toInt truncates.
        layoutParams.width = (displayMetrics.widthPixels * 0.74).toInt()
        layoutParams.height = (displayMetrics.heightPixels * 0.54).toInt()
        window.attributes = layoutParams
    }

    private fun setupText() {
        binding.textValue.text = dialogValue
        binding.textNow.text = localization.commonNow
        binding.textMessage.text = localization.dialog143HorizontalWarning
    }

    companion object {
        const val TAG = "PowerMeterHorizontalWarningDialogFragment"
        fun newInstance(): PowerMeterHorizontalWarningDialogFragment {
            val dialog = PowerMeterHorizontalWarningDialogFragment()
            // Back presses and outside touches do not dismiss the dialog, so code must dismiss it.
            dialog.isCancelable = false
            return dialog
        }
    }
}
