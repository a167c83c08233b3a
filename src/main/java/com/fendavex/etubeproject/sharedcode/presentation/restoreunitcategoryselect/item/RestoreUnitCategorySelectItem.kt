/*
 * Models one row of the restore unit category list, pairing its cell type with an optional group
 * and a selection flag.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect.item

import com.fendavex.etubeproject.sharedcode.domain.model.unitcategory.UnitCategoryGroup
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType

data class RestoreUnitCategorySelectItem(override val cellType: CellType,
                                         /* Data */
                                         var unitCategoryGroup: UnitCategoryGroup? = null,
                                         var isSelected: Boolean = false
    ): HavingCellType {
    /**
     * Recomputed on each access from the current group, so it is null whenever no group is set.
     */
    val title: String? get() = unitCategoryGroup?.label
}
