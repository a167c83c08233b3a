/*
 * Holds one titled group of list items as a ListSection, using BLANK_WITH_BORDER_20 as its cell
 * type unless a caller passes another one.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizedu.item

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

public class CustomizeDUSection(
    override val title: String?,
    override val items: List<ListItem>,
    override val cellType: CellType = CellType.BLANK_WITH_BORDER_20
) : ListSection
