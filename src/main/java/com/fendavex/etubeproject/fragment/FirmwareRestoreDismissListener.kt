/*
 * Stateless dismiss listener: every dismissal passes only the dialog on to
 * onFirmwareRestoreDismiss.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

class FirmwareRestoreDismissListener: DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        CommonFragmentImpl.onFirmwareRestoreDismiss(dialog)
    }
}
