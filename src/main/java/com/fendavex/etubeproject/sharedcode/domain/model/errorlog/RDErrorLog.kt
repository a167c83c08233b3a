/*
 * Turns one raw usage-history byte record into an error-log entry. fromUsageHistory reads bytes
 * 0–5 as unsigned date and time fields, byte 6 as the kind byte, bytes 7–9 in reverse order as the
 * failure id, and byte 10 as the single factor byte. makeErrorNameFromUsageHistory then picks the
 * error name from the kind byte and whether the entry is an inspection-mode dummy. The entry is
 * hidden when it is the old-firmware placeholder or when ErrorLogInterface.isInvalidDataForRDOrFH
 * rejects the bytes. Arrays shorter than 11 bytes throw an index exception.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.shr
import kotlin.experimental.and
import util001.framework.init.JA

data class RDErrorLog(
    override val year: Int,
    override val month: Int,
    override val day: Int,
    override val hour: Int,
    override val minute: Int,
    override val second: Int,
    override val errorId: ErrorId,
    override val errorLogFactor: List<Byte>,
    override val isVisible: Boolean
) : ErrorLogInterface {
    /**
     * Computed once at construction by formatting each factor byte with JA.Ga and concatenating
     * the results.
     */
    val factorToText: String = errorLogFactor.joinToString("") {
        commonStringFormat(JA.Ga, it)
    }

    companion object {
        const val E0AAAA_ERROR_CODE = 0xAAAA
        const val E0AAAA_ERROR_NAME = "E0AAAA"
        const val E0AAAA_INSPECTION_PROCESS = "E0AAAA_INSPECTION_PROCESS"
        private const val DUMMY_FAILURE_ID_IN_USAGE_HISTORY = "00AAAA"
        private const val PERMANENT_ERROR_ELIMINATION_DUMMY_DATA = "E00BBBB"  // Not an error
        fun fromUsageHistory(bytes: ByteArray): RDErrorLog {
            val failId = bytes
                .slice(7..9)  // byte7 ～ byte9
                .reversed()   // stored little endian
                .joinToString("") {
                    commonStringFormat(JA.Ga, it)
                }
            val year = bytes[0].toUByte().toInt()  // unsigned 1 byte
            val month = bytes[1].toUByte().toInt()  // unsigned 1 byte
            val day = bytes[2].toUByte().toInt()  // unsigned 1 byte
            val hour = bytes[3].toUByte().toInt()  // unsigned 1 byte
            val minute = bytes[4].toUByte().toInt()  // unsigned 1 byte
            val second = bytes[5].toUByte().toInt()  // unsigned 1 byte
            val errorKindCode = bytes[6]
            // Both conditions must hold, so the dummy id alone does not mark an inspection entry
            // when either of the kind byte's low two bits is set.
            val isDummyErrorBecauseInspectionMode =
                (failId == DUMMY_FAILURE_ID_IN_USAGE_HISTORY) && ((errorKindCode and 0b00000011) == 0.toByte())
            val errorName: String =
                makeErrorNameFromUsageHistory(errorKindCode, failId, isDummyErrorBecauseInspectionMode)
            val errorId = ErrorId(
                errorName,
                if (!isDummyErrorBecauseInspectionMode) null else E0AAAA_ERROR_CODE,
                true
            )
            val factor = listOf(bytes[10])

            // Permanent error elimination data recorded in the history by old firmware is not an error,
            // so such entries are hidden.
            val isDummyDataCausedByOldFirmware = (errorName == PERMANENT_ERROR_ELIMINATION_DUMMY_DATA)
            val isInvalid = (isDummyDataCausedByOldFirmware
                    || ErrorLogInterface.isInvalidDataForRDOrFH(bytes))
            return RDErrorLog(
                year,
                month,
                day,
                hour,
                minute,
                second,
                errorId,
                factor,
                !isInvalid
            )
        }

        private fun makeErrorNameFromUsageHistory(
            type: Byte,
            failId: String,
            isDummyErrorBecauseInspectionMode: Boolean
        ): String {
            if (!isDummyErrorBecauseInspectionMode) {
                // For example, kind byte 0b00000010 sets a low bit and yields "W" plus failId,
                // while 0b00000100 yields "E" plus failId.
                return if (type and 0b00000011 != 0.toByte()) "W$failId" else "E$failId"
            }

            // In case of inspection mode
            if (type shr 3 != 0.toByte()) return E0AAAA_ERROR_NAME
            return E0AAAA_INSPECTION_PROCESS
        }
    }
}
