package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sus

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Suspension Preset ReadWriter
 * Reads and writes suspension settings in preset data
 */
class SusPresetReadWriter(
    override val unit: UnitProtocol,
    bikeSettings: Preset? = null,
    settingValues: List<SettingValue>? = null
) : PresetReadWriter(unit, bikeSettings, settingValues), SusReadWriter {

    override suspend fun readMode(): Int? {
        return settingValues.find { it.name == SusPresetItem.MODE.key }?.value?.toInt()
    }

    override suspend fun writeMode(mode: Int, isApplied: Boolean): Boolean {
        // The third argument tells whether the mode is supported by the unit
        return setSettingValue(
            SusPresetItem.MODE.key,
            mode.toString(),
            susUnit.selectableSuspensionType.contains(mode),
            isApplied
        )
    }
}
