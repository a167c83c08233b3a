/*
 * Blank list row that carries its cell type and a row path.
 */
package com.fendavex.etubeproject.sharedcode.view.list

data class BlankListItem(override val cellType: CellType) : ListItemWithPath(), HavingCellType
