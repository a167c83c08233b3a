/*
 * Groups the selection items into one list section whose cell type defaults to a blank cell.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitselect.item

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

/**
 * リストア確認画面 表示リストのセクション
 *
 * @param items アイテム
 * @param cellType セルタイプ
 */
class RestoreUnitSelectSection(
    override val items: List<RestoreUnitSelectItem>,
    override val cellType: CellType = CellType.BLANK_0,
) : ListSection, HavingCellType {
    /**
     * Always empty, so this section shows no header text.
     */
    override val title = ""
}
