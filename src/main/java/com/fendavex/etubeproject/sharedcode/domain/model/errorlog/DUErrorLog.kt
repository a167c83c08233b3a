/*
 * Decodes drive-unit error-log byte records and usage-history records into DUErrorLog entries.
 * fromErrorLogBytes reads six timestamp bytes and asks fromErrorBytes for error IDs using the
 * layout of the given map type: bit tables from a loaded ID conversion file for MAP2, MAP3 and
 * MAP5, or a two-byte code for MAP4. It then makes one entry per ID, and all of them share the
 * timestamp and factor bytes. fromUsageHistory builds a single entry from a fixed layout with its
 * own naming and visibility rules. When no ID can be mapped, flags on the shared duErrorLogLoader
 * request one re-download of the conversion file, and that step is skipped once isReDownloadFile
 * is set.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.duErrorLogLoader
import com.fendavex.etubeproject.sharedcode.shl
import com.fendavex.etubeproject.sharedcode.shr
import kotlin.experimental.and
import util001.framework.init.JA

/**
 * Immutable record of one decoded error. Several instances may come from one raw record and then
 * differ only in errorId and isVisible.
 */
internal data class DUErrorLog(
    override val year: Int,
    override val month: Int,
    override val day: Int,
    override val hour: Int,
    override val minute: Int,
    override val second: Int,
    override val errorId: ErrorId,
    override val errorLogFactor: List<Byte>,
    override val isVisible: Boolean,
) : ErrorLogInterface {

    // 要因バイトを書式化して連結した文字列
    val factorToText: String = errorLogFactor.joinToString("") { commonStringFormat(JA.Ga, it) }

    /**
     * Locates one flag in the raw bytes: the array index and the bit within that byte, as given by
     * one conversion-file entry.
     */
    data class ByteAndBitPosition(
        val bytePosition: Int,
        val bitPosition: Int,
    )

    companion object {
        /**
         * Compared against the formatted text of usage-history bytes 7..9, not against a numeric
         * code.
         */
        private const val DUMMY_FAILURE_ID_IN_USAGE_HISTORY = "00AAAA"
        private const val INVALID_ID_IN_USAGE_HISTORY = "000000"
        /**
         * Index of the occur/resolve byte in a MAP4 record. Callers that read it need records
         * longer than 40 bytes.
         */
        private const val OCCUR_AND_RESOLVE_BYTE_POSITION = 40

        const val W013_ERROR_CODE = 13

        const val ERROR_INITIAL_NUMBER = "0"

        private const val W10300_ERROR_CODE = 10300

        const val E0AAAA_ERROR_NAME = "E0AAAA"
        const val E0AAAA_INSPECTION_PROCESS = "E0AAAA_INSPECTION_PROCESS"
        /**
         * Numeric code shared by both E0AAAA names. makeErrorCode also treats it as the one
         * allowed code above WARNING_MAX_CODE.
         */
        const val E0AAAA_ERROR_CODE = 43690

        /**
         * Matched against the name built by makeErrorNameFromUsageHistory, so usage-history
         * entries with this name are hidden.
         */
        private const val PERMANENT_ERROR_ELIMINATION_DUMMY_DATA = "E00BBBB"

        const val WARNING_MAX_CODE = 39999

        /**
         * Returns the error IDs found in one raw record. MAP1 and NONE throw IllegalStateException
         * through error(). For every other map type an unusable record gives an empty list, not an
         * exception.
         */
        fun fromErrorBytes(
            errorLogByteValues: ByteArray,
            errorMap: DUErrorLogMapType,
            isTest: Boolean,
        ): List<ErrorId> {
            val duErrorIdFileInfo = DUErrorIdFileInfo.loadErrorIdFile(errorMap, isTest)
            // A missing conversion file for MAP5 is handled further down by the elvis return on
            // map5, which also yields an empty list.
            if (duErrorIdFileInfo == null && (errorMap == DUErrorLogMapType.MAP2 || errorMap == DUErrorLogMapType.MAP3)) {
                // MAP2, MAP3 でエラーID変換ファイルが無い場合は空を返す
                return emptyList()
            }

            val errorIds = mutableListOf<ErrorId>()
            when (errorMap) {
                DUErrorLogMapType.MAP1 -> error("$errorMap is not supported")
                DUErrorLogMapType.MAP2, DUErrorLogMapType.MAP3 -> {
                    val errorIdMap = duErrorIdFileInfo?.info?.map2And3 ?: return errorIds
                    // Pairs each table entry with its position so the loop below can test the flag
                    // and still emit that entry's ID. Table order sets output order.
                    val convertedPositions = errorIdMap.map {
                        val position = ByteAndBitPosition(it.bytePosition, it.bitPosition)
                        position to it
                    }

                    convertedPositions.forEach { (position, errorIdInfo) ->
                        val byte = if (position.bytePosition in errorLogByteValues.indices) {
                            errorLogByteValues[position.bytePosition]
                        } else {
                            0
                        }
                        // Mask for the single bit under test, built with the shared shl helper.
                        // The test below passes when that bit is set in the byte.
                        val positionByte = 1.toByte() shl position.bitPosition
                        if (byte and positionByte != 0.toByte()) {
                            // Byte 9 is read for every set flag, so the record must hold at least
                            // 10 bytes. If byte 9 is 4, 8 or 16, every hit adds the same dummy ID,
                            // which gives duplicates when several flags are set.
                            val dummyErrorId = makeDummyErrorId(errorLogByteValues)
                            if (dummyErrorId == null) {
                                errorIds.add(ErrorId(errorIdInfo.errorId, errorIdInfo.errorCode))
                            } else {
                                errorIds.add(dummyErrorId)
                            }
                        }
                    }
                }
                DUErrorLogMapType.MAP4 -> {
                    // MAP4 does not use the conversion file. The code comes from bytes 6 and 7,
                    // and at most one ID is produced.
                    val errorCode = makeErrorCode(errorLogByteValues)
                    // エラーコードが取得できない場合は空を返す
                    if (errorCode == null) {
                        return emptyList()
                    }
                    getErrorIdForMap4(errorLogByteValues, errorCode)?.let { errorId ->
                        errorIds.add(errorId)
                    }
                }
                DUErrorLogMapType.MAP5 -> {
                    val errorIdMap = duErrorIdFileInfo?.info?.map5 ?: return errorIds
                    val convertedPositions = errorIdMap.map {
                        val position = ByteAndBitPosition(it.bytePosition, it.bitPosition)
                        position to it
                    }

                    convertedPositions.forEach { (position, errorIdInfo) ->
                        val byte = if (position.bytePosition in errorLogByteValues.indices) {
                            errorLogByteValues[position.bytePosition]
                        } else {
                            0
                        }
                        val positionByte = 1.toByte() shl position.bitPosition
                        if (byte and positionByte != 0.toByte()) {
                            // Unlike MAP2 and MAP3, MAP5 never substitutes the dummy ID. It only
                            // rewrites code 10300, as described in convertToErrorIdIfNeeded.
                            errorIds.add(convertToErrorIdIfNeeded(errorIdInfo, errorLogByteValues))
                        }
                    }
                }
                DUErrorLogMapType.NONE -> error("DUErrorLogMapType NONE is not supported")
            }
            return errorIds
        }

        /**
         * Byte 7 is the high byte and byte 6 the low byte, both unsigned. Example: byte7 = 0x01
         * and byte6 = 0x2C give 256 + 44 = 300. Bytes that are missing count as zero.
         */
        private fun makeErrorCode(errorLogByteValues: ByteArray): Int? {
            val byte1 = if (7 < errorLogByteValues.size) errorLogByteValues[7] else 0
            var errorCode = byte1.toUByte().toInt()
            errorCode = errorCode shl 8

            val byte2 = if (6 < errorLogByteValues.size) errorLogByteValues[6] else 0
            errorCode += byte2.toUByte().toInt()

            Log.debugLog("errorCode = $errorCode")
            // Zero means no error. Codes above WARNING_MAX_CODE are dropped unless they equal
            // E0AAAA_ERROR_CODE.
            return if (errorCode > WARNING_MAX_CODE && errorCode != E0AAAA_ERROR_CODE) {
                null
            } else if (errorCode == 0) {
                null
            } else {
                errorCode
            }
        }

        /**
         * Value 4 in byte 9 gives the inspection-process name. Values 8 and 16 give the plain
         * name. Any other value keeps the table's own ID.
         */
        private fun makeDummyErrorId(errorValues: ByteArray): ErrorId? {
            return when (errorValues[9]) {
                4.toByte() -> ErrorId(
                    E0AAAA_INSPECTION_PROCESS,
                    E0AAAA_ERROR_CODE,
                )
                8.toByte(), 16.toByte() -> ErrorId(
                    E0AAAA_ERROR_NAME,
                    E0AAAA_ERROR_CODE,
                )
                else -> null
            }
        }

        private fun getErrorIdForMap4(errorValues: ByteArray, errorCode: Int): ErrorId? {
            return if (errorCode != E0AAAA_ERROR_CODE) {
                // The temporary ErrorId is built only to get prefixedErrorName for this code. The
                // real ID is then made with that name.
                ErrorId(ErrorId(errorCode = errorCode).prefixedErrorName, errorCode)
            } else {
                // 発生or解除の部分を加味して E0AAAA のエラー名を決める
                when (errorValues[OCCUR_AND_RESOLVE_BYTE_POSITION]) {
                    0.toByte() -> ErrorId(
                        E0AAAA_INSPECTION_PROCESS,
                        E0AAAA_ERROR_CODE,
                    )
                    1.toByte(), 2.toByte() -> ErrorId(
                        E0AAAA_ERROR_NAME,
                        E0AAAA_ERROR_CODE,
                    )
                    else -> null
                }
            }
        }

        private fun convertToErrorIdIfNeeded(errorLogInfo: ErrorIdInfo, bytes: ByteArray): ErrorId {
            return when (errorLogInfo.errorCode) {
                W10300_ERROR_CODE -> {
                    // When bytes 0..4 (the year through minute fields) are all zero, code 10300 is
                    // reported as W013 with code 13 instead. The range copy needs at least five
                    // bytes.
                    if (bytes.copyOfRange(0, 5).all { it.toInt() == 0 }) {
                        ErrorId("W013", W013_ERROR_CODE)
                    } else {
                        ErrorId(errorLogInfo.errorId, errorLogInfo.errorCode)
                    }
                }
                else -> ErrorId(errorLogInfo.errorId, errorLogInfo.errorCode)
            }
        }

        /**
         * エラーが発生したログか否かを判定。
         */
        private fun isOccurredErrorLog(errorLogBytes: ByteArray, errorMap: DUErrorLogMapType): Boolean {
            return when (errorMap) {
                // For these maps, a nonzero byte among 6..8 counts as an occurrence.
                DUErrorLogMapType.MAP1, DUErrorLogMapType.MAP2, DUErrorLogMapType.MAP3, DUErrorLogMapType.MAP5 -> errorLogBytes.copyOfRange(6, 9).any { it != 0.toByte() }
                // The range 6 until 7 covers only byte 6.
                DUErrorLogMapType.MAP4 -> errorLogBytes.copyOfRange(6, 7).any { it != 0.toByte() }
                DUErrorLogMapType.NONE -> error("DUErrorLogMapType NONE is not supported")
            }
        }

        /**
         * エラーログ画面のエラーログとして表示すべきか否かを判定。
         */
        private fun isVisible(errorLogBytes: ByteArray, errorMap: DUErrorLogMapType, isWarning: Boolean): Boolean {
            return when (errorMap) {
                DUErrorLogMapType.MAP1,
                DUErrorLogMapType.MAP2,
                DUErrorLogMapType.MAP3,
                DUErrorLogMapType.MAP5, -> errorLogBytes.copyOfRange(0, 5).any { it != 0.toByte() }

                DUErrorLogMapType.MAP4 -> {
                    Log.debugLog("occur or resolve: ${errorLogBytes[OCCUR_AND_RESOLVE_BYTE_POSITION]}")
                    val occur = errorLogBytes[OCCUR_AND_RESOLVE_BYTE_POSITION]
                    if (isWarning) {
                        // 発生or解除のバイナリの bit0, bit2 がどちらも立っていない場合は 0 のみ表示対象
                        occur and 0b101 != 0.toByte() || occur == 0.toByte()
                    } else {
                        // 警告以外は常に表示対象
                        true
                    }
                }
                DUErrorLogMapType.NONE -> error("DUErrorLogMapType NONE is not supported")
            }
        }

        /**
         * Layout: bytes 0..5 hold the timestamp, byte 6 the kind bits, bytes 7..9 the code
         * (formatted last byte first), and byte 10 the only factor byte. The array must hold at
         * least 11 bytes.
         */
        fun fromUsageHistory(bytes: ByteArray): DUErrorLog {
            val errorCode = bytes.slice(7..9).reversed().joinToString("") { commonStringFormat(JA.Ga, it) }
            // Treated as a dummy only when the code text matches and the low two kind bits are 00.
            // A matching code with low bits 01 gets an ordinary W name.
            val isInvalid = errorCode == DUMMY_FAILURE_ID_IN_USAGE_HISTORY && bytes[6].toInt() and 0b11 == 0b00
            val rootErrorId = makeErrorNameFromUsageHistory(bytes[6], errorCode, isInvalid)
            // Only dummy entries carry a numeric code. All others pass null.
            val checkCode = if (isInvalid) E0AAAA_ERROR_CODE else null
            val errorId = ErrorId(
                rootErrorId,
                checkCode,
                true,
            )

            val year = bytes[0].toUByte().toInt()
            val month = bytes[1].toUByte().toInt()
            val day = bytes[2].toUByte().toInt()
            val hour = bytes[3].toUByte().toInt()
            val minute = bytes[4].toUByte().toInt()
            val second = bytes[5].toUByte().toInt()
            val list = listOf(bytes[10])

            return DUErrorLog(
                year = year,
                month = month,
                day = day,
                hour = hour,
                minute = minute,
                second = second,
                errorId = errorId,
                errorLogFactor = list,
                // 永久エラー解消のダミーデータはエラーログ画面では表示しない
                isVisible = validateUsageHistoryData(bytes, errorCode) && rootErrorId != PERMANENT_ERROR_ELIMINATION_DUMMY_DATA,
            )
        }

        /**
         * Records that isInvalidDataForDu rejects give an empty list before any bytes are parsed.
         */
        suspend fun fromErrorLogBytes(errorLogBytes: ByteArray, errorMap: DUErrorLogMapType, isTest: Boolean = false): List<DUErrorLog> {
            if (ErrorLogInterface.isInvalidDataForDu(errorLogBytes)) {
                return emptyList()
            }
            val year = errorLogBytes[0].toUByte().toInt()
            val month = errorLogBytes[1].toUByte().toInt()
            val day = errorLogBytes[2].toUByte().toInt()
            val hour = errorLogBytes[3].toUByte().toInt()
            val minute = errorLogBytes[4].toUByte().toInt()
            val second = errorLogBytes[5].toUByte().toInt()
            val errorIds = fromErrorBytes(errorLogBytes, errorMap, isTest)
            val duErrorLogs = mutableListOf<DUErrorLog>()
            // 有効なパラメータ数分を読み飛ばす
            val skip = errorMap.usefulParamsCount
            // 最後の Byte を削って errorLogFactor を作成します
            val errorLogFactor = errorLogBytes.drop(skip).dropLast(1)
            errorIds.forEach {
                // Visibility is decided per ID, because MAP4 uses the warning flag of each ID.
                val isVisible = isVisible(errorLogBytes, errorMap, it.isWarning)
                duErrorLogs.add(DUErrorLog(year, month, day, hour, minute, second, it, errorLogFactor, isVisible))
            }

            val isOccurredErrorLog = isOccurredErrorLog(errorLogBytes, errorMap)

            // MAP4 is left out because its empty result comes from the code check, not from the
            // conversion file.
            if (errorIds.isEmpty() && errorMap != DUErrorLogMapType.MAP4) {
                // エラーID変換ファイルの再ダウンロード後の場合はそのまま処理を終了する
                if (duErrorLogLoader.isReDownloadFile) {
                    return duErrorLogs
                }
                // エラーID変換ファイルを再ダウンロードして再度読み込みを試みる
                if (isOccurredErrorLog) {
                    Log.debugLog("convert errorID failed : ${errorLogBytes.toList()}")
                    val fileName = DUErrorIdFileInfo.getFilePath(errorMap, isTest)
                    // The conversion file path for this map type is used for the update check. A
                    // non-null result marks the loader for a retry.
                    val updateCheckResult = BTErrorLog.updateCheck(fileName)
                    if (updateCheckResult != null) {
                        // アップデートチェック結果がある場合は retry を有効化
                        duErrorLogLoader.apply {
                            isRetried = true
                        }
                    }
                    // アップデートファイルダウンロード処理に入るかに関わらず、再ダウンロード試行フラグをON
                    duErrorLogLoader.isReDownloadFile = true
                    return duErrorLogs
                }
            } else {
                Log.debugLog("errorLogBytes: ${errorLogBytes.toList()}")
            }
            return duErrorLogs
        }

        /**
         * Decides visibility for a usage-history entry. It needs valid data, a code other than the
         * invalid one, low kind bits of 00 or 01, and for dummy codes a kind value from shr(3)
         * between 0 and 2.
         */
        private fun validateUsageHistoryData(bytes: ByteArray, errorCode: String): Boolean {
            // データが無い場合は false
            if (ErrorLogInterface.isInvalidData(bytes)) return false

            // 無効なエラーコードの場合は false
            if (errorCode == INVALID_ID_IN_USAGE_HISTORY) return false

            // Low kind bits of 10 or 11 are rejected here, so only E (00) and W (01) entries can
            // be visible.
            if (bytes[6].toInt() and 0b11 !in 0b00..0b01) return false

            // ダミーコードの場合は種別ビットを確認する
            return if (errorCode == DUMMY_FAILURE_ID_IN_USAGE_HISTORY) {
                bytes[6].shr(3).toInt() in 0b000..0b010
            } else {
                true
            }
        }

        private fun makeErrorNameFromUsageHistory(kindParam: Byte, errorCode: String, isDummyError: Boolean): String {
            return if (isDummyError) {
                // ダミーコードの場合は 3bit 右シフトした値でエラー名を決める
                when (kindParam.shr(3)) {
                    0.toByte() -> E0AAAA_INSPECTION_PROCESS
                    else -> E0AAAA_ERROR_NAME
                }
            } else {
                // Low kind bits 00 give an E prefix, and any other value gives W. Example: code
                // text "001234" with bits 01 becomes "W001234".
                when (kindParam.toInt() and 0b11) {
                    0 -> "E$errorCode"
                    else -> "W$errorCode"
                }
            }
        }
    }
}
