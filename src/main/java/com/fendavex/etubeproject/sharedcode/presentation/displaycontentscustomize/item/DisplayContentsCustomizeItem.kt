/*
 * Shared contract for the customize list rows: each has an item type and a mutable enable flag.
 */
package com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.item

import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType

sealed interface DisplayContentsCustomizeItem: HavingCellType {
    val type: ItemType
    var isEnabled: Boolean
}
