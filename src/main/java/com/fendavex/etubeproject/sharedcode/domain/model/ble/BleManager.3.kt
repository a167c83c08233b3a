package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.common.BleManagerNative
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.coroutines.CoroutineScope

class BleManager(
    private val native_: BleManagerNative
) : BleManagerInterface, CoroutineScope {

    private var firmwareRevisionReceivedValue: ByteArray? = null
    var isBatteryConnected = false

    // Any failure while enabling is reported as SERVICE_NOT_FOUND; the result of enableNotification itself is not checked.
    private suspend fun enableDfuNotifications(): BleCommunicationError? {
        try {
            native_.enableNotification(
                characteristicType = getDfuCharacteristicType(DfuCharacteristicType.DFU_CONTROL_POINT),
                enable = true
            )
        } catch (e: Exception) {
            Log.exceptionLog(e)
            return BleCommunicationError.SERVICE_NOT_FOUND
        }

        // A null return means success.
        return null
    }

    // Enables the response notifications one after another and stops at the first error.
    private suspend fun enableNotifications(): BleCommunicationError? {
        var error = native_.enableNotification(
            characteristicType = ETubeCharacteristicType.PCE_RESPONSE,
            enable = true
        )
        // Each later notification is requested only if the earlier one returned no error. On
        // failure, the first error is returned.
        if (error == null) {
            error = native_.enableNotification(
                characteristicType = ETubeCharacteristicType.BOOT_RESPONSE,
                enable = true
            )
            if (error == null) {
                error = native_.enableNotification(
                    characteristicType = ETubeCharacteristicType.FREE_RESPONSE,
                    enable = true
                )
            }
        }

        return error
    }

    private fun initParams() {
        // Puts every connection flag and received value back to its disconnected default.
        state = BleConnectionState.DISCONNECTED
        isDfuBoot = false
        isBleDcasBroken = false
        isIntentionalDisconnect = false
        isCancelling = false
        manufacturerName = ""
        deviceName = ""
        passkey = null
        softDeviceId = null
        hasDfuService = false
        hasForceVectorService = false
        isAuthConnection = false
        isBatteryConnected = false
        firmwareRevisionReceivedValue = null
    }

    private suspend fun isBatteryConnected(): Boolean {
        return isBatteryConnected
    }

    // Matches a received response that starts with 0x20 0x02.
    private fun isRestoredPowerMeterIC1OnReceive(data: ByteArray): Boolean {
        // Checking the length first keeps data[0] and data[1] from throwing on empty or one-byte
        // input; for example, [0x20] returns false and [0x20, 0x02, 0x05] returns true.
        if (data.size < 2) return false
        // Both expected bytes are below 0x80, so comparing the sign-extended Int gives the same
        // result as an unsigned comparison.
        if (data[0].toInt() != 0x20) return false
        if (data[1].toInt() != 0x02) return false
        return true
    }
}
