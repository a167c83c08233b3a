package com.fendavex.etubeproject.fragment

import android.content.DialogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData

/**
 * Takes the same AlertDialogData as AlertPositiveClickListener but calls a different handler.
 */
class AlertNeutralClickListener(val data: AlertDialogData): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.onAlertNeutralClick(data, dialog, which)
    }
}
