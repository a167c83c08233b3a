/*
 * Reads the auto gear change adjustment for the unit's slot as a Short, returning null when the
 * unit is skipped, gives no answer or reports an error.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeAdjust
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

/**
 * Shifting timing - steps/DUUnitDataLink.getAutoGearChangeAdjust.
 * Not read from units that can set auto gear change 1/2.
 */
internal suspend fun UnitProtocol.shiftingTimingItemValue(): Short? {
    // The safe cast gives null for any non-DUUnit, so only DUUnit instances can be skipped and all
    // other units are queried.
    val duUnit = this as? DUUnit
    if (duUnit?.canSetAutoGearChange12 == true) return null
    val resp: AutoGearChangeAdjust = DUUnitDataLink.getAutoGearChangeAdjust(slotNo) ?: return null
    // Error responses become null instead of passing on their data.
    if (resp.isErr) return null
    return resp.data
}
