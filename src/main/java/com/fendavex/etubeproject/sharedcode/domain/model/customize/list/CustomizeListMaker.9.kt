package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

class CustomizeListMaker(val units: Units) {

    /**
     * Flags are only set, never cleared, so several icons can end up selected.
     */
    private fun setupSelectedAutoShiftIconOnOff(item: CustomizeUnitItem, shiftingMode: ShiftingMode, autoGearChangeMode: AutoGearChangeMode): CustomizeUnitItem {
        // auto1
        if (shiftingMode == ShiftingMode.AUTO1 || autoGearChangeMode == AutoGearChangeMode.ON) {
            item.selectedIcon1OnOff = true
        }
        // auto2
        if (autoGearChangeMode == AutoGearChangeMode.OFF && item.setting2 == null) {
            item.selectedIcon1OnOff = true
        } else if (shiftingMode == ShiftingMode.AUTO2 || autoGearChangeMode == AutoGearChangeMode.OFF) {
            item.selectedIcon2OnOff = true
        }
        // manual
        if (shiftingMode == ShiftingMode.MANUAL) {
            // Manual selects the last present setting: icon 1, 2 or 3.
            if (item.setting2 == null) {
                item.selectedIcon1OnOff = true
                return item
            }
            if (item.setting3 == null) {
                item.selectedIcon2OnOff = true
                return item
            }
            item.selectedIcon3OnOff = true
        }
        return item
    }
}
