/*
 * Moves bike-unit settings between the unit and a preset list of setting values, in both
 * directions. Reading copies each value the unit returns into a preset writer and returns its
 * values. Writing reads each value back out of the preset, checks whether it needs applying, and
 * sends it to the unit writer. Each direction works through the same six items, in the same order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh

import com.fendavex.etubeproject.sharedcode.domain.model.customize.fh.FHShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.core.PresetHelperBase
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

class FHPresetHelper(override val unit: UnitProtocol, override val units: Units) : PresetHelperBase(unit, units) {
    /**
     * The cast throws if the unit is not an FHUnit.
     */
    val fhUnit: FHUnit
        get() = unit as FHUnit

    /**
     * Any getter that returns null is skipped, so that item is not copied into the preset.
     */
    override suspend fun readSettings(): ReadSettingsResult {
        val uReader = FHUnitReadWriter(unit)
        val pReader = FHPresetReadWriter(unit, null)
        uReader.setUnits(units)
        pReader.setUnits(units)
        uReader.getTireCircumference()?.apply {
            pReader.setTireCircumference(this)
        }
        uReader.getGearShiftingType()?.apply {
            pReader.setGearShiftingType(this)
        }
        uReader.getFrontTeeth()?.apply {
            pReader.setFrontTeeth(this, true)
        }
        uReader.getCsTeethPtn()?.apply {
            pReader.setCsTeethPtn(this, true)
        }
        uReader.readShiftLimit()?.apply {
            pReader.writeShiftLimit(this.up, this.down)
        }
        uReader.getAutoGearChangeMode()?.apply {
            pReader.setAutoGearChangeMode(this.data)
        }
        uReader.getSemiAutoShiftSetting()?.apply {
            pReader.setSemiAutoShiftSetting(this)
        }
        // toList returns a new list, so the result is a separate copy of the preset writer's
        // values.
        return ReadSettingsResult.Success(pReader.settingValues.toList())
    }

    /**
     * A failed write sets result to false but does not stop the later items. Items that are null
     * or do not need applying leave result unchanged.
     */
    override suspend fun writeSettings(settings: List<SettingValue>, customizeWriter: CustomizeReadWriter?): Boolean {
        var result = true
        val pWriter = FHPresetReadWriter(unit, settingValues = settings)
        pWriter.setUnits(units)
        // The cast throws if customizeWriter is null or is not an FHReadWriter.
        val writer = customizeWriter as FHReadWriter
        writer.setUnits(units)
        pWriter.getTireCircumference()?.apply {
            if (pWriter.needsApply(FHPresetItem.TIRE_CIRCUMFERENCE.key)) {
                if (!writer.setTireCircumference(this)) {
                    result = false
                }
            }
        }

        pWriter.getFrontTeeth()?.apply {
            if (pWriter.needsApply(FHPresetItem.FRONT_TEETH.key)) {
                if (!writer.setFrontTeeth(this, false)) {
                    result = false
                }
            }
        }

        pWriter.getCsTeethPtn()?.apply {
            if (pWriter.needsApply(FHPresetItem.TOOTH_GROUP_SELECTION.key)) {
                if (!writer.setCsTeethPtn(this, false)) {
                    result = false
                }
            }
        }

        pWriter.readShiftLimit()?.apply {
            // The shift limit is only written when the unit reports that it can be set. Otherwise
            // it is skipped without counting as a failure.
            if (fhUnit.canSetShiftLimit && pWriter.needsApply(FHPresetItem.SHIFT_LIMIT.key)) {
                if (!writer.writeShiftLimit(this.up, this.down)) {
                    result = false
                }
            }
        }

        pWriter.getAutoGearChangeMode()?.apply {
            // A stored value that maps to FHShiftingMode.INVALID is skipped rather than written,
            // and does not set result to false.
            val mode = FHShiftingMode.fromValue(this.data)
            if (mode != FHShiftingMode.INVALID && pWriter.needsApply(FHPresetItem.AUTO_GEAR_CHANGE_MODE.key)) {
                if (!writer.setAutoGearChangeMode(this.data)) {
                    result = false
                }
            }
        }

        pWriter.getSemiAutoShiftSetting()?.apply {
            if (pWriter.needsApply(FHPresetItem.START_GEAR_AUTO_GEAR_CHANGE.key)) {
                if (!writer.setSemiAutoShiftSetting(this)) {
                    result = false
                }
            }
        }

        return result
    }

    override suspend fun writeSettings(settings: List<SettingValue>): Boolean {
        // Uses a new FHUnitReadWriter for this unit as the writer, passed to the two-argument
        // overload.
        return writeSettings(settings, FHUnitReadWriter(unit))
    }

    /**
     * Adds nothing; it returns the base class result unchanged.
     */
    override fun getIniFileComment(spec: UnitSpec, target: SettingValue): String? {
        return super.getIniFileComment(spec, target)
    }
}
