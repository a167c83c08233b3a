/*
 * Adapts a no-argument action to a dialog button listener, passing the action, dialog and button
 * index to dialogButtonClick.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingedit

import android.content.DialogInterface

class DialogButtonClickListener(private val action: () -> Unit): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialogButtonClick(action, dialog, which)
    }
}
