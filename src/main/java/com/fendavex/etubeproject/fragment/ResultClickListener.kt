package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

class ResultClickListener(
    private val callback: (Int) -> Unit,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The Int given to the callback comes from onResultClick, not from here.
        CommonFragmentImpl.onResultClick(callback, dialog, which)
    }
}
