package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DfuFirmwareType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.coroutines.delay

class BleFirmwareImpl : BleFirmware {
    /**
     * Performs a firmware update on an Nrf52 unit involving a multi-step process that includes
     * connection retries, firmware updates, and resets. The process attempts updating the firmware
     * up to a maximum number of retries (3) and ensures the device is connected before proceeding
     * with firmware updates. If the firmware update succeeds, the process is stopped; otherwise,
     * it resets the device and retries until the maximum retry limit is reached.
     *
     * @param deviceUuid The unique identifier of the Bluetooth device to be connected to.
     * @param dfuType The type of DFU firmware update to be performed.
     * @param binLength The length of the binary firmware data to be updated.
     * @param binData The binary data representing the firmware to be updated on the device.
     * @return A BleCommunicationError instance if there was an error during the update process, or null if the update succeeded.
     */
    private suspend fun updateFirmwareWithFileForNrf52Unit(
        deviceUuid: String,
        dfuType: DfuFirmwareType,
        binLength: Int,
        binData: ByteArray,
    ): BleCommunicationError? {
        var result: BleCommunicationError? = null

        var retryCount = 0
        // Outer attempts cover connect plus update, each with up to three DFU connect tries, so at
        // most 3 × 3 = 9 calls to scanAndConnectDfuPeripheral.
        while (retryCount < 3) {

            var dfuConnectRetryCount = 0
            // Connect retry for DFU
            while (dfuConnectRetryCount < 3) {
                if (dfuConnectRetryCount > 0) {
                    Log.applicationLog("Retry DFU connect:$dfuConnectRetryCount")
                }

                val connectResult = bleManager.scanAndConnectDfuPeripheral(deviceUuid)
                // Stop on success or after the last attempt
                if (connectResult == null || dfuConnectRetryCount == 2) {
                    result = connectResult
                    break
                }
                // Only DEVICE_NOT_FOUND and DISCONNECTED take the fallback path; any other error
                // is recorded and the DFU connect is simply tried again.
                val connectionTimeout = connectResult == BleCommunicationError.DEVICE_NOT_FOUND
                val connectionDisconnected = connectResult == BleCommunicationError.DISCONNECTED
                val connectionRetry = connectionTimeout || connectionDisconnected

                if (connectionRetry) {
                    // Fall back to a normal connection and reboot the unit into DFU mode
                    result = bleManager.scanAndConnectPeripheral(deviceUuid)
                    if (result == null) {
                        // Rebooting into DFU mode happens only when the normal connection
                        // succeeded.
                        bleFirmware.rebootDfuWithAfterDelay(100)
                    }
                } else {
                    result = connectResult
                }
                dfuConnectRetryCount += 1
            }

            Log.communicationLog(null, "DFU Retry connection result=${result?.toString() ?: "SUCCESS"}")

            // 接続状態をチェック

            var status = bleManager.state
            // The update is gated on the manager's connection state rather than on result, and a
            // failed check uses up one outer attempt.
            if (status != BleConnectionState.CONNECTED) {
                retryCount += 1
                continue
            }


            // Retry DFU firmware update
            Log.communicationLog(null, "Retry DFU firmware update")
            // isRetry is true on every pass, including the first.
            val resultDfu = updateFirmwareWithData(
                dfuType = dfuType,
                binData = binData,
                binLength = binLength,
                isRetry = true
            )
            Log.communicationLog(null, "Retry DFU firmware update result ${resultDfu?.toString() ?: "SUCCESS"}")
            if (resultDfu == null) {
                // Success ends the whole process immediately, with no reset.
                return null
            }

            val isResetDfu = true
            // After a failed update the unit is reset before the next attempt.
            activateAndReset(isReset = isResetDfu)
            result = resultDfu
            delay(100)    // Reset処理が実行されるまで少し待つ
            retryCount += 1
        }

        // When every attempt is used up, this is the error from the last pass.
        return result
    }
}
