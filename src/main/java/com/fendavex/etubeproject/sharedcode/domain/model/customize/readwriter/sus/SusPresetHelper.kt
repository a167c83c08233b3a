/*
 * Converts the suspension mode between the unit and preset setting lists, and labels it for
 * display and ini files. Reading builds a unit read-writer and a preset read-writer, gives both
 * the same units, reads the mode from the unit and copies it into the preset read-writer to get
 * setting values. Writing goes the other way: it takes the mode from the given settings and sends
 * it to the unit only when that item needs applying. Settings other than the mode fall back to the
 * base class.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sus

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.core.PresetHelperBase
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.suspension.SusUnit
import com.fendavex.etubeproject.sharedcode.localization.Localization

class SusPresetHelper(
    unit: UnitProtocol,
    units: Units,
) : PresetHelperBase(unit, units) {

    /**
     * Casts on each access, so a unit that is not a SusUnit throws here.
     */
    private val susUnit: SusUnit
        get() = unit as SusUnit

    override fun getDisplayText(spec: UnitSpec, settingValue: SettingValue): String {
        val item = SusPresetItem.fromKey(settingValue.name)
        val displayValue = when (item) {
            SusPresetItem.MODE -> when (spec.category) {
                // FSUS maps "0" to one label and any other value to CD; other categories use "0"
                // and "1", and any other value, such as "2", gets the fixed text.
                UnitCategory.FSUS -> if (settingValue.value == "0") localization.unitSusCtd else localization.unitSusCD
                else -> when (settingValue.value) {
                    "0" -> localization.unitSusCtdBV
                    "1" -> localization.unitSusCD
                    else -> "CTD(DISH) or DPS"
                }
            }
            // Only the mode key gets special text; any other or unknown key returns the base
            // result directly.
            null -> return super.getDisplayText(spec, settingValue)
        }
        // Result reads as "<type label>: <mode label>".
        return "${Localization().commonsSuspensionType}: $displayValue"
    }

    /**
     * The value lists here match the values getDisplayText recognises for each category.
     */
    override fun getIniFileComment(spec: UnitSpec, target: SettingValue): String? {
        if (target.name != SusPresetItem.MODE.key) {
            return super.getIniFileComment(spec, target)
        }
        return when (spec.category) {
            UnitCategory.FSUS -> "Mode: CTD:0 CD:1"
            else -> "Mode: CTD(BV):0 CD:1 CTD(DISH) or DPS:2"
        }
    }

    override suspend fun readSettings(): PresetHelperBase.ReadSettingsResult {
        val readWriter = SusUnitReadWriter.new(unit)
        val presetReadWriter = SusPresetReadWriter(unit, null)
        readWriter.setUnits(units)
        presetReadWriter.setUnits(units)

        // A null mode from the unit ends the read with the base read error.
        val mode = readWriter.readMode() ?: return makeReadError()
        // Writing into the preset read-writer turns the device mode into its settingValues, which
        // are the returned list.
        presetReadWriter.writeMode(mode, isApplied = true)
        return PresetHelperBase.ReadSettingsResult.Success(presetReadWriter.settingValues.toList())
    }

    fun validateSetting(target: SettingValue): Boolean {
        return shouldSkipSettingValidation(target)
    }

    override suspend fun writeSettings(settings: List<SettingValue>, customizeWriter: CustomizeReadWriter?): Boolean {
        val presetReadWriter = SusPresetReadWriter(unit, settingValues = settings)
        // The writer must be a SusReadWriter; null or any other type throws.
        val susReadWriter = customizeWriter as SusReadWriter
        presetReadWriter.setUnits(units)
        susReadWriter.setUnits(units)

        // Settings with no readable mode leave nothing to write and count as success.
        val mode = presetReadWriter.readMode() ?: return true
        // An item not marked as needing apply is skipped and still reported as success.
        if (!presetReadWriter.needsApply(SusPresetItem.MODE.key)) {
            return true
        }
        return susReadWriter.writeMode(mode, isApplied = true)
    }

    /**
     * Uses a fresh unit read-writer for the current unit.
     */
    override suspend fun writeSettings(settings: List<SettingValue>): Boolean {
        return writeSettings(settings, SusUnitReadWriter(unit))
    }
}
