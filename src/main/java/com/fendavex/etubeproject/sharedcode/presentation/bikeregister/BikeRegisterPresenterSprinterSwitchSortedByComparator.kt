/*
 * Orders sprinter switch units from lowest to highest spec.displayOrder, for use in sorting.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit

import kotlin.comparisons.compareValues

class BikeRegisterPresenterSprinterSwitchSortedByComparator<T> : Comparator<STSWUnit> {
    override fun compare(o1: STSWUnit, o2: STSWUnit): Int {
        // If displayOrder can be null, compareValues places null before any non-null value.
        return compareValues(o1.spec.displayOrder, o2.spec.displayOrder)
    }
}
