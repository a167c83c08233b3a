/*
 * Reads a drive unit's lighting time over the link by the unit's slot number and returns it
 * unchanged as Any?.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

val lightingTimeValue: suspend (UnitProtocol) -> Any? = execSuspend@{ targetUnit ->
    DUUnitDataLink.getLightingTime(targetUnit.slotNo)
}
