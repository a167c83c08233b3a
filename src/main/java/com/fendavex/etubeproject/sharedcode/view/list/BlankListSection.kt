/*
 * Blank section, BLANK_0 by default; its empty, non-null title still makes ListSections list it as
 * a row.
 */
package com.fendavex.etubeproject.sharedcode.view.list

/**
 * 空白セクション
 *
 */
class BlankListSection(override val items: List<ListItem>, override val cellType: CellType = CellType.BLANK_0) :
        ListSection, HavingCellType {

    override val title = ""
}
