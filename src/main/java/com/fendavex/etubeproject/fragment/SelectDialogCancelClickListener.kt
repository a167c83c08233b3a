/*
 * Forwards each click, its dialog and button index to onSelectDialogCancelClick together with the
 * captured action.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

class SelectDialogCancelClickListener(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.onSelectDialogCancelClick(action, dialog, which)
    }
}
