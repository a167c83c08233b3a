/*
 * Finds the comparison table among files named "<base>.<version>.dat" in the firmware directory,
 * decrypts it and maps its entries to firmware versions. readComparisonTable drives the flow:
 * maxComparisonTableVersion picks the highest version present, getSoftDeviceVersionFilePath turns
 * that version back into a path, and the decrypted text is decoded as a JSON list. A missing base
 * name, file or readable content yields null or an empty map.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.WirelessChipFWIDItem
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import util001.framework.init.JA

object DfuFirmwareVersionMatcher {
    private const val DOWNLOAD_VERSION_CHECK = "^[0-9]+(?:\\.[0-9]+){2,3}$"

    private const val DOWNLOAD_FIRMWARE_VERSION_CHECK = "^[a-fA-F0-9]{4}$"

    fun getSoftDeviceVersionFilePath(version: FirmwareVersion?): String? {
        if (version == null) return null
        val baseFileName = bleFirmware.baseFileName ?: return null

        // Builds "<dir>/<base>.<version>.dat", the same shape maxComparisonTableVersion parses;
        // an existing file of that version keeps its own number of version parts.
        val dir = applicationDirectoryManager.firmwareDirectoryPath
        // Group 1 is everything before the first dot and group 2 a version of three or four
        // numeric parts, so "base.1.2.3.dat" yields "1.2.3" and "base.1.2.dat" does not match.
        val regex = Regex("^([^\\.]+)\\.([0-9]+(?:\\.[0-9]+){2,3})\\.dat$")
        CommonFile(dir).listFiles().firstOrNull { file ->
            file.name.contains(baseFileName) &&
                regex.matchEntire(file.name)?.groupValues?.getOrNull(2)
                    ?.let { FirmwareVersion.from(it) }?.toInteger() == version.toInteger()
        }?.let { return "$dir/${it.name}" }
        // This path is built from version.toString(3) whether or not such a file exists.
        return applicationDirectoryManager.firmwareDirectoryPath +
                "/${baseFileName}.${version.toString(3)}.dat"
    }

    fun maxComparisonTableVersion(): FirmwareVersion? {
        val regex = Regex("^([^\\.]+)\\.([0-9]+(?:\\.[0-9]+){2,3})\\.dat$")
        val baseFileName = bleFirmware.baseFileName ?: return null
        val path = applicationDirectoryManager.firmwareDirectoryPath
        return CommonFile(path).listFiles()
            .asSequence()
            .filter { it.name.contains(baseFileName) }
            .map { regex.matchEntire(it.name)?.groupValues?.getOrNull(2) }
            .map { it?.let { FirmwareVersion.from(it) } }
            .filterNotNull()
            .maxByOrNull { it.toInteger() }
    }

    fun readComparisonTable(): Map<String, FirmwareVersion> {
        val version = maxComparisonTableVersion() ?: return emptyMap()
        val fileName = getSoftDeviceVersionFilePath(version) ?: return emptyMap()
        return try {
            // The decryptor is called with true first, and in its default mode only when that
            // returns null.
            var fileData = deps.decryptor.decryptAndReadFile(fileName, true)
                ?: deps.decryptor.decryptAndReadFile(fileName)
                ?: return emptyMap()
            // Read again in the default mode when the content is not a key/value table
            if (!fileData.contains("Key") || !fileData.contains("Value")) {
                fileData = deps.decryptor.decryptAndReadFile(fileName) ?: return emptyMap()
            }
            val keyRegex = Regex(JA.KB)
            val versionRegex = Regex(JA.JB)
            val fwid = Json.decodeFromString(ListSerializer(WirelessChipFWIDItem.serializer()), fileData)

            fwid.filter { item ->
                keyRegex.matches(item.key) && versionRegex.matches(item.version)
            }.map {
                // Lowercasing lets keys that differ only in case collide, and toMap keeps the last
                // one; an unparsable version throws at !!, so the whole table becomes empty.
                it.key.lowercase() to FirmwareVersion.from(it.version)!!
            }.toMap()
        } catch (ex: Exception) {
            // Any decryption or JSON failure discards the whole table rather than returning part
            // of it.
            Log.exceptionLog(ex)
            emptyMap()
        }
    }
}
