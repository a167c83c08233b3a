/*
 * Shows a dialog that cannot be cancelled from outside, with a title, a toggleable "do not ask"
 * text and OK, Cancel and Help buttons, each wired to an optional callback. newInstance writes its
 * arguments straight into fields. onCreateDialog inflates the binding, then onActivityCreated
 * restores the texts, registers the title with DialogID and wires the views. Only the four texts
 * are saved, so after the system recreates the fragment the message, flags and callbacks fall back
 * to their defaults. onDestroyView unregisters the title and drops the binding.
 */
package com.fendavex.etubeproject.presentation.pairdialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.fendavex.etubeproject.databinding.FragmentPairDialogBinding
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.repository

class PairDialogFragment : BaseDialogFragment() {
    companion object {
        const val TAG = "PairDialogFragment"
        private const val KEY_TITLE = "title"
        private const val KEY_BUTTON_OK_TEXT = "buttonOKText"
        private const val KEY_BUTTON_CANCEL_TEXT = "buttonCancelText"
        private const val KEY_BUTTON_HELP_TEXT = "buttonHelpText"
        /**
         * Arguments are held only in fields of this instance, not in a Bundle, so callbacks and
         * flags are lost when the system recreates the fragment.
         */
        fun newInstance(
            title: String,
            message: String?,
            buttonOKText: String,
            buttonCancelText : String,
            buttonHelpText : String,
            onDoNotAskViewTappedCallback: (() -> Unit)? = null,
            dialogClosedCallback: (() -> Unit)? = null,
            dialogOKCallback: (() -> Unit)? = null,
            showDoNotAskViewTapped : Boolean = true,
            isSelected: Boolean = false,
            dialogHelpCallback: (() -> Unit)? = null
        ): PairDialogFragment {
            val fragment = PairDialogFragment()
            fragment.title = title
            fragment.message = message
            fragment.buttonOKText = buttonOKText
            fragment.buttonCancelText = buttonCancelText
            fragment.buttonHelpText = buttonHelpText
            fragment.onDoNotAskViewTappedCallback = onDoNotAskViewTappedCallback
            fragment.dialogClosedCallback = dialogClosedCallback
            fragment.dialogOKCallback = dialogOKCallback
            fragment.showDoNotAskViewTapped = showDoNotAskViewTapped
            fragment.isSelected = isSelected
            fragment.dialogHelpCallback = dialogHelpCallback
            return fragment
        }

        /**
         * The power meter accuracy form. The layout has one text besides the not-ask check box, so
         * it shows the message; the help button takes the hint callback.
         */
        fun newInstance(
            message: String,
            checkBoxText: String,
            okButtonText: String,
            cancelButtonText: String,
            title: String,
            chkBoxLnr: (() -> Unit)?,
            okBtnLnr: (() -> Unit)?,
            isShowCheckBox: Boolean = true,
            onHintButtonClick: (() -> Unit)? = null
        ): PairDialogFragment = newInstance(
            title = message,
            message = checkBoxText,
            buttonOKText = okButtonText,
            buttonCancelText = cancelButtonText,
            buttonHelpText = "",
            onDoNotAskViewTappedCallback = chkBoxLnr,
            dialogOKCallback = okBtnLnr,
            showDoNotAskViewTapped = isShowCheckBox,
            dialogHelpCallback = onHintButtonClick
        )
    }

    private var _binding: FragmentPairDialogBinding? = null
    /**
     * Throws if read before onCreateDialog sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private var message: String? = null
    private var isSelected: Boolean = false
    private var showDoNotAskViewTapped: Boolean = true

    /**
     * These must be set by newInstance or restored from the saved Bundle; reading them before
     * either happens throws.
     */
    private lateinit var title: String
    private lateinit var buttonOKText: String
    private lateinit var buttonCancelText: String
    private lateinit var buttonHelpText: String

    private var onDoNotAskViewTappedCallback: (() -> Unit)? = null
    private var dialogClosedCallback: (() -> Unit)? = null
    private var dialogOKCallback: (() -> Unit)? = null
    private var dialogHelpCallback: (() -> Unit)? = null


    /**
     * Needs the binding from onCreateDialog, so it may only be called after that.
     */
    private fun setUpViews() {
        // Back presses and outside taps are ignored, so only the three buttons can close the
        // dialog.
        isCancelable = false

        binding.textTitle.text = title
        binding.textNotAsk.text = message
        binding.buttonOk.text = buttonOKText
        binding.buttonCancel.text = buttonCancelText
        binding.buttonHelp.text = buttonHelpText


        // The dialog is dismissed before the callback runs, for both OK and Cancel.
        binding.buttonOk.setOnClickListener {
            dismiss()
            dialogOKCallback?.invoke()
        }

        // INVISIBLE, unlike GONE, keeps the text's space in the layout, so the buttons stay in
        // place.
        binding.textNotAsk.visibility = if(showDoNotAskViewTapped) View.VISIBLE else View.INVISIBLE

        binding.buttonCancel.setOnClickListener {
            dismiss()
            dialogClosedCallback?.invoke()
        }

        // Sets only the starting state. Taps flip the view's state, not this field, and the
        // callback gets no argument, so callers must track the choice themselves.
        binding.textNotAsk.isSelected = isSelected

        binding.textNotAsk.setOnClickListener {
            binding.textNotAsk.isSelected = !binding.textNotAsk.isSelected
            onDoNotAskViewTappedCallback?.invoke()
        }

        // With no connection the dialog stays open, but the help callback runs in both cases.
        binding.buttonHelp.setOnClickListener {
            val networkConnected = isNetworkConnected(
                reachability = repository.reachability,
            )

            // The dialog is only closed while a network connection is available
            if (networkConnected) {
                dismiss()
            }
            dialogHelpCallback?.invoke()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing saved value becomes "", which still initialises the lateinit field.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(KEY_TITLE) ?: ""
            buttonOKText = savedInstanceState.getString(KEY_BUTTON_OK_TEXT) ?: ""
            buttonCancelText = savedInstanceState.getString(KEY_BUTTON_CANCEL_TEXT) ?: ""
            buttonHelpText = savedInstanceState.getString(KEY_BUTTON_HELP_TEXT) ?: ""
        }
        // Registers by title, which closeDialog in onDestroyView also uses. Two dialogs with the
        // same title share one key.
        DialogID.openDialog(
            this.title
        )
        setUpViews()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog built by the superclass is discarded and replaced by a plain Dialog below.
        super.onCreateDialog(savedInstanceState)

        _binding = FragmentPairDialogBinding.inflate(
            requireActivity().layoutInflater
        )

        val dialog = Dialog(requireContext()).apply {
            setContentView(binding.root)
            // A transparent window lets the layout's own background and shape show without the
            // default frame.
            window?.setBackgroundDrawableResource(
                android.R.color.transparent
            )
        }

        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TITLE, title)
        outState.putString(KEY_BUTTON_OK_TEXT, buttonOKText)
        outState.putString(KEY_BUTTON_CANCEL_TEXT, buttonCancelText)
        outState.putString(KEY_BUTTON_HELP_TEXT, buttonHelpText)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters with the same title passed to openDialog in onActivityCreated.
        DialogID.closeDialog(
            this.title
        )
        // Clearing the binding releases the views. Any later use of binding throws.
        _binding = null
    }
}
