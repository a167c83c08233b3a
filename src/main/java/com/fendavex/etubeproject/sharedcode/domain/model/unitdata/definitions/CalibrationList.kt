/*
 * Builds a list of three calibration values for the unit's slot, fetched for indices 0, 1 and 2 in
 * that order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun calibrationList(unit: UnitProtocol): List<Any?> {
    return listOf(
        UnitDataDefinitionsPM.getCalibrationValue(unit.slotNo, 0),
        UnitDataDefinitionsPM.getCalibrationValue(unit.slotNo, 1),
        UnitDataDefinitionsPM.getCalibrationValue(unit.slotNo, 2)
    )
}
