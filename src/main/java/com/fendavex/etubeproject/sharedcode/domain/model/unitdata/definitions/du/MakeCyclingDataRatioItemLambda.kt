/*
 * Returns the cycling data ratio list that UnitDataDefinitionsDUUsageHistory fetches for the
 * protocol's slot, typed only as Any?.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun MakeCyclingDataRatioItemLambda(protocol: UnitProtocol): Any? {
    val slotNo = protocol.slotNo
    return  UnitDataDefinitionsDUUsageHistory.fetchCyclingDataRatioList(slotNo)
}
