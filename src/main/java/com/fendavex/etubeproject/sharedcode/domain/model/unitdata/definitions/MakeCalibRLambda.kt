/*
 * Maps a unit to a three-element list of calibration values for its slot, taken from indices 8, 9
 * and 10 in that order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class MakeCalibRLambda : suspend (UnitProtocol) -> List<Any?> {
    /**
     * Each result is stored as returned, null included, so the list always has three entries in a
     * fixed order.
     */
    override suspend fun invoke(protocol: UnitProtocol): List<Any?> =
        listOf(
            UnitDataDefinitionsPM.getCalibrationValue(
                protocol.slotNo,
                8
            ),
            UnitDataDefinitionsPM.getCalibrationValue(
                protocol.slotNo,
                9
            ),
            UnitDataDefinitionsPM.getCalibrationValue(
                protocol.slotNo,
                10
            )
        )

}
