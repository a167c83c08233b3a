package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeAdjust
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileName
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.extensions.toHex
import com.fendavex.etubeproject.sharedcode.extensions.toStringUtf8
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

open class DUUnitReadWriter(override val unit: UnitProtocol) : DUReadWriter {
    companion object {
        /**
         * Returns the mock reader whenever bleManager reports mock mode, so callers never talk to
         * a real unit then.
         */
        fun new(unit: UnitProtocol): DUUnitReadWriter = if (bleManager.isMock) {
            DUMockReadWriter(unit)
        } else {
            DUUnitReadWriter(unit)
        }
    }

    private val DUUnit.destinationType: DestinationType
        get() = destinationType(slotNo)

    private val DUUnit.usedTeethList: List<FrontBcdData>?
        get() = usedTeethList(slotNo)

    /**
     * A virtual gear system always reports VIRTUAL, whatever the teeth list holds. Otherwise the
     * type follows the number of used front teeth, and is null when that list is absent.
     */
    private val DUUnit.gearShiftingType: GearShiftingType?
        get() {
            return if (parent.isUnitVirtualGearSystem) {
                GearShiftingType.VIRTUAL
            } else {
                usedTeethList?.let {
                    GearShiftingType.from(it.size)
                }
            }
        }

    override suspend fun readGearShiftingType(): GearShiftingType? =
        duUnit.gearShiftingType

    override suspend fun readDestinationType(): DestinationType =
        duUnit.destinationType

    override suspend fun readTargetGear(): Byte =
        duUnit.getRearTeeth()

    override suspend fun readFrontTeeth(): List<FrontBcdData>? =
        duUnit.usedTeethList

    /**
     * Units with a variable range read it from the unit. Others use a constant range per gear
     * type, and get null if the gear type is unknown.
     */
    override suspend fun readMaxTorqueMinMax(): MaxTorqueMinMax? {
        val du = unit as DUUnit
        if (du.isMaxTorqueMinMaxVariable) {
            return DUUnitDataLink.getMaxTorqueMinMax(du.slotNo)
        }
        val gearType = readGearShiftingType() ?: return null
        return MaxTorqueMinMax.getConstantValue(gearType)
    }

    override suspend fun readProfile(
        no: DccPrmProfileNo,
        mode: DccPrmProfileAssistMode,
        max: MaxTorqueMinMax
    ): ProfileData? {
        val cmdName = "DCC_CMD_PU_MD_PROFILE_GET_C"
        // A failed command or missing parameters yields null instead of a partial profile.
        val reply = bleManager.sendReceiveUnitCommand(
            UnitCommandSetting(
                slotNo = unit.slotNo,
                mainCmd = 0x16,
                subCmd = 0xFC.toByte(),
                params = byteArrayOf(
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
        if (reply.result != CommunicationResult.SUCCESS) {
            return null
        }
        val r = reply.parameters ?: return null
        readDestinationType()

        // The raw byte is looked up within the given max range and may be null before correction
        // for this mode.
        val maxTorqueLevel = duUnit.correctMaxTorqueLevel(MaxTorqueLevel.fromValueOrNull(r[2].toInt(), max), mode)
        val assistCharacterLevel =
            duUnit.correctAssistCharacterLevel(AssistCharacterLevel.fromValueOrNull(r[3].toInt()), no, mode)
        // An unknown assist start level falls back to LV1 only for user profiles. For any other
        // profile the whole read returns null.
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
        // The reply is logged here by hand, and only after every field has parsed, so failed
        // parses leave no normal-response entry.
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
        val second = DUUnitDataLink.getProfileName(duUnit.slotNo, name.value, 1) ?: return null
        // The halves are joined before decoding, so a multi-byte character split across them still
        // decodes intact.
        return (first + second).toStringUtf8()
    }

    override suspend fun readProfileModeType(no: DccPrmProfileNo): ProfileModeType =
        DUUnitDataLink.getProfileMode(duUnit.slotNo, no)

    override suspend fun readShiftingAdvice(): Byte =
        DUUnitDataLink.getShiftingAdvice(unit.slotNo)

    override suspend fun readStartMode(mode: ShiftingMode): Byte =
        DUUnitDataLink.getSemiAutoShiftSetting(unit.slotNo, mode)

    override suspend fun readStartGear(mode: ShiftingMode): Byte =
        DUUnitDataLink.getSemiAutoShiftSetting(unit.slotNo, mode)

    override suspend fun readShiftTiming(mode: ShiftingMode): AutoGearChangeAdjust =
        DUUnitDataLink.getAutoGearChangeAdjust(unit.slotNo, mode)

    override suspend fun readShiftLimit(): LumpShiftLimit =
        LumpShiftLimit.read(unit.slotNo)

    override suspend fun readRearTeeth(): Byte =
        DUUnitDataLink.getRearTeeth(unit.slotNo, 2)

    private suspend fun DUUnit.getRearTeeth() = DUUnitDataLink.getRearTeeth(slotNo)
}
