/*
 * Forwards each click, its dialog and button index to onSelectDialogSelectClick together with the
 * captured action.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

class SelectDialogSelectClickListener(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.onSelectDialogSelectClick(action, dialog, which)
    }
}
