/*
 * Groups five use-history readings for the protocol's slot under one USE_HISTORY UnitDataItem. The
 * caller receives a single-element list whose value holds the readings.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

suspend fun makeUsageHistoryItems(
    protocol: UnitProtocol
) : List<UnitDataItem> {

    val targetProduct = protocol
    // Every child item is built from the same slotNo. The nested list keeps this order: cycle
    // count, state of charge, remaining capacity, maximum temperature, minimum temperature.
    return listOf(
        UnitDataItem(
            name = UnitDataCategory.USE_HISTORY.value,
            value = listOf(
                UnitDataDefinitionsBTE.makeCycleCountItem(targetProduct.slotNo),
                UnitDataDefinitionsBTE.makeBTStateOfChargeItem(targetProduct.slotNo),
                UnitDataDefinitionsBTE.makeBTRemainingCapacityItem(targetProduct.slotNo),
                UnitDataDefinitionsBTE.makeBTMaxTemperatureItem(targetProduct.slotNo),
                UnitDataDefinitionsBTE.makeBTMinTemperatureItem(targetProduct.slotNo),
            ),
            category = UnitDataCategory.USE_HISTORY
        )
    )
}
