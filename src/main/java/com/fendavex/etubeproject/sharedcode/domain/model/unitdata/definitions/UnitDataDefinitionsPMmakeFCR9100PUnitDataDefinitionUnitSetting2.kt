/*
 * Returns whatever getPowerMeterIDWithCache gives for the unit, passed through untyped as Any?.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

val UnitDataDefinitionsPMmakeFCR9100PUnitDataDefinitionUnitSetting2: suspend (UnitProtocol) -> Any? = { unit ->
    unit.getPowerMeterIDWithCache()
}
