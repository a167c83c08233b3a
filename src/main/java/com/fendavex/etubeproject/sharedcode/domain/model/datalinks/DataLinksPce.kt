/*
 * Sends PCE link-control commands through DataLinksMain and turns each reply into a
 * CommunicationResult, a Boolean, a mode or a slot set. Most methods build a CommandSetting from a
 * command byte and an optional payload, call dataLinksMain.sendReceive, then check the first reply
 * byte, where 0x00 means accepted. State shared with DataLinksMain is isConnected, protocolMode,
 * masterSlaveDiv, pcAppliSlotNo and expectedReceiveCtrlInfo. setProtocolMode relies on
 * checkProtocolMode, which stores the slot number that setProtocolMode later ORs into its payload.
 * getPceRunMode and the power-info helpers skip sendReceive: they write raw frames and wait on the
 * dataReceived flow themselves.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.ConstantDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.PceProtocolMode
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.utils.ManualResetEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.experimental.and
import kotlin.experimental.inv
import kotlin.experimental.or

class DataLinksPce(
    val dataLinksMain: DataLinksMain
) {
    suspend fun sendCheckProtocolModeCommand(): CommandReply {
        val setting = CommandSetting(
            command = 0x04.toByte(),
        )
        return dataLinksMain.sendReceive(setting)
    }

    /**
     * Only send errors, receive timeouts and disconnects count as no link, so a device that
     * answers with an error response still returns true.
     */
    suspend fun checkPcInterfaceDeviceLink(): Boolean {
        val result = dataLinksMain.sendReceive(
            CommandSetting(command = 0x04.toByte())
        )
        return !(result.result == CommunicationResult.SEND_ERROR || result.result == CommunicationResult.RECEIVE_TIMEOUT || result.result == CommunicationResult.DISCONNECTED)
    }

    suspend fun setProtocolMode(
        protocolMode: Byte,
        operationalMode: Byte
    ): CommunicationResult {
        dataLinksMain.isConnected = false
        var data = (protocolMode or operationalMode)
        // Only the combination 0x40 with 0x00 carries the slot number in its low bits. For
        // example, slot 0x05 gives the payload 0x45, while 0x40 with 0x20 sends 0x60 with no slot.
        if (protocolMode == 0x40.toByte() && operationalMode == 0x00.toByte()) {
            // append the PC application slot number
            data = data or dataLinksMain.pcAppliSlotNo
        }

        val setting = CommandSetting(
            command = 0x03.toByte(),
            sendData = byteArrayOf(data)
        )

        val reply = dataLinksMain.sendReceive(setting)
        if (reply.result != CommunicationResult.SUCCESS) {
            return reply.result
        }

        // Waits one second after the set command is accepted before sending the verifying query
        // (command 0x04).
        delay(1000L)

        reply.result =
            dataLinksMain.dataLinksPce.checkProtocolMode(protocolMode, operationalMode)
        dataLinksMain.isConnected = reply.result == CommunicationResult.SUCCESS
        if (reply.result != CommunicationResult.SUCCESS) {
            return reply.result
        }

        // The requested modes are recorded on DataLinksMain only after the device's reply confirms
        // them.
        dataLinksMain.protocolMode = protocolMode
        dataLinksMain.masterSlaveDiv = operationalMode
        return reply.result
    }

    suspend fun checkProtocolMode(
        protocolMode: Byte,
        operationalMode: Byte
    ): CommunicationResult {
        val reply = sendCheckProtocolModeCommand()
        return checkProtocolMode(reply, protocolMode, operationalMode)
    }

    /**
     * Decodes the single mode byte: bit 7 must be set, bit 6 must equal protocolMode, bit 5 must
     * equal operationalMode and bits 0–4 hold the slot number. For example, 0xE3 matches 0x40 and
     * 0x20 and stores slot 3. A protocolMode with any bit other than 0x40 set can never match.
     */
    fun checkProtocolMode(
        reply: CommandReply,
        protocolMode: Byte,
        operationalMode: Byte
    ): CommunicationResult {
        if (reply.result != CommunicationResult.SUCCESS) {
            return reply.result
        }
        val receiveData = reply.receiveData
        if (receiveData == null || receiveData.isEmpty()) {
            return CommunicationResult.ERROR_RESPONSE_RECEIVED
        }
        // Clearing every bit except 0x80 checks bit 7 alone; 0x7F.inv() is 0x80.
        val responseOpMode = (receiveData[0] and 0x7F.toByte().inv())
        if (responseOpMode != 0x80.toByte()) {
            return CommunicationResult.ERROR_RESPONSE_RECEIVED
        }

        val responseProtocolMode = (receiveData[0] and 0x40.toByte())
        if (responseProtocolMode != protocolMode) {
            return CommunicationResult.ERROR_RESPONSE_RECEIVED
        }

        val responseOpDiv =
            receiveData[0] and 0x20.toByte()

        if (responseOpDiv != operationalMode) {
            return CommunicationResult.ERROR_RESPONSE_RECEIVED
        }

        // pcAppliSlotNo is overwritten only when every field matches; a failed check leaves the
        // previous value.
        dataLinksMain.pcAppliSlotNo = (receiveData[0] and 0x1F.toByte())
        return reply.result

    }

    /**
     * Sends command 0x03 with payload 0x00 and waits up to 3 s for the first dataReceived
     * emission. The do-while with count++ < 2 makes up to three attempts, with retryLog called as
     * (1,2) and (2,2) before the repeats. Returns null if no attempt yields mode 0x00 or 0x10.
     */
    suspend fun getPceRunMode(): PceProtocolMode? {
        dataLinksMain.expectedReceiveCtrlInfo = ConstantDefine.RESPONSE_PROTOCOL_MODE_INIT
        var count = 0
        do {
            if (count > 0) {
                dataLinksMain.retryLog?.invoke(count, 2)
            }
            dataLinksMain.writeData(0x03.toByte(), byteArrayOf(0x00))
            val data = withTimeoutOrNull(3000L) {
                dataLinksMain.dataReceived.first()
            }
            if (data != null) {
                // Any received frame resets protocolMode to 0x00, even when the mode byte is not
                // recognised and the loop tries again.
                dataLinksMain.protocolMode = 0x00.toByte()
                // Empty data maps to -1 and null data gives null, so neither matches a mode.
                val mode = data.receiveData?.let { if (it.isNotEmpty()) it[0] else (-1).toByte() }
                if (mode == 0x00.toByte()) {
                    dataLinksMain.isConnected = true
                    // A SLAVE reply records masterSlaveDiv 0x00 and a MASTER reply records 0x20,
                    // the same bit values checkProtocolMode compares with bit 5.
                    dataLinksMain.masterSlaveDiv = 0x00.toByte()
                    return PceProtocolMode.SLAVE
                }
                if (mode == 0x10.toByte()) {
                    dataLinksMain.isConnected = true
                    dataLinksMain.masterSlaveDiv = 0x20.toByte()
                    return PceProtocolMode.MASTER
                }
            }
        } while (count++ < 2)
        return null
    }

    suspend fun setTargetAddress(targetSlotNo: Byte, retryFlg: Boolean = true): CommunicationResult {
        // With the mock BLE manager the command is skipped and success is reported.
        if (bleManager.isMock)
            return CommunicationResult.SUCCESS
        // The timeout comes from the firmware helper, given the link's receiveWaitTime and 3000.
        // When retryFlg is false, retries are disabled (0 instead of 2).
        val wait = dataLinksMain.dataLinksFirmware.getReceiveWaitTime(dataLinksMain.receiveWaitTime, 3000)
        val setting = CommandSetting(
            command = 0x06.toByte(),
            sendData = byteArrayOf(targetSlotNo))
        setting.timeoutMillis = wait
        setting.maxRetryCount = if (retryFlg) 2 else 0
        val reply = dataLinksMain.sendReceive(setting)

        if (reply.result != CommunicationResult.SUCCESS) {
            return reply.result
        }

        if (reply.receiveData == null || reply.receiveData.isEmpty()) {
            return CommunicationResult.ERROR_RESPONSE_RECEIVED
        }
        // The device acknowledges the slot change with a first byte of 0x00; any other value is
        // treated as refused.
        if (reply.receiveData[0] != 0x00.toByte()) {
            return CommunicationResult.ERROR_RESPONSE_RECEIVED
        }

        return reply.result
    }

    suspend fun setPCConnectMode(mode: Byte): Boolean {
        val setting = CommandSetting(
            command = 0x0C.toByte(),
            sendData = byteArrayOf(mode)
        )
        val reply = dataLinksMain.sendReceive(setting)
        // Uses the same tolerance as checkPcInterfaceDeviceLink: the reply content is ignored and
        // only transport failures return false.
        return !(reply.result == CommunicationResult.SEND_ERROR || reply.result == CommunicationResult.RECEIVE_TIMEOUT || reply.result == CommunicationResult.DISCONNECTED)
    }

    suspend fun sendBeaconOutput(isOn: Boolean): Boolean {
        // 0x17 turns the beacon on and 0x16 turns it off.
        val command = if (isOn) 0x17.toByte() else 0x16.toByte()
        val reply = dataLinksMain.sendReceive(
            CommandSetting(command)
        )
        if (reply.result.isError) {
            return false
        }
        // A non-error reply without data is judged by its result alone, while an empty array is
        // marked as invalid data.
        if (reply.receiveData == null) {
            return reply.result.isSuccess
        }
        if (reply.receiveData.isEmpty()) {
            reply.result = CommunicationResult.INVALID_DATA_RECEIVED
        } else if (reply.receiveData[0] != 0x00.toByte()) {
            reply.result = CommunicationResult.ERROR_RESPONSE_RECEIVED
        }

        return reply.result.isSuccess
    }

    suspend fun sendResetCommand(isApplicationEnd: Boolean): CommunicationResult {
        // The link is marked disconnected before the reset is sent and is not marked connected
        // again here.
        dataLinksMain.isConnected = false
        val timeout = if (isApplicationEnd) {
            // At application end only 100 ms is spent waiting for the reply, against 3000 ms
            // otherwise.
            100
        } else {
            3000
        }

        val setting = CommandSetting(
            command = 0x10.toByte()
        )
        setting.timeoutMillis = timeout
        val reply = dataLinksMain.sendReceive(setting)
        if (reply.result != CommunicationResult.SUCCESS) {
            return reply.result
        }

        if (reply.receiveData == null || reply.receiveData.isEmpty()) {
            reply.result = CommunicationResult.INVALID_DATA_RECEIVED
        } else if (reply.receiveData[0] != 0x00.toByte()) {
            reply.result = CommunicationResult.ERROR_RESPONSE_RECEIVED
        }

        return reply.result
    }

    suspend fun sendPnpRetry(): CommunicationResult {
        val reply = dataLinksMain.sendReceive(
            CommandSetting(
                command = 0x1D.toByte(),
                sendData = byteArrayOf(0x00)
            )
        )
        // Every non-success result, including a timeout, is reported as INVALID_DATA_RECEIVED.
        if (reply.result != CommunicationResult.SUCCESS) {
            reply.result = CommunicationResult.INVALID_DATA_RECEIVED
            return reply.result
        }
        if (reply.receiveData == null) {
            return CommunicationResult.OTHER_ERROR
        }
        // Replies of zero or one byte return SUCCESS unchecked. Longer replies need both of the
        // first two bytes to be 0x00.
        if (reply.receiveData.size <= 1) {
            return reply.result
        }
        if (reply.receiveData[0] != 0x00.toByte()) {
            reply.result = CommunicationResult.ERROR_RESPONSE_RECEIVED
            return reply.result
        }
        if (reply.receiveData[1] != 0x00.toByte()) {
            reply.result = CommunicationResult.ERROR_RESPONSE_RECEIVED
        }
        return reply.result
    }

    suspend fun sendChangeUpdateMode(): CommunicationResult {
        val setting = CommandSetting(0x0E.toByte())
        // Up to five retries, with the reply matched against RESPONSE_CHANGE_UPDATE_MODE. When the
        // result is not an error, the link is marked disconnected and the call waits 7 s before
        // returning.
        setting.responseControlInfo = ConstantDefine.RESPONSE_CHANGE_UPDATE_MODE
        setting.maxRetryCount = 5
        var reply = dataLinksMain.sendReceive(setting)
        if (!reply.result.isError) {
            dataLinksMain.isConnected = false
            delay(7000)
        }
        return reply.result
    }


    /**
     * Reads a 4-byte bitmap: bit h of byte i marks slot i*8+h, so slots range over 0–31. For
     * example, bytes 0x05, 0x01, 0x00, 0x00 give slots {0, 2, 8}. Bytes after the fourth are
     * ignored.
     */
    suspend fun getUseSlotNo(): UseSlotNoResult {
        val setting = CommandSetting(0x1B.toByte())
        var reply = dataLinksMain.sendReceive(setting)
        if (reply.result != CommunicationResult.SUCCESS) {
            return UseSlotNoResult(setOf(), reply.result)
        }
        val invalidDataReceivedResult =
            UseSlotNoResult(setOf(), CommunicationResult.INVALID_DATA_RECEIVED)
        if (reply.receiveData == null) {
            return invalidDataReceivedResult
        }
        if (reply.receiveData.size < 4) {
            return invalidDataReceivedResult
        }
        val data = reply.receiveData

        val slots = mutableSetOf<Byte>()

        val bitmaps = byteArrayOf(
            0x01.toByte(), 0x02.toByte(), 0x04.toByte(), 0x08.toByte(),
            0x10.toByte(), 0x20.toByte(), 0x40.toByte(), 0x80.toByte()
        )
        for (i in 0 until 4) {
            for (h in 0 until 8) {
                // ANDing with a one-bit mask and comparing with the mask tests that bit alone;
                // 0x80 works even though it is a negative Byte.
                val isUsed = (data[i] and bitmaps[h]) == bitmaps[h]
                if (isUsed) {
                    slots.add((i * 8 + h).toByte())
                }
            }
        }

        return UseSlotNoResult(slots, reply.result)
    }

    /**
     * Runs a fixed sequence of 0x1A frames: operation request 0x01, then the power query 0x02 only
     * if that request is accepted, and 0x03 only when the power result is 1. The outcome of 0x03
     * is ignored. The return value is -1 if the first step fails, otherwise the power result (0,
     * 1, 2 or -1).
     */
    suspend fun getPowerInfoPceParallel(): Int {
        dataLinksMain.expectedReceiveCtrlInfo = ConstantDefine.RESPONSE_POWER_CTRL
        val allowResult = getPceOperationInfo(data = byteArrayOf(0x01))
        var result = -1
        if (allowResult) {
            result = getPcePowerInfo(byteArrayOf(0x02))
        }
        if (result != 1) {
            return result
        }
        getPceOperationInfo(byteArrayOf(0x03))
        return result
    }

    /**
     * Each attempt cancels the previous listener, starts a coroutine on mainLoopDispatcher that
     * captures the first dataReceived emission, writes command 0x1A and waits up to 5 s on the
     * ManualResetEvent. The loop ends on any result other than -1 or when count passes retryCount.
     */
    private  suspend fun getPcePowerInfo(data: ByteArray): Int {
        var retryCount = 2
        var result = -1
        var count = 0
        var startTime = CommonDate(0L)
        var job: Job? = null
        do {
            if (count > 0 && result < 0) {
                //wait 2 sec
                val timeout = startTime.addMillisecond(2000)!!.unixMillis - CommonDate.nowUnix()
                delay(timeout)
            }

            if (count > 0) {
                dataLinksMain.retryLog?.invoke(count, retryCount)
            }
            job?.cancel()
            startTime = CommonDate.now()

            val locker = ManualResetEvent()
            var eventArgs : AbsSerialDataReceivedEventArgs? = null

            job = GlobalScope.launch(mainLoopDispatcher) {
                eventArgs = dataLinksMain.dataReceived.first()
                locker.set()
                job = null
            }
            dataLinksMain.writeData(0x1A.toByte(), data)
           val isReceived =  locker.waitOne(5000L)
            val args = eventArgs
            if (isReceived && args != null) {
                val receiveData = args.receiveData
                if (receiveData != null && args.result == SerialDataReceivedResult.SUCCESS && receiveData.size >= 2) {
                    // map the reported power mode to the result value
                    result = when (receiveData[1]) {
                        0x01.toByte() -> 0
                        0x02.toByte() -> 1
                        0x03.toByte(), 0x04.toByte() -> 2
                        else -> {
                            if (receiveData[1] == 0x05.toByte()) {
                                // 0x05 raises the limit from 2 to 30, allowing up to 31 attempts,
                                // and the raised total is also what retryLog reports.
                                retryCount = 30
                            }
                            -1
                        }
                    }
                }
            }
        } while (count++ < retryCount && result == -1)
        return result
    }

    /**
     * Uses the same listen-write-wait loop as getPcePowerInfo, with up to three attempts. It
     * succeeds only if the frame result is SUCCESS, the reply has at least two bytes and the
     * second byte is 0x00.
     */
    private suspend fun getPceOperationInfo(data: ByteArray): Boolean {
        var count = 0
        var startTime = CommonDate(0L)
        var result = false
        var job: Job? = null
        do {
            if (count > 0 && !result) {
                //wait 2 sec
                val timeout = startTime.addMillisecond(2000)!!.unixMillis - CommonDate.nowUnix()
                delay(timeout)
            }

            if (count > 0) {
                dataLinksMain.retryLog?.invoke(count, 2)
            }
            job?.cancel()
            startTime = CommonDate.now()

            val locker = ManualResetEvent()
            var eventArgs : AbsSerialDataReceivedEventArgs? = null

            job = GlobalScope.launch(mainLoopDispatcher) {
                eventArgs = dataLinksMain.dataReceived.first()
                locker.set()
                job = null
            }
            dataLinksMain.writeData(0x1A.toByte(), data)
            val isReceived =  locker.waitOne(5000L)
            val args = eventArgs
            if (isReceived && args != null) {
                result = args.result == SerialDataReceivedResult.SUCCESS && (args.receiveData?.size ?: 0) >= 2 && args.receiveData!![1] == 0x00.toByte()
            }
        } while (count++ < 2 && !result)
        return result
    }

    /**
     * On any failure, slots is empty and result carries the reason.
     */
    data class UseSlotNoResult(val slots: Set<Byte>, val result: CommunicationResult);

}
