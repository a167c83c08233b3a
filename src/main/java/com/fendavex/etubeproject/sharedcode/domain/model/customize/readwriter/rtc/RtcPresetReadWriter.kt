/*
 * Serves clock requests for a unit that is not connected. It also inherits whatever preset
 * handling PresetReadWriter gives for the passed bike settings and setting values, and
 * RtcReadWriter.new picks this variant in that case.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rtc

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class RtcPresetReadWriter(
    override val unit: UnitProtocol,
    bikeSettings: Preset? = null,
    settingValues: List<SettingValue>? = null
) : PresetReadWriter(unit, bikeSettings, settingValues), RtcReadWriter {
    /**
     * No clock can be read from a disconnected unit, so both reads fall back to the current local
     * time.
     */
    override suspend fun readTimerDate(): CommonDate {
        return CommonDate.now()
    }

    override suspend fun readRtcTime(): CommonDate {
        return CommonDate.now()
    }

    /**
     * The write is reported as successful, but time and isApplied are ignored and nothing is sent.
     */
    override suspend fun writeDateTime(time: CommonDate, isApplied: Boolean): Boolean {
        return true
    }
}
