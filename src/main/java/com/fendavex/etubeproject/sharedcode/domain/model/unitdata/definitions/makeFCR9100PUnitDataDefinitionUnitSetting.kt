/*
 * Supplies this unit setting as the unit's product serial number, taken through the unit's cached
 * lookup.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun makeFCR9100PUnitDataDefinitionUnitSetting(unit: UnitProtocol): String? {
    return unit.getProductSerialNoWithCache()
}
