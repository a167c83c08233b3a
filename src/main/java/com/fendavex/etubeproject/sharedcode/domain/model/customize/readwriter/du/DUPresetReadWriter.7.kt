package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeAdjust
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSettings
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.StartMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

class DUPresetReadWriter(
    private val unit: UnitProtocol
) : PresetReadWriter(), DUReadWriter {

    // region ****** Read ******
    override suspend fun readAutoGearChangeAdjust(): AutoGearChangeAdjust? {
        // Null when the preset has no adjust value; missing max or min fall back to the drive
        // unit's own shifting timing limits.
        return getSettingValue(DUPresetItem.AUTO_GEAR_CHANGE_ADJUST.key)?.let {
            AutoGearChangeAdjust(
                data = it.value.toShort(),
                max = getSettingValue(DUPresetItem.AUTO_GEAR_CHANGE_ADJUST_MAX.key)?.value?.toShort()
                    ?: duUnit.maxShiftingTiming,
                min = getSettingValue(DUPresetItem.AUTO_GEAR_CHANGE_ADJUST_MIN.key)?.value?.toShort()
                    ?: duUnit.minShiftingTiming,
                isError = it.isError
            )
        }
    }

    override suspend fun readAutoGearChangeMode(): DUUnitDataLink.Companion.AutoGearChangeModeResult? {
        return getSettingValue(DUPresetItem.AUTO_GEAR_CHANGE_MODE.key)?.let {
            DUUnitDataLink.Companion.AutoGearChangeModeResult(
                data = it.value.toByte(),
                isError = it.isError
            )
        }
    }

    override suspend fun readAutoGearChangeSetting(): AutoGearChangeSettings? {
        // Without a gear shifting type nothing else can be built, so the whole setting is null.
        val gearType = readGearShiftingType() ?: return null
        val connectedUnits = unitManager.connectedUnits.mergedPreset(bikeSettings)
        val rdUnit = connectedUnits.rdMUUnit
        val isInstalledSC = connectedUnits.scUnit != null
        // Auto shift 2 can only be on when an SC unit is connected; without one it is reported off
        // and the preset is not read.
        val isOn = if (isInstalledSC) readAutoShift2OnOff() else false
        var autoShiftingMode = ShiftingMode.AUTO1
        // The stored mode is read only when the drive unit allows choosing it for this gear type
        // and rear derailleur; otherwise AUTO1 stays.
        if (duUnit.canSetAutoGearChangeMode(gearType, rdUnit)) {
            val shiftingMode = readAutoGearChangeMode()?.data
            // An unrecognised mode value makes the whole settings result null instead of
            // defaulting to AUTO1.
            autoShiftingMode = ShiftingMode.fromValue(shiftingMode) ?: return null
            // AUTO2 falls back to AUTO1 while auto shift 2 is off
            val requestFunction = autoShiftingMode == ShiftingMode.AUTO2 && !isOn
            if (requestFunction) autoShiftingMode = ShiftingMode.AUTO1
        }
        return AutoGearChangeSettings(
            autoShiftingMode = autoShiftingMode,
            isOnAutoGearChanges = isOn,
            auto1Settings = readAutoGearChange12Setting(ShiftingMode.AUTO1, gearType, rdUnit),
            auto2Settings = readAutoGearChange12Setting(ShiftingMode.AUTO2, gearType, rdUnit),
            startMode = readStartMode(ShiftingMode.MANUAL)?.let {
                // Start mode is null when the preset holds no manual start gear.
                StartMode(
                    currentGear = it,
                    maxGear = gearType.maxGear,
                    defaultGear = makeDefaultValue(
                        type = gearType.formType,
                        b = gearType.maxGear,
                        unit = rdUnit
                    )
                )
            }
        )
    }

    override suspend fun readAutoPowerOffTime(): Int? {
        return getSettingValue(DUPresetItem.AUTO_POWER_OFF.key)?.value?.let { it.toInt() }
    }

}
