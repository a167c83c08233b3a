/*
 * Declares the link a Renesas RX write session runs over: slot addressing, start, write-address,
 * data-packet, checksum, finish and reset commands, plus RSSI, event-receiver control and progress
 * reporting.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.renesas

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasCommandReply

interface RenesasRXDataLink {
    fun isConnected(): Boolean
    suspend fun setTargetAddress(slotNo: Byte): CommunicationResult
    suspend fun sendClearChecksumCommand(): RenesasCommandReply
    suspend fun sendPartialChecksumCommand(partialChecksum: Byte): RenesasCommandReply
    suspend fun sendStartCommand(eraseSectorCount: Byte, receiveTimeout: Int, maxRetryCount: Int): RenesasCommandReply
    suspend fun sendWriteAddressSetCommand(writeAddress: UInt): RenesasCommandReply
    /**
     * Sending a data packet yields only a CommunicationResult, with no command reply to inspect.
     */
    suspend fun sendDataPacket(packet: RenesasPacket): CommunicationResult
    /**
     * Unlike the other commands, finish returns the general CommandReply type rather than
     * RenesasCommandReply.
     */
    suspend fun sendFinishCommand(totalChecksum: Byte, receiveTimeout: Int, maxRetryCount: Int): CommandReply
    /**
     * The result is nullable, so callers must handle getting no RSSI value.
     */
    suspend fun calcRssi(): Int?
    fun isSpeedUp(): Boolean
    suspend fun sendConfigurationChanges(packetNumber: Byte): CommunicationResult
    suspend fun sendTransferStartCommand(packetNumber: Byte, packetNumberTarget: Byte): CommunicationResult
    fun initPartialChecksumReplyChannel()
    /**
     * The result is nullable, so callers must handle the wait ending with no checksum reply.
     */
    suspend fun waitToReceivePartialChecksumReply(): RenesasChecksumCommandReply?
    suspend fun sendResetCommand()
    fun startEventReceiverJob()
    fun stopEventReceiverJob()
    fun updateProgress(sendPacketTime: Int, sendByteCount: Int, totalByteCount: Int)
}
