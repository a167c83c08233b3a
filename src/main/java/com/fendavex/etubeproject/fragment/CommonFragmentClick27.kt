package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Action click listener; a null dialog argument is forwarded, not filtered out.
 */
class CommonFragmentClick27(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.`$r8$lambda$WT7gWDL_bqoKj8BRQmoouqWZ9DA`(action, dialog, which)
    }
}
