package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DUCustomizeOptions
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileName
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.extensions.toHex
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

open class DUUnitReadWriter(override val unit: UnitProtocol) : DUReadWriter {

    override lateinit var customizeOptions: DUCustomizeOptions

    companion object {
        /**
         * Picks DUMockReadWriter whenever bleManager is in mock mode, so callers get a working
         * writer without a connected unit.
         */
        fun new(unit: UnitProtocol): DUUnitReadWriter {
            return if (!bleManager.isMock){
                DUUnitReadWriter(unit)
            } else {
                DUMockReadWriter(unit)
            }
        }
    }

    override suspend fun writeMaxAssistSpeedKM(
        maxAssistSpeedInput: Int,
        maxAssistSpeedLimitKM: Int?,
        temporarily: Boolean
    ): Boolean {
        // customizeOptions must be assigned before this call, or the lateinit read throws. An
        // input equal to defaultMaxAssistSpeed is sent as that default value.
        var maxAssistSpeed = if (customizeOptions.defaultMaxAssistSpeed?.let { it == maxAssistSpeedInput } == true) {
            customizeOptions.defaultMaxAssistSpeed?.toUShort() ?: return false
        } else {
            maxAssistSpeedInput.toUShort()
        }

        // Clamps the speed to the limit. For example, input 32 with limit 25 sends 25, and input
        // 20 with limit 25 sends 20.
        maxAssistSpeedLimitKM?.let { limit ->
            if (limit.toUShort() < maxAssistSpeed) {
                maxAssistSpeed = limit.toUShort()
            }
        }

        // The flag is 1 when a limit was given and -1 (0xFF as a byte) when it was not, even if no
        // clamping happened.
        val limit = if (maxAssistSpeedLimitKM != null) 1 else -1
        return DUUnitDataLink.setMaxAssistSpeed(unit.slotNo, maxAssistSpeed, limit.toByte())
    }

    override suspend fun writeMaxAssistSpeedOEM(
        maxAssistSpeedKM: Int
    ): Boolean {
        return true
    }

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
        return LumpShiftLimit.write(unit.slotNo, primary, secondary)
    }

    override suspend fun writeShiftTiming(
        timingControlValue1: Int,
        timingControlValue2: Int,
        timingControlValue3: Int,
        mode: ShiftingMode,
        temporarily: Boolean
    ): Boolean {
        return DUUnitDataLink.setAutoGearChangeAdjust(unit.slotNo, timingControlValue1.toShort(), timingControlValue2.toShort(), timingControlValue3.toShort(), mode)
    }

    override suspend fun writeShiftingAdvice(
        shiftingAdviceMode: Byte,
        temporarily: Boolean
    ): Boolean {
        return DUUnitDataLink.setShiftingAdvice(unit.slotNo, shiftingAdviceMode)
    }

    override suspend fun writeStartGear(mode: ShiftingMode, startGear: Byte, temporarily: Boolean): Boolean {
        return DUUnitDataLink.setSemiAutoShiftSetting(unit.slotNo, mode, startGear)
    }

    override suspend fun writeStartMode(
        startMode: Byte,
        temporarily: Boolean
    ): Boolean {
        return DUUnitDataLink.setStartMode(unit.slotNo, startMode)
    }

    /**
     * This overload sends startMode through the same semi-auto shift call as writeStartGear.
     */
    override suspend fun writeStartMode(
        mode: ShiftingMode,
        startMode: Byte,
        temporarily: Boolean
    ): Boolean {
        return DUUnitDataLink.setSemiAutoShiftSetting(unit.slotNo, mode, startMode)
    }

    override suspend fun writeProfile(
        profileData: ProfileData,
        maxTorqueMinMax: MaxTorqueMinMax,
        temporarily: Boolean
    ): Boolean {
        // This is a 7-byte request: profile, assist mode, max torque scaled by maxTorqueMinMax,
        // assist character, assist start, then two zero bytes.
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
            // Labels each sent byte for logging and does not change what is sent.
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
        return response.result == CommunicationResult.SUCCESS
    }

    override suspend fun writeProfileModeType(
        profileNo: DccPrmProfileNo,
        profileModeType: ProfileModeType,
        temporarily: Boolean
    ): Boolean {
        return DUUnitDataLink.setProfileMode(duUnit.slotNo, profileNo, profileModeType)
    }

    override suspend fun writeProfileName(
        profileNo: DccPrmProfileName,
        name: String?,
        temporarily: Boolean
    ): Boolean {
        // The 10-byte name is sent in two 5-byte halves.
        val nameByte = name?.padEnd(10, 0.toChar())?.encodeToByteArray()
        // The second half is sent only after the first succeeds. A false or null result from
        // either call returns false. A null name sends both halves with a null payload.
        return DUUnitDataLink.setProfileName(duUnit.slotNo, profileNo.value, 0x00, nameByte?.copyOfRange(0, 5))?.let {
            if (it) {
                DUUnitDataLink.setProfileName(duUnit.slotNo, profileNo.value, 0x01, nameByte?.copyOfRange(5, 10))
            } else false
        } ?: false
    }

    override suspend fun writeRearTeeth(teeth: Byte): Boolean {
        return true
    }
}
