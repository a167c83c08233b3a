/*
 * Reads and writes the clock of a connected unit through ScUnitDataLink. Reads address the unit by
 * its slot number, while the validated write is given the whole unit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rtc

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitDataLink

class RtcUnitReadWriter(override val unit: UnitProtocol) : RtcReadWriter{
    companion object {
        /**
         * Works like RtcReadWriter.new but without the connection check or preset fallback, so
         * outside mock mode it returns this live variant even for a disconnected unit.
         */
        fun new_(unit: UnitProtocol): RtcReadWriter {
            return if (bleManager.isMock) {
                RtcMockReadWriter(unit)
            } else {
                RtcUnitReadWriter(unit)
            }
        }
    }

    override suspend fun readTimerDate(): CommonDate? {
        return ScUnitDataLink.getTimerDate(unit.slotNo)
    }

    override suspend fun readRtcTime(): CommonDate? {
        return ScUnitDataLink.getRtcTime(unit.slotNo)
    }

    /**
     * isApplied is not passed on, and the result comes only from setTimerDateWithValidation.
     */
    override suspend fun writeDateTime(time: CommonDate, isApplied: Boolean): Boolean {
        return ScUnitDataLink.setTimerDateWithValidation(unit, time)
    }
}
