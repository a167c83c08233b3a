/*
 * Implements the firmware-transfer data link for DcasX devices on top of the shared data-link
 * layer. Its commands (data packets, transfer start, write address, write page and update start)
 * go out through dataLinksMain, and their results come back as CommunicationResult. Replies arrive
 * separately: a coroutine started by startEventReceiverJob drains the firmware-update event
 * channel into onDataReceived, which collects checksum replies. Once exactly two replies are
 * collected, it posts them as a pair that waitToReceiveBothChecksumReplies reads. Call
 * clearChecksumReplies and startEventReceiverJob before sending, and stopEventReceiverJob
 * afterwards.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.dcasx

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.MiconType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class DcasXDataLinkImpl : 
    CoroutineBase(mainLoopDispatcher),
    DcasXDataLink
{
    private val dataLinksMain: DataLinksMain get() = eTubeDataLinksMain.dataLinksMain 
    private var eventReceiverJob: Job? = null
    // Conflated, so it holds at most the latest pair and trySend never suspends;
    // clearChecksumReplies swaps in a fresh channel.
    private var bothChecksumReplyChannel = Channel<DcasXDataLink.BothChecksumReply>(Channel.CONFLATED)
    // Filled only by onDataReceived and emptied only by clearChecksumReplies, so after two entries
    // no further pair is posted until it is cleared.
    private val checksumReplies = ArrayList<DcasXDataLink.ChecksumReply>()
    
    /**
     * データを受信。
     */
    private fun onDataReceived(e: AbsSerialDataReceivedEventArgs) {
        val receiveData = e.receiveData ?: return
        // ControlInfoのbit7とbit3をチェックする。
        val checkControlInfo = (e.controlInfo.toUInt() and 0x77u.inv()).toUByte()
        if (checkControlInfo != 0x88.toUByte()) {
            return
        }
        
        // At least two bytes are required because the error branch reads the error id at index 1.
        if (receiveData.size <= 1) return
        if (receiveData[0] == 0x31.toByte()) {
            
            // A success reply shorter than three bytes is ignored and not counted.
            if (receiveData.size >= 3) {
                checksumReplies.add(
                    DcasXDataLink.ChecksumReply(
                        true,
                        null)
                )
            }
        } else if (receiveData[0] == 0x32.toByte()) {
            // REPLY_FW_BOOT_ERR
            val errorId = receiveData[1].toByte()
            // Both success and error replies count toward the pair of two.
            val bootError = DcasXBootCommandError.fromValue(errorId)

            checksumReplies.add(
                DcasXDataLink.ChecksumReply(
                    false,
                    bootError)
            )
            Log.warningLog("Checksum reply error: $bootError")
        }
        // The pair keeps arrival order; a third reply makes the size 3, so nothing more is posted.
        if (checksumReplies.size != 2) return
        
        val reply = DcasXDataLink.BothChecksumReply(
            checksumReplies[0],
            checksumReplies[1])
        bothChecksumReplyChannel.trySend(reply)
        return
    }
    
    override suspend fun calcRssi(): Int? {
        return bleManager.calcRssi()
    }
    
    override fun clearChecksumReplies() {
        checksumReplies.clear()
        // Replacing the channel keeps a pair posted before clearing from satisfying the next wait.
        bothChecksumReplyChannel = Channel(Channel.CONFLATED)
    }

    override var allChecksum: Byte
        get() {
            return dataLinksMain.allCheckSum
        }
        set(value) {
            dataLinksMain.allCheckSum = value
        }

    override val isConnected: Boolean
        get() = eTubeDataLinksMain.isOpen
    
    private fun paddingPartialFirmwareData(
        partialFirmwareData: ByteArray,
        dataLength: Int,
        default: Byte): ByteArray
    {
        // Data at or above the target length is returned unchanged.
        if (partialFirmwareData.size >= dataLength) return partialFirmwareData
        // For example, 10 data bytes padded to 64 give indices 10..63 filled with the default
        // byte.
        return ByteArray(dataLength) { index ->
            partialFirmwareData.getOrNull(index) ?: default
        }
    }

    /**
     * firmwareデータパケットを送信する。
     * @param isDcas2I trueならdcas-2i用である。
     */
    private suspend fun sendDataPacket(
        packetNumber: Byte,
        dataIndex: Int,
        partialFirmwareData: List<Byte>,
        sendPartChecksum: Byte?,
        isDcas2I: Boolean,
        needReplyWaiting: Boolean,
    ): CommunicationResult {
        // 1パケットのデータ最大長
        val maxWriteDataLength: Int = 64
        val partialData = paddingPartialFirmwareData(
            partialFirmwareData.toByteArray(),
            maxWriteDataLength, 
            0xFF.toByte())

        // パケット書き込み
        val sumLength = if (sendPartChecksum != null) 6 else 3
         // The packet is a 3-byte header plus 64 data bytes, or 70 bytes when three trailer bytes
         // carry the checksum.
         val sendData = ByteArray(sumLength + maxWriteDataLength)
        sendData[0] = packetNumber // パケットナンバー
         val byteLen = if (sendPartChecksum != null) 2 else 1
        sendData[1] = byteLen.toByte() // 1 or 2
        sendData[2] = 0x00 // 上記への追加パラメータ
        for (i in partialData.indices) {
            sendData[i + 3] = partialData[i]
        }
        if (sendPartChecksum != null) {
            sendData[67] = sendPartChecksum
            // For DcasX-2i these are the 64-byte block index and its upper byte: dataIndex 16448
            // gives 257, stored as byte 1, and 16448 / 16384 = 1.
            sendData[68] = if (!isDcas2I) 0x00 else (dataIndex / 64).toByte() // データ位置上位
            sendData[69] = if (!isDcas2I) 0x00 else (dataIndex / (256 * 64)).toByte() // データ位置最上位
        }

        // Command code 11 is shared with sendTransferStartCommand; the second byte tells them
        // apart (1 or 2 here, 3 there).
        val cmdSetting = CommandSetting(11.toByte(), sendData)
        // 返信待ちをするかどうか
        cmdSetting.needReplyWaiting = needReplyWaiting
        // 画面にエラーを表示する。
        cmdSetting.postWindowMessageOnDeviceCommunicationError = true
        val reply = dataLinksMain.sendReceive(cmdSetting)
        return reply.result
    }

    override suspend fun sendDataPacket(
                            packet: DcasXDataLink.Packet,
                            needReplyWaiting: Boolean): 
        CommunicationResult
    {
        Log.debugLog("sendDataPacket")
        // The public overload always sends the DcasX-2i position bytes.
        return sendDataPacket(
            packet.packetNumber,
            packet.dataIndex,
            packet.data,
            packet.partialChecksum,
            true,
            needReplyWaiting)
    }

    override suspend fun sendFirmwareUpdateStartCommand(
        sectorEraseCode: Byte,
        isBootPatch: Boolean,
        miconType: MiconType,
        firmwareDataLength: Int): 
        CommunicationResult 
    {
        val dlf = dataLinksMain.dataLinksFirmware
        // The fixed flags select no removed wait and 2-byte addressing for every update started
        // through this link.
        val removeWait = false
        val is2byteAddress = true
        val reply = dlf.sendFirmwareUpdateStart(
            sectorEraseCode,
            removeWait,
            is2byteAddress,
            isBootPatch,
            miconType,
            firmwareDataLength)
        return reply.result
    }
    
    override suspend fun sendTransferStartCommand(
                        packetNumber: Byte, 
                        targetPacketNumber: Byte,
                        needReplyWaiting: Boolean): 
        CommunicationResult
    {
        Log.debugLog("sendTransferStartCommand")
        
        // Byte 1 is 3, marking a transfer-start command rather than a data packet.
        val sendData = byteArrayOf(packetNumber, 3, targetPacketNumber)
        val cmdSetting = CommandSetting(11.toByte(), sendData)
        // 返信待ちをするかどうか
        cmdSetting.needReplyWaiting = needReplyWaiting
        // 画面にエラーを表示する。
        cmdSetting.postWindowMessageOnDeviceCommunicationError = true
        val reply = dataLinksMain.sendReceive(cmdSetting)

        return reply.result
    }


    /**
     * 書き込む先頭アドレスを設定するコマンド。
     */
    override suspend fun setWriteAddress(
        writeAddress: ByteArray): 
        CommunicationResult
    {
        return dataLinksMain.dataLinksFirmware.sendWriteAddress(writeAddress)
    }

    /**
     * ページ書き込み用コマンド。
     */
    override suspend fun setWritePage(
        pageNo: Byte,
        receiveWaitTime: Int): 
        CommunicationResult
    {
        val control = dataLinksMain.dataLinksFirmware.createControlInfo(true, false)
        val data =
            if (!dataLinksMain.isBootCommand) {
                byteArrayOf(10, pageNo, 0x00, 0x00)
            } else {
                byteArrayOf(10, pageNo, 0x00)
            }
        // The caller's wait time is passed together with 1200 to the firmware link, which yields
        // the timeout.
        val timeout = dataLinksMain.dataLinksFirmware.getReceiveWaitTime(receiveWaitTime, 1200)
        val setting = CommandSetting(control, data)
        // Any control info is accepted, so success is decided only by replyDataChecker below.
        setting.allowAnyResponseControlInfo()
        setting.timeoutMillis = timeout
        // Up to 5 retries.
        setting.maxRetryCount = 5
        val replyIndex = 0
        // 応答データの先頭が0x31なら正常応答とみなす。
        setting.replyDataChecker = { _, replyData ->
            replyIndex < replyData.size && replyData[replyIndex] == 0x31.toByte()
        }
        setting.postWindowMessageOnDeviceCommunicationError = true
        val reply = dataLinksMain.sendReceive(setting)
        return reply.result
    }

    override fun startEventReceiverJob() {
        // The channel is created before launch, so events arriving before the coroutine starts are
        // buffered without limit.
        dataLinksMain.receivedFWUpdateDataEvent = Channel(Channel.UNLIMITED)
        eventReceiverJob = launch {
            // This is null if stopEventReceiverJob ran before the coroutine started.
            val receivedFWUpdateDataEvent = dataLinksMain.receivedFWUpdateDataEvent ?: return@launch
            receivedFWUpdateDataEvent.consumeEach { e ->
                onDataReceived(e)
            }
        }
    }
    
    override fun stopEventReceiverJob() {
        // Closing the channel ends consumeEach; the cancel then stops the job.
        dataLinksMain.receivedFWUpdateDataEvent?.close()
        dataLinksMain.receivedFWUpdateDataEvent = null
        eventReceiverJob?.cancel()
    }
    
    /**
     * 進捗を更新する。
     */
    override fun updateProgress(
        sendPacketTime: Int,
        sendByteCount: Int,
        totalByteCount: Int) 
    {
        // This does nothing when no progress callback is set.
        dataLinksMain.updateProgress?.invoke(sendPacketTime, sendByteCount, totalByteCount)
    }
    
    override suspend fun waitToReceiveBothChecksumReplies(): DcasXDataLink.BothChecksumReply? {
        // Returns null if no pair arrives within CHECKSUM_REPLY_WAIT_TIME.
        return withTimeoutOrNull(CHECKSUM_REPLY_WAIT_TIME) {
            bothChecksumReplyChannel.receive()
        }
    }
    
}

/**
 * In milliseconds, as used by withTimeoutOrNull.
 */
private const val CHECKSUM_REPLY_WAIT_TIME = 3000L
