/*
 * Forwards each click, with its dialog and button index unchanged, and the captured
 * AlertDialogData to CommonFragmentImpl.onAlertDialogNeutralClick.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData

class AlertDialogNeutralClickListener(val data: AlertDialogData): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.onAlertDialogNeutralClick(data, dialog, which)
    }
}
