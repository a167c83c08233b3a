/*
 * Looks up display data for non-Fendavex batteries from an encrypted JSON list file in the battery
 * directory. getFileName picks a matching file name, getDatFilePath joins it to the directory, and
 * loadAll decrypts, parses and caches the entries in a companion list shared by both lookups. Each
 * lookup calls loadAll only while that cache is empty, so a file that yields no entries is re-read
 * on every call. A file that fails to decode is deleted.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.battery

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.getApplicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.getDeps
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.Settings

/**
 * Every property has a default, so a JSON entry may leave out any key; keys are the capitalized
 * SerialName values.
 */
@Serializable
data class OtherBatteryDisplayName(
    @SerialName("ManufactureID") val manufactureID: String? = null,
    @SerialName("FixNo") val fixNo: String? = null,
    @SerialName("Name") val name: String? = null,
    @SerialName("ProductID") val productID: String? = null,
    @SerialName("SupportedByFendavex") val isSupportedByFendavex: Boolean = false,
    @SerialName("DisplayName") val displayName: String? = null,
    @SerialName("ModelName") val modelName: String? = null,
    @SerialName("UnitName") val unitName: String? = null,
    @SerialName("Generation") val generation: Double? = null,
    @SerialName("Settings") val settings: Settings? = null,
) {

    companion object {
        /**
         * loadAll clears and refills this cache; the lookups only read it.
         */
        private val otherBatteryDisplayNameList: MutableList<OtherBatteryDisplayName> =
            mutableListOf()

        private const val OTHER_BATTERY_FILE_NAME_FORMAT_PATTERN =
            "^OtherBatteryDisplayName.*\\.dat$"
        /**
         * The dot before the version is unescaped and matches any character, e.g.
         * "OtherBatteryDisplayName_1.0.2.dat" matches with "_" in that place. The version needs
         * three or four dot-separated numbers.
         */
        private const val VERSIONING_STRING_FORMAT_PATTERN =
            "([a-zA-Z]*).([0-9]+(?:\\.[0-9]+){2,3})\\.dat$"

        /**
         * 他社用BATTERYMOVEファイル(.dat)のフルパス取得
         * @return 他社用BATTERYMOVEファイルのフルパス
         */
        private fun getDatFilePath(): String? {
            val directoryPath = getApplicationDirectoryManager().getBatteryDirectoryPath()
            val fileName = getFileName()
            // With no matching file there is no path, and loadAll returns an empty list.
            fileName ?: return null
            return directoryPath + "/" + fileName
        }

        /**
         * 他社用BATTERYMOVEファイル(.dat)の名前を取得します。
         * @return 他社用BATTERYMOVEファイルの名前
         */
        private fun getFileName(): String? {
            val regex = Regex(OTHER_BATTERY_FILE_NAME_FORMAT_PATTERN)
            // Only the last file in the order listFiles returns is used.
            val files = CommonFile(getApplicationDirectoryManager().getBatteryDirectoryPath())
                .listFiles { file ->
                    file.name matches regex
                }

            // バージョン形式に一致しない場合は文字列 "null" になる
            return files.lastOrNull()?.name?.let { fileName ->
                Regex(VERSIONING_STRING_FORMAT_PATTERN, RegexOption.IGNORE_CASE).matchEntire(fileName)?.value.toString()
            }
        }

        private fun loadAll(): List<OtherBatteryDisplayName> {
            val path = getDatFilePath()
            path ?: return emptyList()

            val file = CommonFile(path)
            if (!file.exists()) return emptyList()

            // The first read passes true; if it gives null, the one-argument read is tried
            // instead.
            var fileText: String? =
                getDeps().decryptor.decryptAndReadFile(path, true)
            if (fileText == null) {
                fileText = getDeps().decryptor.decryptAndReadFile(path)
                    ?: return emptyList()
            }

            // Removes letters, digits, ASCII punctuation and line breaks. If any non-whitespace
            // character is left, isAsciiCtl is true and the text is read again with the
            // one-argument call.
            val isAsciiCtl =
                Regex("[a-zA-Z0-9!-/:-@¥\\[-`{-~\r\n|\n|\r]").replace(fileText, "")
                    .isNotBlank()
            if (isAsciiCtl) {
                fileText = getDeps().decryptor.decryptAndReadFile(path)
                    ?: return emptyList()
            }

            try {
                val json = Json {
                    ignoreUnknownKeys = true
                }
                // Clearing first keeps a repeated load from adding duplicate entries.
                otherBatteryDisplayNameList.clear()
                otherBatteryDisplayNameList.addAll(
                    json.decodeFromString(ListSerializer(serializer()), fileText)
                )
                return otherBatteryDisplayNameList
            } catch (e: SerializationException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            // Reached only when decoding threw. The file is deleted, so later loads find no file
            // and return empty.
            file.delete()
            return emptyList()
        }

        /**
         * modelNo is compared with displayName, not modelName; returns the first match or null.
         */
        fun getOtherBattery(modelNo: String): OtherBatteryDisplayName? {
            if (otherBatteryDisplayNameList.isEmpty()) loadAll()
            return otherBatteryDisplayNameList.firstOrNull { data -> data.displayName == modelNo }
        }

        /**
         * Keeps entries matching manufactureID and fixNo. It prefers one whose productID equals
         * the argument, and otherwise falls back to one whose productID is the literal "no
         * exists". For example, productID "A1" with candidates "B2" and "no exists" returns the
         * "no exists" entry.
         */
        fun loadByBatteryData(
            manufactureID: String,
            productID: String,
            fixNo: String,
        ): OtherBatteryDisplayName? {
            // This local shadows the cache and holds only the filtered entries.
            val otherBatteryDisplayNameList =
                if (otherBatteryDisplayNameList.isNotEmpty()) {
                    otherBatteryDisplayNameList.filter { data ->
                        data.manufactureID == manufactureID &&
                                data.fixNo == fixNo
                    }
                } else loadAll().filter { data ->
                    data.manufactureID == manufactureID &&
                            data.fixNo == fixNo
                }
            if (otherBatteryDisplayNameList.isEmpty()) return null
            val batteryDisplayName = otherBatteryDisplayNameList.firstOrNull { data ->
                data.productID == "no exists"
            }
            val batteryDisplayNameWithProductID = otherBatteryDisplayNameList.firstOrNull { data ->
                data.productID == productID
            }
            return batteryDisplayNameWithProductID ?: batteryDisplayName
        }
    }
}
