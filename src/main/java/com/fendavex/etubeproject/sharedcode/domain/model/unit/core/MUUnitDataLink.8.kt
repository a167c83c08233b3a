package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting

// The companion object's suspending commands send unit settings (shift mode, synchro and
// substitution movement values) to a unit over BLE and check the unit's reply.
class MUUnitDataLink {
    companion object {
        // 変速モード
        /**
         * 変速モードを設定します。
         *
         * @param shiftMode 変速モード
         */
        private const val DCC_CMD_EXTM_FR_SFT_MODE_SETTING: Byte = 0x0A.toByte() //10.toByte()  FR用変速モード設定
        private const val DCC_CMD_EXTM_RA_SFT_MODE_SETTING: Byte = 0x0B.toByte() //11.toByte() RA用変速モード設定
        suspend fun setShiftMode(unit: UnitProtocol, shiftMode: Byte): Boolean {
            // Only the FD category uses the FR command; every other category, including any new
            // one, falls through to the RA command.
            val command = if (unit.category == UnitCategory.FD) {
                DCC_CMD_EXTM_FR_SFT_MODE_SETTING
            } else {
                DCC_CMD_EXTM_RA_SFT_MODE_SETTING
            }

            val bytearrayData = byteArrayOf(shiftMode)

            val commandReply = UnitCommandSetting(unit.slotNo, command, 0, bytearrayData)
            commandReply.commandName = if (unit.category == UnitCategory.FD) "EXTM_FR_SFT_MODE_SET" else "EXTM_RA_SFT_MODE_SET"
            val replyResult: UnitCommandReply = bleManager.sendReceiveUnitCommand(commandReply)

            // Only SUCCESS counts here. Reply parameters are not compared, unlike the map and
            // count setters.
            return replyResult.result == CommunicationResult.SUCCESS;

        }
        /**歯飛び禁止マップ設定
         */

        private const val DCC_CMD_SUBST_SYNC_SETTING: Byte = 0xE8.toByte() // -24.toByte(),歯飛び禁止マップ設定
        suspend fun setSubSynchroMap(slotNo:Byte, mode:Byte, direction:Byte, fdPosition:Byte, rdPosition:Byte, targetPosition:Byte): Boolean {
            val sendData: ByteArray = ByteArray(4)
            // Mode and direction share byte 0 through bitwise OR, so a bit set in either one is
            // set in the sent byte.
            sendData[0] = (mode.toInt() or direction.toInt()).toByte()
            sendData[1] = fdPosition
            sendData[2] = rdPosition
            sendData[3] = targetPosition

            // The argument order differs from setShiftMode: here the command byte goes third,
            // after 50.
            val commandReply = UnitCommandSetting(slotNo, 50, DCC_CMD_SUBST_SYNC_SETTING, sendData)
            commandReply.commandName = "DCC_CMD_PCA_SUB_SYNC_SET_C"
            commandReply.replyParamLength = 4
            val result: UnitCommandReply = bleManager.sendReceiveUnitCommand(commandReply)
            // A reply without parameters fails before the result code is checked.
            val param = result.parameters ?: return false
            if(result.result !=  CommunicationResult.SUCCESS) return false
            // The unit must echo all four sent bytes unchanged. Any difference is treated as a
            // rejected setting, even when the transport reported SUCCESS.
            if(param[0] != sendData[0] || param[1] != sendData[1] || param[2] != sendData[2] || param[3]!= sendData[3]) return false
            return  result.result == CommunicationResult.SUCCESS
        }
        /**
         * 歯飛び回数設定
         *
         */
        private const val DCC_CMD_SUBST_MVMNT_SETTING: Byte = 0x78.toByte() // 120.toByte(),歯飛び回数設定
        suspend fun setSubstitutionMovementCnt(slotNo:Byte, fdGears:Byte, maxFdGears:Byte, okRdMax:Byte, substitute:Byte): CommunicationResult {
            val sendData: ByteArray = ByteArray(4)
            sendData[0] = fdGears
            sendData[1] = maxFdGears
            sendData[2] = okRdMax
            sendData[3] = substitute

            val commandReply = UnitCommandSetting(slotNo, 11, DCC_CMD_SUBST_MVMNT_SETTING, sendData)
            commandReply.commandName = "DCC_CMD_EXTM_RA_ALT_NUM_SET_C"
            commandReply.sendDataParamReader = { data, index -> index }
            val result: UnitCommandReply = bleManager.sendReceiveUnitCommand(commandReply)
            // Every failure path, whether missing parameters, a non-SUCCESS result or a mismatched
            // echo, is collapsed into ERROR_RESPONSE_RECEIVED.
            val param = result.parameters ?: return CommunicationResult.ERROR_RESPONSE_RECEIVED
            if(result.result !=  CommunicationResult.SUCCESS) return CommunicationResult.ERROR_RESPONSE_RECEIVED
            if(param[0] != sendData[0] || param[1] != sendData[1] || param[2] != sendData[2] || param[3]!= sendData[3]) return CommunicationResult.ERROR_RESPONSE_RECEIVED
            // At this point the result is always SUCCESS.
            return result.result
        }

        /**
        同調マップ設定
         */
        private val DCC_CMD_SYNC_SETTING:  Byte = 0xA8.toByte() //-88.toByte() 同調マップ設定
        /**
         * This matches setSubSynchroMap byte for byte, including the four-byte echo check; only
         * the command byte and command name differ.
         */
        suspend fun setSynchro(slotNo:Byte, mode:Byte, direction:Byte, fdPosition:Byte, rdPosition:Byte, targetPosition:Byte): Boolean {
            val sendData: ByteArray = ByteArray(4)
            sendData[0] = (mode.toInt() or direction.toInt()).toByte()
            sendData[1] = fdPosition
            sendData[2] = rdPosition
            sendData[3] = targetPosition

            val commandReply = UnitCommandSetting(slotNo, 50, DCC_CMD_SYNC_SETTING, sendData)
            commandReply.commandName = "DCC_CMD_PCA_SYNC_SET_C"
            commandReply.replyParamLength = 4
            val result: UnitCommandReply = bleManager.sendReceiveUnitCommand(commandReply)
            val param = result.parameters ?: return false
            if(result.result !=  CommunicationResult.SUCCESS) return false
            if(param[0] != sendData[0] || param[1] != sendData[1] || param[2] != sendData[2] || param[3]!= sendData[3]) return false
            return  result.result == CommunicationResult.SUCCESS
        }
    }
}
