/*
 * Drives a BLE D-CAS firmware update in steps. startUpdate switches the unit to its bootloader,
 * and the bootloader queries and notices pass through to firmwareMobile. sendUpdateData streams
 * the image and collects the checksum replies, and endUpdate finishes the update and resets the
 * unit. sendUpdateData keeps its progress in state inherited from AbstractDcasWriteParallel: the
 * send index, the counters, the checksum waiting list and the shared result, all reset on each
 * run. removeWaitChecksumList is the override through which checksum replies shrink that waiting
 * list.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.BootloaderVersionResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksFirmwareMobile
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.TransferStartWaitItem
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.MiconType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Writes firmware to the BLE D-CAS (MobilePce): the bootloader commands go through
 * DataLinksFirmwareMobile, the data packets through the parallel writer's packet commands.
 */
class MobilePceWriter : AbstractDcasWriteParallel() {

    /** The micro controller the next sendUpdateData writes. */
    var micomType: MiconType
        get() = miconType
        set(value) {
            // Writes the inherited miconType, so both names always hold one value.
            miconType = value
        }

    /**
     * Read through dataLinksMain on every access, so it follows whatever dataLinksFirmwareMobile
     * currently is.
     */
    private val firmwareMobile: DataLinksFirmwareMobile
        get() = dataLinksMain.dataLinksFirmwareMobile

    /** A checksum reply for a packet takes it off the waiting list. */
    override fun removeWaitChecksumList(receiveDataIndex: Int) {
        // Drops every entry with that index, duplicates included; an index not in the list changes
        // nothing.
        waitCheckSumDataList.removeAll { it.dataIndex == receiveDataIndex }
    }

    /** Switches the BLE D-CAS to its bootloader with the firmware-up keys. */
    suspend fun sendBleFirmUpCommand(): CommunicationResult = firmwareMobile.sendFirmUpCommand()

    /**
     * Only SUCCESS starts the update; DISCONNECTED gets its own event, and every other result
     * counts as a failed start command.
     */
    suspend fun startUpdate(): FirmwareUpdateEvent = when (sendBleFirmUpCommand()) {
        CommunicationResult.SUCCESS -> FirmwareUpdateEvent.SUCCESS
        CommunicationResult.DISCONNECTED -> FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE
        else -> FirmwareUpdateEvent.ERROR_UPDATE_START_COMMAND_FAILED
    }

    /**
     * This and the bootloader calls below return firmwareMobile's results unchanged; a null from
     * it passes through.
     */
    suspend fun getBleUnitNoFromBootloader(): UnitNoFromBootloaderResult? = firmwareMobile.getUnitNoFromBootloader()

    suspend fun getBleUnitNoFromBootloaderState(): CommunicationResult = firmwareMobile.getUnitNoFromBootloaderState()

    suspend fun getBleUnitVersionFromBootloader(): BootloaderVersionResult = firmwareMobile.getBootloaderVersion()

    suspend fun noticeSerialNoToBootloader(serialNos: ByteArray): CommunicationResult =
        firmwareMobile.noticeSerialNoToBootloader(serialNos)

    suspend fun noticeUnitNoToBootloader(seriesNo: Byte, unitNo: Byte): CommunicationResult =
        firmwareMobile.noticeUnitNoToBootloader(seriesNo, unitNo)

    /**
     * Sends the firmware in 64-byte packets, then waits until every packet's checksum reply has
     * come or the link is lost. A null firmware is an invalid file. timeout is the reply wait of
     * the update commands; -1 keeps their defaults.
     */
    suspend fun sendUpdateData(firmwareData: ByteArray?, timeout: Int): FirmwareUpdateEvent {
        if (firmwareData == null) return FirmwareUpdateEvent.ERROR_INVALID_FIRMWARE_FILE
        // Stored on the inherited state before startupDataSend. The finally block zeroes
        // receiveWaitTime on every exit, the early return below included.
        firmwareDataArray = firmwareData
        receiveWaitTime = timeout
        try {
            // A failed start returns before the event channel exists, so there is nothing to
            // close.
            if (startupDataSend(false, firmwareData.size).isError) {
                return FirmwareUpdateEvent.ERROR_UPDATE_START_COMMAND_FAILED
            }
            // Progress from any earlier run is cleared here, and the result starts at SUCCESS so
            // only a failure in this run changes the outcome.
            sendDataIndex = 0
            clearCheckSumCnt = 0
            sendPacketCount = 0
            waitCheckSumDataList = mutableListOf()
            dataPacketThreadResult = CommunicationResult.SUCCESS
            dataLinksMain.allCheckSum = 0

            // An unlimited channel never suspends an event's sender; it is installed before the
            // receiver starts and cleared only after that coroutine is cancelled.
            dataLinksMain.receivedFWUpdateDataEvent = Channel(Channel.UNLIMITED)
            val receiverJob = GlobalScope.launch(mainLoopDispatcher) {
                receiveUpdateDataEvents()
            }
            // Nothing in this loop moves sendDataIndex itself; it ends once the inherited calls
            // carry the index to the firmware size, or on a break.
            while (sendDataIndex < firmwareData.size) {
                if (!isConnected) {
                    dataPacketThreadResult = CommunicationResult.DISCONNECTED
                    break
                }
                val currentPacketNumber = getPacketNumber()
                // Packets are 64 bytes, so sendDataIndex 128 gives dataIndex 2, the value
                // removeWaitChecksumList later matches.
                val dataIndex = sendDataIndex / 64
                val divisionData = getDivisionData(firmwareData)
                val result = sendDataPacket(
                    0, currentPacketNumber, sendDataIndex, divisionData.divisionData, divisionData.checksum, false
                )
                if (result.isError) {
                    dataPacketThreadResult = result
                    break
                }
                sendPacketCount++
                waitCheckSumDataList.add(
                    TransferStartWaitItem(dataIndex = dataIndex, packetNumber = currentPacketNumber, isCheckSum = true)
                )
            }
            // Waiting for checksum replies is skipped after a disconnect or send error, as the
            // outcome is already decided.
            if (dataPacketThreadResult.isSuccess) {
                monitorConnection()
            }
            receiverJob.cancel()
            dataLinksMain.receivedFWUpdateDataEvent?.close()
            dataLinksMain.receivedFWUpdateDataEvent = null
        } finally {
            receiveWaitTime = 0
        }
        // Any failure other than a disconnect, such as a stored send error, becomes
        // ERROR_UPDATE_FAILED.
        return when (dataPacketThreadResult) {
            CommunicationResult.SUCCESS -> FirmwareUpdateEvent.SUCCESS
            CommunicationResult.DISCONNECTED -> FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE
            else -> FirmwareUpdateEvent.ERROR_UPDATE_FAILED
        }
    }

    /**
     * Ends the update with the all-checksum, then resets the D-CAS, which reconnects it. A lost
     * reconnection reports RECONNECTION_FAILURE.
     */
    suspend fun endUpdate(isBootPatch: Boolean): FirmwareUpdateResult {
        // Both end and reset pass -1, the value sendUpdateData's timeout documents as keeping the
        // defaults.
        val endResult = firmwareMobile.endUpdate(-1, isBootPatch)
        if (endResult.isError) {
            return FirmwareUpdateResult(endResult, FirmwareUpdateEvent.ERROR_END_UPDATE_COMMAND)
        }
        val resetResult = firmwareMobile.resetTarget(-1)
        // A failed reset is reported as a disconnect; either way the reset result is returned with
        // the event.
        return if (resetResult.isError) {
            FirmwareUpdateResult(resetResult, FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE)
        } else {
            FirmwareUpdateResult(resetResult, FirmwareUpdateEvent.SUCCESS)
        }
    }
}
