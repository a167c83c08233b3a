/*
 * Forwards each click, its dialog and button index to onSwappedCancelClick with the captured
 * action.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

class SwappedCancelClickListener(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.onSwappedCancelClick(action, dialog, which)
    }
}
