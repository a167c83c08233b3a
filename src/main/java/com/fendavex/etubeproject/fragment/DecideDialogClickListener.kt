/*
 * Forwards each click, its dialog and button index to onDecideDialogClick with the captured
 * action.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

class DecideDialogClickListener(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.onDecideDialogClick(action, dialog, which)
    }
}
