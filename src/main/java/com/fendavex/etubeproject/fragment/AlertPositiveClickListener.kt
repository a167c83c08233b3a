/*
 * Forwards each click, its dialog and button index to onAlertPositiveClick along with the captured
 * AlertDialogData, holding no other state.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData

class AlertPositiveClickListener(val data: AlertDialogData): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.onAlertPositiveClick(data, dialog, which)
    }
}
