package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Same captures as CommonErrorDismissListener, but dismissal goes to a different handler.
 */
class SelectDialogDismissListener(val fragment: CommonFragmentImpl, val message: String): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        CommonFragmentImpl.onSelectDialogDismiss(fragment, message, dialog)
    }
}
