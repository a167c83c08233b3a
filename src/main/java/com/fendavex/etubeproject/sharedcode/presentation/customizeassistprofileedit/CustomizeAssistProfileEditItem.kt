/*
 * A list item for the assist profile edit screen whose cell type and title come from its edit
 * type, while its enabled state and value text can change per item.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * System Assist Customize Function Assist Profile Edit - List Item Class
 */
class CustomizeAssistProfileEditItem(
    val type: CustomizeAssistProfileEditType,
    var isEnabled: Boolean = true,
    var valueText: String? = null
): ListItemWithPath(), HavingCellType {
    /**
     * Read from type on each access rather than stored in the item.
     */
    override val cellType: CellType
        get() = this.type.cellType

    /**
     * Also taken from type, so no title is kept in the item.
     */
    val title: String
        get() = this.type.title
}
