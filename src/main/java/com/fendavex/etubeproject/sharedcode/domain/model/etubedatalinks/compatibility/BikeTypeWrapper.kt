/*
 * Holds a bike type with its supported unit specs, taken once at construction from the first
 * element of each pair that bikeType returns.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec

class BikeTypeWrapper(val bikeType: BikeType) {
    val supportedUnits: List<UnitSpec>

    init {
        supportedUnits = bikeType.supportedUnits().map{ it.first }
    }
}
