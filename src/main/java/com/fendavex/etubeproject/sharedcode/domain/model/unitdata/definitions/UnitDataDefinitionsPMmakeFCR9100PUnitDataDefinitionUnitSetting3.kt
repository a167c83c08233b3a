package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Returns the modelNo of any UnitProtocol unchanged, with no cast to a narrower unit type.
 */
val UnitDataDefinitionsPMmakeFCR9100PUnitDataDefinitionUnitSetting3: suspend (UnitProtocol) -> Any? = { unit ->
    unit.modelNo
}
