package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Dismiss listener that carries a message and its impl to onTitleDismiss.
 */
class TitleDismissListener(
    private val implementation: CommonFragmentImpl,
    private val message: String,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        CommonFragmentImpl.onTitleDismiss(implementation, message, dialog)
    }
}
