/*
 * Sends unit commands over the eTube data link and turns the replies into a UnitCommandReply.
 * sendReceiveUnitCommand sets the target slot address unless a power meter is connected, logs the
 * send, and clears and starts the reply cache for the reply command id. It then writes the packet
 * and calls receiveUnitCommandReply in a retry loop. receiveUnitCommandReply waits through
 * doReceiveUnitCommandReply and applies the optional parameter checker, and
 * putUnitCommandReceiveLog logs each attempt. sendUnitCommandData builds a raw packet and sends it
 * without waiting for a reply.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.SerialDataReceivedResult
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.isCollectingUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.unitDataCollectorRetryCount
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.unitDataCollectorTimeout

object ETubeDataLinksUnitCommand {

    private suspend fun doReceiveUnitCommandReply(
        slotNo: Byte,
        groupId: Byte,
        commandId: Byte,
        timeoutMilliSecond: Int,
        replyParamLength: Int,
    ): UnitCommandReply {
        // The reply id is the command id with bit 0x02 set, so 0x10 becomes 0x12; an id that
        // already has the bit keeps its value.
        val replyCommandId: Byte = (0x00000002 or commandId.toInt()).toByte()
        // A null result means no reply arrived: a closed link is reported as DISCONNECTED and an
        // open one as RECEIVE_TIMEOUT.
        val unitCommandReplyData = eTubeDataLinksMain.waitUnitCommand(
            groupId,
            replyCommandId,
            timeoutMilliSecond
        ) ?: return UnitCommandReply(
            if (!eTubeDataLinksMain.isOpen) CommunicationResult.DISCONNECTED else CommunicationResult.RECEIVE_TIMEOUT,
            null
        )
        if (unitCommandReplyData.result != SerialDataReceivedResult.SUCCESS) {
            return UnitCommandReply(CommunicationResult.INVALID_DATA_RECEIVED, null)
        }
        val receiveData = unitCommandReplyData.receiveData!!
        // Byte 1 of the reply must echo the reply command id; if it does not, the reply counts as
        // an error response, and its data is kept for the error log.
        if (receiveData[1] != replyCommandId) {
            return UnitCommandReply(
                CommunicationResult.ERROR_RESPONSE_RECEIVED,
                receiveData,
            )
        }
        // The first two bytes are group and command id, so the rest are parameters: a 5-byte reply
        // has 3 and passes when replyParamLength is 3 or less, and extra bytes are accepted.
        val communicationResult =
            if ((receiveData.size - 2) >= replyParamLength)
                CommunicationResult.SUCCESS
            else
                CommunicationResult.INVALID_DATA_RECEIVED

        return UnitCommandReply(communicationResult, receiveData)
    }

    private fun putUnitCommandReceiveLog(
        setting: UnitCommandSetting,
        commandReply: UnitCommandReply
    ) {
        // Only named commands whose result appears in logOutputTimings are logged; any other
        // result is silently skipped.
        if (setting.commandName == null) return
        if (setting.logOutputTimings.contains(commandReply.result) == false) return

        when (commandReply.result) {
            CommunicationResult.SUCCESS -> {
                val normalResponseParamReader = setting.normalResponseParamReader
                if (normalResponseParamReader == null) {
                    EtubeDataLinksLog.receiveNormalResponseLog(setting.slotNo, setting.commandName)
                } else {
                    // The reader is given setting.parameters, and its returned list is spread into
                    // the log call as varargs.
                    val commandParamLog = normalResponseParamReader(setting.parameters)
                    EtubeDataLinksLog.receiveNormalResponseLog(
                        setting.slotNo,
                        setting.commandName,
                        *commandParamLog.toTypedArray()
                    )
                }
            }

            CommunicationResult.RECEIVE_TIMEOUT -> {
                EtubeDataLinksLog.receiveTimeoutLog(setting.slotNo, setting.commandName)
            }

            CommunicationResult.ERROR_RESPONSE_RECEIVED -> {
                EtubeDataLinksLog.receiveErrorResponseLog(
                    setting.slotNo,
                    setting.commandName,
                    commandReply.receiveData
                )
            }

            else -> {}
        }
    }

    suspend fun receiveUnitCommandReply(setting: UnitCommandSetting): UnitCommandReply {
        // Starts as RECEIVE_TIMEOUT and is replaced below by any other result, so a timeout stays
        // a timeout.
        var communicationResult = CommunicationResult.RECEIVE_TIMEOUT
        val reply = doReceiveUnitCommandReply(
            slotNo = setting.slotNo,
            groupId = setting.groupId,
            commandId = setting.commandId,
            timeoutMilliSecond = setting.timeoutMillis!!,
            replyParamLength = setting.replyParamLength,
        )
        if (reply.result == CommunicationResult.SUCCESS) {
            if (setting.replyParamChecker != null) {
                // The checker runs only on a SUCCESS reply; returning false turns it into
                // FAIL_PARAM_CHECKS, which the send loop retries like a timeout.
                val checkResult = setting.replyParamChecker!!.invoke(reply.parameters!!)
                if (!checkResult) reply.result = CommunicationResult.FAIL_PARAM_CHECKS
            }
        }
        if (reply.result != CommunicationResult.RECEIVE_TIMEOUT) communicationResult = reply.result
        reply.result = communicationResult
        return reply
    }

    suspend fun sendReceiveUnitCommand(setting: UnitCommandSetting): UnitCommandReply {
        // Negative slot numbers are mapped to slot 0.
        val slotNo: Byte = if (setting.slotNo >= 0x00) setting.slotNo else 0x00
        // アドレスを設定（パワーメーター接続時の場合は設定しない）
        if (bleManager.isConnectPowerMeter.not()) {
            // The address is set only when the slot differs from pcAppliSlotNo; if setting it
            // fails, that result is returned with no data and nothing is sent.
            if (slotNo != eTubeDataLinksMain.pcAppliSlotNo) {
                val communicationResult = EtubeDataLinksPce.setTargetAddress(slotNo)
                if (communicationResult != CommunicationResult.SUCCESS) {
                    return UnitCommandReply(communicationResult, null)
                }
            }
        }
        // コマンド送信
        if (isCollectingUnitData) {
            // During unit data collection the collector's timeout and retry count overwrite the
            // caller's setting object itself.
            setting.timeoutMillis = unitDataCollectorTimeout
            setting.maxRetryCount = unitDataCollectorRetryCount
        }
        if (setting.commandName != null) {
            if (setting.sendDataParamReader == null) {
                EtubeDataLinksLog.sendCommandLog(slotNo, setting.commandName)
            } else {
                val commandParamLog = setting.sendDataParamReader?.invoke(setting.parameters)
                EtubeDataLinksLog.sendCommandLog(slotNo, setting.commandName, commandParamLog)
            }
        }
        var retry = 0
        val replyCommandId: Byte = (0x00000002 or setting.commandId.toInt()).toByte()
        deps.unitCommandCacheManager.clear(setting.groupId, replyCommandId)
        // Without reply waiting, the packet is written once, the timeout flag is cleared and
        // SUCCESS is returned with no data; the cache is cleared here but never started.
        if (setting.needReplyWaiting == false) {
            eTubeDataLinksMain.writeData(
                72,
                setting.sendData
            )
            eTubeDataLinksMain.unitCommandTimeoutOccurred = false
            return UnitCommandReply(CommunicationResult.SUCCESS, null)
        }
        deps.unitCommandCacheManager.startCache(setting.groupId, replyCommandId)
        var commandResult: UnitCommandReply
        // The loop runs at most maxRetryCount + 1 times: with maxRetryCount 2, retry takes the
        // values 0, 1 and 2, giving three writes. Any result other than a timeout or a failed
        // check ends it early.
        do {
            if (retry > 0) EtubeDataLinksLog.retryLog(retry, setting.maxRetryCount)
            eTubeDataLinksMain.writeData(
                72,
                setting.sendData
            )
            commandResult = receiveUnitCommandReply(setting)
            putUnitCommandReceiveLog(setting, commandResult)
            val retryFlag = commandResult.result in listOf(
                CommunicationResult.RECEIVE_TIMEOUT,
                CommunicationResult.FAIL_PARAM_CHECKS
            )
            if (!retryFlag) {
                // リトライが不要な場合はループを抜ける
                break
            }
        } while (++retry <= setting.maxRetryCount)

        // PC通信異常のチェック
        if (commandResult.result == CommunicationResult.RECEIVE_TIMEOUT && setting.isPostWindowMessageOnDeviceCommunicationError) {
            // After a final timeout, a failed PC interface link check replaces the result with
            // PC_INTERFACE_COMMUNICATION_ERROR, but only when the setting asks for that check.
            if (eTubeDataLinksMain.checkPcInterfaceDeviceLink() == false) {
                commandResult.result = CommunicationResult.PC_INTERFACE_COMMUNICATION_ERROR
            }
        }
        // The shared flag is true only when the final result is still a plain timeout.
        eTubeDataLinksMain.unitCommandTimeoutOccurred = commandResult.result == CommunicationResult.RECEIVE_TIMEOUT
        return commandResult
    }

    suspend fun sendUnitCommandData(
        groupId: Byte,
        commandId: Byte,
        data: ByteArray,
        slotNo: Byte
    ) {
        val deviceSlotNo: Byte = if (slotNo >= 0x00) slotNo else 0x00
        if (bleManager.isConnectPowerMeter.not()) {
            if (eTubeDataLinksMain.pcAppliSlotNo != deviceSlotNo) {
                // A failed address set ends the call silently through the also block, and no
                // packet is sent.
                EtubeDataLinksPce.setTargetAddress(deviceSlotNo)
                    .takeIf { it != CommunicationResult.SUCCESS }
                    ?.also { return }
            }
        }
        val replyCommandId = (0x00000002 or commandId.toInt()).toByte()
        // コマンド送信
        deps.unitCommandCacheManager.clear(groupId, replyCommandId)
        deps.unitCommandCacheManager.startCache(groupId, replyCommandId)
        // The packet is group id, command id, then the data bytes, so 3 data bytes give a 5-byte
        // packet.
        val sendData = ByteArray(data.size + 2)
        sendData[0] = groupId
        sendData[1] = commandId
        data.mapIndexed { i, value ->
            sendData[i + 2] = value
        }
        // The reply cache was started above, but this method does not wait for the reply.
        eTubeDataLinksMain.dataLinksMain.sendDcasRawPacketCommand(
            sendData,
            deviceSlotNo
        )
    }
}
