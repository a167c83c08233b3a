/*
 * Wraps a list of items as a ListSection for the CustomizeRDShift list.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

/**
 * The title defaults to an empty string rather than null, and the cell type defaults to
 * BLANK_WITH_BORDER_66.
 */
class CustomizeRDShiftSection(
    override val items: List<ListItem>,
    override val title: String? = "",
    override val cellType: CellType = CellType.BLANK_WITH_BORDER_66
) : ListSection
