/*
 * Handles the left choice of the position dialog. It forwards the fragment, the suspension control
 * switch item captured at construction, the dialog and the index of the pressed button to a static
 * fragment handler.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import android.content.DialogInterface
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControlSwitchItem

class CustomizeSwitchPositionLeftClickListener(val fragment: CustomizeSwitchFragment, val item: SuspensionControlSwitchItem) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        CustomizeSwitchFragment.onClickPositionLeft(fragment, item, dialogInterface, which)
    }
}
