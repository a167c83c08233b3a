/*
 * Holds one list row's data: its type supplies the default title and the cell type, while
 * valueText and isEnabled stay mutable so a row can change in place.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizedu.item

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

public class CustomizeDUItem(
    public val type: CustomizeDUItemType,
    public val title: String = type.title,
    public var valueText: String? = null,
    public var isEnabled: Boolean = true
) : ListItemWithPath(), HavingCellType {

    /**
     * Read from type on each access, so it always follows the item's type.
     */
    override val cellType: CellType
        get() = type.cellType
}
