package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Third fragment and tag dismiss route; pick the class matching the intended handler.
 */
class CommonFragmentDismiss35(val fragment: CommonFragmentImpl, val `$uniqueTag`: String): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        CommonFragmentImpl.`$r8$lambda$fzGCEs_I1gAffUwSAbGvQg1qD1s`(fragment, `$uniqueTag`, dialog)
    }
}
