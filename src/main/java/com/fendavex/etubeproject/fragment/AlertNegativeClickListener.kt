/*
 * Forwards each click, its dialog and button index to onAlertNegativeClick along with the captured
 * AlertDialogData, holding no other state.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData

class AlertNegativeClickListener(val data: AlertDialogData): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.onAlertNegativeClick(data, dialog, which)
    }
}
