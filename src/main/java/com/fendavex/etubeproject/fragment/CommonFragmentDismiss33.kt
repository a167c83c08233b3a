package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Fragment and tag dismiss listener; its handler differs from Dismiss26 and Dismiss35.
 */
class CommonFragmentDismiss33(val fragment: CommonFragmentImpl, val `$uniqueTag`: String): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        CommonFragmentImpl.`$r8$lambda$5LzkCwR2VhWP2AjOjluTZSjygN8`(fragment, `$uniqueTag`, dialog)
    }
}
