package com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror.item

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem

/**
 * A row of the list of connected units shown with the unit detection error: one unit, or the
 * blank row that ends the list.
 */
class RestoreUnitDetectionErrorItem(
    val itemType: ItemType,
    val unit: UnitProtocol? = null
) : ListItem, HavingCellType {

    enum class ItemType(val cellType: CellType) {
        ITEM(CellType.TEXT),
        BLANK(CellType.BLANK_20)
    }

    /** The unit's name; empty for the blank row. */
    val title: String
        get() = unit?.name ?: ""

    override val cellType: CellType
        get() = itemType.cellType
}
