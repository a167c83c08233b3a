package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Needs only `$uniqueTag`; unlike Dismiss26, 33 and 35 it holds no fragment.
 */
class CommonFragmentDismiss30(val `$uniqueTag`: String): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        CommonFragmentImpl.`$r8$lambda$ApGJqJfF1vhV_xkucAaLtKEWMro`(`$uniqueTag`, dialog)
    }
}
