/*
 * When a dialog is dismissed, passes the stored impl and text, both fixed at construction, with
 * that dialog to CommonFragmentImpl.onTextDismiss.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

class TextDismissListener(
    private val implementation: CommonFragmentImpl,
    private val text: String,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        // Unlike TextDialogDismissListener, the impl goes along too.
        CommonFragmentImpl.onTextDismiss(implementation, text, dialog)
    }
}
