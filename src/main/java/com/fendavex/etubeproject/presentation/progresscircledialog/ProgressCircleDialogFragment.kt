/*
 * Shows a dialog with an animated progress bar and a text message, sized from dimension resources
 * on a transparent background. Callers build it through newInstance and then set progress and
 * message. Values set before the dialog exists are only stored. onActivityCreated re-applies them
 * by assigning each property to itself, which runs the setters once the binding exists.
 */
package com.fendavex.etubeproject.presentation.progresscircledialog

import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.DialogFragment
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentProgressCircleDialogBinding
import com.fendavex.etubeproject.sharedcode.bleManager

class ProgressCircleDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "ProgressCircleDialogFragment"
        fun newInstance(isCancelable: Boolean = true, dimAmount: Float = 0f) : ProgressCircleDialogFragment {
            val fragment = ProgressCircleDialogFragment()
            fragment.isCancelable = isCancelable
            fragment.dimAmount = dimAmount
            return fragment
        }
    }

    private lateinit var binding : FragmentProgressCircleDialogBinding
    /**
     * When null, the window's dim is left as it is. newInstance always sets it, and its default of
     * 0f means no dimming.
     */
    var dimAmount: Float? = null

    var message: String = ""
        set(value) {
            field = value
            // The binding is only assigned in onCreateDialog, so this check keeps the setter from
            // reading the lateinit binding before that.
            if (dialog != null) {
                binding.textMessage.text = value
            }
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Remove the dialog when the BLE connection is already gone
        if(!bleManager.isConnected) {
            // Removal is only committed here, so the code below still runs on this pass.
            parentFragmentManager.beginTransaction().remove(this).commit()
        }

        progress = progress
        message = message

        dialog?.window?.let {
            val params = it.attributes
            dimAmount?.let {
                params.dimAmount = it
            }
            params.width = resources.getDimension(R.dimen.dialog_width).toInt()
            params.height = resources.getDimension(R.dimen.dialog_height).toInt()
            it.attributes = params
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        // Setup View Binding
        binding = FragmentProgressCircleDialogBinding.inflate(requireActivity().layoutInflater)

        // Create Dialog
        val dialog = Dialog(requireContext())
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    var progress: Float = 0f
        set(value) {
            field = value
            if (dialog != null) {
                // The fraction is scaled by 100 and truncated, so 0.425f animates the bar to 42
                // over 500 ms with a decelerating curve.
                ObjectAnimator.ofInt(
                    binding.progressBar,
                    "progress",
                    (progress * 100).toInt()
                ).apply {
                    duration = 500
                    interpolator = DecelerateInterpolator()
                    start()
                }
            }
        }
}
