/*
 * Reads the font color stored for this unit's slot number and returns it as a Long data item, or
 * null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitDataLink

/**
 * フォント色のデータ項目
 */
internal suspend fun UnitProtocol.makeFontColorItem(): Long? {
    val fontColorItem = ScUnitDataLink.getFontColor(slotNo = slotNo)
    return if (fontColorItem == null) {
        null
    } else {
        // toLong gives this item the same Long type as the language and distance-unit items.
        fontColorItem.toLong()
    }
}
