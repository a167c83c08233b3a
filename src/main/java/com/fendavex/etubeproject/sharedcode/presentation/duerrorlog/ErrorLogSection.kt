/*
 * Wraps a list of error log items as one untitled list section; its cell type tells the list how
 * to draw the section.
 */
package com.fendavex.etubeproject.sharedcode.presentation.duerrorlog

import com.fendavex.etubeproject.sharedcode.presentation.errorlog.item.ErrorLogItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

class ErrorLogSection(override val items: List<ErrorLogItem>) : ListSection, HavingCellType {

    override val title: String
        get() = ""

    override val cellType: CellType
        get() = if (items.isNotEmpty()) CellType.BLANK_WITH_BORDER_20 else CellType.BLANK_0
}
