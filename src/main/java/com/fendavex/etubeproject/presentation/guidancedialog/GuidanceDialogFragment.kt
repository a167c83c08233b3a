package com.fendavex.etubeproject.presentation.guidancedialog

import android.app.Dialog
import android.os.Bundle
import com.fendavex.etubeproject.databinding.FragmentGuidanceDialogBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID

/**
 * Build only through newInstance; the lateinit fields are set nowhere else (a dialog rebuilt by
 * the system takes them from its saved state, then closes) and throw if read unset.
 */
class GuidanceDialogFragment : BaseDialogFragment() {
    private lateinit var binding: FragmentGuidanceDialogBinding

    private lateinit var title: String
    private lateinit var message: String
    private lateinit var buttonText: String
    private var onDoNotAskViewTappedCallback: (() -> (Unit))? = null
    private var dialogClosedCallback: (() -> (Unit))? = null

    companion object {
        const val TAG = "GuidanceDialogFragment"
        private const val KEY_TEXTS = "texts"

        fun newInstance(
            title: String,
            message: String,
            buttonText: String,
            onDoNotAskViewTappedCallback: (() -> (Unit))?,
            dialogClosedCallback: (() -> (Unit))?
        ): GuidanceDialogFragment {
            return GuidanceDialogFragment().apply {
                this.title = title
                this.message = message
                this.buttonText = buttonText
                this.onDoNotAskViewTappedCallback = onDoNotAskViewTappedCallback
                this.dialogClosedCallback = dialogClosedCallback
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // A dialog rebuilt by the system gets its texts back from the saved state.
        savedInstanceState?.getStringArray(KEY_TEXTS)?.let {
            title = it[0]
            message = it[1]
            buttonText = it[2]
        }
        // Inflated here because onActivityCreated fills these views later; binding must exist
        // before then.
        binding = FragmentGuidanceDialogBinding.inflate(requireActivity().layoutInflater)

        // ログ＿開く
        DialogID.openDialog(this.message)

        val dialog = Dialog(requireContext()).apply {
            setContentView(binding.root)

            // ログ＿閉じる
            this.setOnDismissListener {
                // message is also the log key, matching the openDialog call above.
                DialogID.closeDialog(this@GuidanceDialogFragment.message)
            }

            // Transparent window so only the layout's own background shows.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArray(KEY_TEXTS, arrayOf(title, message, buttonText))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A dialog rebuilt by the system has its texts but not its callbacks, so it closes; the
        // rebuilt screen that asked for it shows a new one.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        // Back press and outside taps never close it; only buttonOk does.
        setCancelable(false)

        binding.apply {
            textTitle.text = title
            textNotAsk.apply {
                text = this@GuidanceDialogFragment.message
                setSafeClickListener {
                    // The selection flips on each tap, but the callback gets no state; receivers
                    // must track it themselves.
                    this.isSelected = !this.isSelected
                    onDoNotAskViewTappedCallback?.invoke()
                }
            }
            buttonOk.apply {
                text = buttonText
                setSafeClickListener {
                    dismiss()
                    dialogClosedCallback?.invoke()
                }
            }
        }
    }
}
