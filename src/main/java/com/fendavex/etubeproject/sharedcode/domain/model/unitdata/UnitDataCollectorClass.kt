package com.fendavex.etubeproject.sharedcode.domain.model.unitdata

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitDataAcquisitionEvent
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

/**
 * Reads the unit data of every unit for one acquisition event. While it runs,
 * isCollectingUnitData is set, so unit commands use the collector's timeout and retry count.
 */
class UnitDataCollector(
    private val units: Units,
    private val acquisitionEvent: UnitDataAcquisitionEvent,
    private val unitDefinitionItemsMap: Map<UnitProtocol, List<UnitDataDefinitionItem>>,
) {
    /**
     * One UnitData per unit that yielded any item, in the units' order. A failing read throws.
     */
    suspend fun collect(): List<UnitData> {
        isCollectingUnitData = true
        try {
            return units.map { collect(it) }.filter { !it.isEmpty() }
        } finally {
            isCollectingUnitData = false
        }
    }

    private suspend fun collect(unit: UnitProtocol): UnitData {
        val definitionItems = unitDefinitionItemsMap[unit] ?: UnitDataDefinitions.findItems(unit, acquisitionEvent)
        val unitData = UnitData()
        for (definitionItem in definitionItems) {
            val fetchItems = definitionItem.fetchItems
            if (fetchItems != null) {
                unitData.addItems(fetchItems(unit))
            } else {
                unitData.addItem(UnitDataItem(definitionItem.name, definitionItem.getUnitData(unit), definitionItem.category))
            }
        }
        return unitData
    }
}
