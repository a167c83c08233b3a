/*
 * Dialog click listener that sends the stored callback, the dialog and the clicked button constant
 * or item position to CommonFragmentImpl.onSelectionClick.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConfirmPasskeyChangeResultType

class SelectionClickListener(
    private val callback: (ConfirmPasskeyChangeResultType) -> Unit,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The ConfirmPasskeyChangeResultType that the callback receives is produced by
        // onSelectionClick, not here.
        CommonFragmentImpl.onSelectionClick(callback, dialog, which)
    }
}
