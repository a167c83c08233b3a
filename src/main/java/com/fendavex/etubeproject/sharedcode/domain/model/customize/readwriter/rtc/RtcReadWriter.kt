/*
 * Declares the clock operations every RTC read-writer offers and picks the variant to use. Mock
 * mode comes first, then the live unit when it is connected, and otherwise the preset-backed one.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rtc

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.canadapter.RtcUnit

interface RtcReadWriter : CustomizeReadWriter {
    /**
     * Casts the shared unit to RtcUnit on every access, so a unit of any other type throws
     * ClassCastException.
     */
    val rtcUnit: RtcUnit
        get() = unit as RtcUnit

    /**
     * Reads are nullable because the live variant passes on whatever ScUnitDataLink returns, which
     * may be null.
     */
    suspend fun readTimerDate(): CommonDate?
    suspend fun readRtcTime(): CommonDate?
    suspend fun writeDateTime(time: CommonDate, isApplied: Boolean = true): Boolean

    companion object {
        /**
         * Mock mode is checked first, so it wins even for a connected unit. bikeSettings only
         * reaches the preset variant.
         */
        fun new(unit: UnitProtocol, bikeSettings: Preset? = null): RtcReadWriter {
            return if (bleManager.isMock) {
                RtcMockReadWriter(unit)
            } else {
                if (unit.isConnected) {
                    RtcUnitReadWriter(unit)
                } else {
                    RtcPresetReadWriter(unit, bikeSettings)
                }
            }
        }
    }
}
