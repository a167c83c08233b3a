/*
 * Defines the link that transfers firmware to a DC-ASX. Suspend calls send the update-start
 * command, transfer-start, write address, write page and data packets, and each returns a
 * CommunicationResult. A separate wait call returns a pair of checksum replies. Packet carries one
 * chunk of bytes with its index, an optional partial checksum and a packet number.
 * BothChecksumReply combines two ChecksumReply values into completion and acknowledgement flags.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.dcasx

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.MiconType

/**
 * DC-ASXのファームウェア書き込みでデータ転送に使うデータリンク。<br>
 */
interface DcasXDataLink {

    fun startEventReceiverJob()

    fun stopEventReceiverJob()

    fun clearChecksumReplies()

    suspend fun calcRssi(): Int?

    suspend fun sendFirmwareUpdateStartCommand(sectorEraseCode: Byte, isBootPatch: Boolean, miconType: MiconType, firmwareDataLength: Int): CommunicationResult

    suspend fun sendTransferStartCommand(packetNumber: Byte, targetPacketNumber: Byte, needReplyWaiting: Boolean): CommunicationResult

    suspend fun setWriteAddress(writeAddress : ByteArray): CommunicationResult

    suspend fun setWritePage(pageNo: Byte, receiveWaitTime: Int): CommunicationResult

    /**
     * needReplyWaiting lets a caller send a packet without waiting for a reply, as
     * sendTransferStartCommand also allows.
     */
    suspend fun sendDataPacket(packet: Packet, needReplyWaiting: Boolean): CommunicationResult

    /**
     * The result is nullable, so callers must handle getting no reply pair.
     */
    suspend fun waitToReceiveBothChecksumReplies(): BothChecksumReply?

    fun updateProgress(sendPacketTime: Int, sendByteCount: Int, totalByteCount: Int)

    val isConnected: Boolean

    var allChecksum: Byte

    /**
     * データ送信用のパケット。<br>
     */
    data class Packet(
        var dataIndex: Int = 0,
        var data: List<Byte> = emptyList(),
        var partialChecksum: Byte? = null,
        var packetNumber: Byte = 0
    )

    /**
     * 2つのチェックサム応答の組。<br>
     */
    data class BothChecksumReply(val reply1: ChecksumReply, val reply2: ChecksumReply) {
        // エラーが無い応答は完了可能として扱う
        val canCompletion: Boolean
            get() = reply1.error?.canCompletion ?: true && reply2.error?.canCompletion ?: true
        /**
         * This is stricter than canCompletion: two non-ack replies with null errors give
         * canCompletion true but isAck false.
         */
        val isAck: Boolean
            get() = reply1.isAck && reply2.isAck
    }

    /**
     * チェックサム応答。エラーコードは nullable にする。<br>
     */
    data class ChecksumReply(val isAck: Boolean, val error: DcasXBootCommandError?)
}
