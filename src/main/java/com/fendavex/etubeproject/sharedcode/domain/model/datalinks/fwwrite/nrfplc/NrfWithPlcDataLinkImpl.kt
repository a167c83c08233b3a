package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.nrfplc

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DfuFirmwareType
import kotlinx.coroutines.channels.Channel

/**
 * Stand-in for the nRF DFU-over-PLC device link: no file gives that device protocol, so this link
 * reaches no unit and answers every call the way a unit that never answers does (not connected,
 * no RSSI, every reply timed out).
 */
class NrfWithPlcDataLinkImpl(
    val slotNo: Byte,
    val isNrf52: Boolean,
    val fwDataBinSize: Int
) : NrfWithPlcDataLink {

    enum class UnitStartType {
        NRF
    }

    class Handler {
        val channel = Channel<AbsSerialDataReceivedEventArgs?>()
    }

    /** No start notice ever comes from the unit, so no channel is set. */
    var waitDeviceToStartChannel: Channel<Pair<CommunicationResult, UnitStartType>>? = null

    override fun isConnected(): Boolean = false

    override fun startEventReceiverJob() {
    }

    override fun stopEventReceiverJob() {
    }

    override suspend fun sendDataPacket(packet: NrfWithPlcDataLink.Packet, isResponse: Boolean): CommunicationResult =
        CommunicationResult.DISCONNECTED

    override fun updateProgress(sendPacketTime: Int, sendByteCount: Int, totalByteCount: Int) {
    }

    override suspend fun initializeDFUReply(fileData: ByteArray): CommunicationResult = CommunicationResult.RECEIVE_TIMEOUT

    override suspend fun activateImageAndResetReply(): Pair<CommunicationResult, UnitStartType> =
        CommunicationResult.RECEIVE_TIMEOUT to UnitStartType.NRF

    override suspend fun startDFUReply(dfuType: DfuFirmwareType): CommunicationResult = CommunicationResult.RECEIVE_TIMEOUT

    override suspend fun reportReceivedImageSizeReply(): Pair<CommunicationResult, UInt> =
        CommunicationResult.RECEIVE_TIMEOUT to 0u

    override suspend fun packetReceiptNotificationReply(): CommunicationResult = CommunicationResult.RECEIVE_TIMEOUT

    override suspend fun dfuTransferReply(useDataLinksMain: Boolean): CommunicationResult = CommunicationResult.RECEIVE_TIMEOUT

    override suspend fun validateFirmwareReply(): CommunicationResult = CommunicationResult.RECEIVE_TIMEOUT

    override suspend fun resetSystemReply(): CommunicationResult = CommunicationResult.RECEIVE_TIMEOUT

    override suspend fun calcRssi(): Int? = null

    override suspend fun waitToReceivePartialChecksumReply(): Pair<CommunicationResult, UInt> =
        CommunicationResult.RECEIVE_TIMEOUT to 0u

    override suspend fun waitReceiveFirmwareImageReply(): CommunicationResult = CommunicationResult.RECEIVE_TIMEOUT
}
