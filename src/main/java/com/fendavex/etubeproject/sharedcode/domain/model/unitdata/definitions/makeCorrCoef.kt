/*
 * Supplies the correction coefficient items by passing the unit's slot number to
 * UnitDataDefinitionsPM.getCorrCoefValue and returning its list as is.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

internal suspend fun makeCorrCoef(unit: UnitProtocol): List<UnitDataItem> {
    return UnitDataDefinitionsPM.getCorrCoefValue(unit.slotNo)
}
