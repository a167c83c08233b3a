package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Simple wrapper for negative click event.
 */
class NegativeClickListener(private val callback: () -> Unit): DialogInterface.OnClickListener {

    /**
     * Handles negative button click.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Forwards the callback, dialog and button index; CommonFragmentImpl is what runs the
        // callback.
        CommonFragmentImpl.onNegativeClick(callback, dialog, which)
    }
}
