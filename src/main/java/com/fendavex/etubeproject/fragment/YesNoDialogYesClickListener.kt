/*
 * Forwards each click, its dialog and button index to onYesNoDialogYesClick together with the
 * captured action.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

class YesNoDialogYesClickListener(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.onYesNoDialogYesClick(action, dialog, which)
    }
}
