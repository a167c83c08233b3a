package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface

/**
 * Same shape as the other text dismiss listeners, but calls a separate handler.
 */
class CustomizeSwitchFragmentExternalSyntheticLambda2(val text: String) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        CustomizeSwitchFragment.onTextDialogDismissedAlt(text, dialogInterface)
    }
}
