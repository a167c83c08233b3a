package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Text is fixed at creation; later changes to the caller's variable aren't seen.
 */
class CommonFragmentDismiss2(val fragment: CommonFragmentImpl, val `$text`: String): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        CommonFragmentImpl.`$r8$lambda$pwiPHwxca9dGwEAtoqm_Cf6ZdDI`(fragment, `$text`, dialog)
    }
}
