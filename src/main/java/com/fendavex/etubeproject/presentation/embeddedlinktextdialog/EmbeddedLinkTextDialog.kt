/*
 * Shows a non-cancelable alert dialog whose message links every match of a pattern to one URL,
 * with one button that runs an optional callback and then dismisses. newInstance sets the texts
 * and callback. onCreateDialog inflates the binding and builds the dialog, and onActivityCreated
 * then fills and linkifies the message view, so it relies on that binding. The texts survive
 * recreation as a string array in the saved state, but the callback does not.
 */
package com.fendavex.etubeproject.presentation.embeddedlinktextdialog

import android.app.Dialog
import android.os.Bundle
import android.text.util.Linkify
import androidx.appcompat.app.AlertDialog
import com.fendavex.etubeproject.databinding.FragmentEmbeddedLinkTextDialogBinding
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.utils.LinkifyExt
import java.util.regex.Pattern

class EmbeddedLinkTextDialog : BaseDialogFragment() {
    /**
     * Only newInstance sets these fields (a dialog rebuilt by the system takes them from its saved
     * state), so an instance made any other way throws UninitializedPropertyAccessException when
     * they are read.
     */
    private lateinit var message: String
    private lateinit var linkText: String
    private lateinit var url: String
    private lateinit var buttonText: String
    /**
     * Not saved, so after the system rebuilds the dialog this is null and the button only
     * dismisses.
     */
    private var callback: (() -> Unit)? = null
    private lateinit var binding: FragmentEmbeddedLinkTextDialogBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside touches no longer close it, so the positive button is the only
        // way out.
        isCancelable = false

        binding.textMessage.text = message

        // linkText is used as a regular expression; every match links to url
        val tragetedPattern = Pattern.compile(linkText)

        // The transform filter ignores the matched text and returns url, so every match gets the
        // same address.
        LinkifyExt.addRawLinks(binding.textMessage,
            tragetedPattern,
            url, null, Linkify.TransformFilter { _, _ -> url })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog rebuilt by the system gets its texts back from the saved state.
        savedInstanceState?.getStringArray(KEY_TEXTS)?.let {
            // These indices must follow the array order in onSaveInstanceState: message, linkText,
            // url, buttonText.
            message = it[0]
            linkText = it[1]
            url = it[2]
            buttonText = it[3]
        }
        binding = FragmentEmbeddedLinkTextDialogBinding.inflate(requireActivity().layoutInflater)
        // The same message is passed to closeDialog on dismissal, so the two calls pair up by that
        // text.
        DialogID.openDialog(message)
        return AlertDialog.Builder(
            requireActivity()
        ).setView(binding.root).setPositiveButton(
            buttonText
        ) { _, _ ->
            callback?.invoke()
            dismiss()
        }.setOnDismissListener {
            DialogID.closeDialog(message)
        }.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArray(KEY_TEXTS, arrayOf(message, linkText, url, buttonText))
    }

    companion object {
        fun newInstance(
            message: String,
            linkText: String,
            url: String,
            buttonText: String,
            callback: (() -> Unit)?
        ): EmbeddedLinkTextDialog {
            return EmbeddedLinkTextDialog().apply {
                this.message = message
                this.linkText = linkText
                this.url = url
                this.buttonText = buttonText
                this.callback = callback
            }
        }

        const val TAG = "EmbeddedLinkTextDialog"
        private const val KEY_TEXTS = "texts"
    }
}
