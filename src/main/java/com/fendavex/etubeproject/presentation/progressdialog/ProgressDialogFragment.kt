/*
 * Shows a small progress dialog with a check-circle image and an optional message, sized from
 * dimension resources and grown if its content needs more room. newInstance stores the cancel
 * flag, dim amount and message on the fragment, onCreateDialog inflates the binding into a
 * transparent-backed Dialog, and onActivityCreated applies the message, dim and fixed size.
 * onStart then measures the laid-out views and may enlarge the window, so it relies on the
 * attributes set earlier.
 */
package com.fendavex.etubeproject.presentation.progressdialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.DialogFragment
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentProgressDialogBinding

class ProgressDialogFragment : DialogFragment() {

    /**
     * Set in onCreateDialog; every other use of it comes after that call.
     */
    lateinit var binding: FragmentProgressDialogBinding
    /**
     * When null, the window's default dim amount is left unchanged.
     */
    private var dimAmount: Float? = null
    var message = ""

    private fun setDialogViewHeight() {
        if (binding.textMessage.text.isNullOrEmpty()) {
            binding.textMessage.visibility = View.GONE
        }

        val params = dialog?.window?.attributes
        var realHeight = 0

        // Once both views are measured, enlarge the dialog if its content is taller than the current height
        binding.imageCheckCircle.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Until the image has been measured the listener stays registered and simply
                    // waits for the next layout pass.
                    if (it.height <= 0) {
                        return
                    }
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    realHeight += it.height

                    binding.textMessage.let { view ->
                        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                if (view.height <= 0) {
                                    return
                                }
                                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                realHeight += view.height

                                // The current height already fits the content, so it is kept; for
                                // example, 100 + 60 = 160 against a current height of 200 changes
                                // nothing.
                                if (realHeight < (params?.height ?: 0)) {
                                    return
                                }

                                // Adds 20% headroom: with a current height of 150 and content of
                                // 160, the new height is 192.
                                params?.height = (realHeight * 1.2).toInt()
                                dialog?.window?.attributes = params
                            }
                        })
                    }
                }
            })
        }
    }

    companion object {
        const val TAG = "ProgressDialogFragment"
        private const val DIM_AMOUNT = 0.1f

        fun newInstance(
            isCancelable: Boolean = true,
            dimAmount: Float? = DIM_AMOUNT,
            message: String = ""
        ): ProgressDialogFragment =
            ProgressDialogFragment().apply {
                this.isCancelable = isCancelable
                this.dimAmount = dimAmount
                this.message = message
            }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val attributes = window.attributes

        // Set before onStart, so the empty-text check there sees this value.
        binding.textMessage.text = message

        dimAmount?.let {
            attributes.dimAmount = it
        }

        attributes.width = resources.getDimension(R.dimen.dialog_width).toInt()
        attributes.height = resources.getDimension(R.dimen.dialog_height).toInt()

        window.attributes = attributes
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The Dialog returned by the superclass is not used; a plain Dialog is built below.
        super.onCreateDialog(savedInstanceState)

        binding = FragmentProgressDialogBinding.inflate(requireActivity().layoutInflater)
        val dialog = Dialog(this.requireContext())
        dialog.setContentView(binding.root)
        // The transparent window background leaves only the layout's own drawing visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Runs after onActivityCreated has written the fixed height that the listeners compare
        // against.
        setDialogViewHeight()
    }

}
