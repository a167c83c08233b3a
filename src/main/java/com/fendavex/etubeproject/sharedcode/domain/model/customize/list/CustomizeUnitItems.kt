/*
 * Exposes a fixed list of CustomizeUnitItem by delegating all List calls to the wrapped list,
 * built empty or from Units.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

class CustomizeUnitItems(
    private val items: List<CustomizeUnitItem>,
) : List<CustomizeUnitItem> by items {

    companion object {
        val empty = CustomizeUnitItems(emptyList())

        /**
         * Each mapped element of units becomes one CustomizeUnitItem.
         */
        fun fromUnits(units: Units): CustomizeUnitItems =
            CustomizeUnitItems(units.map(::CustomizeUnitItem))
    }
}
