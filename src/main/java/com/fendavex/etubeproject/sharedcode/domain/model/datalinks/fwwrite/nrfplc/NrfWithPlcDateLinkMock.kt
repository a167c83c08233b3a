/*
 * Implements NrfWithPlcDataLink without any device traffic, answering every call with fixed
 * values. It always reports itself connected, and each send and reply method returns
 * CommunicationResult.SUCCESS without suspending. Numeric results such as RSSI, image size and
 * partial checksum come back as zero. Lifecycle and progress hooks do nothing, so no state is kept
 * and calls may come in any order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.nrfplc

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DfuFirmwareType

class NrfWithPlcDateLinkMock : NrfWithPlcDataLink {

    override fun isConnected(): Boolean = true

    /**
     * Both packet builders defer to the interface's default bodies, so framing stays identical to
     * what the interface defines.
     */
    override fun makeCmdPacket(cmd: Byte, arg1: Byte, arg2: Byte, data: ByteArray): ByteArray {
        return super.makeCmdPacket(cmd, arg1, arg2, data)
    }

    override fun makePceCmdPacket(cmd: Byte, arg1: Byte, arg2: Byte, data: ByteArray): ByteArray {
        return super.makePceCmdPacket(cmd, arg1, arg2, data)
    }

    /**
     * The packet is discarded; isResponse changes nothing.
     */
    override suspend fun sendDataPacket(
        packet: NrfWithPlcDataLink.Packet,
        isResponse: Boolean
    ): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    override fun startEventReceiverJob() {
    }

    override fun stopEventReceiverJob() {
    }

    override suspend fun resetSystemReply(): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    /**
     * Pairs success with the NRF start type, so any branching on start type always sees NRF.
     */
    override suspend fun activateImageAndResetReply(): Pair<CommunicationResult, NrfWithPlcDataLinkImpl.UnitStartType> {
        return CommunicationResult.SUCCESS to NrfWithPlcDataLinkImpl.UnitStartType.NRF
    }

    override suspend fun calcRssi(): Int {
        return 0
    }

    override suspend fun initializeDFUReply(fileData: ByteArray): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    override suspend fun startDFUReply(dfuType: DfuFirmwareType): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    /**
     * Reports success with a size of zero.
     */
    override suspend fun reportReceivedImageSizeReply(): Pair<CommunicationResult, UInt> {
        return CommunicationResult.SUCCESS to 0u
    }

    override suspend fun waitReceiveFirmwareImageReply(): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    override suspend fun waitToReceivePartialChecksumReply(): Pair<CommunicationResult, UInt> {
        return CommunicationResult.SUCCESS to 0u
    }

    /**
     * Progress values are ignored, so no progress is ever reported.
     */
    override fun updateProgress(sendPacketTime: Int, sendByteCount: Int, totalByteCount: Int) {
    }

    override suspend fun dfuTransferReply(useDataLinksMain: Boolean): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    override suspend fun validateFirmwareReply(): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    override suspend fun packetReceiptNotificationReply(): CommunicationResult {
        return CommunicationResult.SUCCESS
    }
}
