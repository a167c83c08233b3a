/*
 * On dismissal of the default dialog, forwards the captured text and the closed dialog to the
 * fragment's static handler.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface

class CustomizeSwitchDefaultDialogDismissListener(val text: String) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        CustomizeSwitchFragment.onDefaultDialogDismissed(text, dialogInterface)
    }
}
