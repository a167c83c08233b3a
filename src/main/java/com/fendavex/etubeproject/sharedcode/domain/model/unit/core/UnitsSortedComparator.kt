/*
 * Orders units by the position of their model number in AllUnits.allModelNo; unlisted models get
 * index -1 and sort first.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import kotlin.comparisons.compareValues

class UnitsSortedComparator
        : Comparator<UnitProtocol>
{
    override fun compare(o1: UnitProtocol, o2: UnitProtocol): Int
    {
        return compareValues(AllUnits.allModelNo.indexOf(o1.modelNo), AllUnits.allModelNo.indexOf(o2.modelNo))
    }

}
