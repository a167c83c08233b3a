package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.byteToHexString
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting

/**
 * The private constructor means this is never instantiated; every call goes through the companion
 * functions.
 */
class MUUnitDataLink private constructor() {

    companion object {

        // comフレームを生成してコマンドのハンドリングをする
        suspend fun getFcTeethPtn(slotNo: Byte): Int? {
            val commandName = "DCC_CMD_EXTM_FR_TEETH_PTN_GET"
            val fcTeethPtnCommand =
                UnitCommandSetting(slotNo, 10, -76, byteArrayOf(0))
            fcTeethPtnCommand.commandName = commandName
            // Two reply bytes are read below as data[0] and data[1].
            fcTeethPtnCommand.replyParamLength = 2
            // Success is dropped from this command's log timings; on success the decoded fields
            // are logged by receiveNormalResponseLog below instead.
            fcTeethPtnCommand.removeLogOutputTimings(CommunicationResult.SUCCESS)
            val reply: UnitCommandReply = bleManager.sendReceiveUnitCommand(fcTeethPtnCommand)
            // Null means no usable reply, whether the exchange failed or no parameters came back.
            // It is not a zero pattern.
            if (reply.result != CommunicationResult.SUCCESS) {
                return null
            }
            val data = reply.parameters ?: return null

            // data[1] を4ビット左シフトして data[0] と合成する
            val fcTeethPtn = ((data[1].toInt()) shl 4) or (data[0].toInt())

            EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "fc_teeth_ptn_High", byteToHexString(data[1]),
                "fc_teeth_ptn_Low", byteToHexString(data[0]))
            return fcTeethPtn
        }

        // 最大ギヤのみ必要
        suspend fun getGearMinMax(slotNo: Byte): GearMinMaxParameters? {
            val commandName = "EXTM_RA_SFT_STG_GET"
            val gearMinMaxCmd = UnitCommandSetting(slotNo, 11,
                28, byteArrayOf(0))
            gearMinMaxCmd.commandName = commandName
            gearMinMaxCmd.replyParamLength = 2
            gearMinMaxCmd.removeLogOutputTimings(CommunicationResult.SUCCESS)

            val reply: UnitCommandReply = bleManager.sendReceiveUnitCommand(gearMinMaxCmd)
            if (reply.result != CommunicationResult.SUCCESS) {
                return null
            }
            val data = reply.parameters ?: return null

            // Both bytes are kept in the result, though only maxGear is logged.
            val gearList = GearMinMaxParameters(data[0], data[1])

            EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName,
                "max gear", gearList.maxGear.toString())
            return gearList
        }

        suspend fun getLumpShiftPattern(slotNo: Byte): Byte? {
            // ロンプシフトの有効設定を問い合わせる(EXTM_RA_MULTI_CONF2_GET)
            val commandName = "EXTM_RA_MULTI_CONF2_GET"
            val LumpShiftSwCmd = UnitCommandSetting(slotNo, 11,
                84, byteArrayOf(0))
            LumpShiftSwCmd.commandName = commandName
            LumpShiftSwCmd.replyParamLength = 1
            LumpShiftSwCmd.removeLogOutputTimings(CommunicationResult.SUCCESS)

            val reply: UnitCommandReply = bleManager.sendReceiveUnitCommand(LumpShiftSwCmd)
            // Null means the query failed, not that lump shift is off. Callers must tell these
            // apart.
            if (reply.result != CommunicationResult.SUCCESS) {
                return null
            }
            val data = reply.parameters ?: return null

            // The raw byte is returned without interpretation.
            val lumpShiftSw = data[0]

            EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName,
                "swOnOff", lumpShiftSw.toString())
            return lumpShiftSw
        }

        suspend fun getLumpShiftSwOnOff(slotNo: Byte): Byte? {
            // ロンプシフトの有効設定を問い合わせる(EXTM_RA_MULTI_CONF4_GET_C)
            val commandName = "EXTM_RA_MULTI_CONF4_GET_C"
            val LumpShiftSwCmd = UnitCommandSetting(slotNo, 11, 108,
                byteArrayOf(0))
            LumpShiftSwCmd.commandName = commandName
            LumpShiftSwCmd.replyParamLength = 1
            LumpShiftSwCmd.removeLogOutputTimings(CommunicationResult.SUCCESS)

            val reply: UnitCommandReply = bleManager.sendReceiveUnitCommand(LumpShiftSwCmd)
            if (reply.result != CommunicationResult.SUCCESS) {
                return null
            }
            val data = reply.parameters ?: return null

            val lumpShiftSw = data[0]

            EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName,
                "swOnOff", lumpShiftSw.toString())
            return lumpShiftSw
        }
    }
}
