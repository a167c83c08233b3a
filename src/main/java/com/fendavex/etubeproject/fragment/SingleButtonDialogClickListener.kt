/*
 * Forwards each click, its dialog and button index to onSingleButtonDialogClick with the captured
 * action.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

class SingleButtonDialogClickListener(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.onSingleButtonDialogClick(action, dialog, which)
    }
}
