/*
 * Returns the version field of getDcasFirmwareVersion from the global deps firmwareFileUtil,
 * looked up by the unit's slotNo rather than read from the unit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

val UnitDataDefinitionsPMmakeFCR9100PUnitDataDefinitionUnitSetting5: suspend (UnitProtocol) -> Any? = { unit ->
    deps.firmwareFileUtil.getDcasFirmwareVersion(unit.slotNo).version
}
