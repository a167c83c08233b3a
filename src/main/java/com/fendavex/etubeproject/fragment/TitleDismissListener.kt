package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Dismiss listener that carries a title and its impl to onTitleDismiss.
 */
class TitleDismissListener(
    private val implementation: CommonFragmentImpl,
    private val title: String,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        CommonFragmentImpl.onTitleDismiss(implementation, title, dialog)
    }
}
