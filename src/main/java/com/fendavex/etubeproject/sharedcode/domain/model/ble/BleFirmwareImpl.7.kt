package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DfuFirmwareType
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.NordicFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware.DfuOperation
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware.DfuOperationStatus
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware.NordicErrorException
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.utils.ManualResetEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util001.framework.init.JA

class BleFirmwareImpl : BleFirmware {
    private var dfuFirmwareType: DfuFirmwareType? = null

    // Runs the DFU sequence: start DFU with the file size, init packet, packet receipt
    // notification, firmware image and validation. Returns null on success.
    override suspend fun updateFirmwareWithData(dfuType: DfuFirmwareType, binData: ByteArray, binLength: Int, isRetry: Boolean): BleCommunicationError? {
        // Any other type records null as the file type being updated.
        val type = when(dfuType) {
        DfuFirmwareType.SOFT_DEVICE -> {
            FirmwareFileType.SOFT_DEVICE
        }
        DfuFirmwareType.BOOTLOADER -> {
            FirmwareFileType.BOOT_LOADER
        }
        DfuFirmwareType.APPLICATION -> {
            FirmwareFileType.APPLICATION
        }
        else -> {
            null
        }
    }
    repository.firmwareFileTypeCurrentUpdating = type

    // CRC-16-CCITT seeded with 0xFFFF over the first binLength bytes. It is sent in the init
    // packet.
    val crc = NordicFirmware.calcCrc16ccitt(0xFFFF.toShort().toUShort(), binData, binLength)
    Log.communicationLog(null, message = "crc16=" + commonStringFormat(JA.Ia, crc.toShort()))
    var receivedStatus = DfuOperationStatus.UNKNOWN_RESPONSE
    var startByte: Byte = 0x00

    val eventLock = ManualResetEvent()
    // Records the reported status and releases the waiter when the response matches the pending request
    val onResponse: (ByteArray, DfuOperationStatus) -> Unit = { reportedByte, status ->
        receivedStatus = status
        if (reportedByte[0] == startByte) {
            eventLock.set()
        }
    }
    var job: Job? = null

    try {
        // The listener stays active for the whole sequence, and the finally block cancels it on
        // every exit, including early returns.
        job = GlobalScope.launch(mainLoopDispatcher) {
            val listener = ResponseListener(onResponse)
            listener.run()
        }

        eventLock.reset()
        Log.communicationLog(null, message = "startDFU")
        dfuFirmwareType = dfuType
        val dfuTypeByteArr = byteArrayOf(DfuOperation.START_DFU_REQUEST.value, dfuType.value)
        // The waiter is released only by a response whose first byte equals startByte, so
        // startByte is set before each request to tie the wait to that request.
        startByte = DfuOperation.START_DFU_REQUEST.value

        // Up to three attempts. Each resends START_DFU_REQUEST and the file size, then waits up to
        // 15000 ms. A timeout on the third attempt returns SEND_TIMEOUT, and a non-success status
        // throws at once without retrying.
        for (retry in 0..2) {
            val writeError = bleManager.writeCharacteristic(bleManager.getDfuCharacteristicType(DfuCharacteristicType.DFU_CONTROL_POINT), dfuTypeByteArr)
            val errorIn = writeError?.toString() ?: "SUCCESS"
            Log.communicationLog(null, message = "Write START_DFU_REQUEST=$errorIn")
            delay(400)

            // Resetting before the size write means a release from an earlier attempt cannot end
            // this wait.
            eventLock.reset()
            writeFileSize(binLength)
            if (!eventLock.waitOne(15000)) {
                if (retry == 2) {
                    return BleCommunicationError.SEND_TIMEOUT
                }
                continue
            }

          if (receivedStatus != DfuOperationStatus.OPERATION_SUCCESSFUL_RESPONSE) {
              throw NordicErrorException(receivedStatus)
          }
          // Status goes back to UNKNOWN_RESPONSE so a success from this step is not read as the
          // answer to the next request.
          receivedStatus = DfuOperationStatus.UNKNOWN_RESPONSE
          break
        }

        startByte = DfuOperation.INITIALIZE_DFU_PARAMETERS_REQUEST.value
        eventLock.reset()
        sendInitPacket(crc)
        eventLock.waitOne(15000)
        if (receivedStatus != DfuOperationStatus.OPERATION_SUCCESSFUL_RESPONSE) {
            throw NordicErrorException(receivedStatus)
        }

        receivedStatus = DfuOperationStatus.UNKNOWN_RESPONSE
        val arg = byteArrayOf(DfuOperation.PACKET_RECEIPT_NOTIFICATION_REQUEST.value, DfuOperation.PACKETS_NOTIFICATION_INTERVAL.value, 0)

        val notificationError = bleManager.writeCharacteristic(bleManager.getDfuCharacteristicType(DfuCharacteristicType.DFU_CONTROL_POINT), arg)
        if (notificationError != null) {
            return notificationError
        }

        val arg2 = byteArrayOf(DfuOperation.RECEIVE_FIRMWARE_IMAGE_REQUEST.value)
        val receiveError = bleManager.writeCharacteristic(bleManager.getDfuCharacteristicType(DfuCharacteristicType.DFU_CONTROL_POINT), arg2)
        if (receiveError != null) {
            return receiveError
        }

        applicationController.canShowUnstableConnectionDialog = true
        val err = sendFirmwareBody(binData, binLength, isRetry)
        if (err != null) {
            return err
        }

        startByte = DfuOperation.VALIDATE_FIRMWARE_REQUEST.value
        val validateArg = byteArrayOf(DfuOperation.VALIDATE_FIRMWARE_REQUEST.value)
        eventLock.reset()
        bleManager.writeCharacteristic(bleManager.getDfuCharacteristicType(DfuCharacteristicType.DFU_CONTROL_POINT), validateArg)
        eventLock.waitOne(15000)
        if (receivedStatus != DfuOperationStatus.OPERATION_SUCCESSFUL_RESPONSE) {
            throw NordicErrorException(receivedStatus)
        }

        receivedStatus = DfuOperationStatus.UNKNOWN_RESPONSE

    } catch (ex: NordicErrorException) {
        Log.communicationLog(null, message = ex.dfuError.name)
        return BleCommunicationError.RECEIVED_ERROR_CODE
    } finally {
        job?.cancel()
    }

    return null
    }

}
