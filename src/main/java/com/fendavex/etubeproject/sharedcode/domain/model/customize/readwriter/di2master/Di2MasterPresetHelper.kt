/*
 * Moves the shift limit between a DI2 master unit and preset setting values. Reading takes the
 * limit from a unit read-writer and stores it in a fresh preset read-writer, whose values become
 * the result. Writing parses the limit from the given settings, then sends it to the unit writer
 * only when that is needed.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.core.PresetHelperBase
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DI2MasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

class Di2MasterPresetHelper(
    unit: UnitProtocol,
    units: Units
) :
    PresetHelperBase(unit, units) {

    /**
     * The cast runs at construction, so a unit that is not a DI2MasterUnit makes creating the
     * helper throw.
     */
    private val di2Unit = unit as DI2MasterUnit

    override fun getDisplayText(spec: UnitSpec, settingValue: SettingValue): String {
        // Only the three bike identity settings get their name prefixed, so BikeBrand with value X
        // shows as "BikeBrand X".
        return when (settingValue.name) {
            "BikeBrand", "BikeModel", "BikeName" -> "${settingValue.name} ${settingValue.value}"
            else -> settingValue.value
        }
    }

    override fun getIniFileComment(spec: UnitSpec, target: SettingValue): String? {
        if (target.name == Di2MasterPresetItem.SHIFT_LIMIT.key) {
            return "${Di2MasterPresetItem.SHIFT_LIMIT.key} UNLIMITED:-1 2STEP:2 3STEP:3"
        }
        return super.getIniFileComment(spec, target)
    }

    override suspend fun readSettings(): ReadSettingsResult {
        val unitReadWriter = Di2MasterUnitReadWriter.new(unit)
        val readWriter = Di2MasterPresetReadWriter(unit, null)
        // Both read-writers get the unit list before any read or write.
        unitReadWriter.setUnits(units)
        readWriter.setUnits(units)
        // Copy the shift limit read from the unit into the preset values
        val master = unitReadWriter.readShiftLimit()

        // A null read gives the shared read error instead of a partial result.
        if (master != null) {
            readWriter.writeShiftLimit(master.up, master.down)
            return ReadSettingsResult.Success(readWriter.settingValues.toList())
        }
        return makeReadError()
    }

    override suspend fun writeSettings(
        settings: List<SettingValue>,
        customizeWriter: CustomizeReadWriter?
    ): Boolean {
        // The writer must be a Di2MasterReadWriter, and a null or other type makes this cast
        // throw.
        val uiMasterReadWriter = (customizeWriter as Di2MasterReadWriter)
        val presetWriter = Di2MasterPresetReadWriter(unit, settingValues = settings)
        presetWriter.setUnits(units)
        uiMasterReadWriter.setUnits(units)
        val pMaster = presetWriter.readShiftLimit()
        // Skipped writes still count as success, so no support, no limit in the preset, or a key
        // not flagged by needsApply never fails the write.
        if (!di2Unit.canSetShiftLimit) return true
        if (pMaster == null) return true
        val shiftLimitKey = Di2MasterPresetItem.SHIFT_LIMIT.key
        if (!presetWriter.needsApply(shiftLimitKey)) return true
        return uiMasterReadWriter.writeShiftLimit(pMaster.up, pMaster.down)
    }

    override suspend fun writeSettings(settings: List<SettingValue>): Boolean {
        // The target defaults to a fresh unit read-writer for this helper's unit.
        return writeSettings(settings, Di2MasterUnitReadWriter.new(unit))
    }

}
