package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeAdjust
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DUCustomizeOptions
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileName
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileDataSet
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingAdviceType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * Each read maps one preset setting to a domain value and returns null when the setting or its
 * value is absent; a present but non-numeric value throws NumberFormatException.
 */
class DUPresetReadWriter() : PresetReadWriter(), DUReadWriter {
    override lateinit var customizeOptions: DUCustomizeOptions

    override suspend fun readMaxTorqueMinMax(): MaxTorqueMinMax? {
        // Both bounds must be stored; if either is missing, no range is returned.
        val lower = getSettingValue(DUPresetItem.MAX_TORQUE_LOWER.key)?.let { setting ->
            setting.value?.toInt()
        } ?: return null
        val upper = getSettingValue(DUPresetItem.MAX_TORQUE_UPPER.key)?.let { setting ->
            setting.value?.toInt()
        } ?: return null
        return MaxTorqueMinMax(lower = lower, upper = upper)
    }

    override suspend fun readProfile(
        profileNo: DccPrmProfileNo,
        assistMode: DccPrmProfileAssistMode,
        maxTorqueMinMax: MaxTorqueMinMax,
    ): ProfileData? {
        val maxTorqueKey = DUPresetItem.makeProfileMaxTorqueKey(profileNo, assistMode)
        val assistCharacterKey = DUPresetItem.makeProfileAssistCharacterKey(profileNo, assistMode)
        val assistStartKey = DUPresetItem.makeProfileAssistStartKey(profileNo, assistMode)
        // The stored torque is checked against the supplied range, so a value outside it yields
        // null for the whole profile.
        val maxTorque = MaxTorqueLevel.fromValueOrNull(
            getSettingValue(maxTorqueKey)?.value?.toInt(),
            maxTorqueMinMax,
        ) ?: return null
        // Any one of the three items missing or not mapping to a level makes the profile null,
        // never partly filled.
        val assistCharacter = AssistCharacterLevel.fromValueOrNull(
            getSettingValue(assistCharacterKey)?.value?.toInt()
        ) ?: return null
        val assistStart = AssistStartLevel.fromValueOrNull(
            getSettingValue(assistStartKey)?.value?.toInt()
        ) ?: return null
        return ProfileData(
            profileNo = profileNo,
            assistMode = assistMode,
            maxTorque = maxTorque,
            assistCharacter = assistCharacter,
            assistStart = assistStart,
        )
    }

    override suspend fun readProfileDataSet(no: DccPrmProfileNo): ProfileDataSet? {
        return super.readProfileDataSet(no)
    }

    override suspend fun readProfileFullName(profileName: DccPrmProfileName): String? {
        val key = DUPresetItem.makeDisplayNameKey(profileName.profileNo)
        val settingValue = getSettingValue(key) ?: return null
        return settingValue.value
    }

    override suspend fun readProfileModeType(profileNo: DccPrmProfileNo): ProfileModeType? {
        // The first two profiles are OEM profiles, the rest are user profiles.
        val key = when (profileNo.ordinal) {
            // The ordinal picks the key family, while the profile's own value is what goes into
            // the key.
            0, 1 -> DUPresetItem.makeOemProfileModeKey(profileNo.value)
            else -> DUPresetItem.makeUserProfileModeKey(profileNo.value)
        }
        return getSettingValue(key)?.value?.toByte()?.let { ProfileModeType.fromValue(it) }
    }

    override suspend fun readRearTeeth(): Byte? {
        return getSettingValue(DUPresetItem.REAR_TEETH.key)?.let { setting ->
            setting.value?.toByte()
        }
    }

    override suspend fun readShiftAdviceOnOff(): ShiftingAdviceType? {
        return super.readShiftAdviceOnOff()
    }

    override suspend fun readShiftLimit(): LumpShiftLimit? {
        return getSettingValue(DUPresetItem.SHIFT_LIMIT.key)?.let { setting ->
            setting.value?.toByte()
            // Note: When using LumpShiftLimit, treat lower and upper as same value.
        }?.let { result ->
            LumpShiftLimit(lower = result, upper = result)
        }
    }

    override suspend fun readShiftTiming(shiftingMode: ShiftingMode): AutoGearChangeAdjust? {
        // Keys are built from the enum ordinal, so reordering ShiftingMode changes which stored
        // items are read.
        val key = DUPresetItem.makeShiftTimingAutoGearChangeKey(shiftingMode.ordinal)
        val prevSetting = getSettingValue(key) ?: return null
        // Unlike the other reads, a missing value here throws instead of returning null.
        val prev = java.lang.Short.parseShort(prevSetting.value)

        val maxKey = DUPresetItem.makeShiftTimingAutoGearChangeMaxKey(shiftingMode.ordinal)
        val max = getSettingValue(maxKey)?.value?.toShort()
            ?: run {
                // Without a stored maximum, fall back to 80 for firmware
                // older than 4.1.0 and to 100 otherwise.
                val result = duUnit.version?.compareTo(FirmwareVersion(4, 1, 0))
                    ?: return null
                // A negative compareTo result means the unit's firmware is older than 4.1.0.
                if (result < 0) {
                    80
                } else {
                    100
                }
            }.toShort()

        val minKey = DUPresetItem.makeShiftTimingAutoGearChangeMinKey(shiftingMode.ordinal)
        // The minimum defaults to 50 whatever the firmware version, so a stored max and min are
        // read independently.
        val min = getSettingValue(minKey)?.value?.toShort() ?: 50

        // The value is returned even when its setting is flagged as an error; the flag is carried
        // as isOverRange.
        return AutoGearChangeAdjust(
            value = prev,
            max = max,
            min = min,
            isOverRange = prevSetting.isError,
        )
    }

    override suspend fun readShiftingAdvice(): Byte? {
        return getSettingValue(DUPresetItem.SHIFTING_ADVICE.key)?.let { setting ->
            setting.value?.toByte()
        }
    }

    override suspend fun readStartGear(shiftingMode: ShiftingMode): Byte? {
        val key = DUPresetItem.makeStartGearAutoGearChangeKey(shiftingMode.ordinal)
        return getSettingValue(key)?.value?.toByte()
    }

    override suspend fun readStartMode(shiftingMode: ShiftingMode): Byte? {
        // Auto modes each have their own key indexed by ordinal.
        if (!shiftingMode.isAuto) {
            // Manual shifting uses a single start mode item.
            return getSettingValue(DUPresetItem.START_MODE_MANUAL.key)?.value?.toByte()
        }
        val key = DUPresetItem.makeStartModeAutoGearChangeKey(shiftingMode.ordinal)
        return getSettingValue(key)?.value?.toByte()
    }

    override suspend fun readStartMode(): Byte? {
        return getSettingValue(DUPresetItem.START_MODE.key)?.let { setting ->
            setting.value?.toByte()
        }
    }

    override suspend fun readTireCircumference(): UShort? {
        return getSettingValue(DUPresetItem.TIRE_CIRCUMFERENCE.key)?.let { setting ->
            setting.value?.toUShort()
        }
    }

    override suspend fun setUnits(units: Units) {
        super.setUnits(units)
    }
}
