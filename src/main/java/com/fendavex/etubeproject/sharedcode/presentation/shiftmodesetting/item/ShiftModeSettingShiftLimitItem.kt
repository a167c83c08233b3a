/*
 * List row for one shift limit option, named by that limit's label and typed SHIFT_LIMIT.
 * isChecked is a var, so the selection can be toggled on the same instance.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class ShiftModeSettingShiftLimitItem(
    val shiftLimit: ShiftLimit,
    var isChecked: Boolean,
    override val isEnabled: Boolean
) : ListItemWithPath(), ShiftModeSettingItem {
    override val name: String
        get() = shiftLimit.label
    override val type: ShiftModeSettingItemType
        get() = ShiftModeSettingItemType.SHIFT_LIMIT
}
