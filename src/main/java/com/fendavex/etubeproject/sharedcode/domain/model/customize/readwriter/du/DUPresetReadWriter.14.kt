package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileName
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingAdviceType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

class DUPresetReadWriter : PresetReadWriter(),
    DUReadWriter {

    /**
     * Values are stored as decimal strings via toString, e.g. byte 3 becomes "3".
     */
    override suspend fun writeShiftingAdvice(value: Byte, isApplied: Boolean): Boolean {
        // NO_DATA is stored as OFF
        val adviceValue = if (value != ShiftingAdviceType.NO_DATA.value) {
            value.toString()
        } else {
            ShiftingAdviceType.OFF.value.toString()
        }
        return setSettingValue(
            key = DUPresetItem.SHIFTING_ADVICE.key,
            value = adviceValue,
            isApplied = isApplied
        )
    }

    /**
     * isDirectly follows duUnit.canSetShiftLimit, so how the write is made depends on the unit.
     */
    override suspend fun writeShiftLimit(up: Byte, down: Byte, isApplied: Boolean): Boolean =
        setSettingValue(
            key = DUPresetItem.SHIFT_LIMIT.key,
            value = up.toString(),
            isDirectly = duUnit.canSetShiftLimit,
            isApplied = isApplied
        )

    override suspend fun writeStartMode(shiftingMode: ShiftingMode, value: Byte, isApplied: Boolean): Boolean {
        // Each auto mode gets its own key built from the enum ordinal, so reordering ShiftingMode
        // moves stored values to other keys. Every non-auto mode shares the single manual key.
        val key = if (shiftingMode.isAuto()) {
            DUPresetItem.makeStartModeAutoGearChangeKey(shiftingMode.ordinal)
        } else {
            DUPresetItem.START_MODE_MANUAL.key
        }
        return setSettingValue(
            key = key,
            value = value.toString(),
            isApplied = isApplied,
        )
    }

    /**
     * The key is built from the ordinal for every mode, auto or not.
     */
    override suspend fun writeStartGear(shiftingMode: ShiftingMode, value: Byte, isApplied: Boolean): Boolean =
        setSettingValue(
            key = DUPresetItem.makeStartGearAutoGearChangeKey(shiftingMode.ordinal),
            value = value.toString(),
            isApplied = isApplied,
        )

    override suspend fun writeStartMode(value: Byte, isApplied: Boolean): Boolean =
        setSettingValue(
            key = DUPresetItem.START_MODE.key,
            value = value.toString(),
            isApplied = isApplied,
        )

    override suspend fun writeShiftTiming(
        data: Int,
        max: Int,
        min: Int,
        shiftingMode: ShiftingMode,
        isApplied: Boolean
    ): Boolean {
        // Writes data, max and min in that order and returns false at the first failure. Earlier
        // writes are not undone, so data may be stored while max or min is not.
        if (!setSettingValue(
                key = DUPresetItem.makeShiftTimingAutoGearChangeKey(shiftingMode.ordinal),
                value = data.toString(),
                isApplied = isApplied
            )
        ) {
            return false
        }
        // Only the first write passes isApplied; max and min use setSettingValue's default.
        if (!setSettingValue(
                key = DUPresetItem.makeShiftTimingAutoGearChangeMaxKey(shiftingMode.ordinal),
                value = max.toString()
            )
        ) {
            return false
        }
        if (!setSettingValue(
                key = DUPresetItem.makeShiftTimingAutoGearChangeMinKey(shiftingMode.ordinal),
                value = min.toString()
            )
        ) {
            return false
        }
        return true
    }

    override suspend fun writeTireCircumference(value: UShort): Boolean =
        setSettingValue(
            key = DUPresetItem.TIRE_CIRCUMFERENCE.key,
            value = value.toString(),
        )

    override suspend fun writeRearTeeth(value: Byte): Boolean =
        setSettingValue(
            key = DUPresetItem.REAR_TEETH.key,
            value = value.toString(),
        )

    override suspend fun writeProfileModeType(
        profileNo: DccPrmProfileNo,
        profileMode: ProfileModeType,
        isApplied: Boolean,
    ): Boolean {
        // OEM default profiles 1 and 2 use the OEM key. Every other profile number falls through
        // to the user key.
        return when (profileNo) {
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> setSettingValue(
                key = DUPresetItem.makeOemProfileModeKey(profileNo.value),
                value = profileMode.value.toString(),
                isApplied = isApplied,
            )

            else -> setSettingValue(
                key = DUPresetItem.makeUserProfileModeKey(profileNo.value),
                value = profileMode.value.toString(),
                isApplied = isApplied,
            )
        }
    }

    override suspend fun writeProfileName(
        profileName: DccPrmProfileName,
        displayName: String?,
        isApplied: Boolean
    ): Boolean =
        displayName?.let {
            // A null displayName writes nothing and returns false.
            setSettingValue(
                key = DUPresetItem.makeDisplayNameKey(profileName.profileNo),
                value = displayName,
                isApplied = isApplied,
            )
        } ?: false
}
