package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.common.BleManagerNative
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BleManager : BleManagerInterface, CoroutineScope {

    private val bleManagerNative: BleManagerNative

    // region private functions

    private suspend fun makeCharacteristicAccessible(
        errorToBreak: BleCommunicationError? = null
    ): BleCommunicationError? {
        val breakErrors = mutableListOf(BleCommunicationError.DISCONNECTED).apply {
            errorToBreak?.let { add(it) }
        }
        val cancelError = byteArrayOf(0xFF.toByte(), 0x00)
        var result: BleCommunicationError? = null
        repeat(3) { i ->
            // The first attempt waits longer than the retries
            result = bleManagerNative.writeCharacteristic(
                characteristicType = ETubeCharacteristicType.FEATURE,
                data = cancelError,
                timeout = if (i == 0) 30000 else 1000
            )
            if (result == null) return null
            // DISCONNECTED, and the caller's error if given, stop retrying at once.
            if (breakErrors.contains(result)) return result
            delay(1000)
            Log.communicationLog(null, "Retry:$i")
        }
        Log.communicationLog(null, "Cannot write to Feature.")
        bleManagerNative.refreshGattCache()
        bleManagerNative.disconnect()
        val address = bleManagerNative.getConnectedDeviceAddress() ?: return result
        val bond = bleManagerNative.isBonded(address)
        Log.communicationLog(null, "Bond=$bond")
        // After three failed writes, an unbonded device is reported as PASS_KEY_ERROR. Otherwise
        // the last write error is returned.
        return if (!bond) BleCommunicationError.PASS_KEY_ERROR else result
    }

    private fun pceVersionToFirmwareVersion(pceVer: ByteArray): FirmwareVersion {
        // Byte 0 is ignored. Byte 1 holds major in its high nibble and minor in its low nibble,
        // and at least four bytes are needed. For example, 00 12 05 0A gives 1.2.5.10.
        val major = pceVer[1].toInt() and 0xf0 shr 4
        val minor = pceVer[1].toInt() and 0x0f
        val patch = pceVer[2].toInt() and 0xff
        val build = pceVer[3].toInt() and 0xff
        return FirmwareVersion(major, minor, patch, build)
    }

    private suspend fun readRssiLevelWithRetry(): Int? {
        var rssi = bleManagerNative.readCharacteristic(ETubeCharacteristicType.RSSI_LEVEL) ?: byteArrayOf()
        if (rssi.isEmpty()) {
            delay(1000)
            Log.debugLog("retry to read RSSI_LEVEL")
            rssi = bleManagerNative.readCharacteristic(ETubeCharacteristicType.RSSI_LEVEL) ?: byteArrayOf()
        }
        // The byte is sign-extended, so negative RSSI stays negative. Null means both reads came
        // back empty.
        return if (rssi.isNotEmpty()) rssi[0].toInt() else null.also {
            Log.exceptionLog("Failed to read RSSI_LEVEL")
        }
    }

    // endregion

}
