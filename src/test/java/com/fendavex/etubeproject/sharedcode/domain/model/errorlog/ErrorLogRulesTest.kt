/*
 * Checks the rules behind the error log screens. These are ErrorLogInterface's record checks,
 * ErrorId names, ImportantErrorCode, the FetchErrorLogState reached from each CommunicationResult,
 * and the record lengths of the drive unit map types and battery record states. Test records come
 * from record, which appends a matching checksum, so a check fails only on the content unless a
 * test breaks the checksum on purpose.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules the error log screens rest on: which records are valid, how error IDs read, when a fetch is done. */
class ErrorLogRulesTest {

    /** A 10-byte record dated 23/04/05 12:34:56 with error bytes, closed by a checksum byte. */
    private fun record(vararg body: Int): ByteArray {
        // toByte wraps values above 127, so 0xC8 is stored as -56.
        val bytes = body.map { it.toByte() }.toMutableList()
        // Masking each byte undoes that wrap before summing, and the sum is then kept modulo 256.
        // For 23, 4, 5, 12, 34, 56, 1, 0, 0 the sum is 135.
        val sum = bytes.sumOf { it.toInt() and 0xFF } and 0xFF
        // The appended byte brings the total to 0 modulo 256: 256 - 135 = 121. A sum of 0 gives a
        // checksum of 0.
        bytes.add(((0x100 - sum) and 0xFF).toByte())
        return bytes.toByteArray()
    }

    @Test
    fun aRecordWithAValidDateAndChecksumIsValid() {
        val valid = record(23, 4, 5, 12, 34, 56, 1, 0, 0)
        assertFalse(ErrorLogInterface.isInvalidData(valid))
        assertFalse(ErrorLogInterface.isInvalidDataForDu(valid))
        assertFalse(ErrorLogInterface.isInvalidDataForRDOrFH(valid))
    }

    @Test
    fun aWrongChecksumOrAnImpossibleDateMakesTheRecordInvalid() {
        val valid = record(23, 4, 5, 12, 34, 56, 1, 0, 0)
        // Adding 1 to the checksum byte leaves the total at 1 modulo 256.
        val badChecksum = valid.copyOf().also { it[it.lastIndex] = (it.last() + 1).toByte() }
        assertTrue(ErrorLogInterface.isInvalidData(badChecksum))
        assertTrue(ErrorLogInterface.isInvalidDataForDu(badChecksum))
        // The battery check skips the checksum.
        assertFalse(ErrorLogInterface.isInvalidDataForBt(badChecksum))

        // Month 13 and, on the next line, hour 24 fall outside their ranges while the checksum
        // still matches.
        assertTrue(ErrorLogInterface.isInvalidDate(record(23, 13, 5, 12, 34, 56, 1)))
        assertTrue(ErrorLogInterface.isInvalidDate(record(23, 4, 5, 24, 0, 0, 1)))
        // 0xC8 reads unsigned as 200, beyond the two-digit year.
        assertTrue(ErrorLogInterface.isInvalidDate(record(0xC8, 4, 5, 12, 34, 56, 1)))
    }

    @Test
    fun anEmptyEventIsInvalidOnlyForTheCheckThatLooksAtIt() {
        // The checksum still matches (56 + 1 = 57, so 199 is appended), which means these outcomes
        // come from the zeroed date fields and not from the checksum.
        val empty = record(0, 0, 0, 0, 0, 56, 1)
        assertTrue(ErrorLogInterface.isInvalidData(empty))
        assertTrue(ErrorLogInterface.isInvalidDataForBt(empty))
        assertFalse(ErrorLogInterface.isInvalidDataForDu(empty))
    }

    @Test
    fun errorCodesReadAsErrorsOrWarnings() {
        // Code 42 reads as an error padded to five digits. Codes 13 and 12345 read as W names,
        // with different widths.
        assertEquals("E00042", ErrorId(errorCode = 42).prefixedErrorName)
        assertEquals("W013", ErrorId(errorCode = 13).prefixedErrorName)
        assertEquals("W12345", ErrorId(errorCode = 12345).prefixedErrorName)
        assertTrue(ErrorId(errorCode = 12345).isWarning)
        assertFalse(ErrorId(errorCode = 42).isWarning)
        // Without a code the seven-character name loses its last three characters.
        assertEquals("E012", ErrorId(errorName = "E012345").prefixedErrorName)
        // With neither a code nor a name, the name is the empty string.
        assertEquals("", ErrorId().prefixedErrorName)
    }

    @Test
    fun errorsStayShownAcrossTheInspectionMarkerWarningsDoNot() {
        // An E name counts as important, a W name does not, and null is never important.
        assertTrue(ImportantErrorCode.isImportantError("E001234"))
        assertFalse(ImportantErrorCode.isImportantError("W010300"))
        assertFalse(ImportantErrorCode.isImportantError(null))
    }

    @Test
    fun aFetchEndsOnSuccessOrAnErrorReplyAndIsRetriedOtherwise() {
        assertEquals(FetchErrorLogState.COMPLETED, FetchErrorLogState.fromCommunicationResult(CommunicationResult.SUCCESS))
        assertEquals(FetchErrorLogState.UNSUPPORTED, FetchErrorLogState.fromCommunicationResult(CommunicationResult.ERROR_RESPONSE_RECEIVED))
        assertEquals(FetchErrorLogState.INCOMPLETE, FetchErrorLogState.fromCommunicationResult(CommunicationResult.RECEIVE_TIMEOUT))
        // Of the three states, only INCOMPLETE is left open for a retry.
        assertTrue(FetchErrorLogState.UNSUPPORTED.isCompletedOrUnsupported)
        assertFalse(FetchErrorLogState.INCOMPLETE.isCompletedOrUnsupported)
    }

    @Test
    fun driveUnitRecordsFitTheReadsTheLoaderMakes() {
        for (map in DUErrorLogMapType.values()) {
            // The accumulation data is read four bytes at a time.
            assertEquals("$map", 0, map.dataLength % 4)
            // Each map's useful parameters fit inside its record.
            assertTrue("$map", map.usefulParamsCount < map.dataLength)
        }
        // Usage-history records (map NONE) carry their factor at byte 10, MAP4 its occur flag at byte 40.
        assertTrue(DUErrorLogMapType.NONE.dataLength > 10)
        assertTrue(DUErrorLogMapType.MAP4.dataLength > 40)
    }

    @Test
    fun batteryRecordsEndWithTheirLastFourByteFrame() {
        for (state in ErrorLogRecordState.values()) {
            assertEquals("$state", 0, state.dataLength % 4)
            // lastResponseByte is the index of the last four-byte frame, so a 16-byte record ends
            // on frame 3.
            assertEquals("$state", state.dataLength / 4 - 1, state.lastResponseByte.toInt())
        }
    }
}
