package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware.DfuOperation
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware.DfuOperationStatus
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.utils.ManualResetEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import util001.framework.init.JA

// Sends a firmware image in fixed-size packets over BLE, and handles the DFU
// responses that arrive while an update is running.
class BleFirmwareImpl : BleFirmware {

    private suspend fun sendImage(image: ByteArray, isRetry: Boolean) {
        val range = ByteData.DataRange(0, 20, image.size)

        while (range.hasNext()) {
            val data = range.next()
            val dataBuffer = image.sliceArray(data)
            getBleManager().writeCharacteristicNoResponse(getBleManager().getDfuCharacteristicType(DfuCharacteristicType.DFU_PACKET), dataBuffer);

            if (isRetry) {
                // Pause between packets when retrying
                delay(20L)
            }
        }
    }

    /**
     * Command and status are shared with the caller through refs, and only a matching response
     * updates status and wakes the waiter.
     */
    private fun onDfuPacketReceived(command: Ref.ByteRef, status: Ref.ObjectRef<DfuOperationStatus?>, manualResetEvent: ManualResetEvent, bytes: ByteArray) {
        Log.communicationLog(null, "DFU received: ${bytes.joinToString(" ") { byte -> commonStringFormat(JA.Ga, byte) }} command=${command.element}")
        // A response is laid out as response code, echoed command, then status, so three bytes is
        // the minimum.
        if (bytes.size <= 2) {
            // No status byte received
            return
        }
        if (bytes[0] != DfuOperation.RESPONSE_CODE.value) {
            // Not a response to any command
            return
        }
        if (bytes[1] != command.element) {
            // Not a response to command
            return
        }
        // Status is stored before the event is set, so a waiter woken by the event reads this
        // response's status.
        status.element = DfuOperationStatus.fromValue(bytes[2])
        manualResetEvent.set()
    }
}
