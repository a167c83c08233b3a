/*
 * Forwards a click on the cancel-settings dialog's OK button to a static fragment handler, passing
 * the captured fragment, the dialog and the index of the pressed button.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface

class CustomizeSwitchCancelSettingsOkClickListener(val fragment: CustomizeSwitchFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        CustomizeSwitchFragment.onClickCancelSettingsOk(fragment, dialogInterface, which)
    }
}
