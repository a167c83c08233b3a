/*
 * Dismiss listener with no state that forwards the closed not-apply dialog to the fragment's
 * static dismissal handler.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface

class CustomizeSwitchNotApplyDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        CustomizeSwitchFragment.onNotApplyDialogDismissed(dialogInterface)
    }
}
