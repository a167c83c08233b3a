package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Action click listener; dialog may be null, as the interface signature allows.
 */
class CommonFragmentClick22(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.`$r8$lambda$3B1icKbZW4pRzw5vZrDnj1Y86XI`(action, dialog, which)
    }
}
