/*
 * Defines the unconnected variant of the add-wireless-switch row, with its own cell type and a
 * localized description shown alongside the same title message.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class CustomizeAddWirelessSwitchUnconnectedItem: ListItemWithPath(), HavingCellType {

    override val cellType: CellType
        get() = CellType.CUSTOMIZE_ADD_WIRELESS_SWITCH_UNCONNECTED

    val message: String = localization.m2AddWirelessSwitches
    /**
     * Like message, this is fetched once at construction and kept in a field.
     */
    val descriptionMessage: String = localization.m5AddWirelessSwitchesDescription
}
