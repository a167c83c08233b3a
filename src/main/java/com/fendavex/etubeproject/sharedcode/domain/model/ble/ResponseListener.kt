package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware.DfuOperation
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware.DfuOperationStatus
import kotlinx.coroutines.channels.consumeEach

/**
 * Listens to the DFU control point while run() is active. A response is laid out as response
 * code, echoed command, then status; onResponse gets the bytes from the echoed command on and the
 * status. Other notifications are ignored.
 */
internal class ResponseListener(private val onResponse: (ByteArray, DfuOperationStatus) -> Unit) {
    suspend fun run() {
        bleManager.updateDfuCharacteristicValueChannel.openSubscription().consumeEach { bytes ->
            if (bytes.size <= 2 || bytes[0] != DfuOperation.RESPONSE_CODE.value) return@consumeEach
            onResponse(bytes.copyOfRange(1, bytes.size), DfuOperationStatus.fromValue(bytes[2]))
        }
    }
}
