package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Needs only the message; unlike the other message dismiss listeners it holds no fragment.
 */
class ChangePasskeyDismissListener(val message: String): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        CommonFragmentImpl.onChangePasskeyDismiss(message, dialog)
    }
}
