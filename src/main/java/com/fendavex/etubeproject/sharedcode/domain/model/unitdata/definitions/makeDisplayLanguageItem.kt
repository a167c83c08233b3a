/*
 * Reads the display language stored for this unit's slot number and returns it as a Long data
 * item.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitDataLink

/**
 * 表示言語のデータ項目
 */
internal suspend fun UnitProtocol.makeDisplayLanguageItem(): Long? {
    val displayLanguage = ScUnitDataLink.getDisplayLanguage(slotNo = slotNo)
    // A null lookup passes straight through as null rather than becoming a default value.
    return if (displayLanguage == null) {
        null
    } else {
        displayLanguage.toLong()
    }
}
