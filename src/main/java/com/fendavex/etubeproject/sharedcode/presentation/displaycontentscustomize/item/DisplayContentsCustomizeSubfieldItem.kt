/*
 * Models a list row for one numbered subfield. fieldNo identifies the row, while fieldType can be
 * swapped, and the row is always a SUBFIELD item shown as a TEXT cell.
 */
package com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceSubfieldType
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * @param fieldNo 対象の項目欄番号（このIDが変わることはない）
 * @param fieldType 対象の項目表示種別
 * @param isEnabled 選択可否
 */

data class DisplayContentsCustomizeSubfieldItem(val fieldNo: Int,
                                                var fieldType: DisplayContentsAdvanceSubfieldType,
                                                override var isEnabled: Boolean
) : ListItemWithPath(), DisplayContentsCustomizeItem {

    /**
     * Equality and hashing come only from fieldNo, fieldType and isEnabled, because this property
     * is declared outside the constructor.
     */
    override val type = ItemType.SUBFIELD

    override val cellType = CellType.TEXT

    /**
     * The getter reads fieldType again each time, so the title tracks any change to fieldType.
     */
    val title: String
        get() = fieldType.title
}
