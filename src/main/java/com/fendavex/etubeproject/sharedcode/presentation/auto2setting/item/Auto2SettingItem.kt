package com.fendavex.etubeproject.sharedcode.presentation.auto2setting.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem

/**
 * A row of the Auto2 setting list; isOn is flipped by the presenter when the row is tapped.
 */
class Auto2SettingItem(
    val type: Type,
    var isOn: Boolean = false,
    val isEnabled: Boolean = true
) : ListItem, HavingCellType {

    enum class Type(val cellType: CellType) {
        BLANK_WITH_BORDER_66(CellType.BLANK_WITH_BORDER_66),
        AUTO2(CellType.SWITCH)
    }

    val title: String
        get() = when (type) {
            Type.AUTO2 -> localization.m7UseAuto2
            Type.BLANK_WITH_BORDER_66 -> ""
        }

    override val cellType: CellType
        get() = type.cellType
}
