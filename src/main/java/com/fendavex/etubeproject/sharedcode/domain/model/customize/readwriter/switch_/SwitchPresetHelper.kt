/*
 * Copies switch settings between an STSWUnit and a list of preset setting values, and builds
 * ini-file comment text for switch entries. Reading pulls each group from a SwitchUnitReadWriter
 * into a SwitchPresetReadWriter, and any failed step ends the read with a read error. Writing goes
 * the other way, from preset values to the unit. Both writers need setUnits before use.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.switch_

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.core.PresetHelperBase
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchCustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType

internal class SwitchPresetHelper(
    unit: UnitProtocol,
    units: Units,

    ) : PresetHelperBase(unit, units) {

    /**
     * The cast throws when the helper is built for a unit that is not an STSWUnit.
     */
    private val switchUnit: STSWUnit = unit as STSWUnit

    /**
     * The device name is read only for wireless units, and the interactive setting only when
     * e-bike settings are supported. The switch condition must load before the interactive setting
     * and switch data are read.
     */
    override suspend fun readSettings(): ReadSettingsResult {

        val unitWriter = SwitchUnitReadWriter.new(switchUnit)
        val presetWriter = SwitchPresetReadWriter(switchUnit)
        unitWriter.setUnits(units)
        presetWriter.setUnits(units)

        if (switchUnit.isWirelessUnit) {
            // A null name aborts the whole read, and nothing is returned.
            val name = unitWriter.readDeviceName() ?: return makeReadError()
            presetWriter.writeDeviceName(name)
        }
        if (!unitWriter.loadSwitchCondition()) {
            return makeReadError()
        }
        if (switchUnit.isSupportedEBikeSetting) {
            val result = unitWriter.readInteractiveSetting()
                ?: return makeReadError()
            presetWriter.writeInteractiveSetting(result)
        }
        val data = unitWriter.readSwitchSettingData() ?: return makeReadError()
        presetWriter.writeSwitchSettingData(data, isApplied = true)
        // Returns a copy of the preset writer's values as they stand after all writes.
        val settings = presetWriter.settingValues.toList()
        return ReadSettingsResult.Success(settings)
    }

    override suspend fun writeSettings(settings: List<SettingValue>): Boolean {
        // By default, writes go to a new SwitchUnitReadWriter for this unit.
        return writeSettings(settings, SwitchUnitReadWriter(unit as STSWUnit))
    }

    override suspend fun writeSettings(
        settings: List<SettingValue>,
        customizeWriter: CustomizeReadWriter?,
    ): Boolean {
        val presetWriter = SwitchPresetReadWriter(unit = switchUnit, settingValues = settings)
        // Throws if customizeWriter is null or is not a SwitchReadWriter.
        val unitWriter = customizeWriter as SwitchReadWriter
        presetWriter.setUnits(units)
        unitWriter.setUnits(units)
        // Nothing to apply counts as success
        val data = presetWriter.readSwitchSettingData() ?: return true
        // Skips the unit write when no switch items need applying and still reports success.
        if (!presetWriter.needsApplySwitchItems()) {
            return true
        }
        return unitWriter.writeSwitchSettingData(data, isApplied = true);
    }

    override fun getIniFileComment(spec: UnitSpec, target: SettingValue): String? {
        return when (target.name) {
            "Switch", SwitchButtonType.X.keyName, SwitchButtonType.Y.keyName, SwitchButtonType.Z.keyName,
            SwitchButtonType.X1.keyName, SwitchButtonType.Y1.keyName, SwitchButtonType.SPRINTER.keyName,
            SwitchButtonType.A.keyName, SwitchButtonType.LAMP.keyName, SwitchButtonType.FUNCTION.keyName -> {
                // Uses the first SwitchCustomizeSpec. If the spec has none, the cast of null
                // throws.
                val customizeSpec = spec.customizeSpecs?.firstOrNull { it is SwitchCustomizeSpec } as SwitchCustomizeSpec
                // Each condition pair is written second before first. For example, the pair (1,
                // Use) gives "Switch Use:1".
                val conditions = customizeSpec.supportConditions
                "Switch " + conditions.joinToString(separator = " ") { "${it.second}:${it.first}" }
            }

            // X2 and Y2 always get fixed text, whatever the spec.
            SwitchButtonType.X2.keyName, SwitchButtonType.Y2.keyName -> {
                "Switch Use:1 NotUse:0"
            }

            else -> super.getIniFileComment(spec, target)
        }
    }


}
