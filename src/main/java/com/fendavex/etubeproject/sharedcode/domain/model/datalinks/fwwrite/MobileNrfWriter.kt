package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCommunicationError
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DfuFirmwareType
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.coroutines.delay

/**
 * Drives one nRF firmware write over BLE: reboot into DFU, write one image type, then reconnect.
 * The class keeps per-call state in peripheralAddress and isRetry, so sendUpdateData must be the
 * entry point.
 */
class MobileNrfWriter {
    private val dataLinksMain: DataLinksMain get() = eTubeDataLinksMain.dataLinksMain
    private var peripheralAddress: String? = null
    var isRetry = false

    /**
     * Reboot nRF ap as DFU
     *
     * @return Communication error if any
     */
    private suspend fun rebootDfuIfNeeded(): BleCommunicationError? {
        // If nRF is already in DFU mode, no need to reboot
        if (bleManager.isDfuBoot) {
            return null
        }
        if (!bleManager.isConnectPowerMeter) {
            dataLinksMain.dataLinksPce.setProtocolMode(0x00, 0x00)
            dataLinksMain.dataLinksPce.setPCConnectMode(0x01)
        }
        Log.communicationLog(target = null, message = "Reboot as DFU")
        bleFirmware.rebootDfuWithAfterDelay(100)
        Log.communicationLog(target = null, message = "Before DfuReconnect")
        // Reconnect to DFU peripheral
        val error = dfuReconnect()
        if (error != null) {
            return error
        }
        // Load DFU version after reconnection
        return bleFirmware.loadDfuVersion()
    }

    /**
     * Reconnect DFU (retry 2times)
     *
     * @return Communication error if any
     */
    private suspend fun dfuReconnect(): BleCommunicationError? {
        // Only valid after sendUpdateData has stored the address.
        val pAddress = peripheralAddress ?: throw IllegalStateException()
        val maxRetry = 2
        var retryCount = 0
        var error: BleCommunicationError? =
                bleManager.scanAndConnectDfuPeripheral(pAddress)
        while (true) {
            // The DFU scan runs at most 3 times (first try plus 2 retries). The check sits at the
            // top of the loop, so the third failure returns here.
            if (error == null || retryCount == maxRetry) {
                return error
            }
            // A lost device may still be running the normal firmware. Connect to it normally,
            // reboot it into DFU, then scan for DFU again below.
            if (error == BleCommunicationError.DEVICE_NOT_FOUND ||
                    error == BleCommunicationError.DISCONNECTED) {
                // retry 1
                error = bleManager.scanAndConnectPeripheral(pAddress)
                if (error == null) {
                    bleFirmware.rebootDfuWithAfterDelay(100)
                }
            }
            if (retryCount++ < maxRetry) {
                if (retryCount > 0) {
                    Log.applicationLog("Retry DFU connect:$retryCount")
                }
                error = bleManager.scanAndConnectDfuPeripheral(pAddress)
            } else {
                break
            }
        }

        return error
    }

    /**
     * Reconnect as FENDAVEX ACT (retry 2times)
     *
     * @return Communication error if any
     */
    private suspend fun actReconnect(): BleCommunicationError? {
        val pAddress = peripheralAddress ?: throw IllegalStateException()
        val maxRetry = 2
        var retryCount = 0
        var error: BleCommunicationError? =
                bleManager.scanAndConnectPeripheral(pAddress)
        // Connects at most 3 times. After the third failure retryCount is 2, so the loop breaks
        // and returns that error.
        while (true) {
            if (error == null) {
                return error
            }
            // Before the next scan, refresh the GATT cache and wait 100 ms. This also happens
            // after the final failure.
            if (error == BleCommunicationError.DEVICE_NOT_FOUND ||
                    error == BleCommunicationError.DISCONNECTED) {
                bleManager.refreshGattCache()
                delay(100)
            }
            if (retryCount++ < maxRetry) {
                if (retryCount > 0) {
                    Log.applicationLog("reconnect retry:$retryCount")
                }
                error = bleManager.scanAndConnectPeripheral(pAddress)
            } else {
                break
            }
        }

        return error
    }

    /**
     * Update application with firmware data
     *  @param firmwareData Firmware data to write
     * @return Communication error if any
     */
    private suspend fun updateApplication(firmwareData: ByteArray): BleCommunicationError? {
        Log.communicationLog(target = null, message = "Start application update")
        val error: BleCommunicationError? = updateFirmwareWithRetry(DfuFirmwareType.APPLICATION, firmwareData, firmwareData.size)
        return if (error == null) {
            null
        } else {
            bleFirmware.bleFirmwareRevision = ""
            error
        }
    }

    /**
     * Update bootloader with firmware data
     *
     * @param firmwareData Firmware data to write
     * @return Communication error if any
     */
    private suspend fun updateBootloader(firmwareData: ByteArray): BleCommunicationError? {
        Log.communicationLog(target = null, message = "Start bootloader update")
        var error: BleCommunicationError? = updateFirmwareWithRetry(DfuFirmwareType.BOOTLOADER, firmwareData, firmwareData.size)
        if (error != null) {
            bleFirmware.bleFirmwareRevision = ""
            return error
        }
        Log.communicationLog(target = null, message = "Activate and Reset")
        // activateAndReset makes the device drop the link. The flag is held for 100 ms so that
        // drop is not handled as a disconnect, then lifted before reconnecting.
        bleManager.shouldIgnoreDisconnectEvent = true// 切断イベント無視有効
        bleFirmware.activateAndReset(false)
        delay(100)
        bleManager.shouldIgnoreDisconnectEvent = false// 切断イベント無視解除
        // Reconnection DFU
        error = dfuReconnect()
        return error
    }

    /**
     * Update soft device with firmware data
     *
     * @param firmwareData Firmware data to write
     * @return Communication error if any
     */
    private suspend fun updateSoftDevice(firmwareData: ByteArray): BleCommunicationError? {
        Log.communicationLog(target = null, message = "Start softDevice update")
        var error: BleCommunicationError? = updateFirmwareWithRetry(DfuFirmwareType.SOFTDEVICE, firmwareData, firmwareData.size)
        if (error != null) {
            bleFirmware.bleFirmwareRevision = ""
            return error
        }
        Log.communicationLog(target = null, message = "Active and Reset")
        bleFirmware.activateAndReset(false)
        // Waits 5 s before scanning, compared with 100 ms after the bootloader reset, and no
        // disconnect-ignore window is set.
        delay(5000)
        // Reconnect DFU
        error = dfuReconnect()
        return error
    }

    /**
     * Write data for application, bootloader, softdevice
     *
     * @param firmwareData Firmware data to write
     * @param type DFU firmware type to write
     * @return Result of the writing
     */
    suspend fun sendUpdateData(firmwareData: ByteArray, type: DfuFirmwareType): CommunicationResult {
        val isConnected = bleManager.state
        val isDfuBoot = bleManager.isDfuBoot
        Log.communicationLog(target = null, message = "MobileNrfWriter.SendUpdateData IsConnected=$isConnected isDfuBoot=$isDfuBoot dfu FirmwareType=$type")
        if (bleManager.state != BleConnectionState.CONNECTED) {
            Log.communicationLog(target = null, message = "BLEManager not connected")
            return CommunicationResult.OTHER_ERROR
        }
        // Captured while still connected. Every later reconnect scans for this address, and the
        // reconnect helpers throw IllegalStateException if it is null.
        peripheralAddress = bleManager.connectedDeviceAddress
        var error: BleCommunicationError? = rebootDfuIfNeeded()
        if (error != null) {
            return CommunicationResult.OTHER_ERROR
        }
        when (type) {
            DfuFirmwareType.BOOTLOADER -> {
                // Update bootloader
                error = updateBootloader(firmwareData)
                if (error != null) {
                    return CommunicationResult.OTHER_ERROR
                }
            }
            DfuFirmwareType.SOFTDEVICE -> {
                // Update soft device
                error = updateSoftDevice(firmwareData)
                if (error != null) {
                    return CommunicationResult.OTHER_ERROR
                }
            }
            DfuFirmwareType.APPLICATION -> {
                // Update application
                error = updateApplication(firmwareData)
                if (error != null) {
                    return CommunicationResult.OTHER_ERROR
                }
            }
            else -> {
            }
        }
        // Reached after any successful write, including types with no branch above.
        bleFirmware.bleUpdatingProgressChanged?.invoke(null)
        // Bootloader and soft device finish with the device still in DFU mode. Only an application
        // write resets back to normal firmware and reconnects.
        if (type != DfuFirmwareType.APPLICATION) {
            // type is softdevice, bootloader. normal finish
            return CommunicationResult.SUCCESS
        }
        Log.communicationLog(target = null, message = "All update done Reboot as Etube")
        bleFirmware.activateAndReset(false)

        /**
         * [Firmwareバージョン情報のクリア]
         * DFU中にACT内Flashが初期化される可能性(SD,BTL,AP同時アップデート時)があり、同時に、既存アプリケーション部の
         * FWバージョン情報(Flash内) も参照できずクリアされる可能性が有る為、最低限のバージョンの値を持つ状態とする。
         */
        if (bleManager.isDfuBoot) {
            // DFU Boot の場合のみ、FWバージョン情報が取れてないときに4秒待つ
            if (bleFirmware.bleFirmwareRevision.isEmpty()) {
                Log.communicationLog(target = null, message = "Wait for restore nRF ap ...")
                delay(4000) // 4sec
            }
        }
        // Reconnection ACT
        error = actReconnect()
        // Set the firmware file revision to the minimum version
        bleFirmware.bleFirmwareFileRevision = FirmwareVersion.MINIMUM
        // Finished
        if (error == null) {
            return CommunicationResult.SUCCESS
        }
        // Report BLE communication error
        Log.communicationLog(target = null, message = "BLECommunicationResult=$error")
        // The write itself succeeded; only the return to normal mode failed. Callers can tell this
        // apart from OTHER_ERROR.
        return CommunicationResult.RECONNECTION_FAILURE
    }

    /**
     * Update firmware with retry for each firmware type
     *
     * @1st try to update firmware with data
     * @retryFirmwareUpdate Retry firmware update if 1st try is fail
     * @param dfuType DfuFirmwareType   Target firmware type
     * @param binData ByteArray         Binary firmware data
     * @param binLength Int             Data length
     * @return Communication error in case of failure
     */
    private suspend fun updateFirmwareWithRetry(dfuType: DfuFirmwareType, binData: ByteArray, binLength: Int): BleCommunicationError? {
        // 1st try
        val result = bleFirmware.updateFirmwareWithData(dfuType, binData, binLength, isRetry)
        Log.communicationLog(target = null, message = "UpdateFirmwareWithData result=${if (result == null) "SUCCESS" else "$result"}")
        // If error occurs, retry 1time
        if (result != null) {
            // The write is retried once. Only the reconnection inside the retry loops.
            return retryFirmwareUpdate(dfuType, binData, binLength)
        }
        return null
    }

    /**
     * Retry firmware update
     *
     * @param dfuType Target DFU firmware type to update
     * @param binData Binary firmware data
     * @param binLength Firmware size
     * @return Communication error if any
     */
    private suspend fun retryFirmwareUpdate(dfuType: DfuFirmwareType, binData: ByteArray, binLength: Int): BleCommunicationError? {
        // Firmware write error occurred in 1st try
        applicationController.showAndCloseUnstableConnectionDialog()
        Log.communicationLog(target = null, message = "Nordic FW update failed. Retry")
        // try receive the operation response
        if (bleManager.state == BleConnectionState.CONNECTED) {
            // If the link survived the failed write, reset first and wait 100 ms before
            // reconnecting.
            bleFirmware.activateAndReset(true)
            delay(100)
        } // try receive the operation response(END)/
        var error: BleCommunicationError? = null
        var retryCount = 0
        val maxRetry = 2

        /** リトライ処理
         * DEVICE_NOT_FOUND/DISCONNECTED の場合は DFU モード遷移を試す。
         **/
        while (true) {
            // リトライ回数 - 開始
            val pAddress = peripheralAddress ?: throw IllegalStateException()
            var result: BleCommunicationError? = bleManager.scanAndConnectDfuPeripheral(pAddress)
            if (result == null) {
                break
            }
            if (result == BleCommunicationError.DEVICE_NOT_FOUND || result == BleCommunicationError.DISCONNECTED) {
                result = bleManager.scanAndConnectPeripheral(pAddress)
                if (result == null) {
                    bleFirmware.rebootDfuWithAfterDelay(100)
                    // DFU遷移したので再接続
                    result = bleManager.scanAndConnectDfuPeripheral(pAddress)
                    if (result == null) {
                        // Reached only after the normal connect, DFU reboot and DFU scan all
                        // succeed.
                        error = null
                        break
                    }
                }
            }
            error = result
            // リトライ回数規定回数に達していなければ retry
            if (retryCount++ < maxRetry) {
                continue
            }
            // リトライ回数 - 終了
            break
        }

        /** アップデート処理
         * DFU に繋がった場合のみ実行
         **/
        if (bleManager.state == BleConnectionState.CONNECTED) {
            Log.communicationLog(target = null, message = "Retry DFU firmware update.")
            // Nothing in this class resets isRetry. Later writes through this instance pass true
            // even on their first try.
            isRetry = true // リトライUpdate フラグ
            val result = bleFirmware.updateFirmwareWithData(dfuType, binData, binLength, isRetry)
            Log.communicationLog(target = null, message = "Retry DFU firmware update result ${if (result == null) "SUCCESS" else "$result"}")
            return result
        } // アップデート処理 - 終了
        return error
    }

}
