package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingParameter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftModeSelectSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DuAssistModeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.ProfilePresetData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import com.fendavex.etubeproject.sharedcode.shl
import com.fendavex.etubeproject.sharedcode.getBleManager

open class DUUnitReadWriter(
    val unit: UnitProtocol
): DUReadWriter {

    companion object {
        fun new(unit: UnitProtocol): DUUnitReadWriter {
        // Chooses the mock writer whenever the BLE manager is in mock mode, so callers should
        // create instances through new().
        return if(getBleManager().isMock) {
            DUMockReadWriter(unit)
        } else {
            DUUnitReadWriter(unit)
        }
    }
    }

    override suspend fun readStartMode(): Byte {
        return DUUnitDataLink.getStartMode(unit.slotNo)
    }

    override suspend fun readTireCircumference(): UShort {
        return DUUnitDataLink.getTireCircumference(unit.slotNo)
    }

    override suspend fun writeAssistModeEco(
        setting: DuAssistModeSetting,
        isJwa: Boolean
    ): Boolean {
        // Eco, trail and boost share one call and differ only in the mode index: 1, 2 and 3.
        return DUUnitDataLink.setAssistModeOutput(unit.slotNo, 1, setting)
    }

    override suspend fun writeAssistModeTrail(
        setting: DuAssistModeSetting,
        isJwa: Boolean
    ): Boolean {
        return DUUnitDataLink.setAssistModeOutput(unit.slotNo, 2, setting)
    }

    override suspend fun writeAssistModeBoost(
        setting: DuAssistModeSetting,
        isJwa: Boolean
    ): Boolean {
        return DUUnitDataLink.setAssistModeOutput(unit.slotNo, 3, setting)
    }

    override suspend fun writeAssistModeType(
        dccPrmProfileNo: DccPrmProfileNo,
        assistModeType: AssistModeType,
        isJapanOrUs: Boolean
    ): Boolean {
        return DUUnitDataLink.setAssistModeType(slotNo = duUnit.slotNo, assistProfileNo = dccPrmProfileNo, assistModeType = assistModeType)
    }

    override suspend fun writeAssistPattern(type: RidingCharacteristicType, isJwa: Boolean): Boolean {
        return DUUnitDataLink.setAssistPattern(slotNo = unit.slotNo, assistPattern = type.value)
    }

    override suspend fun writeAssistProfile(
        profileData: ProfilePresetData,
        setting: MaxTorqueMinMax,
        dccPrmProfileNo: DccPrmProfileNo,
        isJwa: Boolean,
        destinationType: DestinationType?
    ): Boolean {
        val settingData = when (profileData.profileMode) {
            ProfileModeType.FINE_TUNE -> {
                // The cast relies on profileMode matching the concrete class. A mismatch throws
                // ClassCastException.
                val fineTuneModeProfileData = profileData as FineTuneModeProfileData
                val assistCharacterCommand = convertAssistCharacter(fineTuneModeProfileData.assistCharacter)
                val maxTorqueLevel = fineTuneModeProfileData.maxTorqueLevel.getValue(setting)
                val minTorqueLevel = fineTuneModeProfileData.minTorqueLevel.getValue(setting)
                // Carry-over is sent only when the unit supports it and the destination is known
                // and is neither US_CLASS3 nor JP. Otherwise the nibble is filled with 15.
                val assistCarryOverLevel = if (duUnit.canSetAssistCarryOver && destinationType != null &&
                    destinationType != DestinationType.US_CLASS3 &&
                    destinationType != DestinationType.JP) {
                    fineTuneModeProfileData.assistCarryOverLevel.value
                } else {
                    15
                }
                // Same gate as carry-over. A null cut-off falls back to NATURAL.
                val assistCutOff = if (duUnit.canSetAssistCutOff && destinationType != null &&
                    destinationType != DestinationType.JP &&
                    destinationType != DestinationType.US_CLASS3) {
                    (fineTuneModeProfileData.assistCutOff ?: AssistCutOff.NATURAL).value
                } else {
                    15
                }

                // Seven-byte fine-tune payload. Byte 0 packs the profile number in the low nibble
                // and the profile mode in the high one, e.g. profile 2 and mode 1 give 0x12. Both
                // must stay within 0..15 or the nibbles overlap.
                byteArrayOf(
                    (dccPrmProfileNo.value.toInt() or fineTuneModeProfileData.profileMode.value.shl(4).toInt()).toByte(),
                    assistCharacterCommand[0],
                    assistCharacterCommand[1],
                    maxTorqueLevel.toByte(),
                    minTorqueLevel.toByte(),
                    fineTuneModeProfileData.assistStartLevel.value.toByte(),
                    (assistCutOff.shl(4) or assistCarryOverLevel).toByte()
                )
            }
            ProfileModeType.BASIC -> {
                val basicModeProfileData = profileData as BasicModeProfileData
                val maxTorqueLevel = basicModeProfileData.maxTorqueLevel.getValue(setting)
                val assistCharacterLevel = basicModeProfileData.assistCharacterLevel.getValue()
                val assistStartLevel = basicModeProfileData.assistStartLevel.getValue()
                val assistCarryOverLevel = if (duUnit.canSetAssistCarryOver && destinationType != null &&
                    destinationType != DestinationType.US_CLASS3 &&
                    destinationType != DestinationType.JP) {
                    (basicModeProfileData.assistCarryOverLevel ?: AssistCarryOverLevel.SHORT).value
                } else {
                    15
                }

                val assistCutOff = if (duUnit.canSetAssistCutOff && destinationType != null &&
                    destinationType != DestinationType.JP &&
                    destinationType != DestinationType.US_CLASS3) {
                    (basicModeProfileData.assistCutOff ?: AssistCutOff.NATURAL).value
                } else {
                    15
                }

                // The basic payload has a different field order from fine-tune. The trailing 0x00
                // keeps it at seven bytes as well.
                byteArrayOf(
                    (dccPrmProfileNo.value.toInt() or basicModeProfileData.profileMode.value.shl(4).toInt()).toByte(),
                    basicModeProfileData.assistMode.value,
                    maxTorqueLevel.toByte(),
                    assistCharacterLevel.toByte(),
                    assistStartLevel.toByte(),
                    (assistCutOff.shl(4) or assistCarryOverLevel).toByte(),
                    0x00
                )
            }
        }
        // Raw command built directly instead of through DUUnitDataLink. The payload is whichever
        // seven-byte array the branch produced.
        val command = UnitCommandSetting(
            unit.slotNo,
            22,
            -8,
            settingData)
        // The name is only a label on the command; the numeric fields above select the operation.
        command.commandName = "DCC_CMD_PU_MD_PROFILE_SET_C"
        val reply = getBleManager().sendReceiveUnitCommand(command)
        // Success depends only on the reply's result status; the reply payload is ignored.
        return reply.result.isSuccess()
    }

    override suspend fun writeAutoGearChangeAdjust(
        adjust: Int,
        isUsOrAus: Boolean,
        isJwa: Boolean
    ): Boolean {
        // toShort keeps only the low 16 bits, so values outside the Short range wrap around.
        return DUUnitDataLink.setAutoGearChangeAdjust(unit.slotNo, adjust.toShort())
    }

    override suspend fun writeAutoGearChangeMode(
        mode: Byte,
        isUsOrAus: Boolean,
        isJwa: Boolean
    ): Boolean {
        return DUUnitDataLink.setAutoGearChangeMode(unit.slotNo, mode)
    }

    /**
     * powerOffTime is passed through unchanged; its unit and valid range are set by
     * DUUnitDataLink.
     */
    override suspend fun writeAutoPowerOffTime(powerOffTime: Int, isJwa: Boolean): Boolean {
        return DUUnitDataLink.setAutoPowerOff(unit.slotNo, powerOffTime)
    }

    override suspend fun writeAutoShift(
        shiftMode: ShiftingMode,
        setting: AutoShiftSettingParameter,
        isJwa: Boolean
    ): Boolean {
        return DUUnitDataLink.setAutoShiftSetting(unit.slotNo, shiftMode, setting)
    }

    override suspend fun writeAutoShift2OnOff(isEnabled: Boolean, isJwa: Boolean): Boolean {
        // Only the third flag follows isEnabled; the other three are always sent as fixed values.
        val auto2OnOff = ShiftModeSelectSetting(
            true,
            true,
            isEnabled,
            false
        )
        return DUUnitDataLink.setShiftModeSelectSetting(unit.slotNo, auto2OnOff)
    }

    override suspend fun writeCsTeethPtn(csTeethPtn: Byte): Boolean {
        // No-op; always reports success
        return true
    }

    override suspend fun writeDestinationType(destinationType: DestinationType): Boolean {
        // No-op; always reports success
        return true
    }

    override suspend fun writeDisplaySpeed(speed: Double, isUsOrAus: Boolean): Boolean {
        return DUUnitDataLink.setDisplaySpeed(unit.slotNo, speed)
    }

    override suspend fun writeFrontTeeth(frontTeeth: Byte): Boolean {
        // No-op; always reports success
        return true
    }

    override suspend fun writeManualFreeShift(isEnabled: Boolean, isJwa: Boolean): Boolean {
        return DUUnitDataLink.setManualShift(unit.slotNo, isEnabled)
    }
}
