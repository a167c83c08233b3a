/*
 * Reads the display distance unit stored for this unit's slot number and returns it as a Long data
 * item.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitDataLink

/**
 * 表示距離単位のデータ項目
 */
internal suspend fun UnitProtocol.makeDisplayUnitsItem(): Long? {
    val displayDistanceUnit = ScUnitDataLink.getDisplayDistanceUnit(slotNo = slotNo)
    // When no unit is found the result is null; otherwise the value is widened with toLong.
    return if (displayDistanceUnit == null) {
        null
    } else {
        displayDistanceUnit.toLong()
    }
}
