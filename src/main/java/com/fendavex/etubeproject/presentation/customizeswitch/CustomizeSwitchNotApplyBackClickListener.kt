/*
 * Passes the back callback, the dialog and the index of the pressed button to the fragment's
 * static handler for the back choice of the not-apply dialog.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface

class CustomizeSwitchNotApplyBackClickListener(val cancelCallback: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        CustomizeSwitchFragment.onClickNotApplyBack(cancelCallback, dialogInterface, which)
    }
}
