/*
 * Reads the maximum assist speed in mode 0 for the protocol's slot, gated on a DU capability
 * check.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

// 仅当DU可设定自动变速12时读取，否则返回null
internal suspend fun maxAssistSpeedOemItem(protocol: UnitProtocol): Any? {
    // Because the DUUnit check comes first, the smart cast makes canSetAutoGearChange12 readable
    // on the right side.
    if (protocol !is DUUnit || !protocol.canSetAutoGearChange12) {
        return null
    }
    // The mode is fixed at 0 here.
    return DUUnitDataLink.getMaxAssistSpeed(slot = protocol.slotNo, mode = 0)
}
