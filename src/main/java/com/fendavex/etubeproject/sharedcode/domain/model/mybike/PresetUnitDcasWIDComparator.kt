/*
 * Orders units by modelNo through compareValues, so a null modelNo sorts ahead of any non-null
 * one.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

import kotlin.comparisons.compareValues

class PresetUnitDcasWIDComparator : Comparator<UnitProtocol> {
    override fun compare(o: UnitProtocol, o1: UnitProtocol): Int {
        return compareValues(o.modelNo, o1.modelNo)
    }
}
