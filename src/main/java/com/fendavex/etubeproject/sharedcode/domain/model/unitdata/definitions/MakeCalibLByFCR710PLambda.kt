/*
 * Returns a one-element list holding the calibration value that UnitDataDefinitionsPM gives for
 * index 0 of the unit's slot.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class MakeCalibLByFCR710PLambda : suspend (UnitProtocol) -> List<Any?> {
    override suspend fun invoke(protocol: UnitProtocol): List<Any?> =
        listOf(
            UnitDataDefinitionsPM.getCalibrationValue(
                protocol.slotNo,
                0
            )
        )

}
