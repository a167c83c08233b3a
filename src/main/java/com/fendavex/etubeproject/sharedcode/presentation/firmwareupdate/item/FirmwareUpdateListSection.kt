/*
 * Puts firmware update rows into one list section that has no title and uses the BLANK_35 cell
 * type.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

class FirmwareUpdateListSection(
    override val items: List<ListItem>
): ListSection {

    override val title: String = ""
    override val cellType: CellType = CellType.BLANK_35
}
