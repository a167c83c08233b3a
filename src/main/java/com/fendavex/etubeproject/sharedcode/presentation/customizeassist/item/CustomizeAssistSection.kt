/*
 * Groups assist customization list items into one titled list section, shown with a title cell
 * unless another cell type is given.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

class CustomizeAssistSection(
    override val title: String?,
    override val items: List<ListItem>,
    override val cellType: CellType = CellType.TITLE
) : ListSection
