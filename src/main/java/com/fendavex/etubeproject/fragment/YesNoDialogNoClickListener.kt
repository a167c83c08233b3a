/*
 * Forwards each click, its dialog and button index to onYesNoDialogNoClick with the captured
 * action.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

class YesNoDialogNoClickListener(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.onYesNoDialogNoClick(action, dialog, which)
    }
}
