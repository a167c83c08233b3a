/*
 * Looks up battery display records stored as an encrypted JSON list in the battery directory.
 * loadAll finds the data file, decrypts it, decodes it as an array of BatteryDisplayName and
 * deletes the file if decoding fails. allFendavexBtUnits caches the records as FendavexBatteryUnit
 * in two file-level variables and reloads them once a higher file version appears.
 * loadByBatteryData decodes the file afresh on each call and uses the group's firmware range to
 * choose among records with the same identifiers.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.battery

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.FendavexBatteryUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import unnamed.Settings
import util001.framework.init.JA

/**
 * Cached units, written only by the allFendavexBtUnits getter; null before its first call.
 */
private var _allFendavexBtUnits: List<FendavexBatteryUnit>? = null
/**
 * File version the cache was built from; compared with the directory's latest version to decide
 * whether to reload.
 */
private var _currentBatteryDisplayNameVersion: FirmwareVersion? = null

/**
 * A missing key decodes to its default (null, or false for SupportedByFendavex); capacity given as
 * an empty string or null decodes to 0.0 through its serializer.
 */
@Serializable
data class BatteryDisplayName(
    @SerialName("ManufactureID") val manufactureID: String? = null,
    @SerialName("ProductID") val productID: String? = null,
    @SerialName("FixNo") val fixNo: String? = null,
    @SerialName("Name") val name: String? = null,
    @SerialName("SupportedByFendavex") val isSupportedByFendavex: Boolean = false,
    @SerialName("DisplayName") val displayName: String? = null,
    @SerialName("ModelName") val modelName: String? = null,
    @SerialName("UnitName") val unitName: String? = null,
    @SerialName("Generation") val generation: Double? = null,
    @SerialName("Settings") val settings: Settings? = null,
    @SerialName("Group") val group: String? = null,
    @SerialName("capacity")
    @Serializable(EmptyStringAsNullSerializer::class)
    val capacity: Double? = null
) {
    companion object {

        private val BATTERY_FILE_NAME_FORMAT_PATTERN = "^BatteryDisplayName.*\\.dat$"

        const val BATTERY_GET_RESULT_NO_EXISTS = "no exists"

        private fun getDatFilePath(): String? {

            val batteryDirectory = applicationDirectoryManager.getBatteryDirectoryPath()

            val batteryDatFileName = getFileName() ?: return null

            return "$batteryDirectory/$batteryDatFileName"
        }

        /**
         * Takes the last file in listFiles' order and matches its name against letters, any one
         * character, a three- or four-part version and ".dat". For example,
         * "BatteryDisplayName_1.2.3.dat" matches with "_" as that character, and the whole name is
         * returned.
         */
        private fun getFileName(): String? {

            val batteryDirectory = applicationDirectoryManager.getBatteryDirectoryPath()

            val files = CommonFile(batteryDirectory).listFiles(BatteryDisplayNameFileFilter(JA.DB.toRegex()))

            val geckoDatFile = files.lastOrNull() ?: return null
            val pattern = "([a-zA-Z]*).([0-9]+(?:\\.[0-9]+){2,3})\\.dat$"
            val m = Regex(pattern, RegexOption.IGNORE_CASE).matchEntire(geckoDatFile.name)
            return m?.value.toString()
        }

        /**
         * Parses the second regex group of each file passing the version filter and keeps the
         * highest; unmatched or unparsable names are skipped, and no files gives
         * FirmwareVersion.MINIMUM. Files 1.0.0 and 1.2.0 give 1.2.0.
         */
        private fun getLatestBatteryDisplayNameVersion(): FirmwareVersion {

            var latestVersion: FirmwareVersion = FirmwareVersion.MINIMUM

            val batteryDirectory = applicationDirectoryManager.getBatteryDirectoryPath()

            val files = CommonFile(batteryDirectory).listFiles(BatteryDisplayNameVersionFileFilter(JA.DB.toRegex()))

            for (file in files) {
                val pattern = "([a-zA-Z]*).([0-9]+(?:\\.[0-9]+){2,3})\\.dat$"
                val m = Regex(pattern, RegexOption.IGNORE_CASE).matchEntire(file.name)
                if (m != null) {
                    val version = FirmwareVersion.from(m.groupValues[2])
                    if (version == null)
                        continue
                    if (version > latestVersion)
                        latestVersion = version
                }
            }

            return latestVersion
        }

        /** The file filter of getFileName. */
        internal fun isMatchingFile(regex: Regex, f: CommonFile): Boolean =
            f.name.matches(regex)

        /** The file filter of getLatestBatteryDisplayNameVersion. */
        internal fun isMatchingFileName(regex: Regex, f: CommonFile): Boolean =
            f.name.matches(regex)

        /** The Json configuration of loadAll. */
        internal fun buildJsonConfig(builder: JsonBuilder) {
            // Extra keys in the file are skipped instead of failing the decode.
            builder.ignoreUnknownKeys = true
        }

        /**
         * No matching file, a missing file, two null decryptions or a decode error all give an
         * empty list.
         */
        private fun loadAll(): List<BatteryDisplayName> {

            val filePath = getDatFilePath() ?: return emptyList()

            if (!CommonFile(filePath).exists()) {
                return emptyList()
            }

            // The first read passes true; a null result falls back to the call without it.
            var decryptText: String? =
                deps.decryptor.decryptAndReadFile(filePath, true)

            if (decryptText == null) {
                decryptText = deps.decryptor.decryptAndReadFile(filePath)
                if (decryptText == null) {
                    return emptyList()
                }
            }

            // Text still containing characters outside the expected set is decrypted again
            if (decryptText.replace("[a-zA-Z0-9!-/:-@¥\\[-`{-~\r\n|\n|\r]".toRegex(), "").isNotBlank()) {
                decryptText = deps.decryptor.decryptAndReadFile(filePath)
                if (decryptText == null) {
                    return emptyList()
                }
            }

            val format = Json(builderAction = BatteryDisplayNameJsonConfig())

            try {
                return format.decodeFromString(ListSerializer(serializer()), decryptText)
            } catch (e: SerializationException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            // Reached only after a decode error; with the file gone, later calls no longer read
            // it.
            CommonFile(filePath).delete()

            return emptyList()
        }

        val allFendavexBtUnits: List<FendavexBatteryUnit>
            get() {
                val unitList = _allFendavexBtUnits

                // An empty cache is treated like no cache, so it is always reloaded.
                if (!unitList.isNullOrEmpty()) {
                    val currentVersion = _currentBatteryDisplayNameVersion ?: FirmwareVersion.MINIMUM
                    // The directory is listed on every access, even when the cache is returned.
                    val latestVersion = getLatestBatteryDisplayNameVersion()
                    if (currentVersion >= latestVersion) {
                        return unitList
                    }
                }

                // Example: a cache built at 1.2.0 with a 1.3.0 file now present is rebuilt and its
                // version set to 1.3.0.
                _currentBatteryDisplayNameVersion = getLatestBatteryDisplayNameVersion()

                _allFendavexBtUnits = loadAll().map { FendavexBatteryUnit(it) }

                return _allFendavexBtUnits!!
            }

        /**
         * Ignores the cache: decrypts and decodes the file on each call and compares the three
         * identifiers by exact string equality.
         */
        fun loadByBatteryData(
            manufactureID: String,
            productID: String,
            fixNo: String,
            currentFwVersion: FirmwareVersion
        ): BatteryDisplayName? {

            val allData: List<BatteryDisplayName> = this.loadAll()

            val result = mutableListOf<BatteryDisplayName>()
            for (item in allData) {
                if (item.manufactureID == manufactureID && item.productID == productID && item.fixNo == fixNo) {
                    result.add(item)
                }
            }

            if (result.count() == 0) {
                return null
            }

            // A single match is returned without checking its group against the firmware.
            if (result.count() == 1) {
                return result.first()
            }

            // Among several matches, the first whose group range contains the firmware wins; a
            // null or unknown group never matches, and no hit gives null. Example: records in
            // groups "1" and "2" with firmware 4.0.1 give the group "2" record.
            return result.find { item ->
                (BatteryGroup.fromBatteryGroup(item.group)?.fwCompatibilityThreshold?.contains(
                    currentFwVersion
                ) ?: false)
            }

        }


    }
}
