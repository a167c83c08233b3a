/*
 * Reads the pairing value from the power meter data links and converts it to Int, keeping null as
 * null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun makeDi2Pairing(unit: UnitProtocol): Int? {
    return UnitDataDefinitionsPM.powerMeterDataLinks.getPairValue()?.toInt()
}
