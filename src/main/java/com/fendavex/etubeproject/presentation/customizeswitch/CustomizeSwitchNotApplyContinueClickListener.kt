/*
 * Passes the continue callback, the dialog and the index of the pressed button to the fragment's
 * static handler for the continue choice of the not-apply dialog.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface

class CustomizeSwitchNotApplyContinueClickListener(val okCallback: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        CustomizeSwitchFragment.onClickNotApplyContinue(okCallback, dialogInterface, which)
    }
}
