/*
 * A unit row for sprinter switch units, built by the companion factory from a list of STSWUnit
 * that takes the unit and the spec from the first element.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit

class BikeRegisterUnitItemSprinterSwitchRemovable(
    unit: UnitProtocol,
    val spec: UnitSpec
) : BikeRegisterUnitItem(unit) {

    companion object {
        /**
         * The list must not be empty, because first() throws on an empty list.
         */
        fun fromSwitchRemovableUnits(units: List<STSWUnit>): BikeRegisterUnitItemSprinterSwitchRemovable {
            return units.first().let {
                BikeRegisterUnitItemSprinterSwitchRemovable(
                    unit = it,
                    spec = it.spec
                ).apply {
                    // The switch unit is only kept when it is the sole unit
                    stSWUnit = if (units.size == 1) it else null
                }
            }
        }
    }

    /**
     * Starts false, and this class never changes it.
     */
    var isSprinterSwitchConnected = false
    var stSWUnit: STSWUnit? = null
}
