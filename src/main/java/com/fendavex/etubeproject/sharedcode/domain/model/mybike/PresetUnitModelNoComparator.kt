/*
 * Orders units by category alone, so units that share a category compare as equal, and a null
 * category sorts first.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

import kotlin.comparisons.compareValues

class PresetUnitModelNoComparator : Comparator<UnitProtocol> {
    override fun compare(o: UnitProtocol, o1: UnitProtocol): Int {
        return compareValues(o.category, o1.category)
    }
}
