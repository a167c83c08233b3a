package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DfuFirmwareType
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware.DfuOperation
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware.DfuOperationStatus
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware.NordicErrorException
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.utils.ManualResetEvent
import com.fendavex.etubeproject.sharedcode.utils.sliceArraySafety

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// BLE firmware update implementation.
class BleFirmwareImpl() : BleFirmware {

    companion object {
        private val FEATURE_REBOOT_DFU = byteArrayOf(
            0x00,
            0x80.toByte(),
        )
    }

    private var bleUnitSeriesNo: Byte? = null
    private var bleUnitPartNo: Byte? = null
    private var bleUnitUnitNo: Byte? = null

    private var softDeviceVersion: FirmwareVersion? = null
    private var bleFirmwareRevision = ""
    private var dcasFirmwareRevision = FirmwareVersion()
    private var dfuBootloaderVersion: FirmwareVersion? = null
    private var dfuFwId: ByteArray? = null
    private var dfuFirmwareType: DfuFirmwareType? = null
    private var bleFirmwareFileRevision: FirmwareVersion? = null
    private var isAuthFunctionEnabled: Boolean? = null

    private var runRefreshOnWrote = false
    private var bleUpdatingProgressChanged: ((Float) -> Unit)? = null

    private suspend fun sendFirmwareBody(
        binData: ByteArray,
        binLength: Int,
        isRetry: Boolean
    ): BleCommunicationError? {
        val objectWrite = ManualResetEvent()
        val objectCRC = ManualResetEvent()
        var response = DfuOperationStatus.UNKNOWN_RESPONSE
        val onReceived = { receivedBytes: ByteArray ->
            // Packet receipt notification
            if (receivedBytes[0] == 17.toByte()) {
                objectWrite.set()
            }

            // Response to the calculate checksum request
            if (receivedBytes[0] == 16.toByte() && receivedBytes[1] == 3.toByte()) {
                response = DfuOperationStatus.fromValue(receivedBytes[2])
                // The checksum response also releases a pending block wait, so the loop does not
                // time out once the checksum result has arrived.
                objectWrite.set()
                objectCRC.set()
            }
        }

        val job = GlobalScope.launch(
            context = mainLoopDispatcher,
            block = {
                sendFirmwareBodyJob(onReceived)
            }
        )

        var errorType: BleCommunicationError? = null
        objectWrite.reset()

        val start = CommonDate.now()
        // A block is the notification interval times 20 bytes. For example, an interval of 10
        // gives 200-byte blocks sent at offsets 0, 200 and 400.
        val intervalSize =
            DfuOperation.PACKETS_NOTIFICATION_INTERVAL.value * 20

        for (i in 0 until binLength step intervalSize) {
            Log.communicationLog(null, "sent=$i/$binLength")

            if (osType == OsType.ANDROID && isRetry) {
                Log.communicationLog(null, "20ms wait now...")
            }

            // Reset before each send so a notification left over from the previous block cannot
            // satisfy this block's wait.
            objectWrite.reset()
            val bytes = binData.sliceArraySafety(i until i + intervalSize)
            sendImage(bytes, isRetry)
            if (!objectWrite.waitOne(2000)) {
                Log.communicationLog(null, "ReceiveTimeout: imageBlockChannel")
                errorType = BleCommunicationError.RECEIVE_TIMEOUT
                break
            }

            // Progress can pass 1.0 on the final block: with binLength 500 and 200-byte blocks,
            // the last offset 400 reports 600 / 500 = 1.2.
            updateProgress((i + intervalSize).toFloat() / binLength.toFloat())
        }

        Log.communicationLog(null, "sent rate= ${binLength / (CommonDate.now().subtractMilli(start) / 1000)} b/s")

        // The checksum reply is awaited even after a block timeout breaks the loop.
        val compWait = objectCRC.waitOne(1000)
        // Cancelling stops the receive job, so later notifications no longer update response.
        job.cancel()

        // Checked before compWait, so any non-success status, including an unset UNKNOWN_RESPONSE,
        // throws instead of returning.
        if (response != DfuOperationStatus.OPERATION_SUCCESSFUL_RESPONSE) {
            throw NordicErrorException(response)
        }

        if (!compWait) {
            errorType = BleCommunicationError.RECEIVE_TIMEOUT
            return errorType
        }
        return errorType
    }
}
