/*
 * Reads the unit's real-time-clock timer date and formats it as date-time text with milliseconds
 * and an offset, or yields null when no date is read.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rtc.RtcReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal val timerDateString: suspend (UnitProtocol) -> String? = {
    RtcReadWriter.new(it).readTimerDate()?.format("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
}
