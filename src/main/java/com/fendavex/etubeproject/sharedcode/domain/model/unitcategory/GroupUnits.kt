/*
 * Pairs a unit category group with the units belonging to it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitcategory

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

data class GroupUnits(
    val group: UnitCategoryGroup,
    val units: Units
)
