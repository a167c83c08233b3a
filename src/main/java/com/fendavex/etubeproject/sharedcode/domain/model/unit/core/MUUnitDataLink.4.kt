package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.byteToHexString
import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting

/**
 * The companion's suspending getters send unit commands over BLE and read
 * a value from the reply; they return null when the command fails or the
 * reply carries no parameters.
 */
class MUUnitDataLink {
    companion object {
        /**
         * Returns null when the command fails or the reply has no parameters. A reply shorter than
         * two bytes throws on indexing instead.
         */
        suspend fun getRdTeethPtn(mcslot: Byte): Int? {
            val commandName = "DCC_CMD_EXTM_RA_SFT_STG_GET"
            val cmd = UnitCommandSetting(
                mcslot,
                dccMcuCmd = 11,
                command = 28,
                parameter = byteArrayOf(0)
            )
            cmd.commandName = commandName
            // Four reply bytes are expected, though only the second one is returned.
            cmd.replyParamLength = 4
            cmd.removeLogOutputTimings(CommunicationResult.SUCCESS)
            val response: UnitCommandReply =
                bleManager.sendReceiveUnitCommand(cmd)
            if (response.result == CommunicationResult.SUCCESS) {
                val parameters = response.parameters
                if (parameters != null) {
                    EtubeDataLinksLog.receiveNormalResponseLog(
                        mcslot,
                        commandName,
                        "rd_teeth_ptn",
                        parameters[1].byteToHexString()
                    )
                    // The value is the second reply byte. Byte.toInt() sign-extends, so a byte of
                    // 0xFF comes back as -1, not 255.
                    return parameters[1].toInt()
                }
                return null
            } else {
                return null
            }
        }

        /**
         * Returns the first reply byte as it stands, or null on failure or an empty parameter set.
         * This getter sets no command name or reply length and logs nothing.
         */
        suspend fun getSensorErr(mcSlot: Byte): Byte? {
            val uadRes =
                bleManager.sendReceiveUnitCommand(
                    UnitCommandSetting(
                        mcSlot,
                        50,
                        116,
                        byteArrayOf(0)
                    )
                )
            if (uadRes.result == CommunicationResult.SUCCESS) {
                uadRes.parameters?.let { para ->
                    return para[0]
                } ?: run {
                    return null
                }
            } else {
                return null
            }
        }

        suspend fun getShiftDelayControl(mcslot: Byte): EBikeModeType? {
            val commandName = "DCC_CMD_EXTM_RA2_SFT_DELAY_STG_GET_C"
            // The request parameter 0xFF needs toByte() because Kotlin's Byte is signed.
            val cmd = UnitCommandSetting(
                mcslot,
                dccMcuCmd = 13,
                command = 28,
                parameter = byteArrayOf(0xFF.toByte())
            )
            cmd.commandName = commandName
            cmd.replyParamLength = 2
            cmd.removeLogOutputTimings(CommunicationResult.SUCCESS)
            val response: UnitCommandReply =
                bleManager.sendReceiveUnitCommand(cmd)
            if (response.result == CommunicationResult.SUCCESS) {
                val parameters = response.parameters
                if (parameters != null) {
                    EtubeDataLinksLog.receiveNormalResponseLog(
                        mcslot,
                        commandName,
                        "応答(正常)",
                        parameters[2].byteToHexString()
                    )
                    // The mode is built from the first reply byte. Values above 0x7F reach
                    // fromValue as negatives.
                    return EBikeModeType.fromValue(parameters[0].toInt())
                }
                return null
            } else {
                return null
            }
        }

        suspend fun getShiftInterval(mcslot: Byte): Byte? {
            val commandName = "DCC_CMD_EXTM_FR_SYNC_MGN_PTN_GET"
            // The command byte is written as (-100).toByte() because Byte is signed. It has the
            // same bit pattern as 0x9C.
            val uadRes =
                bleManager.sendReceiveUnitCommand(
                    UnitCommandSetting(
                        mcslot,
                        10,
                        (-100).toByte(),
                        byteArrayOf(0)
                    ).apply {
                        this.commandName = commandName
                        this.replyParamLength = 1
                        removeLogOutputTimings(CommunicationResult.SUCCESS)
                    })
            if (uadRes.result == CommunicationResult.SUCCESS) {
                uadRes.parameters?.let { para ->
                    // Logged through the vararg overload as a key/value pair
                    EtubeDataLinksLog.receiveNormalResponseLog(
                        mcslot,
                        commandName,
                        *arrayOf("MasterShiftInterval", para[0].toString())
                    )
                    // This is the first reply byte, returned without conversion.
                    return para[0]
                } ?: run {
                    return null
                }
            } else {
                return null
            }
        }

    }
}
