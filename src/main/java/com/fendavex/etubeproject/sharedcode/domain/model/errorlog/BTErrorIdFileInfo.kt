/*
 * Finds an error-ID file in the application's error-ID directory by a case-insensitive name match,
 * decrypts it and decodes its JSON into a BTErrorIdFileInfo, whose one list holds FlagProtect
 * groups of BTErrorIdInfo entries. loadErrorIdFile calls getFilePath first. A missing directory, a
 * missing file or an unreadable file yields null. A file whose content fails to decode is deleted.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.deps
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * BT 拡張エラーリストファイル情報.
 *
 * @param info BT 拡張エラーリスト.
 */
@Serializable
data class BTErrorIdFileInfo(
    @SerialName(value = "BT error log acquisition")
    val info: List<FlagProtect>,
) {
    /**
     * Each list defaults to empty, so a group that lacks any of the three keys still decodes;
     * flagProtect3 is read from the "FlagEternal" key.
     */
    @Serializable
    data class FlagProtect(
        @SerialName(value = "FlagProtect1")
        val flagProtect1: List<BTErrorIdInfo> = listOf(),

        @SerialName(value = "FlagProtect2")
        val flagProtect2: List<BTErrorIdInfo> = listOf(),

        @SerialName(value = "FlagEternal")
        val flagProtect3: List<BTErrorIdInfo> = listOf(),
    )

    companion object {
        /**
         * Used as a regular expression, not as a literal name, and may match anywhere in each
         * listed path.
         */
        private const val BT_ERROR_ID_FILE_NAME_FORMAT_PATTERN = "ErrorID_BT-EN404"

        /**
         * BT 拡張エラーリストファイルのパスを取得します.
         *
         * @return BT 拡張エラーリストファイルのパス. ファイルが存在しないときは null 返します.
         */
        fun getFilePath(): String? {
            val errorIdDirectoryPath = applicationDirectoryManager.getErrorIdDirectoryPath()
            val directory = CommonFile(errorIdDirectoryPath)
            if (!directory.isDirectory()) {
                return null
            }
            if (!directory.exists()) {
                return null
            }

            // Returns the first entry, in listing order, whose path contains the pattern; any
            // later match is ignored.
            for (fileDir in directory.listFiles()) {
                val isBtMatched = Regex(
                    BT_ERROR_ID_FILE_NAME_FORMAT_PATTERN,
                    RegexOption.IGNORE_CASE,
                ).containsMatchIn(fileDir.filePath)

                if (isBtMatched) {
                    return fileDir.absolutePath
                }
            }

            return null
        }

        /**
         * BT 拡張エラーリストファイルを読み込みます.
         *
         * @return BT 拡張エラーリストファイル情報.
         */
        fun loadErrorIdFile(): BTErrorIdFileInfo? {
            val filePath = getFilePath() ?: return null
            val file = CommonFile(filePath)

            if (!file.exists()) {
                return null
            }

            // Falls back to the one-argument call when the two-argument call returns null; if both
            // return null, loading stops with null.
            var content: String = deps.decryptor.decryptAndReadFile(filePath, true)
                ?: deps.decryptor.decryptAndReadFile(filePath) ?: return null

            // The class removes ASCII letters, digits, ASCII punctuation, the yen sign and line
            // breaks, so any character left over (for example, non-ASCII text) sends the file
            // through the one-argument read.
            val isNotZipCompressed = !(
                content
                    .replace(Regex("[a-zA-Z0-9!-/:-@\u00a5\\[-`{-~\r\n|\n|\r]"), "")
                    .isBlank()
                )

            if (isNotZipCompressed) {
                content = deps.decryptor.decryptAndReadFile(filePath) ?: return null
            }
            try {
                return Json.decodeFromString<BTErrorIdFileInfo>(content)
            } catch (e: SerializationException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            // Reached only after a decoding exception, so a file that reads but does not decode is
            // removed before null is returned.
            file.delete()
            return null
        }
    }
}
