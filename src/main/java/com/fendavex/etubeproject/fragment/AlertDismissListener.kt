/*
 * Forwards each dismissal and its dialog to CommonFragmentImpl.onAlertDismiss with the captured
 * fragment and AlertDialogData; it keeps no other state.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData

class AlertDismissListener(val fragment: CommonFragmentImpl, val data: AlertDialogData): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        CommonFragmentImpl.onAlertDismiss(fragment, data, dialog)
    }
}
