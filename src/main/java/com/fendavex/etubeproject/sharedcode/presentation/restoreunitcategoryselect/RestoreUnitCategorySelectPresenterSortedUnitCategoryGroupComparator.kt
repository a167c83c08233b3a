/*
 * Sorts unit category groups into the order of a reference list given at construction.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

import com.fendavex.etubeproject.sharedcode.domain.model.unitcategory.UnitCategoryGroup

class RestoreUnitCategorySelectPresenterSortedUnitCategoryGroupComparator(private val sortedUnitCategoryGroup: List<UnitCategoryGroup>): Comparator<UnitCategoryGroup> {

    override fun compare(o1: UnitCategoryGroup?, o2: UnitCategoryGroup?): Int {
        // indexOf gives -1 for null or unlisted groups, so they sort first; a group listed twice
        // uses its first index.
        return compareValues(
            sortedUnitCategoryGroup.indexOf(o1),
            sortedUnitCategoryGroup.indexOf(o2)
        )
    }
}
