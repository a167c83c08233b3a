/*
 * Reads the backlight mode for the unit's slot number through ScUnitDataLink and converts it to
 * Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitDataLink

class BacklightSettingItemLambda {
    suspend operator fun invoke(unit: UnitProtocol): Long? {
        // A null reading stays null, not a default.
        return ScUnitDataLink.getBackLightMode(unit.slotNo)?.toLong()
    }
}
