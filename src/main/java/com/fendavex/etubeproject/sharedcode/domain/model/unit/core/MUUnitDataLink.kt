package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.byteToHexString
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withTimeoutOrNull

class MUUnitDataLink {

    data class AdjustLevelParameters(
        val currentAdj: Byte,
        val maxAdj: Byte,
    )

    companion object {

        /**
         * Compares only the first two bytes, so both arrays need at least two bytes or indexing
         * throws.
         */
        private val gearMinMaxMatches: (ByteArray, ByteArray) -> Boolean = { op1, op2 ->
            op2[0] == op1[0] && op2[1] == op1[1]
        }

        /**
         * 調整レベル取得
         * @param slotNo スロット番号
         * @param unitSpec ユニット仕様
         * @return 調整レベル（取得できなかった場合はnull）
         */
        private suspend fun getAdjustLevel(slotNo: Byte, unitSpec: UnitSpec): AdjustLevelParameters? {
            val sendCommandId: Byte
            val commandName: String
            // FD sends 0x0A; every other category, including an unknown one, sends 0x0B.
            when (unitSpec.category) {
                UnitCategory.FD -> {
                    sendCommandId = 0x0A.toByte()
                    commandName = "EXTM_FR_ADJ_LV_GET"
                }
                else -> {
                    sendCommandId = 0x0B.toByte()
                    commandName = "EXTM_RA_ADJ_LV_GET"
                }
            }
            val query: UnitCommandSetting =
                UnitCommandSetting(
                    sendingOrderSlotNo = slotNo,
                    sendCommandId = sendCommandId,
                    receiveCommandId = 0x14.toByte(),
                    parameters = byteArrayOf(0x00),
                )
            query.commandName = commandName
            // The reply holds two bytes: the current level at index 0 and the maximum at index 1.
            query.replyParamLength = 2

            // No success log is written for this query, because the normal-response log below
            // records the decoded levels instead.
            query.removeLogOutputTimings(
                CommunicationResult.SUCCESS,
            )
            val reply: UnitCommandReply =
                getBleManager().sendReceiveUnitCommand(query)
            return when (reply.result) {
                CommunicationResult.SUCCESS -> {
                    // A SUCCESS reply with null parameters still yields null, the same as a failed
                    // exchange.
                    val parLenAry: ByteArray =
                        reply.parameters ?: return null
                    val adjLv =
                        AdjustLevelParameters(
                            parLenAry[0], // current Adj
                            parLenAry[1], // max Adj
                        )

                    // ユニット通信結果ログ
                    EtubeDataLinksLog.receiveNormalResponseLog(
                        slotNo,
                        commandName,
                        arrayOf(
                            "current",
                            adjLv.currentAdj.toString(),
                            "maxAdj",
                            adjLv.maxAdj.toString(),
                        )
                    )
                    return adjLv
                }
                else -> null
            }
        }

        /**
         * Byte 1 is labelled High and byte 0 Low, so the pattern arrives low byte first.
         */
        private val fcTeethPtnValues: (ByteArray) -> List<String> = {
            listOf(
                "fc_teeth_ptn_High", it[1].byteToHexString(),
                "fc_teeth_ptn_Low", it[0].byteToHexString(),
            )
        }
        private val csTeethPtnValues: (ByteArray) -> List<String> = {
            listOf(
                "cs_teeth_ptn", it[0].byteToHexString(),
            )
        }
        private val rdTeethPtnValues: (ByteArray) -> List<String> = {
            listOf(
                "rd_teeth_ptn_High", it[1].byteToHexString(),
                "rd_teeth_ptn_Low", it[0].byteToHexString(),
            )
        }
        /**
         * Only the third byte is logged, so the array needs at least three bytes.
         */
        private val substitutionMovementCntValues: (ByteArray) -> List<String> = {
            listOf(
                "OperationRegulatoryArea", it[2].byteToHexString(),
            )
        }
        private val shiftIntervalValues: (ByteArray) -> List<String> = {
            listOf(
                "MasterShiftInterval", it[0].byteToHexString(),
            )
        }
        /**
         * Byte.toString gives signed decimal, so 0xFF is logged as -1.
         */
        private val gearMinMaxValues: (ByteArray) -> List<String> = {
            listOf(
                "min", it[0].toString(),
                "max", it[1].toString(),
            )
        }

        /**
         * 応答待ち
         * @param groupID グループID
         * @param commandID コマンドID
         * @param parameter 送信パラメータ
         * @param slotNo スロット番号
         * @param receivedCommandID 受信コマンドID
         * @param targetParameter 対象パラメータ
         * @param timeoutMilliseconds 待機タイムアウト時間
         * @param retryCount 再送回数
         * @param errorReceivedCommandID エラー時の受信コマンドID
         * @return 通信結果
         */
        private suspend fun waitForResponse(
            groupID: Byte,
            commandID: Byte,
            parameter: ByteArray,
            slotNo: Byte,
            receivedCommandID: Byte,
            targetParameter: Byte,
            timeoutMilliseconds: Long = 3000L,
            retryCount: Int = 2,
            errorReceivedCommandID: Byte
        ): CommunicationResult {
            // Starts as RECEIVE_TIMEOUT so the first attempt always runs, and so this value is
            // returned if every attempt times out.
            var result: CommunicationResult = CommunicationResult.RECEIVE_TIMEOUT
            var currentJob: Job? = null

            // Runs retryCount + 1 attempts, so the defaults allow three waits of 3000 ms each,
            // about 9 s at worst. Any result other than RECEIVE_TIMEOUT stops further attempts.
            for (i in 0..retryCount) {
                if (result != CommunicationResult.RECEIVE_TIMEOUT) {
                    break
                }

                // the block stores the outcome in result; a timeout leaves it unchanged
                withTimeoutOrNull(timeoutMilliseconds) {
                    // The Job of the timeout block is kept outside it so that it can be cancelled
                    // after each attempt.
                    currentJob = currentCoroutineContext()[Job]
                    result = waitForResponseBlock(
                        groupID,
                        commandID,
                        parameter,
                        slotNo,
                        receivedCommandID,
                        targetParameter,
                        errorReceivedCommandID
                    )
                }

                currentJob?.cancel()
            }
            return result
        }

        private suspend fun waitForResponseBlock(
            groupID: Byte,
            commandID: Byte,
            parameter: ByteArray,
            slotNo: Byte,
            receivedCommandID: Byte,
            targetParameter: Byte,
            errorReceivedCommandID: Byte
        ): CommunicationResult {
            return CommunicationResult.RECEIVE_TIMEOUT
        }
    }
}
