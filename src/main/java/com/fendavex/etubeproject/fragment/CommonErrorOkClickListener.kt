package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Forwards each click with this fragment and the captured shouldGoToHomeScreen flag unchanged.
 */
class CommonErrorOkClickListener(val fragment: CommonFragmentImpl, val shouldGoToHomeScreen: Boolean): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.onCommonErrorOkClick(fragment, shouldGoToHomeScreen, dialog, which)
    }
}
