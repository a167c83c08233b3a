/*
 * Hosts a non-cancelable dialog that shows a switch-recognition countdown and message, driven by
 * SwitchRecognitionPresenter through the SwitchRecognitionView callbacks. The presenter is built
 * lazily from the params on the shared view model. It is first used in onActivityCreated, after
 * the window is sized and the cancel button is wired, and it is told when the dialog is dismissed.
 * It pushes message text, countdown visibility and remaining seconds here, and finally a result,
 * which is published to the shared view model and decides whether the dialog closes. Opening and
 * closing are reported to DialogID with the message text.
 */
package com.fendavex.etubeproject.presentation.switchrecognition

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionResult
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionState
import com.fendavex.etubeproject.sharedcode.presentation.switchrecognition.SwitchRecognitionPresenter
import com.fendavex.etubeproject.sharedcode.presentation.switchrecognition.SwitchRecognitionView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class SwitchRecognitionDialogFragment : BaseDialogFragment(), SwitchRecognitionView {

    /**
     * Requires sharedViewModel.switchRecognitionParams to be set before first access, in
     * onActivityCreated or onDismiss, otherwise the !! throws.
     */
    private val presenter: SwitchRecognitionPresenter by lazy {
        SwitchRecognitionPresenter(
            this, sharedViewModel.switchRecognitionParams!!
        )
    }

    /**
     * Each view getter searches the dialog on every call and yields null until the dialog exists,
     * so view callbacks before then change nothing.
     */
    private val progressBar: MaterialProgressBar?
        get() = dialog?.findViewById(R.id.progress_bar)
    private val textMessage: TextView?
        get() = dialog?.findViewById(R.id.text_message)
    private val textRemainingSeconds: TextView?
        get() = dialog?.findViewById(R.id.text_remaining_seconds)
    private val groupCountdown: Group?
        get() = dialog?.findViewById(R.id.group_countdown)
    private val buttonCancel: Button?
        get() = dialog?.findViewById(R.id.button_cancel)
    private var dimAmount: Float? = null

    // ダイアログのサイズを指定
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupView()
        presenter.onCreate()
    }

    private fun setupView() {
        dialog?.window?.apply {
            val layoutParams = attributes
            // 背景を暗くする
            dimAmount?.let {
                layoutParams.dimAmount = it
            }
            // ダイアログサイズの変更
            layoutParams.width = resources.getDimension(R.dimen.dialog_width).toInt()
            // 高さを指定
            layoutParams.height = resources.getDimension(R.dimen.switch_recognition_dialog_fragment_height).toInt()
            attributes = layoutParams

            // The cancel button only notifies the presenter; the dialog closes later through
            // onFinish, and only if the result state is not STOP.
            buttonCancel?.apply {
                setOnClickListener {
                    presenter.onClickCancelButton()
                }
                text = getLocalization().commonCancel
            }
        }
    }

    // ダイアログの画面全体の設定
    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        DialogID.openDialog(textMessage?.text.toString())
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.fragment_switch_recognition_dialog)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back press and outside touches cannot dismiss it, so closing happens only through
        // dismiss() in onFinish.
        isCancelable = false
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DialogID.closeDialog(textMessage?.text.toString())
        presenter.onDismiss()
    }

    override fun onFinish(result: SwitchRecognitionResult) {
        // The result reaches the shared view model's live value, if one exists, for every state
        // including STOP.
        sharedViewModel.switchRecognitionResult?.value = result
        // STOP keeps the dialog open. Every other state closes it. isSwitchPressed is reset in both
        // cases.
        when (result.state) {
            SwitchRecognitionState.STOP -> {
                getRepository().isSwitchPressed = false
            }
            else -> {
                dismiss()
                getRepository().isSwitchPressed = false
            }
        }
    }

    override fun setCountdownGroupVisible(isVisible: Boolean) {
        groupCountdown?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun updateMessage(message: String) {
        textMessage?.text = message
    }

    override fun updateRemainingSecs(secs: Int, withAnimation: Boolean) {
        textRemainingSeconds?.text = secs.toString()
        // Maps 30..0 remaining seconds to 0..100 progress with integer division: 30 gives 0, 29
        // gives 3, 15 gives 50 and 0 gives 100.
        val target = (30 - secs) * 100 / 30

        ObjectAnimator.ofInt(progressBar, "progress", target).apply {
            // Without animation the bar jumps straight to the target; with it the fill eases over
            // one second.
            duration = if (withAnimation) 1000 else 0
            interpolator = DecelerateInterpolator()
        }.start()
    }

    companion object {
        const val TAG = "SwitchRecognitionDialogFragment"
        const val DIM_AMOUNT = 0.1f

        fun newInstance() = SwitchRecognitionDialogFragment().apply {
            isCancelable = false
        }
    }
}
