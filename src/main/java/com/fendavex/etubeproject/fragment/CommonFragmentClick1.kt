package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Forwards each click with this fragment and the captured `$isShared` flag unchanged.
 */
class CommonFragmentClick1(val fragment: CommonFragmentImpl, val `$isShared`: Boolean): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.`$r8$lambda$R8k9_GIZDCSisNIirjdZsUm9njU`(fragment, `$isShared`, dialog, which)
    }
}
