/*
 * Defines a list row that the list view tells apart by its CUSTOMIZE_ADD_WIRELESS_SWITCH cell type
 * and that carries one localized message for display.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class CustomizeAddWirelessSwitchItem: ListItemWithPath(), HavingCellType {

    override val cellType: CellType
        get() = CellType.CUSTOMIZE_ADD_WIRELESS_SWITCH

    /**
     * The text is fetched once, when the item is constructed, and stored.
     */
    val message: String = localization.m2AddWirelessSwitches
}
