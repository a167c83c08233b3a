package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeAdjust
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingParameter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DUCustomizeOptions
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileName
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingAdviceType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DuAssistModeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.ProfilePresetData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * Reads and writes drive-unit settings through DUUnitDataLink and mirrors some written values into
 * customizeOptions. Create instances through new() so that mock mode is respected.
 */
open class DUUnitReadWriter(private val unit: UnitProtocol) : DUReadWriter {

    /**
     * Must be assigned before any method that touches it runs. Reading it unset throws
     * UninitializedPropertyAccessException. Methods that never use it, such as
     * readDestinationType, work without it.
     */
    override lateinit var customizeOptions: DUCustomizeOptions

    override fun getUnit() = unit

    override suspend fun readAssistPattern(): RidingCharacteristicType {
        val data =
            DUUnitDataLink.readAssistPattern(unit).getContent<DUUnitDataLink.Companion.GetAssistPatternEvent.GetAssistPatternEventModel>()

        // The value read is cached in customizeOptions before it is returned, so the cache matches
        // the unit after every successful read.
        customizeOptions.ridingCharacteristicType = data
        return data
    }

    /**
     * Unlike readAssistPattern, this leaves customizeOptions untouched.
     */
    override suspend fun readAssistPatternOrDefault(): RidingCharacteristicType {
        return DUUnitDataLink.readAssistPatternOrDefault(unit)
    }

    override suspend fun writeAssistPattern(
        assistPattern: RidingCharacteristicType,
        isApplied: Boolean
    ): Boolean {
        val isSuccess =
            DUUnitDataLink.writeAssistPattern(unit, assistPattern)
                .isSuccess

        // The cache changes only when the unit accepted the value and isApplied is false. A failed
        // write leaves the previous cached pattern in place.
        if (isSuccess && !isApplied) {
            customizeOptions.ridingCharacteristicType = assistPattern
        }

        return isSuccess
    }

    override suspend fun readAssistModeType(
        profileNo: DccPrmProfileNo
    ) = readAssistModeTypeSuspendImpl(profileNo)

    override suspend fun writeAssistModeType(
        profileNo: DccPrmProfileNo,
        assistModeType: AssistModeType,
        isApplied: Boolean
    ) = writeAssistModeTypeSuspendImpl(profileNo, assistModeType, isApplied)

    override suspend fun readProfileModeType(profileNo: DccPrmProfileNo) =
        readProfileModeTypeSuspendImpl(profileNo)

    override suspend fun writeProfileModeType(
        profileNo: DccPrmProfileNo,
        profileMode: ProfileModeType,
        isApplied: Boolean
    ) = writeProfileModeTypeSuspendImpl(profileNo, profileMode, isApplied)

    override suspend fun readProfile(
        profileNo: DccPrmProfileNo,
        assistMode: DccPrmProfileAssistMode,
        maxTorqueMinMax: MaxTorqueMinMax
    ) = readProfileSuspendImpl(profileNo, assistMode, maxTorqueMinMax)

    override suspend fun writeProfile(
        data: ProfileData,
        maxTorqueMinMax: MaxTorqueMinMax,
        isApplied: Boolean
    ) = writeProfileSuspendImpl(data, maxTorqueMinMax, isApplied)

    override suspend fun readProfileFullName(profileName: DccPrmProfileName) =
        readProfileFullNameSuspendImpl(profileName)

    override suspend fun writeProfileName(
        profileName: DccPrmProfileName,
        displayName: String,
        isApplied: Boolean
    ) = writeProfileNameSuspendImpl(profileName, displayName, isApplied)

    override suspend fun readAssistProfile(
        profileNo: DccPrmProfileNo,
        assistMode: DccPrmProfileAssistMode,
        maxTorqueMinMax: MaxTorqueMinMax
    ) = readAssistProfileSuspendImpl(profileNo, assistMode, maxTorqueMinMax)

    override suspend fun writeAssistProfile(
        data: ProfilePresetData,
        maxTorqueMinMax: MaxTorqueMinMax,
        profileNo: DccPrmProfileNo,
        isApplied: Boolean, destinationType: DestinationType
    ): Boolean {
        // The gear shifting type comes from customizeOptions rather than from the caller, so the
        // cached type at call time decides what is written.
        val isSuccess = DUUnitDataLink.writeAssistProfile(
            unit,
            data,
            maxTorqueMinMax,
            profileNo,
            customizeOptions.currentGearShiftingType,
            destinationType
        ).isSuccess
        if (!isApplied) {
            customizeOptions.run {
                // Only the first cached preset with a matching profileNo is updated. If none
                // matches, the cache is left as it is.
                mProfilePresetData.firstOrNull { presetData -> presetData.profileNo == profileNo }
                    ?.updateFrom(data, isApplied)
            }
        }

        return isSuccess
    }

    override suspend fun readDisplaySpeed(): Double {
        val data = DUUnitDataLink.readDisplaySpeed(unit)
            .getContent<DUUnitDataLink.Companion.GetDisplaySpeedEvent.GetDisplaySpeedEventModel>()
        // The whole content is cached, but only its first entry is returned.
        customizeOptions.unitSpeedType = data
        return data[0]
    }

    override suspend fun writeDisplaySpeed(
        displaySpeed: Double,
        isApplied: Boolean
    ): Boolean {
        // Conversion happens before anything is sent, so an unconvertible speed throws
        // CannotParseException and the unit is never written.
        val unitSpeedType = UnitSpeedType.entryOf(displaySpeed)
        unitSpeedType ?: run {
            throw CannotParseException("Cannot convert $displaySpeed to UnitSpeedType")
        }

        val result = DUUnitDataLink.writeDisplaySpeed(unit, unitSpeedType)
        // On success with isApplied false this returns true after caching. In every other case it
        // returns the link result unchanged.
        return if (result.isSuccess && !isApplied) {
            customizeOptions.unitSpeedType = UnitSpeedType.entryOf(displaySpeed)
            true
        } else {
            result.isSuccess
        }
    }

    override suspend fun readDestinationType(): DestinationType {
        // The destination type is returned without being stored in customizeOptions.
        val data = DUUnitDataLink.readDestinationType(unit)
            .getContent<DUUnitDataLink.Companion.GetDestinationTypeEvent.GetDestinationTypeEventModel>()
        return data
    }

    override suspend fun writeDestinationType(destinationType: DestinationType): Boolean {
        return DUUnitDataLink.writeDestinationType(unit, destinationType).isSuccess
    }

    // The gear shifting type is not sent to the unit; the call always reports success.
    override fun writeGearShiftingType(gearShiftingType: GearShiftingType): Boolean {
        return true
    }

    override suspend fun readMaxTorqueMinMax() = readMaxTorqueMinMaxSuspendImpl()

    override suspend fun writeMaxTorqueMinMax(maxTorqueMinMax: MaxTorqueMinMax): Boolean {
        return DUUnitDataLink.writeMaxTorqueMinMax(unit, maxTorqueMinMax)
            .isSuccess
    }

    override suspend fun readManualFreeShift() = readManualFreeShiftSuspendImpl()

    override suspend fun writeManualFreeShift(isOn: Boolean, isApplied: Boolean): Boolean {
        val isSuccess = DUUnitDataLink.writeManualFreeShift(unit, isOn)
            .isSuccess
        logd("writeManualFreeShift With ManualFreeShift: $isOn, isApplied: $isApplied and status: $isSuccess")
        // Stored under headSetTypes, not at the top level of customizeOptions.
        if (isSuccess && !isApplied) {
            customizeOptions.headSetTypes.isManualFreeShiftOn = isOn
        }

        return isSuccess
    }

    override suspend fun readStartMode(shiftingMode: ShiftingMode) =
        readStartModeSuspendImpl(shiftingMode)

    override suspend fun readStartMode() =
        readStartModeSuspendImpl()

    override suspend fun readStartGear(shiftingMode: ShiftingMode) =
        readStartGearSuspendImpl(shiftingMode)

    override suspend fun readAutoShiftSetting() = readAutoShiftSettingSuspendImpl()
    override suspend fun readManualShiftSetting() = readManualShiftSettingSuspendImpl()
    override suspend fun readManualStartMode() = readManualStartModeSuspendImpl()

    override suspend fun readAutoGearChangeSetting() = readAutoGearChangeSettingSuspendImpl()

    /**
     * Without an explicit mode, the start mode is written for ShiftingMode.Manual.
     */
    override suspend fun writeStartMode(startMode: Byte, isApplied: Boolean): Boolean {
        return writeStartMode(ShiftingMode.Manual, startMode, isApplied)
    }

    override suspend fun writeStartMode(
        shiftingMode: ShiftingMode,
        value: Byte,
        isApplied: Boolean
    ): Boolean {
        val isSuccess =  DUUnitDataLink
            .writeStartMode(unit, shiftingMode, value).isSuccess

        return isSuccess
    }

    override suspend fun writeStartGear(
        shiftingMode: ShiftingMode,
        value: Byte,
        isApplied: Boolean
    ): Boolean {
        val isSuccess = DUUnitDataLink
            .writeStartGear(unit, shiftingMode, value, isApplied = true).isSuccess

        return isSuccess
    }

    override suspend fun readAutoShift(shiftingMode: ShiftingMode) =
        readAutoShiftSuspendImpl(shiftingMode)

    override suspend fun writeAutoShift(
        shiftingMode: ShiftingMode,
        parameter: AutoShiftSettingParameter,
        isApplied: Boolean
    ) = DUUnitDataLink
        .writeAutoShift(unit, shiftingMode, parameter).isSuccess

    override suspend fun readShiftTiming(shiftingMode: ShiftingMode) =
        readShiftTimingSuspendImpl(shiftingMode)

    override suspend fun writeShiftTiming(
        data: Int,
        max: Int,
        min: Int,
        shiftingMode: ShiftingMode,
        isApplied: Boolean
    ): Boolean {
        // AutoGearChangeAdjustData takes min before max, which is the reverse of this method's
        // parameter order. Keep the arguments as data, min, max.
        val isSuccess = DUUnitDataLink
            .writeAutoGearChangeAdjust(
                unit = unit,
                shiftingMode,
                DUUnitDataLink.Companion.AutoGearChangeAdjustData(
                    data, min, max
                )
            ).isSuccess

        return isSuccess
    }

    override suspend fun readShiftingAdvice() = readShiftingAdviceSuspendImpl()

    override suspend fun writeShiftingAdvice(value: Byte, isApplied: Boolean): Boolean {
        val isSuccess = DUUnitDataLink
            .writeShiftingAdvice(unit, value)
            .isSuccess

        if (isSuccess) {
            if (!isApplied) {
                // The raw byte is mapped through ShiftingAdviceType.entryOf before caching. The
                // unit receives the raw byte, not the mapped value.
                customizeOptions.headSetTypes.shiftingAdvice =
                    ShiftingAdviceType.entryOf(value)
            }
        }

        return isSuccess
    }

    override suspend fun readShiftLimit() = readShiftLimitSuspendImpl()

    override suspend fun writeShiftLimit(up: Byte, down: Byte, isApplied: Boolean): Boolean {
        val isSuccess = DUUnitDataLink
            .writeShiftLimit(
                unit, DUUnitDataLink.Companion.ShiftLimitData(
                    up, down
                )
            ).isSuccess

        if (!isApplied) {
            // LumpShiftLimit takes down first, then up, which is the reverse of this method's
            // parameters. For example, up = 2 and down = 3 gives LumpShiftLimit(3, 2).
            customizeOptions.shiftLimit = LumpShiftLimit(down.toInt(), up.toInt())
        }

        return isSuccess
    }

    override suspend fun readAssistModeEcoValue() = readAssistModeEcoValueSuspendImpl()
    open suspend fun readAssistModeEco() = readAssistModeEcoSuspendImpl()

    override suspend fun writeAssistModeEco(
        setting: DuAssistModeSetting,
        isApplied: Boolean
    ) = writeAssistModeEcoSuspendImpl(setting, isApplied)

    override suspend fun readAssistModeTrailValue() = readAssistModeTrailValueSuspendImpl()

    open suspend fun readAssistModeTrail() = readAssistModeTrailSuspendImpl()

    override suspend fun writeAssistModeTrail(
        setting: DuAssistModeSetting,
        isApplied: Boolean
    ) = writeAssistModeTrailSuspendImpl(setting, isApplied)

    override suspend fun readAssistModeBoostValue() = readAssistModeBoostValueSuspendImpl()

    open suspend fun readAssistModeBoost() = readAssistModeBoostSuspendImpl()

    override suspend fun writeAssistModeBoost(
        setting: DuAssistModeSetting,
        isApplied: Boolean
    ) = writeAssistModeBoostSuspendImpl(setting, isApplied)

    override suspend fun readMaxAssistSpeedKM() = readMaxAssistSpeedKMSuspendImpl()

    override suspend fun writeMaxAssistSpeedKM(
        maxAssistSpeedKM: Int,
        oemSetting: Int?,
        isApplied: Boolean
    ) = writeMaxAssistSpeedKMSuspendImpl(maxAssistSpeedKM, oemSetting, isApplied)

    override suspend fun readMaxAssistSpeedOEM(destination: DestinationType) =
        readMaxAssistSpeedOEMSuspendImpl(destination)

    override suspend fun writeMaxAssistSpeedOEM(speed: Int): Boolean {
        return DUUnitDataLink.writeMaxAssistSpeedOEM(unit, speed).isSuccess
    }

    override suspend fun readAutoGearChangeMode() = readAutoGearChangeModeSuspendImpl()

    override suspend fun writeAutoGearChangeMode(
        mode: Byte,
        isApplied: Boolean,
        isError: Boolean
    ): Boolean {
        val isSuccess = DUUnitDataLink
            .writeAutoGearChangeMode(unit, mode).isSuccess
        val downTiming = AutoGearChangeAdjust(
            customizeOptions.upTiming?.value ?: 0,
            customizeOptions.downTiming?.value ?: 0,
            customizeOptions.upTiming?.minValue ?: 0,
            customizeOptions.downTiming?.minValue ?: 0,
            customizeOptions.upTiming?.maxValue ?: 0,
            customizeOptions.downTiming?.maxValue ?: 0
        )

        return isSuccess
    }

    override suspend fun readAutoGearChangeAdjust() = readAutoGearChangeAdjustSuspendImpl()

    override suspend fun writeAutoGearChangeAdjust(
        data: Int,
        isApplied: Boolean,
        isError: Boolean
    ): Boolean {
        val upTiming = AutoGearChangeAdjust(
            customizeOptions.upTiming?.value?:0,
            customizeOptions.downTiming?.value?:0,
            customizeOptions.upTiming?.minValue?:0,
            customizeOptions.downTiming?.minValue?:0,
            customizeOptions.upTiming?.maxValue?:0,
            customizeOptions.downTiming?.maxValue?:0
        )
        return true
    }

    override suspend fun readFrontTeeth() = readFrontTeethSuspendImpl()

    override suspend fun writeFrontTeeth(value: Byte) = writeFrontTeethSuspendImpl(value)

    override suspend fun readRearTeeth() = readRearTeethSuspendImpl()

    override suspend fun writeRearTeeth(value: Byte) = writeRearTeethSuspendImpl(value)

    override suspend fun readCsTeethPtn() = readCsTeethPtnSuspendImpl()

    override suspend fun writeCsTeethPtn(value: Byte) = writeCsTeethPtnSuspendImpl(value)

    override suspend fun readTireCircumference() = readTireCircumferenceSuspend()

    override suspend fun writeTireCircumference(value: UShort)
            = writeTireCircumferenceSuspend(value)

    override suspend fun readGearShiftingType() = readGearShiftingTypeSuspendImpl()

    override suspend fun writeAutoPowerOffTime(
        autoPowerOffTime: Int,
        isApplied: Boolean
    ): Boolean {
        return DUUnitDataLink.writeAutoPowerOffTime(unit, autoPowerOffTime).isSuccess
    }

    override suspend fun readAutoPowerOffTime() = readAutoPowerOffTimeSuspendImpl()

    override suspend fun writeAutoShift2OnOff(isEnabled: Boolean, isApplied: Boolean): Boolean {
        val isSuccess = DUUnitDataLink
            .writeAutoShift2OnOff(unit, isEnabled)
            .isSuccess

        return isSuccess
    }

    override suspend fun readAutoShift2OnOff() = readAutoShift2OnOffSuspendImpl()

    companion object {

        // In mock mode a DUMockReadWriter is returned, so callers get the same API without a real
        // unit.
        fun new(unit: UnitProtocol): DUUnitReadWriter {
            return if (bleManager.isMock()) DUMockReadWriter(unit) else DUUnitReadWriter(unit)
        }
    }

}
