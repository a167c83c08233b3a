/*
 * Click listener with no state that passes the dialog and the index of the pressed button to the
 * fragment's static confirm-dialog cancel handler.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface

class CustomizeSwitchConfirmDialogCancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        CustomizeSwitchFragment.onClickConfirmDialogCancel(dialogInterface, which)
    }
}
