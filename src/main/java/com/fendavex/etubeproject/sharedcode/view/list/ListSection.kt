/*
 * Section with a nullable title and its items, rendered as TITLE unless overridden; a null title
 * keeps it out of the row list.
 */
package com.fendavex.etubeproject.sharedcode.view.list

/**
 * リストセクション
 */
interface ListSection : ListRow, HavingCellType {
    val title: String?
    val items: List<ListItem>

    override val cellType: CellType
        get() = CellType.TITLE
}
