package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Dismiss listener carrying the fragment and message into its handler.
 */
class DecideDialogDismissListener(val fragment: CommonFragmentImpl, val message: String): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        CommonFragmentImpl.onDecideDialogDismiss(fragment, message, dialog)
    }
}
