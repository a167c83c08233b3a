package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Another action route; each click class here targets its own handler.
 */
class CommonFragmentClick28(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.`$r8$lambda$spW0MqxBmh5jDAceZr_K_yfMgag`(action, dialog, which)
    }
}
