/*
 * Sends one request/reply unit command at a time over BLE through
 * bleManager.sendReceiveUnitCommand and turns fixed byte positions of each reply into plain values
 * or the small nested data classes. Each call builds a UnitCommandSetting from slot number, group
 * id, command id and parameter bytes. Where the unit category matters, an FD unit gets group 0x0A
 * and every other category gets 0x0B. Getters return null when the result is not SUCCESS or the
 * reply carries no parameters, and most of them write their own log entry with the decoded values.
 * Setters first judge the result code, and some also require the unit to echo the sent bytes;
 * setAdjust and setCurrentGear instead go through the retrying waitForResponse.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.byteToHexString
import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Holds no instance state. The private constructor leaves the companion object as the only way in,
 * and the nested data classes carry the decoded reply bytes.
 */
class MUUnitDataLink private constructor() {

    /**
     * Reply of the adjust-level query: currentAdj is reply byte 0 and maxAdj is reply byte 1, both
     * kept as raw signed bytes.
     */
    data class AdjustLevelParameters(
        val currentAdj: Byte,
        val maxAdj: Byte,
    )

    /**
     * Apart from constants and the command-id vals, the companion keeps no mutable state of its
     * own; calls share only the global bleManager and unitManager.
     */
    companion object {

        /**
         * Lets companion code write b.byteToHexString(); it forwards to the package-level function
         * of the same name.
         */
        private fun Byte.byteToHexString(): String = com.fendavex.etubeproject.sharedcode.byteToHexString(this)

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
            // The group id selects the side: 0x0A for an FD unit and 0x0B for every other
            // category. Command id 0x14 and the single 0x00 parameter are the same for both.
            val sendCommandId: Byte
            val commandName: String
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
                    slotNo = slotNo,
                    groupId = sendCommandId,
                    commandId = 0x14.toByte(),
                    parameters = byteArrayOf(0x00),
                )
            query.commandName = commandName
            // Two reply bytes are expected: the current level, then the maximum level.
            query.replyParamLength = 2

            // SUCCESS is removed from this setting's log output timings; the success branch below
            // writes its own entry with the decoded values.
            query.removeLogOutputTimings(
                CommunicationResult.SUCCESS,
            )
            val reply: UnitCommandReply =
                bleManager.sendReceiveUnitCommand(query)
            // Any result other than SUCCESS, or a success with null parameters, yields null. On
            // success, indexes 0 and 1 are read without a size check.
            return when (reply.result) {
                CommunicationResult.SUCCESS -> {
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
                        *arrayOf(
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
        /**
         * Logs byte 1 first as the high part and byte 0 as the low part, both in hex;
         * rdTeethPtnParams returns this list.
         */
        private val rdTeethPtnValues: (ByteArray) -> List<String> = {
            listOf(
                "rd_teeth_ptn_High", it[1].byteToHexString(),
                "rd_teeth_ptn_Low", it[0].byteToHexString(),
            )
        }
        private val substitutionMovementCntValues: (ByteArray) -> List<String> = {
            listOf(
                "OperationRegulatoryArea", it[2].byteToHexString(),
            )
        }
        /**
         * A single hex pair from byte 0, returned by shiftIntervalParams.
         */
        private val shiftIntervalValues: (ByteArray) -> List<String> = {
            listOf(
                "MasterShiftInterval", it[0].byteToHexString(),
            )
        }
        private val gearMinMaxValues: (ByteArray) -> List<String> = {
            listOf(
                "min", it[0].toString(),
                "max", it[1].toString(),
            )
        }

        // Send-data log readers and the reply check handed to the set commands below.
        fun csTeethPtnParams(parameters: ByteArray): List<String> {
            // Logs the first byte as an unsigned decimal. Masking with 0xff turns 0xF0, which is
            // -16 as a signed Byte, into "240".
            return listOf(parameters[0].toInt() and 0x000000ff.toInt()).map { it.toString() }
        }

        fun fcTeethPtnParams(parameters: ByteArray): List<String> {
            val data = parameters[0].toInt() and 0x000000ff.toInt() shr 5
            val phase = (data shr 1) and 0x00000001 or ((data and 0x00000001) shl 2)
            val remainder = 0x00000010 or 0x00000001 shl 8
            return listOf(phase, (remainder + (data and 0x00000018) shr 3)).map { it.toString() }
        }

        /**
         * Unsigned decimal strings of the first two send bytes; for example, bytes 0x01 and 0x0B
         * give ["1", "11"].
         */
        fun gearMinMaxParams(parameters: ByteArray): List<String> {
            return listOf(
                parameters[0].toInt() and 0x000000ff.toInt(),
                parameters[1].toInt() and 0x000000ff.toInt()
            ).map { it.toString() }
        }

        /**
         * True only when reply bytes 0 and 1 equal the sent bytes 0 and 1; both arrays need at
         * least two bytes.
         */
        fun gearMinMaxReplyMatches(gears: ByteArray, replyParameters: ByteArray): Boolean {
            return replyParameters[0] == gears[0] && replyParameters[1] == gears[1]
        }

        fun rdTeethPtnParams(parameters: ByteArray): List<String> = rdTeethPtnValues(parameters)

        fun shiftIntervalParams(parameters: ByteArray): List<String> = shiftIntervalValues(parameters)

        /**
         * Every byte of the array in hex, with no key names, so a four-byte send gives four
         * strings.
         */
        fun substitutionMovementCntParams(data: ByteArray): List<String> = data.map { byteToHexString(it) }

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
            // Starts as RECEIVE_TIMEOUT so that the first pass runs. The loop stops as soon as an
            // attempt leaves a different result.
            var result: CommunicationResult = CommunicationResult.RECEIVE_TIMEOUT
            var currentJob: Job? = null

            // The range 0..retryCount is inclusive, so the default retryCount of 2 allows up to
            // three attempts. Each attempt is bounded by timeoutMilliseconds, which is 3000 ms by
            // default, giving about 9 s in the worst case.
            for (i in 0..retryCount) {
                if (result != CommunicationResult.RECEIVE_TIMEOUT) {
                    break
                }

                // the block stores the outcome in result; a timeout leaves it unchanged
                withTimeoutOrNull(timeoutMilliseconds) {
                    // Captures the Job running inside the timeout block so it can be cancelled
                    // once the block returns or times out.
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

                // Cancels the job captured in this pass, whether its block completed or was cut
                // off by the timeout.
                currentJob?.cancel()
            }
            // Returns the first non-timeout result, or RECEIVE_TIMEOUT after every attempt has
            // timed out.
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

        // Companion lookups that send unit commands to a slot and read back adjust level,
        // connecting system, cs teeth pattern and current gear values from the replies.
        suspend fun getAdjustLevel(slotNo: Byte): AdjustLevelParameters? {
            // The live unitManager entry wins, and the preset connecting list is searched only
            // when there is none. Without a unit there is no spec to choose the FD or rear
            // command, so null comes back and nothing is sent.
            val unit =
                unitManager.get(slotNo) ?: unitManager.presetConnectingUnitList?.find { unit ->
                    unit.slotNo == slotNo
                } ?: return null
            return getAdjustLevel(slotNo, unit.spec)
        }

        suspend fun getConnectingSystem(slotNo: Byte): Int? {
            // Group 0x33 with command 0x4C and a two-byte reply.
            val setting = UnitCommandSetting(
                slotNo = slotNo,
                groupId = 0x33,
                commandId = 0x4C,
                parameters = byteArrayOf(0x00)
            ).apply {
                commandName = "DCC_CMD_PCA2_CONNECT_SYS_GET"
                replyParamLength = 2
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val result = bleManager.sendReceiveUnitCommand(setting)
            if (result.result == CommunicationResult.SUCCESS) {
                val replyParams = result.parameters ?: return null
                // Only the low byte is returned, masked to 0..255. The high byte is logged but is
                // not part of the result.
                val connectingSystemPtn = replyParams[0].toInt() and 0xff
                EtubeDataLinksLog.receiveNormalResponseLog(
                    slotNo,
                    "DCC_CMD_PCA2_CONNECT_SYS_GET",
                    "connecting_system_ptn_High",
                    replyParams[1].byteToHexString(),
                    "connecting_system_ptn_Low",
                    replyParams[0].byteToHexString()
                )
                return connectingSystemPtn
            } else {
                return null
            }
        }

        suspend fun getCsTeethPtn(slotNo: Byte): Int? {
            // Group 0x0B with command 0xB4; the same command id under group 0x0A is the front
            // query in getFcTeethPtn.
            val setting = UnitCommandSetting(
                slotNo = slotNo,
                groupId = 0x0B,
                commandId = 0xB4.toByte(),
                parameters = byteArrayOf(0x00)
            ).apply {
                commandName = "DCC_CMD_EXTM_RA_TEETH_PTN_GET"
                replyParamLength = 2
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val result = bleManager.sendReceiveUnitCommand(setting)
            if (result.result == CommunicationResult.SUCCESS) {
                val replyParams = result.parameters ?: return null
                // Byte 1 is shifted left four bits and ORed with byte 0; for example, reply [0x03,
                // 0x02] gives 0x20 or 0x03 = 35.
                val csTeethPtn = replyParams[0].toInt() or (replyParams[1].toInt() shl 4)
                EtubeDataLinksLog.receiveNormalResponseLog(
                    slotNo,
                    "DCC_CMD_EXTM_RA_TEETH_PTN_GET",
                    "cs_teeth_ptn_High",
                    replyParams[1].byteToHexString(),
                    "cs_teeth_ptn_Low",
                    replyParams[0].byteToHexString()
                )
                return csTeethPtn
            } else {
                return null
            }
        }

        suspend fun getCurrentGear(unit: UnitProtocol): CurrentGearParameters? {
            val dataLinkID: Byte
            val commandID: Byte
            val commandName: String

            // The category test is written the other way round from getAdjustLevel but selects the
            // same way: FD gets group 0x0A and every other category gets 0x0B. Command 0x0C is
            // shared.
            if (unit.category != UnitCategory.FD) {
                dataLinkID = 0x0B
                commandID = 0x0C
                commandName = "EXTM_RA_SFT_LV_GET"
            } else {
                dataLinkID = 0x0A
                commandID = 0x0C
                commandName = "EXTM_FR_SFT_LV_GET"
            }
            val setting = UnitCommandSetting(
                slotNo = unit.slotNo,
                groupId = dataLinkID,
                commandId = commandID,
                parameters = byteArrayOf(0x00)
            ).apply {
                this.commandName = commandName
                replyParamLength = 2
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val result = bleManager.sendReceiveUnitCommand(setting)
            if (result.result == CommunicationResult.SUCCESS) {
                val replyParams = result.parameters ?: return null
                // Reply byte 0 is the current gear and byte 1 the maximum; both are kept as signed
                // bytes.
                val params = CurrentGearParameters(
                    currentGear = replyParams[0],
                    maxGear = replyParams[1]
                )
                EtubeDataLinksLog.receiveNormalResponseLog(
                    unit.slotNo,
                    commandName,
                    "current gear",
                    params.currentGear.toString(),
                    "max gear",
                    params.maxGear.toString()
                )
                return params
            } else {
                return null
            }
        }

        // comフレームを生成してコマンドのハンドリングをする
        suspend fun getFcTeethPtn(slotNo: Byte): Int? {
            val commandName = "DCC_CMD_EXTM_FR_TEETH_PTN_GET"
            val fcTeethPtnCommand =
                UnitCommandSetting(slotNo, 10, -76, byteArrayOf(0))
            fcTeethPtnCommand.commandName = commandName
            fcTeethPtnCommand.replyParamLength = 2
            fcTeethPtnCommand.removeLogOutputTimings(CommunicationResult.SUCCESS)
            val reply: UnitCommandReply = bleManager.sendReceiveUnitCommand(fcTeethPtnCommand)
            if (reply.result != CommunicationResult.SUCCESS) {
                return null
            }
            // After the null check, data[1] supplies the upper part and data[0] the lower part:
            // [0x03, 0x02] yields (2 shl 4) or 3 = 35.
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
            // Group 11 (0x0B) with command 28 (0x1C). getRdTeethPtn sends the same pair but
            // expects a four-byte reply.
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

            // Byte 0 becomes minGear and byte 1 becomes maxGear; only the maximum goes to the log.
            val gearList = GearMinMaxParameters(data[0], data[1])

            EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName,
                "max gear", gearList.maxGear.toString())
            return gearList
        }

        suspend fun getLumpShiftPattern(slotNo: Byte): Byte? {
            // ロンプシフトの有効設定を問い合わせる(EXTM_RA_MULTI_CONF2_GET)
            val commandName = "EXTM_RA_MULTI_CONF2_GET"
            // Group 11 with command 84. A one-byte reply is expected, and its first byte is
            // returned unchanged.
            val LumpShiftSwCmd = UnitCommandSetting(slotNo, 11,
                84, byteArrayOf(0))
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

        suspend fun getLumpShiftSwOnOff(slotNo: Byte): Byte? {
            // ロンプシフトの有効設定を問い合わせる(EXTM_RA_MULTI_CONF4_GET_C)
            val commandName = "EXTM_RA_MULTI_CONF4_GET_C"
            // Group 11 with command 108. The result is read the same way as in
            // getLumpShiftPattern, from reply byte 0.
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

        /**
         * The companion's suspending getters send unit commands over BLE and read
         * a value from the reply; they return null when the command fails or the
         * reply carries no parameters.
         */
        suspend fun getRdTeethPtn(mcslot: Byte): Int? {
            val commandName = "DCC_CMD_EXTM_RA_SFT_STG_GET"
            // Same group 11 and command 28 as getGearMinMax, but a four-byte reply is expected.
            // Byte 1 is returned, widened with its sign to Int.
            val cmd = UnitCommandSetting(
                mcslot,
                groupId = 11,
                commandId = 28,
                parameters = byteArrayOf(0)
            )
            cmd.commandName = commandName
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
                    return parameters[1].toInt()
                }
                return null
            } else {
                return null
            }
        }

        suspend fun getSensorErr(mcSlot: Byte): Byte? {
            // Group 50 with command 116. No command name, reply length or log timing is set and
            // nothing is logged; on success the first reply byte is returned, otherwise null.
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
            // Group 13 with command 28, sent with a single 0xFF parameter; a two-byte reply is
            // expected.
            val cmd = UnitCommandSetting(
                mcslot,
                groupId = 13,
                commandId = 28,
                parameters = byteArrayOf(0xFF.toByte())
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
                        parameters[0].byteToHexString()
                    )
                    // The first reply byte, sign-extended to Int, is handed to
                    // EBikeModeType.fromValue, and its result is returned as is.
                    return EBikeModeType.fromValue(parameters[0].toInt())
                }
                return null
            } else {
                return null
            }
        }

        suspend fun getShiftInterval(mcslot: Byte): Byte? {
            val commandName = "DCC_CMD_EXTM_FR_SYNC_MGN_PTN_GET"
            // Group 10 with command -100, which is 0x9C as an unsigned byte; one reply byte is
            // expected.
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
                    return para[0]
                } ?: run {
                    return null
                }
            } else {
                return null
            }
        }

        /**
         * Each helper does one suspending BLE request/response to the unit in slotNo. A non-success result
         * or a missing payload gives null; no error is thrown for those.
         */
        // 【DCC_ＰＣＡ/DCC_EXTモード】サブシンクロポジション情報取得
        // DCC_CMD_PCA_SUB_SYNC_GET_C(0xEC)
        suspend fun getSubSynchroMap(slotNo: Byte, mode: Byte, direction: Byte, fdPosition: Byte): SynchroParameters? {
            val commandName = "DCC_CMD_PCA_SUB_SYNC_GET_C"

            // The first byte packs mode and direction with a bitwise OR, so the two are expected
            // in separate bits: mode 0x10 with direction 0x01 sends 0x11. Bytes 2 and 3 are zero
            // padding.
            val commandParam = ubyteArrayOf(mode.toUByte() or direction.toUByte(), fdPosition.toUByte(), 0u, 0u)
            val etbCommand = UnitCommandSetting(slotNo.toByte(), 0x32.toByte(), 0xEC.toByte(), commandParam.toByteArray()).apply {
                this.commandName = commandName
                this.replyParamLength = 4

                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }

            val etbReply = bleManager.sendReceiveUnitCommand(etbCommand)
            val result = etbReply.result
            when(result) {
                CommunicationResult.SUCCESS -> {
                    val parameters = etbReply.parameters ?: return null

                    // Only reply bytes 2 and 3 are decoded, into rdPosition and targetPosition.
                    val synchroParameters = SynchroParameters(parameters[2], parameters[3]).also {
                        EtubeDataLinksLog.receiveNormalResponseLog(slotNo.toByte(), commandName, "RdPosition", "${it.rdPosition}", "TargetPosition", "${it.targetPosition}")
                    }

                    return synchroParameters
                }
                else -> return null
            }
        }

        // 【DCC_ＥＸＴモード】代替ＲＡ数（連載比）取得
        suspend fun getSubstitutionMovementCnt(slotNo: Byte, fdGears: Byte, maxFdGears: Byte): SubstitutionMovementCntParameters? {
            val commandName = "DCC_CMD_EXTM_RA_ALT_NUM_GET"

            // Sends the front gear and its maximum, padded to four bytes. The four reply bytes map
            // in order to fdGear, maxFdGear, okRDMax and substitute.
            val commandParam = ubyteArrayOf(fdGears.toUByte(), maxFdGears.toUByte(), 0u, 0u)
            val etbCommand = UnitCommandSetting(slotNo.toByte(), 0x0B.toByte(), 0x7C.toByte(), commandParam.toByteArray()).apply {
                this.commandName = commandName
                this.replyParamLength = 4

                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }

            val etbReply = bleManager.sendReceiveUnitCommand(etbCommand)

            if (etbReply.result == CommunicationResult.SUCCESS) {
                val parameters = etbReply.parameters ?: return null

                val substitutionMovementCntParameters = SubstitutionMovementCntParameters(parameters[0], parameters[1], parameters[2], parameters[3])
                        .also { EtubeDataLinksLog.receiveNormalResponseLog(slotNo.toByte(), commandName, "OKRdMax", "${it.okRDMax}", "substitute", "${it.substitute}") }

                return substitutionMovementCntParameters
            }
            else {
                return null
            }
        }

        // 【DCC_ＰＣＡモード】シンクロポジション情報取得
        // DCC_CMD_PCA_SYNC_GET_C(0xAC)
        suspend fun getSynchro(slotNo: Byte, mode: Byte, direction: Byte, fdPosition: Byte): SynchroParameters? {
            val commandName = "DCC_CMD_PCA_SYNC_GET_C"

            // Same packing and decoding as getSubSynchroMap; only the command id differs, 0xAC
            // here and 0xEC there.
            val commandParam = ubyteArrayOf(mode.toUByte() or direction.toUByte(), fdPosition.toUByte(), 0u, 0u)
            val etbCommand = UnitCommandSetting(slotNo.toByte(), 0x32.toByte(), 0xAC.toByte(), commandParam.toByteArray()).apply {
                this.commandName = commandName
                this.replyParamLength = 4

                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }

            val etbReply = bleManager.sendReceiveUnitCommand(etbCommand)
            val result = etbReply.result
            when(result) {
                CommunicationResult.SUCCESS -> {
                    val parameters = etbReply.parameters ?: return null

                    val synchroParameters = SynchroParameters(parameters[2], parameters[3]).also {
                        EtubeDataLinksLog.receiveNormalResponseLog(slotNo.toByte(), commandName, "RdPosition", "${it.rdPosition}", "TargetPosition", "${it.targetPosition}")
                    }

                    return synchroParameters
                }
                else -> { return null }
            }
        }

        // 対象ユニットでリアの歯数パターンを使用可能かどうかを返す
        // true: 使用可能　false: 使用不可能
        fun isCsTeethPtn(targetUnit: UnitProtocol): Boolean {
            // Names are matched exactly, and a unit outside both lists keeps result true.
            val isRd9050 = (targetUnit.name == "RD-M9050-SGS") || (targetUnit.name == "RD-M9050-GS")
            val isRd6870 = (targetUnit.name == "RD-9070") || (targetUnit.name == "RD-6870-GS") || (targetUnit.name == "RD-6870-SS")

            // 対応しないユニットはtrue
            var result = true

            // 9050
            if(isRd9050){
                // A listed model with a null version returns false at once. Otherwise its version
                // must be at least the required teeth-pattern firmware, comparing the toInteger()
                // values.
                result = targetUnit.version?.let { it.toInteger() >= CompatibilityConfig.requiredFirmwareVersion_Teeth_ptn_Rd9050.toInteger() } ?: return false
            }
            // 6870
            if(isRd6870){
                result = targetUnit.version?.let { it.toInteger() >= CompatibilityConfig.requiredFirmwareVersion_Teeth_ptn_Rd6870.toInteger() } ?: return false
            }

            return result
        }

        // 対象ユニットでフロントの歯数パターンを使用可能かどうかを返す
        // true: 使用可能　false: 使用不可能
        fun isFcTeethPtn(targetUnit: UnitProtocol): Boolean {
            // Same rule as isCsTeethPtn: exact name match, true for unlisted units, and false for
            // a listed unit without a version.
            val isFd9050 = (targetUnit.name == "FD-M9050")
            val isFd9070 = (targetUnit.name == "FD-M9070")

            // 対応しないユニットはtrue
            var result = true

            // 9050
            if(isFd9050){
                result = targetUnit.version?.let { it.toInteger() >= CompatibilityConfig.requiredFirmwareVersion_Teeth_ptn_Fd9050.toInteger() } ?: return false
            }
            // 9070
            if(isFd9070){
                result = targetUnit.version?.let { it.toInteger() >= CompatibilityConfig.requiredFirmwareVersion_Teeth_ptn_Fd9050.toInteger() } ?: return false
            }

            return result
        }

        /**
         * EXTM_FR_SFT_LV_SET（FD）/ EXTM_RA_SFT_LV_SET（FD以外）の送信ログを出力する．
         */
        fun sendTargetShiftLevel(unit: UnitProtocol, targetLevel: Byte, maxLevel: Byte) {
            // Writes only a send-log entry with the target and max values; no BLE command goes out
            // from this function.
            val name = if (unit.category == UnitCategory.FD) {
                "EXTM_FR_SFT_LV_SET"
            } else {
                "EXTM_RA_SFT_LV_SET"
            }
            EtubeDataLinksLog.sendCommandLog(
                unit.slotNo,
                name,
                listOf("target", targetLevel.toString(), "max", maxLevel.toString())
            )
        }

        suspend fun setAdjust(
            unit: UnitProtocol,
            targetLevel: Byte,
            maxLevel: Byte
        ): CommunicationResult {
            // Group 10 for FD and 11 otherwise; command 0x10 carries target and max, padded to
            // four bytes. waitForResponse is told to expect reply command 18 carrying targetLevel,
            // or 19 on error, with the default 3000 ms timeout and two retries.
            val category =
                if (unit.category == UnitCategory.FD) (10.toByte()) else (11.toByte())
            return waitForResponse(
                category,
                0x10,
                byteArrayOf(targetLevel, maxLevel, 0x0, 0x0),
                unit.slotNo,
                18,
                targetLevel,
                errorReceivedCommandID = 19
            )
        }

        /**
         * RA：DCC_CMD_EXTM_RA_TEETH_PTN_SET
         * 1st Byte：CS歯数パターン
         */
        suspend fun setCsTeethPtn(slotNo: Byte, csTeethPtn: Int): Boolean {
            // Group 11 with command -80 (0xB0). Only the low eight bits of csTeethPtn are sent,
            // followed by a zero byte; for example, 0x1A5 goes out as 0xA5, 0x00.
            val command = UnitCommandSetting(
                slotNo,
                11,
                -80,
                byteArrayOf(csTeethPtn.toByte(), 0)
            )
                .apply {
                    commandName =
                        "DCC_CMD_EXTM_RA_TEETH_PTN_SET"

                    // The reader object is cast to the (ByteArray) -> List<String> type that
                    // sendDataParamReader takes.
                    sendDataParamReader = MUCsTeethPtnParamReader() as (ByteArray) -> List<String>
                }

            val dccCommandResult = bleManager.sendReceiveUnitCommand(command)
            // Success is judged by the result code alone; the reply bytes are not compared.
            val commandResult =
                dccCommandResult.result == CommunicationResult.SUCCESS
            return commandResult
        }

        /**
         * MU-S705 は応答待ちの時間を長めに取る．
         */
        suspend fun setCurrentGear(
            slotNo: Byte,
            unitSpec: UnitSpec,
            settingGear: Byte,
            maxGear: Byte
        ): CommunicationResult {
            // Group 10 for FD and 11 otherwise; command 8 carries the target and max gear. The
            // wait expects reply command 10 echoing settingGear, or 11 on error, and keeps the
            // default two retries.
            return waitForResponse(
                if (unitSpec.category == UnitCategory.FD) (10.toByte()) else (11.toByte()),
                8,
                byteArrayOf(settingGear, maxGear, 0x0, 0x0),
                slotNo,
                10,
                settingGear,
                if (unitSpec.modelNo == "MU-S705") {
                    // An exact match on model MU-S705 gives 5000 ms per attempt, up to 15 s over
                    // three attempts; other models use 3000 ms.
                    5000L
                } else {
                    3000L
                },
                errorReceivedCommandID = 11
            )
        }

        /**
         * FC：歯数パターンを設定する．
         * 下位4bitを1st Byte，上位4bitを2nd Byteに分けて送信する．
         */
        suspend fun setFcTeethPtn(slotNo: Byte, fcTeethPtn: Int): Boolean {
            // Group 10 with command -80 (0xB0). Byte 0 carries bits 0-3 and byte 1 carries bits
            // 4-7 shifted down, while bits above 7 are dropped; for example, 0x5A sends 0x0A,
            // 0x05.
            val command = UnitCommandSetting(
                slotNo, 10, -80, byteArrayOf(
                    (fcTeethPtn.toByte().toInt() and 0xf).toByte(),
                    ((fcTeethPtn and 0xf0) shr 4).toByte()
                )
            )
                .apply {
                    // Four reply bytes are expected, but only the result code decides the return
                    // value.
                    replyParamLength = 4
                    sendDataParamReader = MUFcTeethPtnParamReader() as (ByteArray) -> List<String>
                }

            val dccCommandResult = bleManager.sendReceiveUnitCommand(command)
            val commandResult =
                dccCommandResult.result == CommunicationResult.SUCCESS

            return commandResult
        }

        /**
         * EXTM_RA_SFT_STG_SET を送信する．
         */
        suspend fun setGearMinMax(slotNo: Byte, gears: ByteArray): CommunicationResult {

            // gears must hold at least two bytes. Index 0 and 1 become the first two send bytes,
            // padded with two zeros.
            return (bleManager.sendReceiveUnitCommand(
                UnitCommandSetting(
                    slotNo,
                    11,
                    24,
                    byteArrayOf(gears[0], gears[1], 0x0, 0x0)
                )
                    .apply {
                        commandName =
                            "EXTM_RA_SFT_STG_SET"
                        sendDataParamReader = MUGearMinMaxParamReader() as (ByteArray) -> List<String>
                        replyParamLength = 2
                        // The checker is built from the sent gears so that the reply can be
                        // compared against them.
                        replyParamChecker = MUGearMinMaxReplyChecker(gears) as (ByteArray) -> Boolean
                    }
            )
                .result)
        }

        /**
         * EXTM_RA_MULTI_CONF2_SET を送信し，応答の1st Byteが pattern と一致すれば true を返す．
         */
        suspend fun setLumpShiftPattern(
            slotNo: Byte,
            pattern: Byte
        ): Boolean {
            // Group 11 with command 80; the pattern goes in byte 0, followed by three zero bytes.
            val sendData = byteArrayOf(pattern, 0, 0, 0)
            val result = UnitCommandSetting(
                slotNo,
                11,
                80,
                sendData
            ).apply {
                replyParamLength = 0x01
                commandName = "EXTM_RA_MULTI_CONF2_SET"
            }
            return (bleManager
                .sendReceiveUnitCommand(result)
                    .let {
                        if (it.result == CommunicationResult.SUCCESS) {
                            // True only when the first reply byte echoes the pattern. Null
                            // parameters give false, and an empty array makes first() throw
                            // NoSuchElementException.
                            it.parameters?.first() == pattern
                        } else {
                            false
                        }
                    }
                    )
        }

        // Suspending helpers that send unit setting commands and judge the replies.
        suspend fun setLumpShiftSwOnOff(slotNo: Byte, swOnOff: Byte): Boolean {
            // コマンドbleManager.sendReceiveUnitCommand
            val reqData = ByteArray(4) { i -> 0 }
                .also {
                    // Four-byte request with the switch value in byte 0 and zeros elsewhere.
                    it[0] = swOnOff
                }

            val result = UnitCommandSetting(
                slotNo = slotNo,
                groupId = 11.toByte(),
                commandId = 104.toByte(),
                parameters = reqData
            ).apply {
                commandName = "EXTM_RA_MULTI_CONF4_SET_C"
                replyParamLength = 1
            }.let {
                bleManager.sendReceiveUnitCommand(it)
            }

            // Beyond SUCCESS, the unit must echo swOnOff in reply byte 0; a null parameter array
            // falls through to false.
            if (result.result != CommunicationResult.SUCCESS) {
                return false
            }
            result.parameters?.also {
                return it.first() == swOnOff
            }

            return false
        }

        suspend fun setRdTeethPtn(slotNo: Byte, rdTeethPtn: Int): Boolean {

            // コマンドbleManager.sendReceiveUnitCommand
            val reqData = ByteArray(4) { _ -> 0 }
                .also {
                    // The pattern goes in byte 1 and bytes 0, 2 and 3 stay zero; only its low
                    // eight bits survive toByte().
                    it[1] = rdTeethPtn.toByte()
                }
            // Group 11 with command 24, the same ids setGearMinMax uses. The setting is printed to
            // standard output before it is sent, and only the result code is checked.
            val result =
                UnitCommandSetting(
                    slotNo = slotNo,
                    groupId = 11.toByte(),
                    commandId = 24.toByte(),
                    parameters = reqData
                )
                    .also(::println)
                    .apply {
                        replyParamLength = 4
                        sendDataParamReader = MURdTeethPtnParamReader() as (ByteArray) -> List<String>
                    }
                    .let {
                        bleManager.sendReceiveUnitCommand(it)
                    }

            return result.result == CommunicationResult.SUCCESS
        }

        suspend fun setShiftDelayControl(slotNo: Byte, swOnOff: Byte): Boolean {
            // コマンドbleManager.sendReceiveUnitCommand
            val reqData = ByteArray(1).apply {
                this[0] = swOnOff
            }
            // Group 13 with command 24 and one parameter byte; two reply bytes are expected.
            val result =
                UnitCommandSetting(
                    slotNo = slotNo,
                    groupId = 13.toByte(),
                    commandId = 24.toByte(),
                    parameters = reqData
                )
                    .apply {
                        commandName = "DCC_CMD_EXTM_RA2_SFT_DELAY_STG_SET_C"
                        replyParamLength = 2
                        removeLogOutputTimings(CommunicationResult.SUCCESS)
                    }
                    .let {
                        bleManager.sendReceiveUnitCommand(it)
                    }

            if (result.result != CommunicationResult.SUCCESS) return false
            val param = result.parameters
            // The first reply byte is logged only when present, and its value does not affect the
            // outcome.
            if (param?.isNotEmpty() == true) {

                EtubeDataLinksLog.receiveNormalResponseLog(
                    slotNo,
                    "DCC_CMD_EXTM_RA2_SFT_DELAY_STG_SET_C",
                    "応答(正常)",
                    param[0].byteToHexString()
                )
            }

            // This point is reached only after SUCCESS, so the function returns true here.
            return result.result == CommunicationResult.SUCCESS
        }


        suspend fun setShiftInverval(slotNo: Byte, currentInterval: Byte):Boolean{

            // Group 10 with command -104 (0x98 unsigned) and one byte. The function returns true
            // only when reply byte 0 echoes currentInterval.
            val reqData =
                ByteArray(1).apply {
                    this[0] = currentInterval
                }
            val result = UnitCommandSetting(
                slotNo = slotNo,
                groupId = 10.toByte(),
                parameters = reqData,
                commandId = (-104).toByte()
            ).apply {
                commandName = "DCC_CMD_EXTM_FR_SYNC_MGN_PTN_SET"

                sendDataParamReader = MUShiftIntervalParamReader() as (ByteArray) -> List<String>

            }.let {
                bleManager.sendReceiveUnitCommand(it)
            }

            if (result.result != CommunicationResult.SUCCESS) return false

            result.parameters?.also {
                return it.first() == currentInterval
            }

            return false
        }

        // The companion object's suspending commands send unit settings (shift mode, synchro and
        // substitution movement values) to a unit over BLE and check the unit's reply.
        // 変速モード
        /**
         * 変速モードを設定します。
         *
         * @param shiftMode 変速モード
         */
        private const val DCC_CMD_EXTM_FR_SFT_MODE_SETTING: Byte = 0x0A.toByte() //10.toByte()  FR用変速モード設定
        private const val DCC_CMD_EXTM_RA_SFT_MODE_SETTING: Byte = 0x0B.toByte() //11.toByte() RA用変速モード設定
        /**
         * The FD-or-other choice decides both the group id (0x0A or 0x0B) and the logged name.
         * Command id 0 carries the one-byte mode.
         */
        suspend fun setShiftMode(unit: UnitProtocol, shiftMode: Byte): Boolean {
            val command = if (unit.category == UnitCategory.FD) {
                DCC_CMD_EXTM_FR_SFT_MODE_SETTING
            } else {
                DCC_CMD_EXTM_RA_SFT_MODE_SETTING
            }

            val bytearrayData = byteArrayOf(shiftMode)

            val commandReply = UnitCommandSetting(unit.slotNo, command, 0, bytearrayData)
            commandReply.commandName = if (unit.category == UnitCategory.FD) "EXTM_FR_SFT_MODE_SET" else "EXTM_RA_SFT_MODE_SET"
            val replyResult: UnitCommandReply = bleManager.sendReceiveUnitCommand(commandReply)

            // Success is judged by the result code only.
            return replyResult.result == CommunicationResult.SUCCESS;

        }
        /**歯飛び禁止マップ設定
         */

        private const val DCC_CMD_SUBST_SYNC_SETTING: Byte = 0xE8.toByte() // -24.toByte(),歯飛び禁止マップ設定
        /**
         * Group 50 with command 0xE8. Byte 0 is mode ORed with direction, followed by the fd, rd
         * and target positions. All four reply bytes must echo the sent bytes, and a null reply
         * array gives false even before the result is checked.
         */
        suspend fun setSubSynchroMap(slotNo:Byte, mode:Byte, direction:Byte, fdPosition:Byte, rdPosition:Byte, targetPosition:Byte): Boolean {
            val sendData: ByteArray = ByteArray(4)
            sendData[0] = (mode.toInt() or direction.toInt()).toByte()
            sendData[1] = fdPosition
            sendData[2] = rdPosition
            sendData[3] = targetPosition

            val commandReply = UnitCommandSetting(slotNo, 50, DCC_CMD_SUBST_SYNC_SETTING, sendData)
            commandReply.commandName = "DCC_CMD_PCA_SUB_SYNC_SET_C"
            commandReply.replyParamLength = 4
            val result: UnitCommandReply = bleManager.sendReceiveUnitCommand(commandReply)
            val param = result.parameters ?: return false
            if(result.result !=  CommunicationResult.SUCCESS) return false
            if(param[0] != sendData[0] || param[1] != sendData[1] || param[2] != sendData[2] || param[3]!= sendData[3]) return false
            return  result.result == CommunicationResult.SUCCESS
        }
        /**
         * 歯飛び回数設定
         *
         */
        private const val DCC_CMD_SUBST_MVMNT_SETTING: Byte = 0x78.toByte() // 120.toByte(),歯飛び回数設定
        /**
         * Group 11 with command 0x78, sending the four values in order. Null parameters, a
         * non-success result and any echo mismatch all come back as ERROR_RESPONSE_RECEIVED, so a
         * timeout is reported the same way. Otherwise the SUCCESS result is returned.
         */
        suspend fun setSubstitutionMovementCnt(slotNo:Byte, fdGears:Byte, maxFdGears:Byte, okRdMax:Byte, substitute:Byte): CommunicationResult {
            val sendData: ByteArray = ByteArray(4)
            sendData[0] = fdGears
            sendData[1] = maxFdGears
            sendData[2] = okRdMax
            sendData[3] = substitute

            val commandReply = UnitCommandSetting(slotNo, 11, DCC_CMD_SUBST_MVMNT_SETTING, sendData)
            commandReply.commandName = "DCC_CMD_EXTM_RA_ALT_NUM_SET_C"
            commandReply.sendDataParamReader = MUSubstitutionMovementCntParamReader() as (ByteArray) -> List<String>
            val result: UnitCommandReply = bleManager.sendReceiveUnitCommand(commandReply)
            val param = result.parameters ?: return CommunicationResult.ERROR_RESPONSE_RECEIVED
            if(result.result !=  CommunicationResult.SUCCESS) return CommunicationResult.ERROR_RESPONSE_RECEIVED
            if(param[0] != sendData[0] || param[1] != sendData[1] || param[2] != sendData[2] || param[3]!= sendData[3]) return CommunicationResult.ERROR_RESPONSE_RECEIVED
            return result.result
        }

        /**
        同調マップ設定
         */
        private val DCC_CMD_SYNC_SETTING:  Byte = 0xA8.toByte() //-88.toByte() 同調マップ設定
        /**
         * Same shape as setSubSynchroMap with command 0xA8: the four sent bytes must be echoed for
         * true.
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

        /*

        Sends MBT_SOC2_SET to the unit; true when the reply reports success

         */
        suspend fun setVoltage(slotNo: Byte): Boolean
        {
            // Group 0x26 with command 0x40, one parameter byte 0x14 and one expected reply byte;
            // only the result code is checked.
            var commandSetting = UnitCommandSetting( slotNo, 0x26, 0x40, byteArrayOf(0x14))
            commandSetting.commandName = "MBT_SOC2_SET"
            commandSetting.replyParamLength = 1

            val result = bleManager.sendReceiveUnitCommand( commandSetting )

            return (result.result == CommunicationResult.SUCCESS)
        }
    }

    /**
     * currentGear is var and can be reassigned after decoding, while maxGear cannot.
     */
    data class CurrentGearParameters(var currentGear: Byte, val maxGear: Byte)

    /**
     * Filled from reply bytes 0 and 1 of the gear-stage query.
     */
    data class GearMinMaxParameters(val minGear: Byte, val maxGear: Byte)

    /**
     * Filled from reply bytes 2 and 3 of the synchro and sub-synchro queries.
     */
    data class SynchroParameters(val rdPosition: Byte, val targetPosition: Byte)

    /**
     * Filled from the four reply bytes in order.
     */
    data class SubstitutionMovementCntParameters(val fdGear:Byte, val maxFdGear: Byte, val okRDMax: Byte, val substitute: Byte)
}
