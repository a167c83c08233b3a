package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.common.makeCommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DfuFirmwareType
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.NordicFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.coroutines.delay

// Firmware update from a file: transfers the decrypted image and, on failure, keeps retrying
// the connection and the transfer within a time limit, activating and resetting the device
// between attempts.
class BleFirmwareImpl : BleFirmware {
    // Nordic FW更新
    override suspend fun updateFirmwareWithFile(dfuType: DfuFirmwareType, fileName: String): BleCommunicationError? {
        if (bleManager.getState() != BleConnectionState.CONNECTED) return BleCommunicationError.DISCONNECTED
        val deviceUuid = bleManager.getConnectedDeviceAddress()
        // The address is kept because the retries must find the same device again after each
        // reset.
        deviceUuid ?: return BleCommunicationError.DEVICE_NOT_FOUND

        val path = makeCommonFile(applicationDirectoryManager.getFirmwareDirectoryPath(), fileName).absolutePath
        val file = CommonFile(path)
        if (file.exists().not()) return BleCommunicationError.FAIL_PARAM_CHECKS

        // 暗号化されているのでコマンドバイフォーマット形式に変換
        val nordicFwOriginalData = file.readBytes()

        val decryptData = deps.decryptor.decryptFirmwareFile(nordicFwOriginalData, fileName) // 復号化されている
        decryptData ?: return BleCommunicationError.FAIL_PARAM_CHECKS

        val nordicFwBinLength = NordicFirmware.calculateBinLength(decryptData)
        Log.communicationLog(null, "Nordic FW filesize=${decryptData.size} binLength=${nordicFwBinLength}")
        // A zero binary length means the decrypted data is unusable, so nothing is sent.
        if (nordicFwBinLength == 0) {
            return BleCommunicationError.FAIL_PARAM_CHECKS
        }
        val nordicFwBinData = NordicFirmware.convert(decryptData, nordicFwBinLength)

        var result: BleCommunicationError? = null
        // 初回FW更新実行
        result =  updateFirmwareWithData(dfuType, nordicFwBinData, nordicFwBinLength)
        Log.communicationLog(null, "UpdateWithData result=$result")
        // A null result means the update succeeded, so the retry path runs only after a failed
        // first attempt.
        if (result == null) return result

        // FW更新失敗時 → リトライ処理
        // 【resetしてDFUモードにする】
        if (bleManager.getState() == BleConnectionState.CONNECTED) {
            activateAndReset(true)
            delay(100L)
        }

        // When the DFU service is present, the nRF52 path handles the retry and the timed loop
        // below never runs.
        if (bleManager.getHasDfuService()) {
            // DFUサービスがある場合はnRF52ユニット用の更新処理
            result = updateFirmwareWithFileForNrf52Unit(deviceUuid, dfuType, nordicFwBinLength, nordicFwBinData)
        } else {
            // DFU & FW更新ループ
            // result = E_SUCCESS以外の場合かつspendTime<1minの間繰り返す
            val spendTime = StopWatch()
            spendTime.start()
            var cnt = 1
            // Attempts are bounded by time, not count: 60 * 1000 = 60000 ms. If time runs out, the
            // last attempt's error is returned.
            loofUfLabel@ while (spendTime.getElapsedMilliseconds() < 60 * 1000L) {
                Log.applicationLog("connect retry:${cnt}, time:${spendTime.getElapsedMilliseconds()}")
                // DFU接続
                result = bleManager.scanAndConnectDfuPeripheral(deviceUuid)
                Log.communicationLog(null, "DFU Retry connection result=${result ?: "SUCCESS"}")
                // If the DFU peripheral cannot be found or drops, the device is reconnected
                // normally, reset into DFU mode, and then rescanned as a DFU peripheral.
                if (result == BleCommunicationError.DEVICE_NOT_FOUND || result == BleCommunicationError.DISCONNECTED) {
                    // keep connect
                    result = bleManager.scanAndConnectPeripheral(deviceUuid)
                    if (result==null) {
                        // DFU failed case
                        activateAndReset(true) // reset
                        delay(100L)
                        result = bleManager.scanAndConnectDfuPeripheral(deviceUuid)
                    }
                }
                // The transfer is attempted only when a connection exists. Otherwise the loop
                // resets the device and tries again.
                if (bleManager.getState() == BleConnectionState.CONNECTED) {
                    // retry
                    Log.communicationLog(null, "Retry DFU firmware update")
                    result = updateFirmwareWithData(dfuType, nordicFwBinData, nordicFwBinLength, isRetry = true)
                    Log.communicationLog(null, "Retry DFU firmware update result ${result ?: "SUCCESS"}")
                    if (result == null) break@loofUfLabel // FW更新成功
                }
                // Every failed attempt ends with a reset, so the next scan finds the device in DFU
                // mode.
                activateAndReset(true)
                delay(100L)
                cnt++
            }
            spendTime.stop()
        }
        return result
    }
}
