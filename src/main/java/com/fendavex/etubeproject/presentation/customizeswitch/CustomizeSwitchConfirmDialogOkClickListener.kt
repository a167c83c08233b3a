/*
 * Carries an OK callback into the fragment's static confirm-dialog OK handler, which receives it
 * together with the clicked dialog and the button index.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface

class CustomizeSwitchConfirmDialogOkClickListener(val okCallback: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        CustomizeSwitchFragment.onClickConfirmDialogOk(okCallback, dialogInterface, which)
    }
}
