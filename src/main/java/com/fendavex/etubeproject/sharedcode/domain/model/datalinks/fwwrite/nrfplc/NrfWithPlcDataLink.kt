/*
 * Declares the contract for a firmware-write data link. It covers sending packets, starting and
 * stopping an event-receiver job, and reporting progress. A set of suspend calls each wait for a
 * specific reply and give a CommunicationResult, sometimes paired with a value read from that
 * reply. Two default methods build command byte arrays, so implementations share the same framing.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.nrfplc

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DfuFirmwareType

interface NrfWithPlcDataLink {
    /**
     * Both fields are mutable vars, and data-class equality compares dataIndex and data together.
     */
    data class Packet(
        var dataIndex: Int = 0,
        var data: List<Byte> = emptyList()
    )

    companion object {
        /** DCCターゲット送信，更新コマンド送信結果（S受信）：成功 */
        const val DCC_CMD_OTHER_UPDATE_CMD_S_SUCCESS = (0x00).toByte()
    }

    fun startEventReceiverJob()
    fun stopEventReceiverJob()
    suspend fun sendDataPacket(packet: Packet, isResponse: Boolean): CommunicationResult
    /**
     * Lays out slot number, command and sequence ahead of the parameters; slotNo 1, cmd 2, seq 3
     * with parameters [9] gives [1, 2, 3, 9], and empty parameters give just those three bytes.
     */
    fun makeCmdPacket(slotNo: Byte, cmd: Byte, seq: Byte, parameters: ByteArray): ByteArray {
        return byteArrayOf(slotNo, cmd, seq).plus(parameters)
    }

    /**
     * Prefixes the same three-byte header with 0x00 and 0x48; the earlier example becomes [0x00,
     * 0x48, 1, 2, 3, 9], which is always five bytes plus the parameters.
     */
    fun makePceCmdPacket(slotNo: Byte, cmd: Byte, seq: Byte, parameters: ByteArray): ByteArray {
        return byteArrayOf(0.toByte(), 0x48.toByte(), slotNo, cmd, seq).plus(parameters)
    }
    fun updateProgress(sendPacketTime: Int, sendByteCount: Int, totalByteCount: Int)

    suspend fun initializeDFUReply(fileData: ByteArray): CommunicationResult
    /**
     * The second value uses a type nested in NrfWithPlcDataLinkImpl, so the interface depends on
     * that class.
     */
    suspend fun activateImageAndResetReply(): Pair<CommunicationResult, NrfWithPlcDataLinkImpl.UnitStartType>
    suspend fun startDFUReply(dfuType: DfuFirmwareType): CommunicationResult
    /**
     * The UInt is returned alongside the result rather than through a field, so each call carries
     * its own size value.
     */
    suspend fun reportReceivedImageSizeReply(): Pair<CommunicationResult, UInt>

    suspend fun packetReceiptNotificationReply(): CommunicationResult
    suspend fun dfuTransferReply(useDataLinksMain: Boolean): CommunicationResult
    suspend fun validateFirmwareReply(): CommunicationResult
    suspend fun resetSystemReply(): CommunicationResult
    suspend fun calcRssi(): Int?
    suspend fun waitToReceivePartialChecksumReply(): Pair<CommunicationResult, UInt>
    suspend fun waitReceiveFirmwareImageReply(): CommunicationResult
    fun isConnected(): Boolean
}
