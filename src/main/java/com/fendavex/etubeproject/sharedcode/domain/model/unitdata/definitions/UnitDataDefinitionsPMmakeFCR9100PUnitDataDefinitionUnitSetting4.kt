package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Returns the unit's version converted with toString, so callers get text rather than the raw
 * value.
 */
val UnitDataDefinitionsPMmakeFCR9100PUnitDataDefinitionUnitSetting4: suspend (UnitProtocol) -> Any? = { unit ->
    unit.version.toString()
}
