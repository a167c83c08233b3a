/*
 * Reads the buzzer mode for the unit's slot through ScUnitDataLink and converts it to Long; null
 * stays null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitDataLink

class BeepItemLambda {
    suspend operator fun invoke(unit: UnitProtocol): Long? {
        return ScUnitDataLink.getBuzzerMode(unit.slotNo)?.toLong()
    }
}
