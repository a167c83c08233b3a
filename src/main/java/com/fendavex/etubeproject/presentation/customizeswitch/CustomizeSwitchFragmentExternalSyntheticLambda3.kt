package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface

/**
 * Has no fields; the click is handled without any fragment reference.
 */
class CustomizeSwitchFragmentExternalSyntheticLambda3 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        CustomizeSwitchFragment.onPlainDialogClick(dialogInterface, i)
    }
}
