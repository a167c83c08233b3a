package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType

internal suspend fun switchConditionValue(slotNo: Byte): Long? {
    // Checks the unit registered at the slot first, then the preset connecting list; returns null
    // when neither holds an STSWUnit at this slot.
    val unit = (unitManager.get(slotNo) as? STSWUnit)
        ?: unitManager.presetConnectingUnitList?.firstOrNull {
            it.slotNo == slotNo
        } as? STSWUnit
    ?: return null
    if (!unit.loadSwitchCondition()) return null
    // Throws if no button has type X2.
    return unit.buttons.first { it.buttonType == SwitchButtonType.X2 }.conditionValue
}
