/*
 * Declares the read/write contract for a suspension switch unit's setting data, plus a factory
 * that picks the implementation: the mock when bleManager.isMock is set, the unit-backed writer
 * when the unit is connected, and otherwise the preset-backed writer fed with bikeSettings.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sussw

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchSettingData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SusSwitchUnit

interface SusSwitchReadWriter : CustomizeReadWriter {
    override val unit: SusSwitchUnit

    /**
     * The nullable result lets an implementation report that no setting data is available.
     */
    suspend fun readSwitchSettingData(): SwitchSettingData?
    suspend fun writeSwitchSettingData(
        switchSettingData: SwitchSettingData,
        oldSwitchSettingData: SwitchSettingData? = null,
        isApplied: Boolean = true
    ): Boolean



    companion object {
        fun new(unit: SusSwitchUnit, bikeSettings: Preset? = null): SusSwitchReadWriter {
            // Mock mode is checked first, so even a connected unit gets the mock while
            // bleManager.isMock is true.
            return if (bleManager.isMock)
                SusSwitchMockReadWriter(unit)
            else
                if (unit.isConnected)
                    SusSwitchUnitReadWriter(unit)
                else
                    SusSwitchPresetReadWriter(unit, bikeSettings)
        }
    }
}
