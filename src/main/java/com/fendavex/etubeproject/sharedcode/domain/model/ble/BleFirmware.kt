/*
 * Declares the contract for a BLE unit's firmware: version and identity fields, an update-progress
 * callback, and suspend operations to load the DFU version, activate and reset, reboot into DFU,
 * write the file size and send firmware from a file or from raw data. Every operation returns a
 * nullable BleCommunicationError. The one default method, rebootDfuWithAfterDelay, wraps rebootDfu
 * with the shared bleManager's disconnect-ignore flag.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DfuFirmwareType
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.bleManager
import kotlinx.coroutines.delay

interface BleFirmware {

    var isAuthFunctionEnabled: Boolean?

    var bleFirmwareRevision: String
    var bleFirmwareFileRevision: FirmwareVersion?
    var dcasFirmwareRevision: FirmwareVersion

    var dfuFwId: ByteArray?
    var dfuBootloaderVersion: FirmwareVersion?

    var softDeviceVersion: FirmwareVersion?

    var bleUpdatingProgressChanged: ((Float?) -> Unit)?


    var bleUnitSeriesNo: Byte?
    var bleUnitPartNo: Byte?
    var bleUnitUnitNo: Byte?

    var runRefreshOnWrote: Boolean

    suspend fun loadDfuVersion(): BleCommunicationError?
    /**
     * Run Firmware activate and reset
     * return error if failed.
     */
    suspend fun activateAndReset(isReset: Boolean): BleCommunicationError?

    /**
     * Run Firmware reboot DFU
     * return error if failed.
     */
    suspend fun rebootDfu(): BleCommunicationError?

    suspend fun writeFileSize(firmwareSize: Int): BleCommunicationError?

    suspend fun updateFirmwareWithFile(dfuType: DfuFirmwareType, fileName: String): BleCommunicationError?

    suspend fun updateFirmwareWithData(
        dfuType: DfuFirmwareType,
        binData: ByteArray,
        binLength: Int,
        isRetry: Boolean = false
    ): BleCommunicationError?

    /**
     * Run Firmware reboot DFU
     * return error if failed.
     * Wait for delayMillis
     */
    suspend fun rebootDfuWithAfterDelay(delayMillis: Long): BleCommunicationError? {
        // The flag is raised before rebootDfu runs and stays raised through the delay, so any
        // disconnect event in that window falls under it.
        bleManager.shouldIgnoreDisconnectEvent = true
        val error = rebootDfu()

        // The delay runs even when rebootDfu returned an error.
        delay(delayMillis)
        bleManager.shouldIgnoreDisconnectEvent = false

        // rebootDfu's error is passed back unchanged.
        return error
    }
}
