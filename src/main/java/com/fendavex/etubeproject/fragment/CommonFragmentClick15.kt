package com.fendavex.etubeproject.fragment

import android.content.DialogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData

/**
 * Routes a click with the AlertDialogData captured when this listener was built.
 */
class CommonFragmentClick15(val data: AlertDialogData): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.`$r8$lambda$978BVVlMFezt19BmrLnIVOXdVjk`(data, dialog, which)
    }
}
