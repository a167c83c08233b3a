package com.fendavex.etubeproject.fragment

import android.content.DialogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData

/**
 * Takes the same AlertDialogData as CommonFragmentClick15 but calls a different handler.
 */
class CommonFragmentClick16(val data: AlertDialogData): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.`$r8$lambda$KyP_VWlrv6K6AcKXaBSVqwMt_P4`(data, dialog, which)
    }
}
