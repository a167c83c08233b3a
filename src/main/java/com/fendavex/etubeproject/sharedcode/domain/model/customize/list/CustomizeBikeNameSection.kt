/*
 * Defines a header-only section for the bike name. It holds a title, reports no items, and uses
 * TITLE_BIKE_NAME so the list renders it as a header.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

data class CustomizeBikeNameSection(
    override val title: String
) : ListSection, HavingCellType {
    /**
     * This is always empty, so the section contributes only its title row.
     */
    override val items: List<ListItem>
        get() = emptyList()

    override val cellType: CellType
        get() = CellType.TITLE_BIKE_NAME

}
