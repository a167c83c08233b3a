/*
 * Wraps a MockUnitGroup as a selector entry, exposing its name, detail and units.
 */
package com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item

import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

class MockUnitSelectorItemUnitGroup(
    val group: MockUnitGroup
) : MockUnitSelectorItem {
    /**
     * These getters read the wrapped group on each access rather than copying values at
     * construction.
     */
    val name get() = group.name
    val detail get() = group.detail
    val units: Units get() = group.units
}
