/*
 * List row for the gear position control setting, labelled from localization and typed
 * GEAR_POSITION_CONTROL. Its control type is a var, so the same row can be updated in place.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class ShiftModeSettingGearPositionControlItem(
    var gearPositionControlType: GearPositionControlType,
    override val isEnabled: Boolean
) : ListItemWithPath(), ShiftModeSettingItem {
    override val name: String
        get() = localization.customizeShiftModeTeethMsg8
    override val type: ShiftModeSettingItemType
        get() = ShiftModeSettingItemType.GEAR_POSITION_CONTROL
    /**
     * Recomputed on every read from the current gearPositionControlType, so it follows any
     * reassignment of that var.
     */
    val isOn: Boolean
        get() = gearPositionControlType.isOn()
}
