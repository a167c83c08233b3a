package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

class SelectionClickListener(
    private val callback: (Int) -> Unit,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // which can be an item position or a negative button constant.
        CommonFragmentImpl.onSelectionClick(callback, dialog, which)
    }
}
