/*
 * Reads the auto gear change mode byte for the unit's slot through DUUnitDataLink.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

/**
 * Shifting mode - steps/DUUnitDataLink.getAutoGearChangeMode.
 */
internal suspend fun UnitProtocol.shiftingModeItemValue(): Byte? {
    val resp = DUUnitDataLink.getAutoGearChangeMode(slotNo) ?: return null
    // An error response maps to null, just like a missing response.
    if (resp.isErr) return null
    return resp.data
}
