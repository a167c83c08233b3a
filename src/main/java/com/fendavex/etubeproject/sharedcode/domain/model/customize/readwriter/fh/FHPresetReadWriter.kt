/*
 * Backs the drivetrain reader/writer interface with stored preset setting values rather than a
 * live unit. Each getter looks up one FHPresetItem key through the inherited getSettingValue,
 * parses the string value to the width the interface expects, and wraps it where a composite type
 * is required. Each setter turns its number into a decimal string and hands it, with isApplied, to
 * setSettingValue. A missing setting or null value makes a getter return null. Reads and writes
 * meet only in the base class's setting storage.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftFormType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.FHUnitDataLink

/**
 * FHPresetReadWriter
 *
 * 傳動系Preset讀寫類別
 */
class FHPresetReadWriter(
    override val unit: UnitProtocol,
    bikeSettings: Preset? = null,
    settingValues: List<SettingValue>? = null
) : PresetReadWriter(unit, bikeSettings, settingValues), FHReadWriter {

    /**
     * The stored mode byte is wrapped in the result with a fixed false second argument.
     */
    override suspend fun getAutoGearChangeMode() =
        getSettingValue(key = FHPresetItem.AUTO_GEAR_CHANGE_MODE.key)?.value?.toByte()
            ?.run { FHUnitDataLink.AutoGearChangeModeResult(this, false) }

    override suspend fun getCsTeethPtn() =
        getSettingValue(key = FHPresetItem.TOOTH_GROUP_SELECTION.key)?.value?.toByte()

    override suspend fun getFrontTeeth() =
        getSettingValue(key = FHPresetItem.FRONT_TEETH.key)?.value?.toByte()

    /**
     * Only the rear maximum gear is stored, so shift form and power always come back as DEFAULT
     * whatever was passed to setGearShiftingType.
     */
    override suspend fun getGearShiftingType() =
        getSettingValue(key = FHPresetItem.REAR_MAX_GEAR.key)?.value?.toByte()?.run {
            GearShiftingType(ShiftFormType.DEFAULT, ShiftPowerType.DEFAULT, this)
        }

    override suspend fun getSemiAutoShiftSetting() =
        getSettingValue(key = FHPresetItem.START_GEAR_AUTO_GEAR_CHANGE.key)?.value?.toByte()

    /**
     * The stored string must lie in 0..65535 for toUShort; outside that range the parse throws
     * instead of returning null.
     */
    override suspend fun getTireCircumference() =
        getSettingValue(key = FHPresetItem.TIRE_CIRCUMFERENCE.key)?.value?.toUShort()

    override suspend fun readShiftLimit() =
        getSettingValue(key = FHPresetItem.SHIFT_LIMIT.key)?.value?.toByte()?.run {
            // A stored "2" yields LumpShiftLimit(2, 2).
            LumpShiftLimit(this, this)
        }

    override suspend fun setAutoGearChangeMode(data: Byte, isApplied: Boolean) =
        setSettingValue(key = FHPresetItem.AUTO_GEAR_CHANGE_MODE.key, value = data.toString(), isApplied = isApplied)

    /**
     * Byte.toString is signed decimal, so a pattern byte above 127 such as 0xF0 is stored as "-16"
     * and toByte reads it back to the same byte.
     */
    override suspend fun setCsTeethPtn(csTeethPtn: Byte, ignoreInvalidErr: Boolean, isApplied: Boolean) =
        setSettingValue(
            key = FHPresetItem.TOOTH_GROUP_SELECTION.key,
            value = csTeethPtn.toString(),
            isApplied = isApplied
        )

    override suspend fun setFrontTeeth(gear: Byte, ignoreInvalidErr: Boolean, isApplied: Boolean) =
        setSettingValue(
            key = FHPresetItem.FRONT_TEETH.key,
            value = gear.toString(),
            isApplied = isApplied
        )

    /**
     * Only type.maxGear is written, so an 11-gear type is stored as "11".
     */
    override suspend fun setGearShiftingType(type: GearShiftingType, isApplied: Boolean) =
        setSettingValue(key = FHPresetItem.REAR_MAX_GEAR.key, value = type.maxGear.toString(), isApplied = isApplied)

    override suspend fun setSemiAutoShiftSetting(value: Byte, isApplied: Boolean) =
        setSettingValue(key = FHPresetItem.START_GEAR_AUTO_GEAR_CHANGE.key, value = value.toString(), isApplied = isApplied)

    /**
     * UShort.toString is unsigned decimal, so 2100 is stored as "2100" and round-trips through
     * toUShort.
     */
    override suspend fun setTireCircumference(tireCircumference: UShort, isApplied: Boolean) =
        setSettingValue(key = FHPresetItem.TIRE_CIRCUMFERENCE.key, value = tireCircumference.toString(), isApplied = isApplied)

    // Only the up value is stored; readShiftLimit returns it for both directions.
    override suspend fun writeShiftLimit(up: Byte, down: Byte, isApplied: Boolean) =
        setSettingValue(key = FHPresetItem.SHIFT_LIMIT.key, value = up.toString(), isApplied = isApplied)
}
