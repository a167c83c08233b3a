/*
 * Turns an Android dialog dismiss into a call to CommonFragmentImpl.onAlertDialogDismiss. The impl
 * and dialog data are fixed at construction and passed along with the dismissed dialog.
 */
package com.fendavex.etubeproject.fragment

import android.content.DialogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData

/**
 * Simple wrapper for AlertDialog dismiss listener.
 */
class AlertDialogDismissListener(private val impl: CommonFragmentImpl, private val data: AlertDialogData): DialogInterface.OnDismissListener {

    /**
     * Handles dialog dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The same impl and data go out on every dismiss of any dialog this listener is attached
        // to.
        CommonFragmentImpl.onAlertDialogDismiss(impl, data, dialog)
    }
}
