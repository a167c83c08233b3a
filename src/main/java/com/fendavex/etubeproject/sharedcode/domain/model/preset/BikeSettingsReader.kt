package com.fendavex.etubeproject.sharedcode.domain.model.preset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.core.PresetHelperBase
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

class BikeSettingsReader {
    sealed class ReadResult {
        data class Success(
            val unitSettings: List<Preset.UnitSetting>
        ) : ReadResult()

        data class Failed(
            val invalidDataUnitName: List<String>?,
            val unitSettings: List<Preset.UnitSetting>?
        ) : ReadResult()
    }

    suspend fun read(
        units: Units,
        skipWirelessSwitchSerialNoList: List<String>? = null
    ): ReadResult {
        val unitSettings = mutableListOf<Preset.UnitSetting>()
        val sortedUnits = units.sortedBy { it.spec.preset?.order }
        val presetUnits = sortedUnits.filter { it.canPreset }
        val invalidDataList = mutableListOf<String>()

        // Units that cannot be preset are still listed, with empty settings
        val presetUnitsWithoutSettings = sortedUnits.filter { !it.canPreset }
        presetUnits.forEach { unit ->
            if (!skipWirelessSwitchSerialNoList.isNullOrEmpty()) {
                if (skipWirelessSwitchSerialNoList.contains(unit.cachedProductSerialNo)) {
                    invalidDataList.add(unit.spec.modelNo)
                    return@forEach
                }
            }

            val preset = PresetType.makePresetHelper(unit, units)
                ?: throw Exception("${unit.modelNo}はプリセットに対応していないユニットです")

            when (val result = preset.readSettings()) {
                is PresetHelperBase.ReadSettingsResult.Success -> {
                    unitSettings.add(Preset.makeUnitSetting(unit, result.settings))
                }
                is PresetHelperBase.ReadSettingsResult.Failed -> {
                    invalidDataList.add(unit.spec.modelNo)
                }
            }
        }

        presetUnitsWithoutSettings.forEach { unit ->
            unitSettings.add(Preset.makeUnitSetting(unit, listOf()))
        }

        return if (invalidDataList.isNotEmpty()) {
            ReadResult.Failed(
                invalidDataUnitName = invalidDataList,
                unitSettings = unitSettings
            )
        } else {
            ReadResult.Success(unitSettings = unitSettings)
        }
    }
}
