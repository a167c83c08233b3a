package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Action click listener; the which index reaches the handler without range checks.
 */
class CommonFragmentClick32(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.`$r8$lambda$vgY453gtOlb78xwBHHfmW2HJlGo`(action, dialog, which)
    }
}
