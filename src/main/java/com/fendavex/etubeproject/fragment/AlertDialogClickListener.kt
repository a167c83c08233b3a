package com.fendavex.etubeproject.fragment

import android.content.DialogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData

/**
 * Simple wrapper for AlertDialog button click listener.
 */
class AlertDialogClickListener(
    private val data: AlertDialogData,
) : DialogInterface.OnClickListener {

    /**
     * Handles button click.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Forwards the bound data, the dialog and the button index unchanged to
        // CommonFragmentImpl.
        CommonFragmentImpl.onAlertDialogClick(data, dialog, which)
    }
}
