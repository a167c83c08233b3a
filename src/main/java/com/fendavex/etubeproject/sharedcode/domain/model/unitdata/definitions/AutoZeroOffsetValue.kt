/*
 * Fetches the auto-zero offset from UnitDataDefinitionsPM.powerMeterDataLinks and returns it
 * untyped as Any?.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun autoZeroOffsetValue(unit: UnitProtocol): Any? {
    return UnitDataDefinitionsPM.powerMeterDataLinks.getAutoZeroOffsetValue()
}
