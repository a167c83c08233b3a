/*
 * Puts registered-bike rows into one list section with an empty title. The section also carries
 * the BLANK_20 cell type next to its items.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterregisteredbike

import com.fendavex.etubeproject.sharedcode.presentation.powermeterregisteredbike.item.PowerMeterRegisteredBikeItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

data class PowerMeterRegisteredBikeSection(
    override val items: List<PowerMeterRegisteredBikeItem>,
) : ListSection, HavingCellType {
    /**
     * The title is fixed as an empty string and cannot be set through the constructor.
     */
    override val title: String = ""
    override val cellType: CellType = CellType.BLANK_20
}
