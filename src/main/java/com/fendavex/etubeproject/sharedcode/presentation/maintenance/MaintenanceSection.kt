/*
 * Groups maintenance items under an optional title to form one section of the maintenance list.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

class MaintenanceSection(
    override val title: String?,
    override val items: List<MaintenanceItem>
) : ListSection, HavingCellType {
    /**
     * A fixed getter rather than a constructor parameter, so every instance uses TITLE, unlike the
     * battery section, whose cell type can be passed in.
     */
    override val cellType: CellType
        get() = CellType.TITLE
}
