/*
 * Groups customize rows under a category. The title comes from the category label, the header uses
 * TITLE_CUSTOMIZE, and unitItems narrows the rows to CustomizeUnitItem instances.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

data class CustomizeListSection(
    val category: CustomizeListCategory,
    override val items: List<ListItemWithPath>
) : ListSection {
    override val title: String
        get() = category.label

    override val cellType: CellType = CellType.TITLE_CUSTOMIZE

    /**
     * This is recomputed on every read. Rows of other types are dropped and the order is kept.
     */
    val unitItems: List<CustomizeUnitItem>
        get() = items.mapNotNull { it as? CustomizeUnitItem }
}
