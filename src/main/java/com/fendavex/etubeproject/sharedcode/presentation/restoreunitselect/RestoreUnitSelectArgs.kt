/*
 * Wraps the single unit category group handed to restore-unit selection as its arguments.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect

import com.fendavex.etubeproject.sharedcode.domain.model.unitcategory.UnitCategoryGroup

data class RestoreUnitSelectArgs(val categoryGroup: UnitCategoryGroup)
