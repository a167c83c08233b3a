/*
 * When a dialog is dismissed, forwards the fixed text and that dialog to
 * CommonFragmentImpl.onTextDialogDismiss.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

class TextDialogDismissListener(
    private val text: String,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        CommonFragmentImpl.onTextDialogDismiss(text, dialog)
    }
}
