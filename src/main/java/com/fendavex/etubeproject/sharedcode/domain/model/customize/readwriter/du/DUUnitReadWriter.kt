/*
 * Converts drive-unit customization settings between domain models and the unit's BLE command
 * parameters, for one unit addressed by its slot number. Most reads and writes go straight to
 * DUUnitDataLink with unit.slotNo. Assist profiles are packed and unpacked here by hand as 7-byte
 * parameter blocks sent through bleManager.sendReceiveUnitCommand. Decoded values then pass
 * through duUnit's correction helpers, and the destination type decides whether carryover and
 * cutoff are honoured. Composite reads such as readAutoGearChangeSetting chain several reads,
 * return null when a required read fails, and flag out-of-range values. customizeOptions must be
 * assigned before writeMaxAssistSpeedKM runs, and several writes send nothing yet report success.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeAdjust
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSettings
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingParameter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DUCustomizeOptions
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileName
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ManualShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftModeSelectSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingAdviceType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.StartMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DUSettingDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DuAssistModeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DestinationRewrite
import com.fendavex.etubeproject.sharedcode.extensions.toHex
import com.fendavex.etubeproject.sharedcode.extensions.toStringUtf8
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.ProfilePresetData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import com.fendavex.etubeproject.sharedcode.shl
import com.fendavex.etubeproject.sharedcode.shr
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * Open so that DUMockReadWriter can subclass it, since new() returns either one as a
 * DUUnitReadWriter.
 *
 * Reads and writes drive-unit settings through DUUnitDataLink and mirrors some written values into
 * customizeOptions. Create instances through new() so that mock mode is respected.
 */
open class DUUnitReadWriter(override val unit: UnitProtocol) : DUReadWriter {

    companion object {
        // Returns the mock read/writer when the BLE manager runs in mock mode
        fun new(unit: UnitProtocol): DUUnitReadWriter {
            // The mode flag is checked once, when the instance is created, so the returned object
            // keeps the behaviour chosen at that moment.
            return if (bleManager.isMock) {
                DUMockReadWriter(unit)
            } else {
                DUUnitReadWriter(unit)
            }
        }
    }

    /**
     * In this class it is only read by writeMaxAssistSpeedKM, for defaultMaxAssistSpeed. It must
     * be assigned before that call, or Kotlin throws UninitializedPropertyAccessException.
     */
    override lateinit var customizeOptions: DUCustomizeOptions

    /**
     * Little-endian split: the low byte comes first, then bits 8–15. For example, 300 (0x012C)
     * becomes [0x2C, 0x01]. makeFineTuneModeProfileData rebuilds the value from reply bytes 1 and
     * 2 in the same order.
     */
    private fun convertAssistCharacter(assistCharacter: Int): ByteArray {
        return byteArrayOf(
            assistCharacter.toByte(),
            (assistCharacter shr 8).toByte(),
            )
    }

    /**
     * Decodes a basic-mode reply. Byte 2 holds the max torque, byte 3 the assist character, byte 4
     * the start level, and byte 5 packs cutoff (high nibble) and carryover (low nibble). It
     * returns null only when a non-user profile carries an unknown start level.
     */
    private suspend fun makeBasicModeProfileData(
        parameters: ByteArray,
        assistMode: DccPrmProfileAssistMode,
        maxTorqueMinMax: MaxTorqueMinMax,
        profileNo: DccPrmProfileNo
    ): BasicModeProfileData? {
        // The destination is read from the unit on every call. It decides below whether carryover
        // and cutoff are taken from the reply or forced to fixed values.
        val destinationType = readDestinationType()
        // The raw level is interpreted against maxTorqueMinMax. The correction helper then
        // receives it, possibly as null when the value is unknown, together with the assist mode
        // and profile.
        val maxTorqueLevel = duUnit.correctBasicModeMaxTorqueLevel(
            assistMode = assistMode, level = MaxTorqueLevel.fromValueOrNull(parameters[2].toInt(), maxTorqueMinMax), profileNo =  profileNo
        )
        val assistCharacter = duUnit.correctBasicModeAssistCharacterLevel(
            assistMode = assistMode,
            level = BasicModeAssistCharacterLevel.fromValueOrNull(parameters[3].toInt()),
            profileNo =  profileNo,
        )
        // User profiles tolerate a bad start level and fall back to LV1. A preset profile with an
        // unknown value aborts the whole decode with null.
        val assistStartLevel = when(profileNo.isUserProfile) {
            true -> AssistStartLevel.fromValueOrNull(parameters[4].toInt()) ?: AssistStartLevel.LV1
            else -> (AssistStartLevel.fromValueOrNull(parameters[4].toInt()) ?: return null)
        }
        // Splits byte 5 into two hex digits. For example, 0x21 gives ['2', '1'], meaning cutoff 2
        // and carryover 1.
        val cutOffModeAndCarryOverModeChar = mapToCutoffModeAndCarryOverModeCharList(parameters[5].toUByte())

        // Carryover comes from the low-nibble digit (index 1). When the unit can't set it, or the
        // destination is US_CLASS3 or JP, it is fixed at SHORT.
        val assistCarryOverLevel = if (duUnit.canSetAssistCarryOver && destinationType != DestinationType.US_CLASS3 && destinationType != DestinationType.JP) {
            duUnit.correctBasicModeAssistCarryOverLevel(
                level = AssistCarryOverLevel.fromValueOrNull(cutOffModeAndCarryOverModeChar[1].toString().toInt()),
                assistMode = assistMode,
                profileNo =  profileNo,
            )
        } else AssistCarryOverLevel.SHORT

        // Cutoff comes from the high-nibble digit (index 0). Under the same capability and
        // destination conditions as carryover, it is otherwise fixed at NATURAL.
        val assistCutOff = if (duUnit.canSetAssistCutOff && destinationType != null && destinationType != DestinationType.US_CLASS3 && destinationType != DestinationType.JP) {
            duUnit.correctBasicModeAssistCutOff(
                level = AssistCutOff.fromValueOrNull(cutOffModeAndCarryOverModeChar[0].toString().toInt()),
                assistMode = assistMode,
                profileNo =  profileNo,
            )
        } else AssistCutOff.NATURAL

        return BasicModeProfileData(
            assistStartLevel = assistStartLevel,
            assistMode = assistMode,
            maxTorqueLevel = maxTorqueLevel,
            assistCharacterLevel = assistCharacter,
            assistCarryOverLevel = assistCarryOverLevel,
            assistCutOff = assistCutOff,
        )
    }

    /**
     * Decodes a fine-tune reply. Bytes 1–2 hold the assist character (little-endian), byte 3 the
     * max torque, byte 4 the min torque, byte 5 the start level, and byte 6 the cutoff and
     * carryover nibbles.
     */
    private suspend fun makeFineTuneModeProfileData(parameters: ByteArray, maxTorqueMinMax: MaxTorqueMinMax, profileNo: DccPrmProfileNo): FineTuneModeProfileData? {
        val destinationType = readDestinationType()

        // Infix calls evaluate left to right, so this is ((b2 and 0xFF) shl 8) or (b1 and 0xFF).
        // For example, b1 = 0x2C and b2 = 0x01 give 300. Masking keeps negative bytes from
        // sign-extending.
        val assistCharacterValue = parameters[2].toInt() and 0xFF shl 8 or (parameters[1].toInt() and 0xFF)

        val assistCharacter = duUnit.correctFineTuneModeAssistCharacter(assistCharacterValue, profileNo)

        val minTorquePosition = MaxTorqueLevel.fromValueOrNull(parameters[4].toInt(), maxTorqueMinMax)
        // The min torque is corrected first because the max torque correction on the next line
        // takes the corrected min as an input.
        val correctMinTorquePosition = duUnit.correctMinTorquePosition(minTorquePosition, profileNo)
        val maxTorquePosition = duUnit.correctMaxTorquePosition(MaxTorqueLevel.fromValueOrNull(parameters[3].toInt(), maxTorqueMinMax), correctMinTorquePosition, profileNo)

        // Same fallback rule as the basic-mode decode: LV1 for user profiles, null for presets.
        val assistStartLevel = when(profileNo.isUserProfile) {
            true -> AssistStartLevel.fromValueOrNull(parameters[5].toInt()) ?: AssistStartLevel.LV1
            else -> (AssistStartLevel.fromValueOrNull(parameters[5].toInt()) ?: return null)
        }
        val byte = mapToCutoffModeAndCarryOverModeCharList(parameters[6].toUByte())

        // Assist Carryover level

        val assistCarryOverLevel = if (duUnit.canSetAssistCarryOver && destinationType != DestinationType.US_CLASS3 && destinationType != DestinationType.JP) {
            // Carryover uses the low digit of byte 6, mapped through the 0..2 filter.
            duUnit.correctAssistCarryOverPosition(
                level = AssistCarryOverLevel.fromValueOrNull(byte[1].toString().toInt()),
                profileNo = profileNo
            )
        } else AssistCarryOverLevel.SHORT

        // Assist cutoff level
        val assistCutOff = if (duUnit.canSetAssistCutOff && destinationType != null && destinationType != DestinationType.US_CLASS3 && destinationType != DestinationType.JP) {
            // Cutoff here is taken by shifting byte 6 right by four, rather than from the mapped
            // digit list used for carryover.
            duUnit.correctAssistCutOffPosition(AssistCutOff.fromValueOrNull(parameters[6].shr(4)), profileNo)
        } else AssistCutOff.NATURAL

        return FineTuneModeProfileData(
            assistStartLevel = assistStartLevel,
            assistCharacter = assistCharacter,
            maxTorqueLevel = maxTorquePosition,
            minTorqueLevel = correctMinTorquePosition,
            assistCarryOverLevel = assistCarryOverLevel,
            assistCutOff = assistCutOff,
        )
    }

    // Two hex digits of the byte (zero-padded); digits outside 0..2 become '0'.
    private fun mapToCutoffModeAndCarryOverModeCharList(parameter: UByte): List<Char> {
        // A byte below 0x10 yields a single hex digit. The padding makes it two digits, so 0x05
        // becomes "05" and index 0 always refers to the high nibble.
        var hexString = parameter.toString(16)
        if (hexString.length == 1) hexString = "0$hexString"
        // Each digit outside 0..2 is replaced by '0'. For example, 0xFF, which writeAssistProfile
        // sends when both fields are unsupported, reads back as ['0', '0'].
        return hexString.takeLast(2).map { char ->
            when (char) {
                '0', '1', '2' -> char
                else -> '0'
            }
        }
    }

    /**
     * Channel 3 is boost. The same channel number is used by writeAssistModeBoost. The method is
     * open, so a subclass can replace the read.
     */
    open suspend fun readAssistModeBoost(): DuAssistModeSetting? {
        return DUUnitDataLink.getAssistModeOutput(unit.slotNo, 0x03)
    }

    override suspend fun readAssistModeBoostValue(): String? = readAssistModeBoost()?.let {
        DUSettingDefine.getAssistModeBoostValue(assistRatio = it.assistRatio)
    }

    /**
     * Channel 1 is eco, matching writeAssistModeEco.
     */
    open suspend fun readAssistModeEco(): DuAssistModeSetting? =
        DUUnitDataLink.getAssistModeOutput(slotNo = unit.slotNo, 1)

    override suspend fun readAssistModeEcoValue(): String? = readAssistModeEco()?.let {
        DUSettingDefine.getAssistModeEcoValue(assistRatio = it.assistRatio)
    }

    /**
     * Channel 2 is trail, matching writeAssistModeTrail.
     */
    open suspend fun readAssistModeTrail(): DuAssistModeSetting? =
        DUUnitDataLink.getAssistModeOutput(slotNo = unit.slotNo, 2)

    override suspend fun readAssistModeTrailValue(): String?  = readAssistModeTrail()?.let {
        DUSettingDefine.getAssistModeTrailValue(assistRatio = it.assistRatio)
    }

    /**
     * Addressed through duUnit.slotNo rather than unit.slotNo, as are the other profile-mode calls
     * in this class.
     */
    override suspend fun readAssistModeType(no: DccPrmProfileNo): AssistModeType? =
        DUUnitDataLink.getAssistModeType(slotNo = duUnit.slotNo, dccPrmProfileNo = no)


    // Riding Characteristic

    override suspend fun readAssistPatternOrDefault(): RidingCharacteristicType =
        readAssistPattern() ?: RidingCharacteristicType.DEFAULT

    /**
     * Yields null when the link returns nothing. Otherwise the raw value is mapped through
     * RidingCharacteristicType.fromValue.
     */
    override suspend fun readAssistPattern(): RidingCharacteristicType? =
        DUUnitDataLink
            .getAssistPattern(unit.slotNo)
            ?.let { RidingCharacteristicType.fromValue(it) }

    // -----------------------------
    // Read
    // -----------------------------

    override suspend fun readAssistProfile(
        profileNo: DccPrmProfileNo,
        mode: DccPrmProfileAssistMode,
        maxTorqueMinMax: MaxTorqueMinMax,
    ): ProfilePresetData? {

        // The mode type must be known first, because it goes into the request and decides which
        // reply layout is decoded. If it can't be read, no request is sent.
        val modeType = readProfileModeType(profileNo) ?: return null

        // First byte: mode type in the upper nibble, profile number in the lower nibble
        val command = UnitCommandSetting(
            duUnit.slotNo,
            22,
            -4,
            byteArrayOf(
                ((modeType.value shl 4).toInt() or profileNo.value.toInt()).toByte(),
                mode.value
            )
        ).apply {
            // replyParamLength tells the command layer to expect 7 parameter bytes. Successful
            // exchanges are left out of the log output.
            commandName = "DCC_CMD_MD_PROFILE_GET_C"
            replyParamLength = 7
            removeLogOutputTimings(CommunicationResult.SUCCESS)
        }

        val reply: UnitCommandReply = bleManager.sendReceiveUnitCommand(command)
        // Any result other than SUCCESS, including a timeout or an error reply, gives null rather
        // than partial data.
        if (reply.result != CommunicationResult.SUCCESS) return null

        val bytes = reply.parameters ?: return null

        // The when covers both ProfileModeType values. Each branch may still return null from its
        // decoder.
        return when (modeType) {
            ProfileModeType.FINE_TUNE_MODE -> {
                makeFineTuneModeProfileData(
                    bytes,
                    maxTorqueMinMax,
                    profileNo
                )
            }

            ProfileModeType.BASIC_MODE -> {
                makeBasicModeProfileData(
                    bytes,
                    mode,
                    maxTorqueMinMax,
                    profileNo
                )
            }
        }
    }

    /**
     * Builds one AUTO1 or AUTO2 setting. The RDMUUnit parameter shadows the class property unit
     * inside this method. Each field is filled only when duUnit reports that the shifting type and
     * that unit support it. isIllegalValue is computed on every return path.
     */
    private suspend fun readAutoGearChange12Setting(
        shiftingMode: ShiftingMode,
        type: GearShiftingType,
        unit: RDMUUnit?
    ): AutoGearChangeSetting {
        val autoGearChangeSetting = AutoGearChangeSetting()
        autoGearChangeSetting.let {
            // If the auto-shift parameters can't be read, the while-pedaling, free-shifting,
            // self-learning, riding-scene and climbing fields keep their AutoGearChangeSetting
            // defaults.
            val parameter = readAutoShift(shiftingMode)
            parameter?.let { param ->
                if (duUnit.canSetAutoGearChangeAutoShiftWhilePedaling(
                        type,
                        unit
                    )
                ) autoGearChangeSetting.isAutoShiftWhilePedalingOn =
                    param.autoShiftWhilePedaling
                if (duUnit.canSetAutoGearChangeAutoFreeShifting(
                        type,
                        unit
                    )
                ) autoGearChangeSetting.isAutoFreeShiftingOn =
                    param.autoFreeShifting
                if (duUnit.canSetAutoGearChangeSelfLearning(type)) it.isSelfLearning =
                    param.selfLearning
                if (duUnit.canSetAutoGearChangeRidingScene(
                        type,
                        unit
                    )
                ) autoGearChangeSetting.ridingScene =
                    param.ridingScene
                var defaultValue: Byte = 0
                // Any mode other than AUTO1 takes the AUTO2 default.
                if (shiftingMode != ShiftingMode.AUTO1) {
                    defaultValue = duUnit.getDefaultAuto2ClimbingResponse(unit?.autoShiftType)
                } else {
                    defaultValue = duUnit.getDefaultAuto1ClimbingResponse(unit?.autoShiftType)
                }
                // A negative stored response falls back to the mode's default
                if (duUnit.canSetAutoGearChangeClimbingResponse(
                        type,
                        unit
                    )
                ) autoGearChangeSetting.climbingResponse =
                    param.climbingResponse?.let{ response ->
                    val climbingResponse = response.toByte()
                    // The stored value is reinterpreted as a signed byte. For example, a stored
                    // 0xFF becomes -1, so the mode's default is used instead. A value of 0..127 is
                    // kept as is.
                    if (climbingResponse < 0) defaultValue else climbingResponse
                }
            }
            // Shifting timing is read only when supported. Its result may be null.
            if (duUnit.canSetAutoGearChangeShiftingTiming(type, unit)) { it.shiftingTiming =
                readShiftTiming(shiftingMode)
            }
            if (duUnit.canSetAutoGearChangeStartGear(type, unit)) {
                val startMode = readStartGear(shiftingMode)
                startMode?.let { gear->
                    val defaultValue = makeDefaultValue(type.formType, type.maxGear, unit)
                    autoGearChangeSetting.startGear = StartMode(
                        gear.toByte(),
                        type.maxGear,
                        defaultValue
                    )
                }
            }
            // When start mode isn't supported, the method stops here without reading it, but still
            // computes the illegal-value flag.
            if (!duUnit.canSetAutoGearChangeStartMode(type)) {
                return autoGearChangeSetting.also { it.isIllegalValue = it.isIllegalValue(type, unit, duUnit) }
            }

            // A null start mode leaves the field unset and falls through to the final return.
            val startMode = readStartMode(shiftingMode)
            startMode?.let { mode->
                val defaultValue = makeDefaultValue(type.formType, type.maxGear, unit)
                autoGearChangeSetting.startMode = StartMode(
                    mode.toByte(),
                    type.maxGear,
                    defaultValue
                )
                autoGearChangeSetting.isIllegalValue = autoGearChangeSetting.isIllegalValue(type, unit, duUnit)
                return autoGearChangeSetting
            }

            return autoGearChangeSetting.also { it.isIllegalValue = it.isIllegalValue(type, unit, duUnit) }
        }
    }

    override suspend fun readAutoGearChangeAdjust() =
        DUUnitDataLink.getAutoGearChangeAdjust(unit.slotNo)

    override suspend fun readAutoGearChangeMode() =
        DUUnitDataLink.getAutoGearChangeMode(unit.slotNo)

    /**
     * Reads the full auto gear change configuration. A failure to read the shifting type, the
     * Auto2 switch (only when an SC unit is connected) or a recognisable mode yields null. Other
     * failures leave individual fields empty.
     */
    override suspend fun readAutoGearChangeSetting(): AutoGearChangeSettings? {

        // 首选读取换挡类型，如果读取失败，则直接返回 null
        val gearShiftingType = this.readGearShiftingType()?: return null
        // The connected units are sampled once, and that snapshot drives both the SC check and the
        // RDMU unit passed to every later capability check.
        val units = unitManager.connectedUnits
        // 连接了 SC 时读取 Auto2 是否开启，如果读取失败，则直接返回 null
        val enableAuto2 = if (units.scUnit != null) this.readAutoShift2OnOff()?: return null else false
        val rdMUUnit = units.rdMUUnit

        // 读取自动换挡模式，如果读取失败，则直接返回 null
        var gearChangeMode = ShiftingMode.AUTO1
        // Without mode support, the mode stays AUTO1 and no mode read is made.
        if (duUnit.canSetAutoGearChangeMode(gearShiftingType, rdMUUnit)) {
            val autoGearChangeModeValue = this.readAutoGearChangeMode()?.data
            gearChangeMode = ShiftingMode.fromValue(autoGearChangeModeValue)?: return null
            // A stored AUTO2 is reported as AUTO1 when Auto2 is switched off or no SC unit is
            // connected.
            if (gearChangeMode == ShiftingMode.AUTO2 && !enableAuto2){
                gearChangeMode = ShiftingMode.AUTO1
            }
        }


        // 读取 auto1 的自动换挡配置
        val auto1 = this.readAutoGearChange12Setting(ShiftingMode.AUTO1, gearShiftingType, rdMUUnit)
        // 读取 auto2 的自动换挡配置
        val auto2 = this.readAutoGearChange12Setting(ShiftingMode.AUTO2, gearShiftingType, rdMUUnit)

        // 读取 manual 模式的启动设置，如果读取失败，则 startMode 为 null
        var startMode: StartMode? = null

        if (duUnit.canSetAutoGearChangeStartMode(gearShiftingType)) {
            val startModeValue = this.readStartMode(ShiftingMode.MANUAL)
            if (startModeValue != null) {
                // The manual start mode uses the same default rule as the auto settings' start
                // gear and start mode.
                startMode = StartMode(startModeValue, gearShiftingType.maxGear, this.makeDefaultValue(gearShiftingType.formType, gearShiftingType.maxGear, rdMUUnit))
            }
        }

        return AutoGearChangeSettings(
            mode = gearChangeMode,
            isAuto2Used = enableAuto2,
            auto1Setting = auto1,
            auto2Setting = auto2,
            manualStartMode = startMode,
        )

    }

    override suspend fun readAutoPowerOffTime(): Int? {
        return DUUnitDataLink.getAutoPowerOff(unit.slotNo)
    }

    override suspend fun readAutoShift(mode: ShiftingMode): AutoShiftSettingParameter? {
        return DUUnitDataLink.getAutoShiftSetting(unit.slotNo, mode)
    }

    /**
     * Yields null when the shift-mode-select setting can't be read.
     */
    override suspend fun readAutoShift2OnOff(): Boolean? {
        val shiftSetting = DUUnitDataLink.getShiftModeSelectSetting(unit.slotNo)
        return shiftSetting?.isAuto2ModeOn
    }

    /**
     * Collects mode, shifting timing, start mode and shifting advice, each only when supported.
     * The method returns null when the shifting type can't be read or when the resulting setting
     * reports canSet as false.
     */
    override suspend fun readAutoShiftSetting(): AutoShiftSetting? {
        val shiftType = readGearShiftingType() ?: return null
        val autoShiftSetting = AutoShiftSetting()
        val rdType = unitManager.connectedUnits.rdMUUnit
        if (duUnit.canSetAutoGearChangeMode(shiftType, rdType)) {
            // The mode may still be null when the read fails or the value is unknown to
            // AutoGearChangeMode.fromValue.
            autoShiftSetting.mode = AutoGearChangeMode.fromValue(readAutoGearChangeMode()?.data)
        }
        if (duUnit.canSetShiftingTiming(shiftType)) {
            autoShiftSetting.shiftingTiming = readAutoGearChangeAdjust()
        }
        if (canSetStartMode(shiftType.formType, shiftType.powerType)) {
            val byte = readStartMode()
            if (byte != null) {
                // Here the default depends only on the max gear, unlike readManualStartMode, which
                // uses makeDefaultValue.
                val defaultMode = duUnit.getDefaultStartMode(shiftType.maxGear)
                autoShiftSetting.startMode = StartMode(
                    byte, shiftType.maxGear, defaultMode
                )
            }
        }
        if (canSetShiftAdvice(shiftType.powerType)) {
            autoShiftSetting.isShiftingAdviceOn = readShiftAdviceOnOff()
        }
        if (!autoShiftSetting.canSet) return null

        // The setting is flagged when any of the read values is out of range
        val legalValue = autoShiftSetting.run {
            // A field that was never read stays null. A null field doesn't count as illegal.
            shiftingTiming?.isIllegalValue(duUnit) == true ||
            startMode?.isIllegalValue() == true ||
            isShiftingAdviceOn?.isIllegalValue() == true
        }
        autoShiftSetting.isIllegalValue = legalValue
        return autoShiftSetting
    }
    override suspend fun readCsTeethPtn(): Byte? {
        return DUUnitDataLink.getCsTeethPtn(unit.slotNo)
    }
    /**
     * Never returns null. An unreadable or unknown value becomes the DestinationType default
     * through fromValueOrDefault.
     */
    override suspend fun readDestinationType(): DestinationType{
        val oemDestination =  DUUnitDataLink.getDestination(unit.slotNo, DestinationRewrite.OEM.value.toInt())
        // The OEM value overrides the factory value only when it was read and differs from INIT.
        if(oemDestination!=null && oemDestination != DestinationType.INIT.value){
            return DestinationType.fromValueOrDefault(oemDestination)
        }
        val factoryDestination = DUUnitDataLink.getDestination(unit.slotNo, DestinationRewrite.FACTORY.value.toInt())
        return DestinationType.fromValueOrDefault(factoryDestination)
    }
    override suspend fun readDisplaySpeed(): Double? {
        return DUUnitDataLink.getDisplaySpeed(unit.slotNo)
    }
    override suspend fun readFrontTeeth(): Byte? {
        return DUUnitDataLink.getFrontTeeth(unit.slotNo)
    }
    override suspend fun readGearShiftingType(): GearShiftingType? {
        return DUUnitDataLink.getGearShiftingType(unit.slotNo)
    }

    // Reads device settings of the DU unit: manual shift, start mode and maximum assist speed.
    override suspend fun readManualFreeShift(): Byte? {
        return DUUnitDataLink.getManualShift(unit.slotNo)
    }

    override suspend fun readManualShiftSetting(): ManualShiftSetting? {
        // Only a raw value of 1 counts as enabled. Every other value, including 2 or 0xFF, reads
        // as disabled.
        val value = readManualFreeShift() ?: return null
        return ManualShiftSetting(value == 1.toByte())
    }

    override suspend fun readManualStartMode(): StartMode? {
        // Returns null when the shifting type can't be read, when start mode is unsupported, or
        // when the raw value can't be read.
        val gearShiftingType = readGearShiftingType() ?: return null

        if (!duUnit.canSetAutoGearChangeStartMode(gearShiftingType)) {
            return null
        }

        val rdmuUnit = unitManager.connectedUnits.rdMUUnit

        val modeRaw = readStartMode(ShiftingMode.MANUAL) ?: return null

        val level = makeDefaultValue(
            gearShiftingType.formType,
            gearShiftingType.maxGear,
            rdmuUnit
        )

        return StartMode(
            modeRaw,
            gearShiftingType.maxGear,
            level
        )
    }

    override suspend fun readMaxAssistSpeedKM(): Int? {
        // Returns null when unit isn't a DUUnit, instead of throwing.
        val unit = (unit as? DUUnit) ?: return null
        // The second argument is 1 for units that support auto gear change 1/2, and 0 otherwise.
        // The byte result is widened to Int.
        return DUUnitDataLink.getMaxAssistSpeed(
            unit.slotNo,
            (if (unit.canSetAutoGearChange12) 1 else 0).toByte()
        )?.toInt()
    }

    override suspend fun readMaxAssistSpeedOEM(type: DestinationType): Int? {
        // DU22 units ignore the destination and use the plain read with argument 0. Other units
        // are asked for the speed stored for that destination.
        return if (duUnit.isDU22()) {
            DUUnitDataLink.getMaxAssistSpeed(unit.slotNo , 0)
        } else {
            DUUnitDataLink.getMaxAssistSpeedForDestination(unit.slotNo , type.value)
        }?.toInt()
    }

    /**
     * Uses the private DUUnit extension below, which calls getRearTeeth with the slot number
     * alone.
     */
    suspend fun readTargetGear(): Byte? =
        duUnit.getRearTeeth()

    override suspend fun readMaxTorqueMinMax(): MaxTorqueMinMax? {
        // A hard cast: it throws ClassCastException when unit isn't a DUUnit. readMaxAssistSpeedKM
        // returns null in that case instead.
        val du = unit as DUUnit
        if (du.isMaxTorqueMinMaxVariable) {
            return DUUnitDataLink.getMaxTorqueMinMax(du.slotNo)
        }
        val gearType = readGearShiftingType() ?: return null
        // Units without variable limits use the constant range defined for the shifting type, so
        // the shifting type must be readable.
        return MaxTorqueMinMax.getConstantValue(gearType)
    }

    /**
     * Reads a profile through the same group 0x16 / 0xFC command as readAssistProfile. Here the
     * first parameter is the bare profile number with no mode nibble, followed by two zero bytes.
     */
    override suspend fun readProfile(
        no: DccPrmProfileNo,
        mode: DccPrmProfileAssistMode,
        max: MaxTorqueMinMax
    ): ProfileData? {
        val cmdName = "DCC_CMD_PU_MD_PROFILE_GET_C"
        val reply = bleManager.sendReceiveUnitCommand(
            UnitCommandSetting(
                slotNo = unit.slotNo,
                groupId = 0x16,
                commandId = 0xFC.toByte(),
                parameters = byteArrayOf(
                    no.value,
                    mode.value,
                    0x00,
                    0x00,
                )
            ).apply {
                commandName = cmdName
                replyParamLength = 7
                removeLogOutputTimings(CommunicationResult.SUCCESS) // SUCCESSは出力しない
            }
        )
        // A failed exchange returns null before anything is decoded or logged.
        if (reply.result != CommunicationResult.SUCCESS) {
            return null
        }
        val r = reply.parameters ?: return null
        readDestinationType()

        // Reply layout: byte 2 holds the max torque and byte 3 the assist character. Both go
        // through duUnit's correction helpers with the assist mode.
        val maxTorqueLevel = duUnit.correctMaxTorqueLevel(MaxTorqueLevel.fromValueOrNull(r[2].toInt(), max), mode)
        val assistCharacterLevel =
            duUnit.correctAssistCharacterLevel(AssistCharacterLevel.fromValueOrNull(r[3].toInt()), no, mode)
        // Same start-level rule as the assist-profile decoders: LV1 for user profiles, null for
        // presets.
        val assistStartLevel = AssistStartLevel.fromValueOrNull(r[4].toInt()) ?: if (no.isUserProfile) {
            AssistStartLevel.LV1
        } else {
            return null
        }
        val data = ProfileData(
            no,
            mode,
            maxTorqueLevel,
            assistCharacterLevel,
            assistStartLevel,
        )
        // Raw reply bytes 0–4 are logged in hex only after a successful decode, which makes up for
        // the success logging suppressed above.
        EtubeDataLinksLog.receiveNormalResponseLog(
            unit.slotNo,
            cmdName,
            "profile", r[0].toHex(true),
            "assistMode", r[1].toHex(true),
            "maxTorque", r[2].toHex(true),
            "assistCharacter", r[3].toHex(true),
            "assistStart", r[4].toHex(true),
        )
        return data
    }

    override suspend fun readProfileFullName(name: DccPrmProfileName): String? {
        // The full name is read in two parts (0 and 1) and joined
        val first = DUUnitDataLink.getProfileName(duUnit.slotNo, name.value, 0) ?: return null
        // The second part is requested only when the first was read. A failure on either part
        // gives null.
        val second = DUUnitDataLink.getProfileName(duUnit.slotNo, name.value, 1) ?: return null
        return (first + second).toStringUtf8()
    }

    override suspend fun readProfileModeType(no: DccPrmProfileNo): ProfileModeType? =
        DUUnitDataLink.getProfileMode(duUnit.slotNo, no)

    override suspend fun readShiftingAdvice(): Byte? =
        DUUnitDataLink.getShiftingAdvice(unit.slotNo)

    /**
     * readStartMode(mode) and readStartGear(mode) send the same getSemiAutoShiftSetting request.
     */
    override suspend fun readStartMode(mode: ShiftingMode): Byte? =
        DUUnitDataLink.getSemiAutoShiftSetting(unit.slotNo, mode)

    override suspend fun readStartGear(mode: ShiftingMode): Byte? =
        DUUnitDataLink.getSemiAutoShiftSetting(unit.slotNo, mode)

    override suspend fun readShiftTiming(mode: ShiftingMode): AutoGearChangeAdjust? =
        DUUnitDataLink.getAutoGearChangeAdjust(unit.slotNo, mode)

    override suspend fun readShiftLimit(): LumpShiftLimit? =
        LumpShiftLimit.read(unit.slotNo)

    /**
     * Passes 2 as the second argument, while readTargetGear goes through the one-argument
     * getRearTeeth.
     */
    override suspend fun readRearTeeth(): Byte? =
        DUUnitDataLink.getRearTeeth(unit.slotNo, 2)

    private suspend fun DUUnit.getRearTeeth() = DUUnitDataLink.getRearTeeth(slotNo)

    override suspend fun readStartMode(): Byte? {
        return DUUnitDataLink.getStartMode(unit.slotNo)
    }

    override suspend fun readTireCircumference(): UShort? {
        return DUUnitDataLink.getTireCircumference(unit.slotNo)
    }

    override suspend fun writeAssistModeEco(
        setting: DuAssistModeSetting,
        isJwa: Boolean
    ): Boolean {
        // Channel 1 matches readAssistModeEco.
        return DUUnitDataLink.setAssistModeOutput(unit.slotNo, 1, setting)
    }

    override suspend fun writeAssistModeTrail(
        setting: DuAssistModeSetting,
        isJwa: Boolean
    ): Boolean {
        // Channel 2 matches readAssistModeTrail.
        return DUUnitDataLink.setAssistModeOutput(unit.slotNo, 2, setting)
    }

    override suspend fun writeAssistModeBoost(
        setting: DuAssistModeSetting,
        isJwa: Boolean
    ): Boolean {
        // Channel 3 matches readAssistModeBoost.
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

    /**
     * Encodes a preset as the 7-byte parameter block of the 0xF8 set command. The layout mirrors
     * what readAssistProfile decodes for the same mode. Carryover and cutoff are written as 15
     * when the unit or destination doesn't allow them, and a null destination also counts as not
     * allowing them.
     */
    override suspend fun writeAssistProfile(
        profileData: ProfilePresetData,
        setting: MaxTorqueMinMax,
        dccPrmProfileNo: DccPrmProfileNo,
        isJwa: Boolean,
        destinationType: DestinationType?
    ): Boolean {
        val settingData = when (profileData.profileMode) {
            ProfileModeType.FINE_TUNE_MODE -> {
                // profileMode selects the cast. A preset whose profileMode doesn't match its class
                // throws ClassCastException here.
                val fineTuneModeProfileData = profileData as FineTuneModeProfileData
                // Yields the two little-endian bytes placed at positions 1 and 2.
                val assistCharacterCommand = convertAssistCharacter(fineTuneModeProfileData.assistCharacter)
                // Torque levels are converted to raw values within the unit's min/max range before
                // packing.
                val maxTorqueLevel = fineTuneModeProfileData.maxTorqueLevel.getValue(setting)
                val minTorqueLevel = fineTuneModeProfileData.minTorqueLevel.getValue(setting)
                val assistCarryOverLevel = if (duUnit.canSetAssistCarryOver && destinationType != null &&
                    destinationType != DestinationType.US_CLASS3 &&
                    destinationType != DestinationType.JP) {
                    fineTuneModeProfileData.assistCarryOverLevel.value
                } else {
                    15
                }
                val assistCutOff = if (duUnit.canSetAssistCutOff && destinationType != null &&
                    destinationType != DestinationType.JP &&
                    destinationType != DestinationType.US_CLASS3) {
                    (fineTuneModeProfileData.assistCutOff ?: AssistCutOff.NATURAL).value
                } else {
                    15
                }

                // Byte 0 carries the mode in the high nibble and the profile number in the low
                // nibble. Byte 6 packs cutoff over carryover, so cutoff 1 with carryover 2 gives
                // 0x12, and both unsupported give 0xFF.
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
            ProfileModeType.BASIC_MODE -> {
                val basicModeProfileData = profileData as BasicModeProfileData
                val maxTorqueLevel = basicModeProfileData.maxTorqueLevel.getValue(setting)
                val assistCharacterLevel = basicModeProfileData.assistCharacterLevel.value
                val assistStartLevel = basicModeProfileData.assistStartLevel.value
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

                // Basic-mode layout: profile/mode byte, assist mode, max torque, character, start
                // level, the cutoff/carryover byte, and a zero pad to keep 7 bytes.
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
        // -8 is the signed form of 0xF8. Group 22 is 0x16, the same group as the profile get
        // command.
        val command = UnitCommandSetting(
            unit.slotNo,
            22,
            -8,
            settingData)
        command.commandName = "DCC_CMD_PU_MD_PROFILE_SET_C"
        val reply = getBleManager().sendReceiveUnitCommand(command)
        // Only the communication result is checked. No read-back verifies the stored values.
        return reply.result.isSuccess
    }

    override suspend fun writeAutoGearChangeAdjust(
        adjust: Int,
        isUsOrAus: Boolean,
        isJwa: Boolean
    ): Boolean {
        // Int.toShort keeps the low 16 bits, so values outside the Short range wrap.
        return DUUnitDataLink.setAutoGearChangeAdjust(unit.slotNo, adjust.toShort())
    }

    override suspend fun writeAutoGearChangeMode(
        mode: Byte,
        isUsOrAus: Boolean,
        isJwa: Boolean
    ): Boolean {
        return DUUnitDataLink.setAutoGearChangeMode(unit.slotNo, mode)
    }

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
        // Only the third flag follows isEnabled. Each call also sets the other three flags to
        // true, true and false.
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
        // The speed is forwarded as a Double. Any unit conversion is left to DUUnitDataLink.
        return DUUnitDataLink.setDisplaySpeed(unit.slotNo, speed)
    }

    override suspend fun writeFrontTeeth(frontTeeth: Byte): Boolean {
        // No-op; always reports success
        return true
    }

    override suspend fun writeManualFreeShift(isEnabled: Boolean, isJwa: Boolean): Boolean {
        return DUUnitDataLink.setManualShift(unit.slotNo, isEnabled)
    }

    /**
     * Picks the speed to send, lowers it to the limit when one is given, and tells the unit
     * whether a limit applies. Returns false without sending if the default speed disappears
     * between the check and its use.
     */
    override suspend fun writeMaxAssistSpeedKM(
        maxAssistSpeedInput: Int,
        maxAssistSpeedLimitKM: Int?,
        temporarily: Boolean
    ): Boolean {
        // Matching the default only re-reads the same number from customizeOptions. For example,
        // with default 25 and input 25, 25 is sent.
        var maxAssistSpeed = if (customizeOptions.defaultMaxAssistSpeed?.let { it == maxAssistSpeedInput } == true) {
            customizeOptions.defaultMaxAssistSpeed?.toUShort() ?: return false
        } else {
            maxAssistSpeedInput.toUShort()
        }

        // Clamping example: input 32 with a limit of 25 sends 25. With a limit of 40, input 32 is
        // sent unchanged.
        maxAssistSpeedLimitKM?.let { limit ->
            if (limit.toUShort() < maxAssistSpeed) {
                maxAssistSpeed = limit.toUShort()
            }
        }

        // The flag byte is 1 when a limit was given, and -1 (0xFF) when no limit was given.
        val limit = if (maxAssistSpeedLimitKM != null) 1 else -1
        return DUUnitDataLink.setMaxAssistSpeed(unit.slotNo, maxAssistSpeed.toInt(), limit.toByte())
    }

    /**
     * Sends nothing and returns true.
     */
    override suspend fun writeMaxAssistSpeedOEM(
        maxAssistSpeedKM: Int
    ): Boolean {
        return true
    }

    /**
     * Sends nothing and returns true.
     */
    override suspend fun writeMaxTorqueMinMax(
        torqueMinMax: MaxTorqueMinMax
    ): Boolean {
        return true
    }

    override suspend fun writeShiftLimit(
        primary: Byte,
        secondary: Byte,
        temporarily: Boolean
    ): Boolean {
        // temporarily isn't passed on. Both limits go to LumpShiftLimit.write for this slot.
        return LumpShiftLimit.write(unit.slotNo, primary, secondary)
    }

    override suspend fun writeShiftTiming(
        timingControlValue1: Int,
        timingControlValue2: Int,
        timingControlValue3: Int,
        mode: ShiftingMode,
        temporarily: Boolean
    ): Boolean {
        // Each timing value is narrowed to Short, and the set is sent for the given shifting mode.
        return DUUnitDataLink.setAutoGearChangeAdjust(unit.slotNo, timingControlValue1.toShort(), timingControlValue2.toShort(), timingControlValue3.toShort(), mode)
    }

    override suspend fun writeShiftingAdvice(
        shiftingAdviceMode: Byte,
        temporarily: Boolean
    ): Boolean {
        return DUUnitDataLink.setShiftingAdvice(unit.slotNo, shiftingAdviceMode)
    }

    override suspend fun writeStartGear(mode: ShiftingMode, startGear: Byte, temporarily: Boolean): Boolean {
        // Writes through the same semi-auto setting as writeStartMode(mode, …), so start gear and
        // start mode share storage on the unit.
        return DUUnitDataLink.setSemiAutoShiftSetting(unit.slotNo, mode, startGear)
    }

    override suspend fun writeStartMode(
        startMode: Byte,
        temporarily: Boolean
    ): Boolean {
        // Without a mode, the plain start-mode setting is written, the same one read by
        // readStartMode().
        return DUUnitDataLink.setStartMode(unit.slotNo, startMode)
    }

    override suspend fun writeStartMode(
        mode: ShiftingMode,
        startMode: Byte,
        temporarily: Boolean
    ): Boolean {
        return DUUnitDataLink.setSemiAutoShiftSetting(unit.slotNo, mode, startMode)
    }

    /**
     * Writes through the same 0xF8 command as writeAssistProfile. Byte 0 is the bare profile
     * number, and the last two bytes are zero.
     */
    override suspend fun writeProfile(
        profileData: ProfileData,
        maxTorqueMinMax: MaxTorqueMinMax,
        temporarily: Boolean
    ): Boolean {
        val request = byteArrayOf(
            profileData.profileNo.value,
            profileData.assistMode.value,
            profileData.maxTorqueLevel.getValue(maxTorqueMinMax).toByte(),
            profileData.assistCharacterLevel.value.toByte(),
            profileData.assistStartLevel.value.toByte(),
            0x00,
            0x00
        )
        val response = bleManager.sendReceiveUnitCommand(UnitCommandSetting(unit.slotNo, 22, -8, request).apply {
            commandName = "DCC_CMD_PU_MD_PROFILE_SET_C"
            // Supplies labelled hex values for the send log. The profile label uses the byte
            // actually sent, while the other labels read from request.
            sendDataParamReader = { sendData ->
                listOf(
                    "profile",
                    sendData[0].toHex(true),
                    "assistMode",
                    request[1].toHex(true),
                    "maxTorque",
                    request[2].toHex(true),
                    "assistCharacter",
                    request[3].toHex(true),
                    "assistStart",
                    request[4].toHex(true),
                )
            }
        })
        // Success means exactly CommunicationResult.SUCCESS.
        return response.result == CommunicationResult.SUCCESS
    }

    override suspend fun writeProfileModeType(
        profileNo: DccPrmProfileNo,
        profileModeType: ProfileModeType,
        temporarily: Boolean
    ): Boolean {
        // Like the other profile-mode calls, this is addressed through duUnit.slotNo.
        return DUUnitDataLink.setProfileMode(duUnit.slotNo, profileNo, profileModeType)
    }

    override suspend fun writeProfileName(
        profileNo: DccPrmProfileName,
        name: String?,
        temporarily: Boolean
    ): Boolean {
        // The 10-byte name is sent in two 5-byte halves.
        val nameByte = name?.padEnd(10, 0.toChar())?.encodeToByteArray()
        // The name is padded with NUL characters to 10 and encoded as UTF-8. For example, "ABC" is
        // sent as "ABC" plus two NULs, then five NULs. The second half is sent only when the first
        // returns true. A null result from either call gives false, and a null name sends null for
        // both halves.
        return DUUnitDataLink.setProfileName(duUnit.slotNo, profileNo.value, 0x00, nameByte?.copyOfRange(0, 5))?.let {
            if (it) {
                DUUnitDataLink.setProfileName(duUnit.slotNo, profileNo.value, 0x01, nameByte?.copyOfRange(5, 10))
            } else false
        } ?: false
    }

    /**
     * Sends nothing and returns true.
     */
    override suspend fun writeRearTeeth(teeth: Byte): Boolean {
        return true
    }

    // The gear shifting type is not sent to the unit; the call always reports success.
    override fun writeGearShiftingType(gearShiftingType: GearShiftingType): Boolean {
        return true
    }

    /**
     * Returns whatever DUUnitDataLink.setTireCircumference reports.
     */
    override suspend fun writeTireCircumference(value: UShort)
            = DUUnitDataLink.setTireCircumference(unit.slotNo, value)
}
