package com.fendavex.etubeproject.fragment

import android.content.DialogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConfirmPasskeyChangeResultType

class ResultClickListener(
    private val callback: (ConfirmPasskeyChangeResultType) -> Unit,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The result given to the callback comes from onResultClick, not from here.
        CommonFragmentImpl.onResultClick(callback, dialog, which)
    }
}
