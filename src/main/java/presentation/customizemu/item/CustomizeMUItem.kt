package presentation.customizemu.item

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * A row of the MU settings list; rightText is shown as its value.
 */
class CustomizeMUItem(
    val type: CustomizeMUItemType,
    val title: String = type.title,
    val rightText: String? = null,
    var isEnabled: Boolean = true
) : ListItemWithPath(), HavingCellType {

    val valueText: String?
        get() = rightText

    override val cellType: CellType
        get() = type.cellType
}
