package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Action click listener; the handler's return value is not passed back to the dialog.
 */
class CommonFragmentClick25(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.`$r8$lambda$EmEIPhLrXQdDlaC21fUZ1JO9Z98`(action, dialog, which)
    }
}
