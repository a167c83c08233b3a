package com.fendavex.etubeproject.fragment

import android.content.DialogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData

/**
 * Last AlertDialogData click route, bound to its own CommonFragmentImpl handler.
 */
class CommonFragmentClick38(val data: AlertDialogData): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.`$r8$lambda$BGhsHOPu9u4HZAeayVe7M0vMGo8`(data, dialog, which)
    }
}
