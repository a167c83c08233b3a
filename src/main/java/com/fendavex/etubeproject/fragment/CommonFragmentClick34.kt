package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Action is fixed at construction; reassigning the caller's variable later has no effect.
 */
class CommonFragmentClick34(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.`$r8$lambda$_L98ismXnKUl8WKs3SuLXRkFdqU`(action, dialog, which)
    }
}
