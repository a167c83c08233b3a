package com.fendavex.etubeproject.fragment

import android.content.DialogInterface

/**
 * Dialog click listener that passes its captured action, dialog and which index onward.
 */
class CommonFragmentClick0(val action: () -> Any?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CommonFragmentImpl.`$r8$lambda$AFacqBMay1g4RKbyDzafRDyzBJU`(action, dialog, which)
    }
}
