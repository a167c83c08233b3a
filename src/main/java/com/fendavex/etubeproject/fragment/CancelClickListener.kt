package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Simple wrapper for cancel click event.
 */
class CancelClickListener(private val callback: () -> Unit): DialogInterface.OnClickListener {

    /**
     * Handles cancel button click.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Cancel handling, including running the callback, is left to onCancelClick.
        CommonFragmentImpl.onCancelClick(callback, dialog, which)
    }
}
