/*
 * Turns a dialog button click into a call to WebDialogFragment.commonOnCreateDialogLambda1 with
 * the held fragment, dialog and button index.
 */
package com.fendavex.etubeproject.presentation.shimanoidportal

import android.content.DialogInterface

class `WebDialogFragment$$ExternalSyntheticLambda0`(@JvmField val fragment: WebDialogFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        WebDialogFragment.commonOnCreateDialogLambda1(this.fragment, dialog, which)
    }
}
