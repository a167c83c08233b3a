/*
 * Stands in for a Renesas RX data link during firmware writing by returning success from every
 * send and set call without touching any device. Connection and speed-up checks always report
 * true, and the RSSI is fixed. Only the partial-checksum reply wait takes time. Only progress
 * updates leave the class, forwarded to the shared progress callback. No call keeps state, so the
 * write sequence can call these methods in any order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.renesas

import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasCommandReply
import kotlinx.coroutines.delay

/**
 * モックなので本メソッドの呼び出しを行った場合、必ず成功する前提となっている。
 */
class RenesasRXDataLinkMock : RenesasRXDataLink {
    override suspend fun sendStartCommand(eraseSectorCount: Byte, receiveTimeout: Int, maxRetryCount: Int): RenesasCommandReply {
        return RenesasCommandReply.SUCCESS
    }

    override suspend fun sendDataPacket(packet: RenesasPacket): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    override suspend fun sendPartialChecksumCommand(partialChecksum: Byte): RenesasCommandReply {
        return RenesasCommandReply.SUCCESS
    }

    override suspend fun sendTransferStartCommand(packetNumber: Byte, packetNumberTarget: Byte): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    override fun initPartialChecksumReplyChannel() {
    }

    override suspend fun waitToReceivePartialChecksumReply(): RenesasChecksumCommandReply {
        // This is the only step that suspends, so anything awaiting the checksum reply sees a
        // half-second pause instead of an immediate return.
        delay(500)
        val reply = CommunicationResult.SUCCESS
        // With no declared type this is Nothing?, so the reply always carries null checksum data.
        val data = null
        return RenesasChecksumCommandReply(reply, data)
    }

    override suspend fun sendFinishCommand(totalChecksum: Byte, receiveTimeout: Int, maxRetryCount: Int): CommandReply {
        // The finish reply carries an empty array rather than null, so reading its data yields
        // zero bytes.
        return CommandReply(CommunicationResult.SUCCESS, byteArrayOf())
    }

    override suspend fun setTargetAddress(slotNo: Byte): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    override suspend fun sendClearChecksumCommand(): RenesasCommandReply {
        return RenesasCommandReply.SUCCESS
    }

    override suspend fun sendResetCommand() {
    }

    override suspend fun sendConfigurationChanges(packetNumber: Byte): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    override suspend fun sendWriteAddressSetCommand(writeAddress: UInt): RenesasCommandReply {
        return RenesasCommandReply.SUCCESS
    }

    override fun startEventReceiverJob() {
    }

    override fun stopEventReceiverJob() {
    }

    override fun isConnected(): Boolean {
        return true
    }

    override fun isSpeedUp(): Boolean {
        return true
    }

    override fun updateProgress(sendPacketTime: Int, sendByteCount: Int, totalByteCount: Int) {
        // Progress is passed on only when the shared updateProgress callback is set; when it is
        // null the call does nothing.
        eTubeDataLinksMain.dataLinksMain.updateProgress?.invoke(sendPacketTime, sendByteCount, totalByteCount)
    }

    override suspend fun calcRssi(): Int {
        return 0
    }
}
