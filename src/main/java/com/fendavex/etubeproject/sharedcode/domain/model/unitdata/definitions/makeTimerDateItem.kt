/*
 * Reads the timer date-time for this unit's slot and returns it as formatted text, or null when
 * none is found.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitDataLink

/**
 * タイマー日時のデータ項目
 */
internal suspend fun UnitProtocol.makeTimerDateItem(): String? {
    val timerDate = ScUnitDataLink.getTimerDate(slotNo = slotNo)
    // The safe call skips formatting for a null date, and the pattern asks for year/month/day
    // followed by 24-hour time.
    return timerDate?.format(format = "yyyy/MM/dd HH:mm:ss")
}
