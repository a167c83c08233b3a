/*
 * Finds the version of a SoftDevice image by looking up two firmware-ID values embedded in the
 * image in an encrypted key list from the firmware directory. The key file is chosen by whether
 * the BLE manager reports a DFU service. It is then decrypted, parsed from JSON into a
 * key-to-version map and queried with a key built from the two IDs. Any failure along the way
 * gives a default FirmwareVersion.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.common.makeCommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import util001.framework.init.JA

internal class NordicSoftDeviceFirmwareFile(filePath: String, unitType: String, version: FirmwareVersion)
    : FirmwareFile(filePath, unitType, version) {

    override val fileType = FirmwareFileType.SOFT_DEVICE

    /**
     * These names must match the ones passed to getEmbedData in getMiconVersion, or that lookup
     * returns null.
     */
    override fun getEmbedInfos(): List<EmbedInfo> {
        return listOf(
            EmbedInfo("SoftDeviceHighFirmwareId", SOFT_DEVICE_HIGH_FIRMWARE_ID_ADDRESS),
            EmbedInfo("SoftDeviceLowFirmwareId", SOFT_DEVICE_LOW_FIRMWARE_ID_ADDRESS)
        )
    }

    override fun getMiconVersion(): FirmwareVersion {
        return getMiconVersion(bleManager.hasDfuService) ?: FirmwareVersion()
    }

    private fun getMiconVersion(isNrf52: Boolean): FirmwareVersion? {
        val keyFileName = if (isNrf52) SOFT_DEVICE_KEY_FILE_NRF_52 else SOFT_DEVICE_KEY_FILE_NRF_51
        val newestKeyFile = firmwareFileManager.getNewestFileSet(keyFileName, false) ?: return null
        // The path joins the key name and the newest set's version, for example
        // Key_UPDATENRF2-sd.<version>.dat inside the firmware directory.
        val keyFilePath = makeCommonFile(
            applicationDirectoryManager.firmwareDirectoryPath,
            "$keyFileName.${newestKeyFile.version}.dat"
        ).absolutePath

        // The decryption variant that takes true is tried first, then the default one, and the
        // lookup fails only when both return null.
        var fwidItemJsonString = deps.decryptor.decryptAndReadFile(keyFilePath, true)
            ?: deps.decryptor.decryptAndReadFile(keyFilePath)
            ?: return null
        // Fall back to the default decryption when the result does not look like the key list
        if (!fwidItemJsonString.contains("Key") || !fwidItemJsonString.contains("Value")) {
            fwidItemJsonString = deps.decryptor.decryptAndReadFile(keyFilePath) ?: return null
        }
        val fwidItems = Json.decodeFromString(ListSerializer(WirelessChipFWIDItem.serializer()), fwidItemJsonString)
        // The return inside the lambda exits getMiconVersion, so one entry with an unparseable
        // version throws away the whole list. When keys repeat, the last entry wins.
        val versionDict = fwidItems.associate {
            it.key to (FirmwareVersion.from(it.version) ?: return null)
        }

        val fwidHigh = getEmbedData("SoftDeviceHighFirmwareId")?.firstOrNull() ?: return null
        val fwidLow = getEmbedData("SoftDeviceLowFirmwareId")?.firstOrNull() ?: return null

        // Only the first element of each embedded value is used. The low ID goes before the high
        // one and the result is lowercased to match the list's keys, and a key missing from the
        // map gives null.
        val key = commonStringFormat(JA.Ja, fwidLow, fwidHigh).lowercase()
        return versionDict[key]
    }

    companion object {
        private const val SOFT_DEVICE_HIGH_FIRMWARE_ID_ADDRESS = 0x200CL
        private const val SOFT_DEVICE_LOW_FIRMWARE_ID_ADDRESS = 0x200DL

        internal const val SOFT_DEVICE_KEY_FILE_NRF_51 = "Key_UPDATENRF-sd"
        internal const val SOFT_DEVICE_KEY_FILE_NRF_52 = "Key_UPDATENRF2-sd"
    }
}
