package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface

/**
 * On click, passes the captured action to the fragment's confirm handler.
 */
class CustomizeSwitchFragmentExternalSyntheticLambda19(val function: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        CustomizeSwitchFragment.onConfirmAction(function, dialogInterface, i)
    }
}
