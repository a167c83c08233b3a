package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Holds no state, so one instance could serve any dialog dismissal.
 */
class CommonFragmentDismiss20: DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        CommonFragmentImpl.`$r8$lambda$yV0zyHKEAajJC_a2Rjp0nihWI8s`(dialog)
    }
}
