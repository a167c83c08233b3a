package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Same shape as DecideDialogClickListener but routed to a distinct handler.
 */
class SelectDialogDecideClickListener(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.onSelectDialogDecideClick(action, dialog, which)
    }
}
