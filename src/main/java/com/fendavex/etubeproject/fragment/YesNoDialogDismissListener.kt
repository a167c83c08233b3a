package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Fragment and message dismiss listener; its handler differs from the other dialogs' ones.
 */
class YesNoDialogDismissListener(val fragment: CommonFragmentImpl, val message: String): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        CommonFragmentImpl.onYesNoDialogDismiss(fragment, message, dialog)
    }
}
