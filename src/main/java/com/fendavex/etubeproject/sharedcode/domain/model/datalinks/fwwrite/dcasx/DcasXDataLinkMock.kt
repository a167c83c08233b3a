/*
 * Implements DcasXDataLink with fixed answers and no I/O. Every send or set command returns
 * SUCCESS at once, both checksum replies come back marked true, and the link always reports
 * connected. The job, clear and progress calls do nothing, so no state is shared and calls may
 * come in any order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.dcasx

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.MiconType

class DcasXDataLinkMock: DcasXDataLink {

    /**
     * Returns 0 rather than null, so a caller that treats null as "no reading" always gets a
     * value.
     */
    override suspend fun calcRssi(): Int? {
        return 0
    }

    override fun startEventReceiverJob() {
    }

    override fun stopEventReceiverJob() {
    }

    /**
     * Builds both replies with true and a null second argument and returns without suspending, so
     * a caller never waits here.
     */
    override suspend fun waitToReceiveBothChecksumReplies(): DcasXDataLink.BothChecksumReply {
        return DcasXDataLink.BothChecksumReply(
            DcasXDataLink.ChecksumReply(true, null),
            DcasXDataLink.ChecksumReply(true, null)
        )
    }

    override fun clearChecksumReplies() {
    }

    override suspend fun sendDataPacket(
        packet: DcasXDataLink.Packet,
        needReplyWaiting: Boolean
    ): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    /**
     * The setter discards its argument, so reading back after any write still gives 0.
     */
    override var allChecksum: Byte
        get() = 0
        set(value) {}

    override suspend fun setWriteAddress(writeAddress: ByteArray): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    override suspend fun setWritePage(pageNo: Byte, receiveWaitTime: Int): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    override suspend fun sendFirmwareUpdateStartCommand(
        sectorEraseCode: Byte,
        isBootPatch: Boolean,
        miconType: MiconType,
        firmwareDataLength: Int
    ): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    override fun updateProgress(
        sendPacketTime: Int,
        sendByteCount: Int,
        totalByteCount: Int
    ) {
    }

    override suspend fun sendTransferStartCommand(
        packetNumber: Byte,
        targetPacketNumber: Byte,
        needReplyWaiting: Boolean
    ): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    /**
     * Fixed at true, so callers that check the connection never see it drop.
     */
    override val isConnected: Boolean
        get() = true

}
