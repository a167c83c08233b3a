/*
 * Turns one usage-history byte record into a display-ready error log. Bytes 0 to 5 supply the
 * timestamp, bytes 7 to 9 the error ID, byte 10 the factor, and the kind byte at index 6 decides
 * between dummy and real entries and between E and W prefixes.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.shr
import kotlin.experimental.and
import util001.framework.init.JA

data class FHErrorLog(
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
    val factorToText: String = errorLogFactor.joinToString(separator = "", transform = { commonStringFormat(JA.Ga, it) })

    companion object {
        private const val DUMMY_FAILURE_ID_IN_USAGE_HISTORY = "00AAAA"
        private const val PERMANENT_ERROR_ELIMINATION_DUMMY_DATA = "E00BBBB"

        // FHでエラー発生時の、01h-11h-0A-RS1データのエラーログ部分の変換
        fun fromUsageHistory(bytes: ByteArray): FHErrorLog {
            // Indexes are read as 9, 8, 7, so the highest index comes first; the array needs at
            // least 11 bytes because index 10 is read below.
            val errorId: String = bytes.slice(7..9).reversed()
                .joinToString(separator = "", transform = { commonStringFormat(JA.Ga, it) })
            // Masking reads the byte as unsigned, so 0xFF gives 255 rather than -1.
            val year: Int = bytes[0].toInt() and 0x00FF
            val month: Int = bytes[1].toInt() and 0x00FF
            val day: Int = bytes[2].toInt() and 0x00FF
            val hour: Int = bytes[3].toInt() and 0x00FF
            val minute: Int = bytes[4].toInt() and 0x00FF
            val second: Int = bytes[5].toInt() and 0x00FF
            val kind: Byte = bytes[6] // FH表示用にerrorId のdummy判定をする
            // An entry counts as dummy only when both low kind bits are zero; for example, kind
            // 0x04 qualifies and 0x05 does not.
            val isDummy: Boolean = errorId == DUMMY_FAILURE_ID_IN_USAGE_HISTORY && (kind and 0x0003) == 0.toByte()
            val errorName: String = makeErrorNameFromUsageHistory(
                kindParam = kind,
                errorCode = errorId,
                isDummyError = isDummy
            )
            val errorIdForDisplay: ErrorId = ErrorId(
                errorName = errorName,
                errorCode = E0AAAA_ERROR_CODE.takeIf { isDummy },
                isUsageHistory = true
            )
            val errorLogFactor: List<Byte> = listOf(bytes[10])
            // 永久故障ログ：除去済みのdummy値（E00BBBB）、もしくは永久故障ログ初期値のE00000かWS2判定のためdummy値（全データが0xffH）の場合、永久故障ログ表示対象外とする
            val isVisible: Boolean = errorName != PERMANENT_ERROR_ELIMINATION_DUMMY_DATA
                    && !ErrorLogInterface.isInvalidDataForRDOrFH(errorLogBytes = bytes)

            return FHErrorLog(
                year = year,
                month = month,
                day = day,
                hour = hour,
                minute = minute,
                second = second,
                errorId = errorIdForDisplay,
                errorLogFactor = errorLogFactor,
                isVisible = isVisible
            )
        }

        private fun makeErrorNameFromUsageHistory(kindParam: Byte, errorCode: String, isDummyError: Boolean): String {
            // For non-dummy entries, kind 0x02 with code 123456 gives W123456, and kind 0x00 gives
            // E123456.
            if (!isDummyError) {
                // 最下位の2ビットが0x00 のときは永久故障エラー
                return if ((kindParam and 0x0003) == 0.toByte()) "E$errorCode" else "W${errorCode}"
            }
            // Dummy entries pick one of the two constant names depending on whether kindParam shr
            // 3 is nonzero.
            if (kindParam shr 3 != 0.toByte()) return E0AAAA_ERROR_NAME
            else return E0AAAA_INSPECTION_PROCESS
        }

        const val E0AAAA_ERROR_NAME = "E0AAAA"
        const val E0AAAA_INSPECTION_PROCESS = "E0AAAA_INSPECTION_PROCESS"
        const val E0AAAA_ERROR_CODE = 0xAAAA
    }
}
