/*
 * One list section of the multi-shift setting screen. Cell type and title come from the section
 * type, while items and an enabled flag are stored directly.
 */
package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

internal class MultiShiftSettingSection(
        val type: MultiShiftSettingSectionType,
    override val items: List<ListItem>,
        val isEnabled: Boolean = true
) : ListSection {

    /**
     * This forwards to type on every access, so sections of the same type share the same cell type
     * and title.
     */
    override val cellType: CellType get() = type.cellType
    override val title get() = type.title
}
