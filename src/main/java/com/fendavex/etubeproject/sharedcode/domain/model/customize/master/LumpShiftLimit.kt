/*
 * Reads and writes a pair of up and down shift bytes for one unit slot through group 11 unit
 * commands. read sends command 0x64 with a single zero parameter and returns null on any failure.
 * write sends command 0x60 with up, down and two zero bytes, then accepts the reply only when it
 * echoes the same two values. write can optionally count a command-invalid error reply as success.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.master

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.UnitCommandDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.ETubeDataLinksUnitCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.extensions.toHex

/**
 * 多段変速（リア）の設定
 */
data class LumpShiftLimit(val up: Byte, val down: Byte) {

    companion object {
        /**
         * 多段変速（リア）の設定取得
         * @return 取得に失敗した場合はnull
         */
        suspend fun read(slotNo: Byte): LumpShiftLimit? {
            // The same name is given to the setting and to the log call below, so both entries
            // carry one label.
            val unitCommandName = "EXTM_RA_MULTI_CONF3_GET"
            val setting = UnitCommandSetting(
                slotNo = slotNo,
                groupId = 11,
                commandId = 0x64,
                parameters = byteArrayOf(0x00)
            ).apply {
                commandName = unitCommandName
                replyParamLength = 2
                // The default success log is dropped here because the log below prints the decoded
                // UP and DW values instead.
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }

            val unitCommandReply = bleManager.sendReceiveUnitCommand(setting)
            // Both a non-success result and a reply without parameters give null, so callers
            // cannot tell these cases apart.
            if (unitCommandReply.result != CommunicationResult.SUCCESS) {
                return null
            }
            val params = unitCommandReply.parameters ?: return null

            // The first reply byte is taken as up and the second as down, matching
            // replyParamLength of 2.
            val config = LumpShiftLimit(params[0], params[1])

            EtubeDataLinksLog.receiveNormalResponseLog(
                slotNo, unitCommandName,
                "UP", config.up.toHex(true),
                "DW", config.down.toHex(true),
            )
            return config
        }

        /**
         * 多段変速（リア）の設定書き込み
         * @param ignoreInvalidErr trueの場合、コマンド無効エラーの応答も成功として扱う
         */
        suspend fun write(
            slotNo: Byte, up: Byte, down: Byte, ignoreInvalidErr: Boolean = false
        ): Boolean {
            // Four bytes are sent, but only the first two appear in the send log.
            val params = byteArrayOf(
                // リアのアップ変速
                up,
                // リアのダウン変速
                down,
                // リア リザーブ
                0x00,
                // リア リザーブ
                0x00
            )
            val setting = UnitCommandSetting(
                slotNo = slotNo,
                groupId = 11,
                commandId = 0x60,
                parameters = params
            ).apply {
                commandName = "EXTM_MULTI_CONF3_SET"
                sendDataParamReader = { data ->
                    listOf(
                        "up",
                        data[0].toHex(true),
                        "down",
                        data[1].toHex(true),
                    )
                }
                replyParamLength = 2
            }

            val unitCommandReply = ETubeDataLinksUnitCommand.sendReceiveUnitCommand(setting)
            // A reply without parameters returns false before ignoreInvalidErr is checked.
            val resultParams = unitCommandReply.parameters ?: return false

            // 指定したデータとシフト量が異なるときはERROR_RESPONSE_RECEIVEDにする
            if (unitCommandReply.result == CommunicationResult.SUCCESS
                && !(resultParams[0] == up && resultParams[1] == down)
            ) {
                // The result is overwritten, so a reply with a mismatched echo flows into the
                // error path below. For example, sending up=3, down=2 and getting back 3, 1 is
                // treated as an error.
                unitCommandReply.result = CommunicationResult.ERROR_RESPONSE_RECEIVED
            }

            if (unitCommandReply.result == CommunicationResult.SUCCESS) {
                return true
            }
            if (!ignoreInvalidErr) {
                return false
            }
            // Only ERROR_RESPONSE_RECEIVED whose first parameter maps to DCC_PRM_ERR_CMD_INVALID
            // returns true.
            return isInvalidErr(unitCommandReply)
        }

        /**
         * The conditions are chained with short-circuiting, so parameters[0] is read only after
         * parametersSize is checked against zero.
         */
        private fun isInvalidErr(unitCommandReply: UnitCommandReply): Boolean {
            // コマンド無効エラーの応答かどうか
            return unitCommandReply.result == CommunicationResult.ERROR_RESPONSE_RECEIVED
                    && unitCommandReply.parametersSize != 0
                    && UnitCommandDefine.getErrCode(unitCommandReply.parameters!![0], null) == UnitCommandDefine.ErrCode.DCC_PRM_ERR_CMD_INVALID
        }
    }
}
