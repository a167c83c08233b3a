package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Same shape as CommonFragmentClick0 but routed to a distinct handler.
 */
class CommonFragmentClick11(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.`$r8$lambda$zgS8OYFC9ice693rzXo4svWIM1k`(action, dialog, which)
    }
}
