/*
 * Drives the firmware-write data link for a Renesas RX target over the shared data link layer, in
 * either a normal or a speed-up framing mode fixed at construction. Outgoing commands go either
 * through the utility helpers or as command 0x0b settings passed to sendReceive. Incoming
 * firmware-update events are consumed by a coroutine started in startEventReceiverJob, and
 * onDataReceived routes them into two conflated channels. sendTransferStartCommand and
 * waitToReceivePartialChecksumReply then wait on those channels with a timeout. The receiver job
 * must therefore be running before either wait can succeed, and stopEventReceiverJob ends it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.renesas

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasMicomCommandDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasMicomUtils
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log.debugLog
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class RenesasRXDataLinkImpl(private val isSpeedUp: Boolean) :
    CoroutineBase(mainLoopDispatcher),
    RenesasRXDataLink {

    companion object {
        /**
         * Timeout in milliseconds shared by the checksum commands, the partial-checksum wait and
         * the transfer-end wait.
         */
        private const val CHECKSUM_TIMEOUT = 3000
    }

    private var eventReceiverJob: Job? = null
    /**
     * Target packet number of the current transfer; onDataReceived signals transfer end only when
     * a reply echoes this value, and it stays null until the first transfer start.
     */
    private var transferPacketNumber: Byte? = null

    /**
     * Conflated, so only the latest checksum reply is kept until a waiter takes it;
     * initPartialChecksumReplyChannel swaps in a fresh one to drop a stale reply.
     */
    private var partialChecksumReplyChannel = Channel<RenesasChecksumCommandReply>(Channel.CONFLATED)
    internal var transferEndReplyChannel = Channel<Unit>(Channel.CONFLATED)


    private val dataLinksMain
        get() = eTubeDataLinksMain.dataLinksMain


    /**
     * Runs on the receiver coroutine for every firmware-update event, so the two checks below are
     * independent: one event can signal transfer end and still be checked as a checksum reply.
     */
    private fun onDataReceived(e: AbsSerialDataReceivedEventArgs) {
        val receivedData = (e.receiveData ?: byteArrayOf())
        // Masking with 0xb keeps bits 0, 1 and 3, so 0x4b passes the group test while 0x48 (0x48
        // and 0xb = 0x08) does not.
        val deviceGroup = (e.controlInfo.toInt() and 0xb).toByte()
        val packetNumber = transferPacketNumber
        if (deviceGroup == 0xb.toByte()
                && receivedData.size > 2
                && receivedData[1] == 0xc0.toByte()
                && packetNumber != null
                && receivedData[2] == packetNumber) {
            transferEndReplyChannel.trySend(Unit)
        }

        // Only control info 0x48 can carry a checksum reply; normal mode needs a 0xff, 0x02 prefix
        // and more than three bytes, speed-up mode a 0xf2 prefix and more than two bytes.
        val valid = if (e.controlInfo == 0x48.toByte()) {
            if (!isSpeedUp) {
                receivedData.size > 3 && receivedData[0] == 0xff.toByte() && receivedData[1] == 2.toByte()
            } else {
                receivedData.size > 2 && receivedData[0] == 0xf2.toByte()
            }
        } else {
            false
        }
        if (!valid) return

        // Index of the reply code, just past the prefix checked above: 3 in normal mode, 2 in
        // speed-up mode.
        val offset = if (!isSpeedUp) 3 else 2
        when (receivedData[offset]) {
            // 0x31 is a success reply; any code other than 0x31 or 0x32 is ignored and sends
            // nothing.
            0x31.toByte() -> {
                val reply = RenesasChecksumCommandReply(CommunicationResult.SUCCESS, null)
                partialChecksumReplyChannel.trySend(reply)
            }

            0x32.toByte() -> {
                // For an error reply the byte after the reply code is mapped to an error code.
                val errorCode = RenesasMicomCommandDefine.ErrorCode.fromValue(receivedData[offset + 1])

                val reply = RenesasChecksumCommandReply(CommunicationResult.ERROR_RESPONSE_RECEIVED, errorCode)
                partialChecksumReplyChannel.trySend(reply)
            }
        }


    }

    override fun isSpeedUp(): Boolean = isSpeedUp

    override fun isConnected(): Boolean = eTubeDataLinksMain.isOpen

    override suspend fun sendClearChecksumCommand(): RenesasCommandReply {
        debugLog("sendClearChecksumCommand")

        return RenesasMicomUtils.sendReceiveClearChecksumCommand(CHECKSUM_TIMEOUT, 0, isSpeedUp, true)
    }


    override suspend fun sendConfigurationChanges(packetNumber: Byte): CommunicationResult {
        debugLog("sendConfigurationChanges")

        // The reply passes only with at least three bytes, byte 1 equal to 0x84 and byte 2 equal
        // to 0x00; byte 0 is not checked.
        fun isConfigurationReplyValid(commandId: Byte, data: ByteArray): Boolean {
            if (data.size < 3)
                return false
            if (data[1] != 0x84.toByte()) {// ステータス
                return false
            }
            if (data[2] != 0x00.toByte()) {
                return false
            }
            return true
        }

        // コマンド ID	：0x04
        val communicationSetting = CommandSetting(
            command = 0x0b,
            sendData = byteArrayOf(packetNumber, 0x04, if (!isSpeedUp) 0x02 else 0x01))

        communicationSetting.allowAnyResponseControlInfo()
        communicationSetting.timeoutMillis = 2000
        communicationSetting.maxRetryCount = 5
        communicationSetting.replyDataChecker = ::isConfigurationReplyValid

        communicationSetting.postWindowMessageOnDeviceCommunicationError = true

        return dataLinksMain
            .sendReceive(communicationSetting)
            .result
    }


    override suspend fun setTargetAddress(slotNo: Byte): CommunicationResult {
        debugLog("setTargetAddress")
        return eTubeDataLinksMain
            .dataLinksMain
            .dataLinksPce
            .setTargetAddress(slotNo)
    }

    /**
     * Returns null if no reply arrives within CHECKSUM_TIMEOUT, and also whenever the receiver job
     * is not running, because nothing else feeds the channel.
     */
    override suspend fun waitToReceivePartialChecksumReply() : RenesasChecksumCommandReply? {
        debugLog("waitToReceivePartialChecksumReply")

        return withTimeoutOrNull(CHECKSUM_TIMEOUT.toLong()) {
            partialChecksumReplyChannel.receive()
        }
    }

    override suspend fun sendStartCommand(
        eraseSectorCount: Byte,
        receiveTimeout: Int,
        maxRetryCount: Int
    ): RenesasCommandReply {
        debugLog("sendStartCommand")

        return RenesasMicomUtils.sendReceiveStartCommand(eraseSectorCount, receiveTimeout, maxRetryCount, isSpeedUp)
    }

    override suspend fun sendPartialChecksumCommand(partialChecksum: Byte): RenesasCommandReply {
        debugLog("sendPartialChecksumCommand")


        return RenesasMicomUtils.sendReceivePartialChecksumCommand(partialChecksum, CHECKSUM_TIMEOUT, 0, isSpeedUp)
    }

    override suspend fun sendFinishCommand(
        totalChecksum: Byte,
        receiveTimeout: Int,
        maxRetryCount: Int
    ): CommandReply {
        debugLog("sendFinishCommand")

        return RenesasMicomUtils.sendReceiveFinishCommand(totalChecksum, receiveTimeout, maxRetryCount, isSpeedUp)
    }

    override suspend fun sendDataPacket(packet: RenesasPacket): CommunicationResult {
        debugLog("sendDataPacket")

        // Records in the repository that a Renesas image is being written.
        repository.firmwareFileTypeCurrentUpdating = FirmwareFileType.RENESAS

        // ヘッダ3バイト + データ (+ 部分チェックサム3バイト)
        val captureSize = 3 + (packet.partialChecksum?.let { 3 } ?: 0) + packet.data.size
        val captureBuffer = ByteArray(captureSize)

        captureBuffer[0] = packet.packetNumber
        // 0x12 marks a packet with a trailing partial checksum and 0x11 one without; header byte 2
        // is left at the array's default zero.
        captureBuffer[1] = if (packet.partialChecksum != null) 0x12 else 0x11
        var index = 3
        for (byteValue in packet.data) {
            captureBuffer[index++] = byteValue.toByte()
        }

        packet.partialChecksum?.let {
            captureBuffer[captureSize - 3] = it
            captureBuffer[captureSize - 2] = 0
            captureBuffer[captureSize - 1] = 0
        }
        val communicationSetting = CommandSetting(
            command = 0x0b,
            sendData = captureBuffer
        )
        communicationSetting.needReplyWaiting = true
        communicationSetting.postWindowMessageOnDeviceCommunicationError = true

        return dataLinksMain.sendReceive(communicationSetting)
            .result
    }

    override suspend fun sendTransferStartCommand(
        packetNumber: Byte,
        packetNumberTarget: Byte
    ): CommunicationResult{
        debugLog("sendTransferStartCommand")

        // Both steps happen before the command is sent, so a matching transfer-end reply that
        // comes back quickly is not missed, and a signal left over from an earlier transfer cannot
        // satisfy this wait.
        transferPacketNumber = packetNumberTarget
        transferEndReplyChannel = Channel(Channel.CONFLATED)

        val communicationSetting = CommandSetting(
            command = 0x0b,
            sendData = byteArrayOf(packetNumber, 0x03, packetNumberTarget)
        ).apply {
            needReplyWaiting = true
            postWindowMessageOnDeviceCommunicationError = true
        }

        val communicationResult = dataLinksMain.sendReceive(communicationSetting)

        if (communicationResult.result.isError) {
            return communicationResult.result
        }

        // The block yields true only when a signal arrives; on timeout it yields null, which
        // becomes OTHER_ERROR below.
        val transferEndReply = withTimeoutOrNull(CHECKSUM_TIMEOUT.toLong()) {
            transferEndReplyChannel.receive()
            true
        }
        if (transferEndReply != true) {
            debugLog("Failed to receive TransferEnd reply")
            return CommunicationResult.OTHER_ERROR
        }
        return communicationResult.result
    }

    override suspend fun sendWriteAddressSetCommand(writeAddress: UInt): RenesasCommandReply {
        debugLog("sendWriteAddressSetCommand")

        // Uses a fixed 10000 ms receive timeout and 5 retries; the unsigned address is
        // reinterpreted as a signed Int with the same bits.
        return RenesasMicomUtils.sendReceiveWriteAddressSetCommand(
            writeAddress.toInt(),
            10000,
            5,
            isSpeedUp
        )
    }

    override suspend fun sendResetCommand() {
        debugLog("sendResetCommand")

        // The reply is discarded, so a failed reset cannot be seen by the caller.
        RenesasMicomUtils.sendReceiveResetCommand(6000, 5, isSpeedUp)
    }

    override fun initPartialChecksumReplyChannel() {
        partialChecksumReplyChannel = Channel(Channel.CONFLATED)
    }

    override fun startEventReceiverJob() {
        // Installs a new unlimited channel for the data link layer to post firmware-update events
        // into; any channel set before is replaced, not closed.
        dataLinksMain.receivedFWUpdateDataEvent = Channel(Channel.UNLIMITED)
        eventReceiverJob = launch(mainLoopDispatcher) {
            dataLinksMain.receivedFWUpdateDataEvent?.let {
                // consumeEach finishes when stopEventReceiverJob closes the channel, and
                // onDataReceived runs on the main loop dispatcher.
                it.consumeEach { dataEventArgs ->
                    onDataReceived(dataEventArgs)
                }
            }
        }
    }

    override fun stopEventReceiverJob() {
        // Closing the channel before cancelling lets consumeEach end; setting the field to null
        // leaves the data link layer with no firmware-update event channel.
        dataLinksMain.receivedFWUpdateDataEvent?.close()
        dataLinksMain.receivedFWUpdateDataEvent = null
        eventReceiverJob?.cancel()
    }

    override fun updateProgress(sendPacketTime: Int, sendByteCount: Int, totalByteCount: Int) {
        // Does nothing if the data link layer has no progress callback set.
        dataLinksMain.updateProgress?.invoke(sendPacketTime, sendByteCount, totalByteCount)
    }

    override suspend fun calcRssi() = bleManager.calcRssi()

}
