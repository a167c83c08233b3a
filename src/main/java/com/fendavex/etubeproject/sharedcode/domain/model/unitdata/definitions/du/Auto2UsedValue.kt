/*
 * Maps the slot's shift mode select setting to a number, or returns null when no setting is
 * returned.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

suspend fun auto2UsedValue(protocol: UnitProtocol): Int? {
    val setting = DUUnitDataLink.getShiftModeSelectSetting(protocol.slotNo)
        ?: return null
    // Auto2 mode on gives 7, and off gives 3.
    return if (setting.isAuto2ModeOn) 7 else 3
}
