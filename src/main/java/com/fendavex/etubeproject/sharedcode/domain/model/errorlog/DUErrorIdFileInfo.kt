package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.deps
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

@Serializable
data class DUErrorIdFileInfo(
    /**
     * Information to convert from error log to ID
     */
    @SerialName("Information to convert from error log to ID")
    val info: Map
) {
    /**
     * A missing key decodes to an empty list, and there is no MAP4 key.
     */
    @Serializable
    data class Map(
        @SerialName("MAP1")
        val map1: List<ErrorIdInfo> = emptyList(),

        @SerialName("MAP2-3")
        val map2And3: List<ErrorIdInfo> = emptyList(),

        @SerialName("MAP5")
        val map5: List<ErrorIdInfo> = emptyList(),
    )

    companion object {
        private const val TEST_ERROR_ID_PATH = "src/test/assets/ErrorId"

        /**
         * Retrieves the file path of a Error ID file based on the specified map type.
         *
         * @param mapType The type of error log map.
         * @param isTest Whether the application is in test mode.
         * @return The file path of the specified map type, or null if none is found.
         */
        fun getFilePath(mapType: DUErrorLogMapType, isTest: Boolean): String? {
            val errorIdDirectoryPath = if (!isTest) {
                applicationDirectoryManager.getErrorIdDirectoryPath()
            } else {
                // This path is relative to the working directory.
                TEST_ERROR_ID_PATH
            }
            val dir = CommonFile(errorIdDirectoryPath)
            if (!dir.isDirectory()) {
                return null
            }

            dir.listFiles().forEach {
                // The pattern is matched case-insensitively anywhere in the path, and the first
                // match in listing order wins.
                if (it.filePath.contains(mapType.errorIdFileNamePattern.toRegex(RegexOption.IGNORE_CASE))){
                    return it.absolutePath
                }
            }
            return null
        }

        /**
         * Load and read Error ID file(s) from local storage
         *
         * @param mapType The type of error log map.
         * @param isTest Whether the application is in test mode.
         * @return [DUErrorIdFileInfo] from the file
         */
        fun loadErrorIdFile(
            mapType: DUErrorLogMapType,
            isTest: Boolean
        ): DUErrorIdFileInfo? {
            // map 1 not use, return null
            if (mapType == DUErrorLogMapType.MAP1) {
                return null
            }

            // map 4 not use, return null
            if (mapType == DUErrorLogMapType.MAP4) {
                return null
            }

            val filePath = getFilePath(mapType, isTest) ?: return null
            val file = CommonFile(filePath)
            if (!file.exists()) {
                return null
            }

            // The read with the true flag is tried first; the default call is the fallback. Null
            // from both means no data, so null is returned.
            var stringData =
                deps.decryptor.decryptAndReadFile(filePath, true) ?: deps.decryptor.decryptAndReadFile(
                    filePath
                ) ?: return null
            // if data can be decrypt
            //      -> check data can be converted to json or not
            //      -> if data can't be converted to json then get data without encrypted
            // if data can't be decrypt -> get data without encrypted
            val isEncryptedData =
                !stringData.replace("[a-zA-Z0-9!-/:-@¥\\[-`{-~\r\n|\n|\r]".toRegex(), "").isBlank()
            // If anything other than printable ASCII, ¥ or line breaks is left, the first read is
            // treated as still encrypted and the file is read again with the default decryptor
            // call.
            if (isEncryptedData) {
                stringData = deps.decryptor.decryptAndReadFile(filePath) ?: return null
            }

            try {
                return Json.decodeFromString(serializer(), stringData)
            } catch (e: SerializationException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            // Only a file that fails JSON decoding is deleted, so a later load will not find it
            // again.
            file.delete()
            return null
        }
    }
}
