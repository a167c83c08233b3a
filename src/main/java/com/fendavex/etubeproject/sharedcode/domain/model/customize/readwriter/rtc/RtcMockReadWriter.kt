/*
 * Stands in for the real-time clock when the BLE manager is in mock mode: both reads return the
 * current local time, and every write reports success without touching the unit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rtc

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class RtcMockReadWriter(override val unit: UnitProtocol) : RtcReadWriter {
    override suspend fun readTimerDate(): CommonDate {
        return CommonDate.now()
    }

    override suspend fun readRtcTime(): CommonDate {
        return CommonDate.now()
    }

    override suspend fun writeDateTime(time: CommonDate, isApplied: Boolean): Boolean {
        return true
    }
}
