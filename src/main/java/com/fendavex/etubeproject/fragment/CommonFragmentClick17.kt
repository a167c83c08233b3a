package com.fendavex.etubeproject.fragment

import android.content.DialogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData

/**
 * Third AlertDialogData click route; swapping listeners would swap which handler runs.
 */
class CommonFragmentClick17(val data: AlertDialogData): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.`$r8$lambda$g0FF8H5faLyRcQTx0r4mMw98Ex8`(data, dialog, which)
    }
}
