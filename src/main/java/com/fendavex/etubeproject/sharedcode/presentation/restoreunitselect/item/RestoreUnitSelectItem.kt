/*
 * Holds one row of the selection list: a unit paired with a mutable selection flag, shown as a
 * check cell by default. Because isSelected is a constructor var, toggling it changes equals and
 * hashCode.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect.item

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * リストア確認画面 表示リストのアイテム
 *
 * @param cellType セルタイプ
 * @param unit ユニット
 * @param isSelected 選択されたアイテムか
 */
data class RestoreUnitSelectItem(
    override val cellType: CellType = CellType.CHECK,
    val unit: UnitProtocol,
    var isSelected: Boolean = false,
) : ListItemWithPath(), HavingCellType {
    /**
     * Read from the unit once, at construction, so it does not follow later changes; being outside
     * the constructor, it is left out of equals and copy.
     */
    val label = unit.abbreviatedModelNo
}
