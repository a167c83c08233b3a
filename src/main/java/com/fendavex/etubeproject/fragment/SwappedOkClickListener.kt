/*
 * Forwards each click, its dialog and button index to onSwappedOkClick with the captured action.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

class SwappedOkClickListener(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.onSwappedOkClick(action, dialog, which)
    }
}
