/*
 * Reads a drive unit's lamp output value over the link by the unit's slot number and returns it
 * untyped as Any?.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

val lightTerminalOutputValue: suspend (UnitProtocol) -> Any? = execSuspend@{ targetUnit ->
    DUUnitDataLink.getLampOutput(targetUnit.slotNo)
}
