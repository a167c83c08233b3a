package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Same captures as CommonFragmentDismiss2, but dismissal goes to a different handler.
 */
class CommonFragmentDismiss29(val fragment: CommonFragmentImpl, val `$text`: String): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        CommonFragmentImpl.`$r8$lambda$aoJqENmhCvwUDYVKbnbZ1t6V4yc`(fragment, `$text`, dialog)
    }
}
