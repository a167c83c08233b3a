/*
 * A list row whose cell type and title always come from its CustomizeSCEWItemType, while value
 * text, the on state, the enabled flag and visibility can be changed on each instance after it is
 * built.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizescew.item

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

open class CustomizeSCEWItem(
    val type: CustomizeSCEWItemType,
    var valueText: String? = null,
    var isOn: Boolean = false,
    var isEnabled: Boolean = true,
    var isVisible: Boolean = true
) : ListItemWithPath(), HavingCellType {

    override val cellType: CellType
        get() = type.cellType

    val title: String
        get() = type.title

}
