package com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.item

import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * The rows of the display contents list: the screen division, a data field, or a bar type.
 */
enum class ItemType(val cellType: CellType) {
    DIVISION(CellType.TEXT),
    SUBFIELD(CellType.TEXT),
    BAR(CellType.CHECK)
}
