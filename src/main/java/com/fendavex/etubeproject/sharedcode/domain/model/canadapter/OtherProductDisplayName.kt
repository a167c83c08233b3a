/*
 * Describes one entry of a display-name list and loads that list from an encrypted file in the
 * application's other-product directory. The loader takes the matching file with the highest
 * version in its name and decrypts it, trying the flag true first and then default arguments. It
 * then checks that the text holds only expected ASCII characters and decodes it as a JSON array. A
 * missing file or failed decryption gives an empty list, while a file that fails JSON decoding is
 * deleted before an empty list is returned.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.canadapter

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Data class for [他社製品表示名ファイル 表示名リスト]
 */
@Serializable
data class OtherProductDisplayName(
    @SerialName("ManufactureID")
    val manufactureID: String? = null,
    @SerialName("FixNo")
    val fixNo: String? = null,
    @SerialName("ProductID")
    val productID: String? = null,
    @SerialName("Name")
    val name: String? = null,
    @SerialName("UnitName")
    val unitName: String? = null,
    @SerialName("ModelName")
    val modelName: String? = null,
    @SerialName("DisplayName")
    val displayName: String? = null
) {
    companion object {
        /**
         * Any name that starts with OtherProductDisplayName and ends in .dat matches, for example
         * "OtherProductDisplayName_1.2.3.dat".
         */
        const val OTHER_PRODUCT_FILE_NAME_FORMAT_PATTERN = "^OtherProductDisplayName.*\\.dat\$"

        /**
         *  他社製品表示名ファイルのファイルパスを取得する
         * @return ファイルパス
         */
        private fun getDatFilePath(): String {
            // Each call lists the directory again, so the loader, which calls this several times,
            // re-resolves the file every time.
            return applicationDirectoryManager.getOtherProductDirectoryPath() + "/" + getFileName()
        }

        /**
         *  取り込み対象のファイル名を取得する
         * @return ファイル名
         */
        private fun getFileName(): String {
            val datFilePath = applicationDirectoryManager.getOtherProductDirectoryPath()
            val fileNamePattern = Regex(OTHER_PRODUCT_FILE_NAME_FORMAT_PATTERN)
            // The unescaped dot takes any single separator before the version. For
            // "OtherProductDisplayName_1.2.3.dat", group 2 is "1.2.3".
            val versionNumberPattern = Regex("([a-zA-Z]*).([0-9]+(?:\\.[0-9]+){2,3})\\.dat\$", RegexOption.IGNORE_CASE)

            // Because matchEntire must cover the whole name, the returned value is the full file
            // name, not just the version.
            return CommonFile(datFilePath).listFiles { fileNamePattern.matches(it.name) }
                    .maxByOrNull {
                        // Compared as versions, so 1.2.10 ranks above 1.2.9; a name without a
                        // readable version ranks lowest.
                        versionNumberPattern.matchEntire(it.name)?.let { match -> FirmwareVersion.from(match.groupValues[2]) }
                            ?: FirmwareVersion.MINIMUM
                    }
                    ?.let {
                        // No matching file, or a name that doesn't fit this pattern (for example
                        // only two version parts, as in "OtherProductDisplayName1.2.dat"), gives
                        // null here, toString() turns it into "null", and the load then finds no
                        // such file and returns an empty list.
                        versionNumberPattern.matchEntire(it.name)
                    }?.value.toString()
        }

        /**
         * 他社製品表示名ファイル 表示名リスト に登録されたデータを読み込む
         * @return 他社製品表示名ファイル 表示名リスト
         */
        fun loadOtherProductDisplayName(): List<OtherProductDisplayName> {
            // 他社製品表示名ファイルを参照する
            val file = CommonFile(getDatFilePath())
            if(!file.exists()) {
                return emptyList()
            }

            // 表示名ファイルを復号化する
            // 失敗したら既定の引数でもう一度復号化する
            // それでも失敗したら空のリストを返す
            var readText = deps.decryptor.decryptAndReadFile(getDatFilePath(), true)
            if (readText == null) {
                readText = deps.decryptor.decryptAndReadFile(getDatFilePath())
                if (readText == null) return emptyList()
            }

            // Letters, digits, ASCII punctuation, ¥ and line breaks are stripped. Anything left
            // over, such as garbage from a wrong decryption, forces the default decryption.
            if (!Regex("[a-zA-Z0-9!-/:-@¥\\[-`{-~\r\n|\n|\r]").replace(readText, "").isBlank()) {
                // 可視ASCII文字以外が残る場合は正常に読み込めていないので、既定の引数で復号化し直して読み込む
                val dec = deps.decryptor.decryptAndReadFile(getDatFilePath())
                // If that retry yields null, the load ends with an empty list and the file is
                // kept.
                dec?.let {
                    readText = it
                } ?: run {
                    return emptyList()
                }
            }

            // Jsonからオブジェクトリストに変換する
            try {
                // Every field is nullable with a null default, so missing keys become null and
                // extra keys are ignored.
                val data = Json { ignoreUnknownKeys = true }
                        .decodeFromString(ListSerializer(OtherProductDisplayName.serializer()), readText!!)
                return data
            } catch (e: SerializationException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            // This is reached only after JSON decoding threw, since decryption failures return
            // earlier without deleting.
            file.delete()

            return emptyList()
        }
    }
}
