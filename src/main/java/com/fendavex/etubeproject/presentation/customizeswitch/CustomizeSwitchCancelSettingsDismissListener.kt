/*
 * Dismiss listener that hands its captured text and the closed dialog to the fragment's static
 * cancel-settings dismissal handler.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface

class CustomizeSwitchCancelSettingsDismissListener(val text: String) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        CustomizeSwitchFragment.onCancelSettingsDialogDismissed(text, dialogInterface)
    }
}
