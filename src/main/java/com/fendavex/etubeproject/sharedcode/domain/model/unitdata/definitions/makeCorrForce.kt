/*
 * Returns the correction force items from UnitDataDefinitionsPM; the unit argument is not passed
 * on, so it plays no part in the result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

internal suspend fun makeCorrForce(unit: UnitProtocol): List<UnitDataItem> {
    return UnitDataDefinitionsPM.getCorrForceValue()
}
