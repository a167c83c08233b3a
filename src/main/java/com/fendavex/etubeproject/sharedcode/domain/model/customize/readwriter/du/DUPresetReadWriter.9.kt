package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ManualShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftFormType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.StartMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.unitManager

class DUPresetReadWriter : PresetReadWriter(), DUReadWriter {

    override suspend fun readCsTeethPtn(): Byte? {
        return getSettingValue(DUPresetItem.TOOTH_GROUP_SELECTION.key)?.value?.toByte()
    }

    /** 行き先 目的地 */
    override suspend fun readDestinationType(): DestinationType {
        val value = getSettingValue(DUPresetItem.DESTINATION.key)?.value?.toByte()
        // The return type is non-null, so a missing entry is passed on as a null value instead of
        // ending the read.
        return DestinationType.fromValueOrDefault(value)
    }

    override suspend fun readDisplaySpeed(): Double? {
        return getSettingValue(DUPresetItem.SPEED_ADJUSTMENT.key)?.value?.toDouble()
    }

    override suspend fun readFrontTeeth(): Byte? {
        return getSettingValue(DUPresetItem.FRONT_TEETH.key)?.value?.toByte()
    }

    override suspend fun readGearShiftingType(): GearShiftingType? {
        // All three entries must be present and recognised. If any one is missing, the result is
        // null and no partial GearShiftingType is built.
        val shiftFormType = ShiftFormType.fromValue(getSettingValue(DUPresetItem.SHIFT_FORM_TYPE.key)?.value?.toByte()) ?: return null
        val shiftPowerType = ShiftPowerType.fromValue(getSettingValue(DUPresetItem.SHIFT_POWER_TYPE.key)?.value?.toByte()) ?: return null
        val maxGear = getSettingValue(DUPresetItem.MAX_GEAR.key)?.value?.toByte() ?: return null
        return GearShiftingType(shiftFormType, shiftPowerType, maxGear)
    }

    override suspend fun readManualFreeShift(): Byte? {
        return getSettingValue(DUPresetItem.MANUAL_FREE_SHIFT.key)?.value?.toByte()
    }

    override suspend fun readManualShiftSetting(): ManualShiftSetting? {
        val v = readManualFreeShift() ?: return null
        // A stored value of 1 means manual free shift is enabled
        return ManualShiftSetting(v == 1.toByte())
    }

    override suspend fun readManualStartMode(): StartMode? {
        // The merged preset is built before the null checks below, so it is computed even when the
        // method goes on to return null.
        val mergedPreset = unitManager.connectedUnits.mergedPreset(getBikeSettings())
        val rdMUUnit = mergedPreset.rdMUUnit

        val type = readGearShiftingType() ?: return null
        val s = readStartMode(ShiftingMode.MANUAL) ?: return null
        // The default depends on the shift form, the max gear and the connected rear unit taken
        // from the merged preset.
        val defaultValue = makeDefaultValue(type.formType, type.maxGear, rdMUUnit)
        return StartMode(s, type.maxGear, defaultValue)
    }

    override suspend fun readMaxAssistSpeedKM(): Int? {
        // The preset stores km/h; the result is scaled by 100
        return getSettingValue(DUPresetItem.MAX_ASSIST_SPEED.key)?.value?.toDouble()?.let { (it * 100).toInt() }
    }

    override suspend fun readMaxAssistSpeedOEM(destination: DestinationType): Int? {
        return getSettingValue(DUPresetItem.MAX_ASSIST_SPEED_OEM.key)?.value?.toInt()
    }

}
