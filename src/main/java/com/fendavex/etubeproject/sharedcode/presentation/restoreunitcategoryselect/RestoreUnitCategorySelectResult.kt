/*
 * Carries whether the selection was canceled and which unit category group, if any, was chosen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

import com.fendavex.etubeproject.sharedcode.domain.model.unitcategory.UnitCategoryGroup

data class RestoreUnitCategorySelectResult(
    val isCanceled: Boolean,
    val unitCategoryGroup: UnitCategoryGroup?
)
