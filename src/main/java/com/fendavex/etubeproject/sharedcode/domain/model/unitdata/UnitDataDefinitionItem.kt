/*
 * Describes one unit data entry by its category, name and optional type, plus suspend callbacks
 * that read a single value or a list of items from a unit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

data class UnitDataDefinitionItem(
    val category: UnitDataCategory,
    val name: String,
    val unitDataType: String? = null,
    val getUnitData: suspend (UnitProtocol) -> Any? = { null },
    val fetchItems: (suspend (UnitProtocol) -> List<UnitDataItem>)? = null
)
