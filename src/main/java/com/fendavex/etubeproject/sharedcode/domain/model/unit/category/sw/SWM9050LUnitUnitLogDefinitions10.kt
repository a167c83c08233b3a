package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType

/**
 * Returns null when neither the live unit nor the preset unit in this slot is an STSWUnit.
 */
internal suspend fun SWM9050LUnit.unitLogDefinitions10(dataSource: Byte): Long? {
    // Falls back to the preset connecting unit in the same slot
    val unit = unitManager[dataSource] as? STSWUnit ?: unitManager.presetConnectingUnitList?.firstOrNull { it.slotNo == dataSource } as? STSWUnit ?: return null
    // When loadSwitchCondition returns false, the result is null, the same as when no unit is
    // found.
    if (unit.loadSwitchCondition())
        // first throws NoSuchElementException if the unit has no Y2 button, so that button must be
        // present whenever loadSwitchCondition returns true.
        return unit.buttons.first { it.buttonType == SwitchButtonType.Y2 }.conditionValue
    return null
}
