/*
 * Wraps a CustomizeStepsItemType as a list row: title and cellType are read from the type on every
 * access, while valueText and isEnabled can change per row.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizestepsinteractive.item

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class CustomizeStepsItem(
    val type: CustomizeStepsItemType,
    var valueText: String? = null,
    var isEnabled: Boolean = true
) : ListItemWithPath(), HavingCellType {
    val title: String
        get() = type.title

    override val cellType: CellType
        get() = type.cellType
}
