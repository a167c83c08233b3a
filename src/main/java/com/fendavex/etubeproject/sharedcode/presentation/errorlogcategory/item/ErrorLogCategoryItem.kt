/*
 * One row of the error log category list; cellType and title are read from the wrapped item type
 * on each access and never stored.
 */
package com.fendavex.etubeproject.sharedcode.presentation.errorlogcategory.item

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class ErrorLogCategoryItem(val type: ErrorLogCategoryItemType) : ListItemWithPath(), HavingCellType {
    override val cellType: CellType get() = type.cellType
    val title: String get() = type.title
}
