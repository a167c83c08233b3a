package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.common.makeCommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.WirelessChipFWIDItem
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import util001.framework.init.JA

class BleFirmwareImpl : BleFirmware {
    companion object {
        private val FEATURE_REBOOT_DFU = byteArrayOf(0, 0x80.toByte())
    }
    override suspend fun loadDfuVersion(): BleCommunicationError? {
        // Both versions are reset before any step can fail, so an early return leaves these values
        // rather than ones from an earlier call.
        dfuBootloaderVersion = FirmwareVersion.from("9.9.9.9")
        softDeviceVersion = FirmwareVersion.from("9.9.9.9")

        val fwOnInvert = try {
            loadDfuBootloaderVersion()
        } catch (e: Exception) {
            Log.exceptionLog(e)
            return BleCommunicationError.FAIL_PARAM_CHECKS
        }
        val soflDeviceFwIdVersionMap: Map<String, FirmwareVersion> =
            try {
                val appBaseFileName = baseFileName ?: return BleCommunicationError.FAIL_PARAM_CHECKS
                val newestSet =
                    firmwareFileManager.getNewestFileSet(appBaseFileName, false) ?: return BleCommunicationError.FAIL_PARAM_CHECKS
                val fwIdVersionPath = makeCommonFile(
                    applicationDirectoryManager.firmwareDirectoryPath,
                    "$appBaseFileName.${newestSet.version}.dat"
                ).absolutePath

                // The first read passes true; a null result or text without both "Key" and "Value"
                // falls back to a read without the flag.
                var ret = deps.decryptor.decryptAndReadFile(fwIdVersionPath, true)
                if (ret == null) {
                    ret = deps.decryptor.decryptAndReadFile(fwIdVersionPath)
                    // A null read returns null, meaning no error, with both versions still at the
                    // reset values and dfuFwId unchanged.
                    if (ret == null) return null
                }
                if (!(ret.contains("Key") and ret.contains("Value"))) {
                    ret = deps.decryptor.decryptAndReadFile(fwIdVersionPath)
                    if (ret == null) return null
                }
                val fwIdItem: List<WirelessChipFWIDItem> =
                    Json.decodeFromString(ListSerializer(WirelessChipFWIDItem.serializer()), ret)
                // An unparseable version makes !! throw, which becomes FAIL_PARAM_CHECKS; with
                // duplicate keys the last entry wins.
                fwIdItem.associate { item -> Pair(item.key, FirmwareVersion.from(item.version)!!) }
            } catch (e: Exception) {
                Log.exceptionLog(e)
                return BleCommunicationError.FAIL_PARAM_CHECKS
            }

        // Fewer than two ID bytes throws here; a key absent from the map sets softDeviceVersion to
        // null.
        try {
            // key is built from the two ID bytes in reverse order
            val sdKey = commonStringFormat(JA.Ja,
                fwOnInvert[1], fwOnInvert[0],
            ).lowercase()
            softDeviceVersion = soflDeviceFwIdVersionMap[sdKey]
            // Stored in the same swapped order as the lookup key.
            dfuFwId = byteArrayOf(fwOnInvert[1], fwOnInvert[0])
        } catch (e: Exception) {
            Log.exceptionLog(e)
            return BleCommunicationError.FAIL_PARAM_CHECKS
        }
        Log.communicationLog(
            null,
            "getDFUVersion bt=$dfuBootloaderVersion sd=$softDeviceVersion result=SUCCESS"
        )

        return null
    }

    override suspend fun rebootDfu(): BleCommunicationError {
        bleManager.setDfuBoot(true)
        val result = bleManager.writeCharacteristic(ETubeCharacteristicType.FEATURE, FEATURE_REBOOT_DFU)  // DFU Mode に切り替え
        bleManager.refreshGattCache()

        // After 15000 ms the wait is abandoned; the write result is returned either way.
        withTimeoutOrNull(15000) { // Rebootまで最大15秒待つ
            bleManager.localDisconnectHandler()
        }
        Log.communicationLog(null,"localDisconnectHandler")
        return result
    }

    override suspend fun rebootDfuWithAfterDelay(delayMs: Long): BleCommunicationError = super.rebootDfuWithAfterDelay(delayMs)
}
