/*
 * Turns suspension-switch preset entries into display text and ini-file comments, and moves switch
 * setting data between the unit and a list of preset values. Reading pairs a unit read-writer with
 * a preset read-writer, gives both the same units, pulls switch data from the unit and pushes it
 * into the preset side. Writing reverses this: the given values are parsed into switch data, which
 * reaches the unit read-writer only when the preset side reports something to apply. Entries that
 * are not position items fall through to the base helper.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sussw

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.core.PresetHelperBase
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SusSwitchUnit

class SusSwitchPresetHelper(unit: UnitProtocol, units: Units) : PresetHelperBase(unit, units) {
    /**
     * The cast throws if the unit is not a SusSwitchUnit, so this helper must only be built for
     * such units.
     */
    private val susSwitch = unit as SusSwitchUnit

    override fun getDisplayText(spec: UnitSpec, settingValue: SettingValue): String {
        return when (SusSwitchPresetItem.fromKey(settingValue.name)) {
            SusSwitchPresetItem.POSITION_1_FRONT,
            SusSwitchPresetItem.POSITION_2_FRONT,
            SusSwitchPresetItem.POSITION_3_FRONT,
            SusSwitchPresetItem.POSITION_1_REAR,
            SusSwitchPresetItem.POSITION_2_REAR,
            SusSwitchPresetItem.POSITION_3_REAR -> {
                // The name needs an underscore: the last character of the first segment is the
                // position number and the second segment is appended. For a name such as
                // "P2_REAR", the label starts "Position 2_REAR".
                val settingKeySplit = settingValue.name.split('_')
                val positionNumber = settingKeySplit[0].substring(settingKeySplit[0].length - 1)
                "Position ${positionNumber}_${settingKeySplit[1]}: ${
                    when (settingValue.value) {
                        "-2" -> "LOCKED"
                        "-128" -> "FIRM"
                        else -> "UNLOCKED"
                    }
                }"
            }

            SusSwitchPresetItem.POSITION_1_CTD,
            SusSwitchPresetItem.POSITION_2_CTD,
            SusSwitchPresetItem.POSITION_3_CTD -> {
                // The name is split the same way as for the front and rear items.
                val settingKeySplit = settingValue.name.split('_')
                val positionNumber = settingKeySplit[0].substring(settingKeySplit[0].length - 1)
                "Position ${positionNumber}_${settingKeySplit[1]}: ${
                    when (settingValue.value) {
                        "1" -> localization.unitSusT
                        "2" -> localization.unitSusC
                        else -> localization.unitSusD
                    }
                }"
            }

            else -> super.getDisplayText(spec, settingValue)
        }
    }

    override fun getIniFileComment(spec: UnitSpec, target: SettingValue): String? {
        return when (SusSwitchPresetItem.fromKey(target.name)) {
            SusSwitchPresetItem.POSITION_1_FRONT,
            SusSwitchPresetItem.POSITION_2_FRONT,
            SusSwitchPresetItem.POSITION_3_FRONT,
            SusSwitchPresetItem.POSITION_1_REAR,
            SusSwitchPresetItem.POSITION_2_REAR,
            SusSwitchPresetItem.POSITION_3_REAR -> {
                // The TRAIL(MEDIUM):128 choice is listed only when the switch supports CTD.
                if (susSwitch.isCtdSupported) {
                    "SettingValue CLIMB(FIRM):254 TRAIL(MEDIUM):128 DESCEND(OPEN):0"
                } else {
                    "SettingValue CLIMB(FIRM):254 DESCEND(OPEN):0"
                }
            }

            // CTD items get an empty comment instead of the base helper's comment.
            SusSwitchPresetItem.POSITION_1_CTD,
            SusSwitchPresetItem.POSITION_2_CTD,
            SusSwitchPresetItem.POSITION_3_CTD -> ""

            else -> super.getIniFileComment(spec, target)
        }
    }

    override suspend fun readSettings(): ReadSettingsResult {
        val unitReadWriter = SusSwitchUnitReadWriter.new(susSwitch)
        val presetReadWriter = SusSwitchPresetReadWriter(susSwitch)
        // Both read-writers must have the units before any data is read or written.
        unitReadWriter.setUnits(units)
        presetReadWriter.setUnits(units)

        val switchSettingData =
            unitReadWriter.readSwitchSettingData() ?: return makeReadError()

        presetReadWriter.writeSwitchSettingData(switchSettingData)

        // The values are copied into a new list, so later changes to the read-writer do not alter
        // the result.
        return ReadSettingsResult.Success(presetReadWriter.settingValues.toList())
    }

    override suspend fun writeSettings(settings: List<SettingValue>, customizeWriter: CustomizeReadWriter?): Boolean {
        val presetReadWriter = SusSwitchPresetReadWriter(susSwitch, null, settings)
        // The cast throws if the caller passes null or a different writer type.
        val unitReadWriter = customizeWriter as SusSwitchReadWriter

        presetReadWriter.setUnits(units)
        unitReadWriter.setUnits(units)

        // Nothing to apply is treated as a successful write
        val switchSettingData = presetReadWriter.readSwitchSettingData() ?: return true

        // Parsed data that needs no applying also counts as success and skips the unit write.
        if (!presetReadWriter.needsApplySettingData()) return true

        return unitReadWriter.writeSwitchSettingData(switchSettingData, null, true)
    }

    override suspend fun writeSettings(settings: List<SettingValue>) : Boolean {
        // Builds a fresh unit read-writer for this unit and delegates to the two-argument
        // overload.
        return writeSettings(settings, SusSwitchUnitReadWriter(unit as SusSwitchUnit))
    }
}
