package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * `which` arrives as received; Android button constants are negative, list items non-negative.
 */
class CommonFragmentClick19(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.`$r8$lambda$AO0HZpu1KkdTxOKv4DZQQ8NLAqE`(action, dialog, which)
    }
}
