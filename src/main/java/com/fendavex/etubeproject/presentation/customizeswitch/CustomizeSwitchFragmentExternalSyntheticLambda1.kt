package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface

/**
 * Sends dialog button clicks, with the clicked button index, to the fragment.
 */
class CustomizeSwitchFragmentExternalSyntheticLambda1(val fragment: CustomizeSwitchFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        CustomizeSwitchFragment.onDialogClick(fragment, dialogInterface, i)
    }
}
