package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface

/**
 * Has no fields, so one instance can serve every dialog.
 */
class CustomizeSwitchFragmentExternalSyntheticLambda21 : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        CustomizeSwitchFragment.onPlainDialogDismissed(dialogInterface)
    }
}
