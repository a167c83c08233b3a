package com.fendavex.etubeproject.fragment

import android.content.DialogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData

/**
 * AlertDialogData click route; dialog and which index pass through exactly as received.
 */
class CommonFragmentClick37(val data: AlertDialogData): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.`$r8$lambda$Z8BkUYzk2J4HL4pMibmEviioKE8`(data, dialog, which)
    }
}
