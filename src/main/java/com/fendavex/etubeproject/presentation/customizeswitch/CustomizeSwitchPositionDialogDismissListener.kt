/*
 * When the position dialog is dismissed, forwards the captured fragment and the dialog to the
 * fragment's static dismissal handler.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface

class CustomizeSwitchPositionDialogDismissListener(val fragment: CustomizeSwitchFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        CustomizeSwitchFragment.onPositionDialogDismissed(fragment, dialogInterface)
    }
}
