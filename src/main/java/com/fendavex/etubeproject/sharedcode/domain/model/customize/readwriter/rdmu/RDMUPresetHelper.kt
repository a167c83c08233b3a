/*
 * Copies an RD or MU unit's custom settings into a preset list of SettingValue entries and pushes
 * such a list back to the unit. readSettings pairs a unit read writer, which queries the connected
 * unit, with a preset read writer, which collects the values. It then returns them as one list, or
 * a read error when a required value is missing. writeSettings runs the other way: it parses the
 * supplied list and hands each applicable value to an RDMUReadWriter, folding every failure into a
 * single boolean. getIniFileComment supplies a legend line for ini file entries.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.core.PresetHelperBase
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.repository

class RDMUPresetHelper(override val unit: UnitProtocol, override val units: Units) : PresetHelperBase(unit, units) {
    /**
     * Captured once at construction, so a front unit set in units later is not seen here; rdUnit,
     * by contrast, re-casts unit on every access and is null for non-RD units.
     */
    val fdUnit: FDUnit? = units.fdUnit
    val rdUnit: RDUnit? get() = unit as? RDUnit

    /**
     * Builds the legend from the unit's selectable options; with patterns A (preset 1) and B
     * (preset 2) the CS teeth line reads "<name> A:1 B:2". The shift pattern list uses
     * joinToString's default ", " separator instead.
     */
    override fun getIniFileComment(spec: UnitSpec, target: SettingValue): String? {
        return when (RDMUPresetItem.fromKey(target.name)) {
            RDMUPresetItem.CS_TEETH_PATTERN -> target.name + " " + rdUnit?.selectableCSTeethPatterns?.joinToString(separator = " ") { "${it.teethPatternName}:${it.presetValue}" }
            RDMUPresetItem.SHIFT_PATTERN -> RDMUPresetItem.SHIFT_PATTERN.key + " " + rdUnit?.selectableShiftIntervalTypes?.joinToString { "${it.title}:${it.value}" }
            RDMUPresetItem.SWITCH1_USE_MULTI_SHIFT, RDMUPresetItem.SWITCH2_USE_MULTI_SHIFT -> "UseMultiShift ON:1 OFF:0"
            RDMUPresetItem.GEAR_POSITION_CONTROL -> {
                // Non-RD units and RD units that cannot set gear position control both get an
                // empty string rather than null; unlisted items fall through to the base class.
                val unit = this.unit as? RDUnit ?: return ""
                if (unit.canSetGearPositionControl()) {
                    "GearPositionControl Do not set:0 set:1"
                } else {
                    ""
                }
            }
            else -> super.getIniFileComment(spec, target)
        }
    }

    /**
     * Reads items in a fixed order. Only a missing multi-shift pattern, a missing switch state on
     * 2-step units, or a missing device name on wireless units aborts with makeReadError. Every
     * other null read just leaves that item out of the result.
     */
    override suspend fun readSettings(): ReadSettingsResult {
        val unitReadWriter = RDMUUnitReadWriter.new(unit)
        val presetReadWriter = RDMUPresetReadWriter(unit)
        // Units are handed to both read writers before any read or write happens.
        unitReadWriter.setUnits(units)
        presetReadWriter.setUnits(units)

        rdUnit?.let {
            // Units that cannot acquire the CS teeth take it from the current bike's latest preset
            val value = if (!it.canAcquireCSTeeth) {
                // A separate preset read writer is built over the current bike's latest preset;
                // when there is no current bike, null is passed as its preset.
                RDMUPresetReadWriter(unit, repository.currentBike?.loadLatestPreset()).readCSTeethPattern()
            } else {
                unitReadWriter.readCSTeethPattern()
            }
            value?.let { presetReadWriter.writeCSTeethPattern(it) }

            // The RD teeth pattern is only read when the unit lists gear pattern maxima.
            if (it.unitRdMaxNumGearPatterns.isNotEmpty()) {
                unitReadWriter.readRdTeethPattern()?.let {
                    presetReadWriter.writeRdTeethPattern(it)
                }
            }

            // Gear position control is stored only when a front unit is present. A null read is
            // stored as NONE, and the prohibition items are written alongside it.
            if (fdUnit != null && it.canSetGearPositionControl()) {
                presetReadWriter.writeGearPositionControl(unitReadWriter.readGearPositionControl() ?: GearPositionControlType.NONE)

                presetReadWriter.writeProhibitionData(unitReadWriter.prohibitionItems)
            }
        }

        val indexValue = unitReadWriter.readMultiShiftPattern()
        // Without a multi-shift pattern the whole read fails, and nothing collected so far is
        // returned.
        indexValue ?: return makeReadError()

        // An INVALID pattern is not written, so the preset simply lacks that item.
        if (indexValue != SynchroShiftIntervalType.INVALID) {
            presetReadWriter.writeMultiShiftPattern(indexValue)
        }

        val unit = this.unit
        if (unit is RDMUUnit) {
            if (unit.is2StepSwitchSupported) {
                val value = unitReadWriter.readMultiShiftSwitchOnOff()
                value ?: return makeReadError()

                presetReadWriter.writeMultiShiftSwitchOnOff(value)

                // With both switches off, the multi-shift pattern is stored as OFF
                if (!value.isSwitch1On && !value.isSwitch2On) {
                    // Overwrites the pattern written above, so this must stay after that write;
                    // with both switches off, any pattern read from the unit becomes OFF.
                    presetReadWriter.writeMultiShiftPattern(SynchroShiftIntervalType.OFF)
                }
            }
        }

        (unit as? RDMUUnit)?.let {
            if (it.canSetShiftLimit) {
                unitReadWriter.readShiftLimit()?.let { value ->
                    presetReadWriter.writeShiftLimit(value.up, value.down)
                }
            }
        }

        // Max shift count applies only to units in the MU category.
        if (unit.spec.category == UnitCategory.MU) {
            unitReadWriter.readMUMaxShiftCount()?.let {
                presetReadWriter.writeMUMaxShiftCount(it)
            }
        }

        (unit as? RDMUUnit)?.let {
            if (it.canAdjust) {
                unitReadWriter.readDerailleurAdjustment()?.let { value ->
                    presetReadWriter.writeDerailleurAdjustment(value)
                }
            }
        }

        if (unit.isWirelessUnit) {
            val displayName = unitReadWriter.readDeviceName()
            // Wireless units must report a device name, otherwise the read fails.
            displayName ?: return makeReadError()
            presetReadWriter.writeDeviceName(displayName)
        }

        (unit as? WirelessUnit)?.let {
            if (it.canCustomizeWirelessMode) {
                val value = unitReadWriter.readWirelessMode()
                // INVALID and null modes are skipped; the mode is stored as its raw value, not the
                // enum.
                if (value != null && value != WirelessMode.INVALID) {
                    presetReadWriter.writeWirelessMode(value.value)
                }
            }
        }

        (unit as? RDUnit)?.let {
            if (it.canEBikeModeSetting) {
                unitReadWriter.readEBikeModeSetting()?.let { value ->
                    presetReadWriter.writeEBikeModeSetting(value)
                }
            }
        }

        // The collected values are copied into a new list before they are returned.
        return ReadSettingsResult.Success(presetReadWriter.settingValues.toList())
    }

    /**
     * customizeWriter must be an RDMUReadWriter or the cast throws. Each item is sent only when it
     * is present, valid, supported by the unit and reported by needsApply. A failed write clears
     * successRv but never stops the later items.
     */
    override suspend fun writeSettings(settings: List<SettingValue>, customizeWriter: CustomizeReadWriter?): Boolean {
        val originalPresetReadWriter = RDMUPresetReadWriter(unit, settingValues = settings)
        val rdmuReadWriter = customizeWriter as RDMUReadWriter
        originalPresetReadWriter.setUnits(units)
        rdmuReadWriter.setUnits(units)
        var successRv = true

        originalPresetReadWriter.readCSTeethPattern()?.let {
            if (it != CSTeethPattern.INVALID) {
                // Units that cannot acquire CS teeth are not written to, which matches
                // readSettings taking their value from the bike's latest preset.
                if (rdUnit?.canAcquireCSTeeth == true && originalPresetReadWriter.needsApply(RDMUPresetItem.CS_TEETH_PATTERN.key)) {
                    if (!rdmuReadWriter.writeCSTeethPattern(it))
                        successRv = false
                }
            }
        }

        if (rdUnit?.canSetGearPositionControl() == true && originalPresetReadWriter.needsApply(RDMUPresetItem.GEAR_POSITION_CONTROL.key)) {
            // A preset without a gear position control value is written as NONE.
            if (!rdmuReadWriter.writeGearPositionControl(originalPresetReadWriter.readGearPositionControl() ?: GearPositionControlType.NONE))
                successRv = false
        }

        originalPresetReadWriter.readMultiShiftPattern()?.let {
            if (it != SynchroShiftIntervalType.INVALID) {
                if (originalPresetReadWriter.needsApply(RDMUPresetItem.SHIFT_PATTERN.key)) {
                    if (!rdmuReadWriter.writeMultiShiftPattern(it))
                        successRv = false
                }
            }
        }

        originalPresetReadWriter.readMultiShiftSwitchOnOff()?.let {
            if ((unit as? RDMUUnit)?.is2StepSwitchSupported == true) {
                // Switch state uses its own needsApply check rather than the key-based one used by
                // the other items.
                if (originalPresetReadWriter.needsApplyMultiShiftSwitchOnOff()) {
                    if (!rdmuReadWriter.writeMultiShiftSwitchOnOff(it)) {
                        successRv = false
                    }
                }
            }
        }

        originalPresetReadWriter.readShiftLimit()?.let {
            if ((unit as? RDMUUnit)?.canSetShiftLimit == true) {
                if (originalPresetReadWriter.needsApply(RDMUPresetItem.SHIFT_LIMIT.key)) {
                    if (!rdmuReadWriter.writeShiftLimit(it.up, it.down))
                        successRv = false
                }
            }
        }

        originalPresetReadWriter.readMUMaxShiftCount()?.let {
            if (it != MaxShiftCount.INVALID) {
                if (originalPresetReadWriter.needsApply(RDMUPresetItem.MAX_SHIFT_COUNT.key)) {
                    if (!rdmuReadWriter.writeMUMaxShiftCount(it)) {
                        successRv = false
                    }
                }
            }
        }

        // E-bike mode has no needsApply check, so it is written whenever the preset holds a value
        // and the unit supports it.
        if ((unit as? RDUnit)?.canEBikeModeSetting == true) {
            originalPresetReadWriter.readEBikeModeSetting()?.let {
                if (!rdmuReadWriter.writeEBikeModeSetting(it)) successRv = false
            }
        }

        return successRv
    }

    override suspend fun writeSettings(settings: List<SettingValue>): Boolean {
        // Builds a fresh RDMUUnitReadWriter for the unit, which then has to satisfy the
        // RDMUReadWriter cast in the overload above.
        return writeSettings(settings, RDMUUnitReadWriter(unit))
    }
}
