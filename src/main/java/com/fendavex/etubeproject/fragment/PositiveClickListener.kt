package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Simple wrapper for positive click event.
 */
class PositiveClickListener(private val callback: () -> Unit): DialogInterface.OnClickListener {

    /**
     * Handles positive button click.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The button index is passed through unchanged, and CommonFragmentImpl runs the positive
        // callback.
        CommonFragmentImpl.onPositiveClick(callback, dialog, which)
    }
}
