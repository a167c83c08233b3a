package com.fendavex.etubeproject.fragment

import android.content.DialogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData

/**
 * Runs on every dismissal however the dialog closes, passing the fragment and captured
 * AlertDialogData.
 */
class CommonFragmentDismiss18(val fragment: CommonFragmentImpl, val `$data`: AlertDialogData): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        CommonFragmentImpl.`$r8$lambda$I0vntAM9f7Wx82uQyMf_hFHvD5s`(fragment, `$data`, dialog)
    }
}
