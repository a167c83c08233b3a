/*
 * Holds one list section: the section type supplies its cell type and title on every read, while
 * items and the enabled flag, true by default, are stored as given.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizescew

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

data class CustomizeSCEWSection(
  val type: CustomizeSCEWSectionType,
  override val items: List<ListItem>,
  val isEnabled: Boolean = true,
) : ListSection {
  override val cellType: CellType
    get() = type.cellType

  override val title: String
    get() = type.title
}
