/*
 * Hands the dialog dismiss event to dismissWithText, together with the text fixed when the
 * listener was built.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingedit

import android.content.DialogInterface

class DismissWithTextListener: DialogInterface.OnDismissListener {

    private val text: String

    constructor(text: String) {
        this.text = text
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissWithText(text, dialog)
    }

}
