package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface

/**
 * Sends the cancel button click, with its index, to the fragment.
 */
class CustomizeSwitchFragmentExternalSyntheticLambda16(val fragment: CustomizeSwitchFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        CustomizeSwitchFragment.onDialogCancelClick(fragment, dialogInterface, i)
    }
}
