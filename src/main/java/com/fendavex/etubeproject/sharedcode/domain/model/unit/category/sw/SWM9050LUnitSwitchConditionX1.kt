package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType

class SWM9050LUnitSwitchConditionX1 {
    suspend fun loadConditionValue(slotNo: Byte): Long? {
        // Falls back to the preset connecting units when the slot holds no switch unit
        val swUnit = (unitManager[slotNo] as? STSWUnit) ?: (unitManager.presetConnectingUnitList?.firstOrNull {
            it.slotNo == slotNo
        } as? STSWUnit) ?: return null
        // A failed load returns null, just as a missing unit does, so buttons are only read after
        // a successful load.
        if (!swUnit.loadSwitchCondition()) return null
        // Throws NoSuchElementException if the unit has no X1 button.
        val conditionValue = swUnit.buttons.first {
            it.buttonType == SwitchButtonType.X1
        }.conditionValue
        return conditionValue
    }
}
