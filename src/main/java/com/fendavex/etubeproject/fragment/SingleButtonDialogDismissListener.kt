/*
 * Forwards each dismissal and its dialog to onSingleButtonDialogDismiss along with the captured
 * fragment and message.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

class SingleButtonDialogDismissListener(val fragment: CommonFragmentImpl, val message: String): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        CommonFragmentImpl.onSingleButtonDialogDismiss(fragment, message, dialog)
    }
}
