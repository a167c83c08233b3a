package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Dismiss listener carrying the fragment and `$uniqueTag` into its handler.
 */
class CommonFragmentDismiss26(val fragment: CommonFragmentImpl, val `$uniqueTag`: String): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        CommonFragmentImpl.`$r8$lambda$BZyvIaYwnnoekpBCV3RRj75JRFU`(fragment, `$uniqueTag`, dialog)
    }
}
