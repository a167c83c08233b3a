/*
 * Shows a fixed-layout dialog with a transparent window background, sized from dimens and
 * optionally dimmed behind. newInstance stores cancelability and a dim level on the new fragment.
 * onCreateDialog builds the dialog from the layout, and onActivityCreated, which runs once that
 * dialog exists, applies the stored dim and the width and height to its window.
 */
package com.fendavex.etubeproject.presentation.successdialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.fendavex.etubeproject.R

class SuccessDialogFragment : DialogFragment() {

    /**
     * Null leaves the window's default dim unchanged; it is set only through newInstance, whose
     * default of 0f turns dimming off.
     */
    private var dimAmount: Float? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            val layoutParams = attributes
            // 背景を暗くする
            dimAmount?.let {
                layoutParams.dimAmount = it
            }
            // ダイアログサイズの変更
            layoutParams.width = resources.getDimension(R.dimen.dialog_width).toInt()
            layoutParams.height = resources.getDimension(R.dimen.dialog_height).toInt()
            attributes = layoutParams
        }
    }

    // ダイアログの画面全体の設定
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.fragment_success_dialog)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    companion object {
        const val TAG = "SuccessDialogFragment"

        fun newInstance(isCancelable: Boolean = false, dimAmount: Float? = 0f) =
            SuccessDialogFragment().apply {
                this.isCancelable = isCancelable
                this.dimAmount = dimAmount
            }
    }
}
