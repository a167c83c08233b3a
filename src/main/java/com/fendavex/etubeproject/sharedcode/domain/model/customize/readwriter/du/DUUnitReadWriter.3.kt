package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.shl
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.ProfilePresetData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

open class DUUnitReadWriter(
    private val unit: UnitProtocol
) : DUReadWriter {

    // -----------------------------
    // Read
    // -----------------------------

    override suspend fun readAssistProfile(
        profileNo: DccPrmProfileNo,
        mode: DccPrmProfileAssistMode,
        maxTorqueMinMax: MaxTorqueMinMax,
    ): ProfilePresetData? {

        // The mode type is read first because it fills the request's upper nibble and picks the
        // reply parser below. If it can't be read, no request is sent. For example, type 1 and
        // profile 2 give 0x12, so the profile number must stay below 16 to keep clear of the mode
        // type bits.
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
            commandName = "DCC_CMD_MD_PROFILE_GET_C"
            // The reply is expected to carry seven parameter bytes.
            replyParamLength = 7
            removeLogOutputTimings(CommunicationResult.SUCCESS)
        }

        val reply: UnitCommandReply = bleManager.sendReceiveUnitCommand(command)
        // A failed exchange and a missing payload both return null, the same result as an
        // unreadable mode type.
        if (reply.result != CommunicationResult.SUCCESS) return null

        val bytes = reply.parameters ?: return null

        return when (modeType) {
            ProfileModeType.FINE_TUNE -> {
                makeFineTuneModeProfileData(
                    bytes,
                    maxTorqueMinMax,
                    profileNo
                )
            }

            ProfileModeType.BASIC -> {
                makeBasicModeProfileData(
                    bytes,
                    mode,
                    maxTorqueMinMax,
                    profileNo
                )
            }
        }
    }

    companion object {
        fun new(unit: UnitProtocol): DUUnitReadWriter {
            // Callers should use this factory so that mock mode gets the mock reader.
            return if (bleManager.isMock) {
                DUMockReadWriter(unit)
            } else {
                DUUnitReadWriter(unit)
            }
        }
    }
}
