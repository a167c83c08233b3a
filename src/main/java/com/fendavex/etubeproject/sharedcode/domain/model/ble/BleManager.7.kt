package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.common.BleManagerNative
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.CoroutineScope

class BleManager : BleManagerInterface, CoroutineScope {

    private var randomNonse: ByteArray? = null
    override suspend fun authenticateUser(passKey: String): Boolean {
        // Without a stored nonce, authentication fails at once and nothing is written.
        val nonse = this.randomNonse ?: return false

        val key = deps.encryptor.encryptBleUserAuth(
            MobileConstants.PRE_SHARED_KEY,
            passKey,
            nonse
        )

        val error = writeUserAuth(key)

        // Success means only that the write reported no error.
        return error == null
    }

    internal val bleManagerNative = BleManagerNative()
    override suspend fun calcRssi(shouldSave: Boolean): Int? {

        val rssiStartByte = byteArrayOf(0x01)
        val rssiStopByte = byteArrayOf(0x00)

        var accumulatedRssi = 0
        val numMeasurements = 5
        try {
            writeCharacteristic(ETubeCharacteristicType.RSSI_CONTROL, rssiStartByte)
            for (i in 0 until numMeasurements) {
                val rssi = readRssiLevelWithRetry()
                // One failed reading discards the whole measurement, so nothing is averaged or
                // saved.
                if (rssi == null) {
                    return null
                }

                accumulatedRssi += rssi
            }
        } catch (e: Exception) {
            return null
        } finally {
            // RSSI mode is always switched off again, whatever the outcome of the measurement
            try {
                writeCharacteristic(ETubeCharacteristicType.RSSI_CONTROL, rssiStopByte)
            } catch (e: Exception) {
                Log.exceptionLog("failed to stop RSSI MODE")
            }
        }


        // Truncates toward zero rather than rounding: five readings summing to -353 average -70.6
        // and give -70.
        val calculatedRssi = (accumulatedRssi.toFloat() / numMeasurements).toInt()

        // Reached only after all five readings succeeded.
        if (shouldSave) {
            repository.setRssiLevel(calculatedRssi)
        }

        return calculatedRssi

    }

    override suspend fun connectNative(deviceAddress: String, timeoutMilliseconds: Long) :BleCommunicationError?{
        return bleManagerNative.connect(deviceAddress, timeoutMilliseconds)
    }
}
