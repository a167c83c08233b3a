/*
 * Forwards each dismissal and its dialog to onCommonErrorDismiss along with the captured fragment
 * and message string.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

class CommonErrorDismissListener(val fragment: CommonFragmentImpl, val message: String): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        CommonFragmentImpl.onCommonErrorDismiss(fragment, message, dialog)
    }
}
