/*
 * Reads the manual shift setting for the protocol's slot from DUUnitDataLink and returns the
 * result as an untyped Any?.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

// 手动换挡设定
internal suspend fun manualShiftItem(protocol: UnitProtocol): Any? {
    return DUUnitDataLink.getManualShift(slot = protocol.slotNo)
}
