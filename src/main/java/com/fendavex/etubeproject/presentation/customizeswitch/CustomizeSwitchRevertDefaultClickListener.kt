/*
 * Forwards a click on the revert-to-default button to a static fragment handler, passing the
 * captured fragment, the dialog and the button index.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface

class CustomizeSwitchRevertDefaultClickListener(val fragment: CustomizeSwitchFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        CustomizeSwitchFragment.onClickRevertDefault(fragment, dialogInterface, which)
    }
}
