/*
 * When the confirm dialog is dismissed, passes the text captured at construction and the dialog to
 * a static fragment handler.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface

class CustomizeSwitchConfirmDialogDismissListener(val text: String) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        CustomizeSwitchFragment.onConfirmDialogDismissed(text, dialogInterface)
    }
}
