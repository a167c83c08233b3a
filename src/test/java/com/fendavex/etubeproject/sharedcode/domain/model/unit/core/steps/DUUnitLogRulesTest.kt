/*
 * Checks DUUnitLogHelper against a FakeUnitCommands unit. Serial pages are answered per command id
 * and part, then read through getProductSerialNo or the log item's reader. The two halves are read
 * back from the helper's getters, which take no arguments and so return what the last read left,
 * including after a read that failed. The formatters for the auto gear change items and the
 * maintenance alert date are checked on fixed values, with no unit command.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.FakeUnitCommands
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/** How the drive unit log reads the production serial number and shows its values. */
class DUUnitLogRulesTest {
    /**
     * Installed before and uninstalled after each test; any command a test leaves unanswered gets
     * a RECEIVE_TIMEOUT reply.
     */
    private val unit = FakeUnitCommands()
    /**
     * Any slot works with the fake, which matches a command only on its id and first parameter.
     */
    private val slot: Byte = 1
    /**
     * Only the first language code is passed to the formatters; the expected texts here are signs,
     * digits and a dash.
     */
    private val language = LanguageCode.values().first()

    @Before
    fun installUnit() = unit.install()

    @After
    fun uninstallUnit() = unit.uninstall()

    /**
     * One int per character, so "XABCDE" becomes 88, 65, 66, 67, 68, 69.
     */
    private fun chars(text: String) = text.map { it.code }.toIntArray()

    /** Serial pages: command 0xA4 for the first page, 0xAC for the second, each six bytes. */
    private fun serialPages(first: IntArray, second: IntArray, part: Int = 0) {
        // Both pages are answered under the same part, the first parameter the fake matches on.
        unit.answer(0xA4, part, *first)
        unit.answer(0xAC, part, *second)
    }

    @Test
    fun theSerialJoinsBytesOneToFiveOfThePageA4WithAllSixOfThePageAC() {
        // The leading 'X' is byte 0 of page 0xA4 and is dropped, so the first half is the five
        // characters after it.
        serialPages(chars("XABCDE"), chars("123456"))
        // Reading through the log item also fills the second half, which getProductSerialNo2 then
        // returns with no further command.
        val first = runBlocking { DUUnitLogHelper.createItemProductSerialNoForUnitLog1().getUnitLogData!!(slot) }
        assertEquals("ABCDE", first)
        assertEquals("123456", DUUnitLogHelper.getProductSerialNo2())
    }

    @Test
    fun anErasedSerialPageShowsAsSpaces() {
        // Page 0xA4 leaves byte 0 out, so its five 0xFF bytes give five spaces and page 0xAC's six
        // give six.
        serialPages(intArrayOf(0, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF), IntArray(6) { 0xFF })
        runBlocking { DUUnitLogHelper.getProductSerialNo(slot, 0) }
        assertEquals("     ", DUUnitLogHelper.getProductSerialNo1())
        assertEquals("      ", DUUnitLogHelper.getProductSerialNo2())
    }

    @Test
    fun aFailedSecondPageLeavesNoSerialFromAnEarlierRead() {
        serialPages(chars("XABCDE"), chars("123456"))
        runBlocking { DUUnitLogHelper.getProductSerialNo(slot, 0) }
        // Part 2 gets only its first page, so its 0xAC read times out.
        unit.answer(0xA4, 2, *chars("XFGHIJ"))
        runBlocking { DUUnitLogHelper.getProductSerialNo(slot, 2) }
        // The failed read clears both halves: neither part 2's first page nor the part 0 serial
        // read before it is returned.
        assertNull(DUUnitLogHelper.getProductSerialNo1())
        assertNull(DUUnitLogHelper.getProductSerialNo2())
    }

    @Test
    fun theSerialOfPartTwoIsLoggedUnderTheSwitchControllerKeys() {
        // Part 2 picks the ScLogItemKey pair; the default part picks the DULogItemKey pair.
        assertEquals(ScLogItemKey.DU_PRODUCTION_SERIAL_NO.key, DUUnitLogHelper.createItemProductSerialNoForUnitLog1(2).key)
        assertEquals(ScLogItemKey.DU_PRODUCTION_SERIAL_NO_2.key, DUUnitLogHelper.createItemProductSerialNoForUnitLog2(2).key)
        assertEquals(DULogItemKey.PRODUCTION_SERIAL_NO.key, DUUnitLogHelper.createItemProductSerialNoForUnitLog1().key)
        assertEquals(DULogItemKey.PRODUCTION_SERIAL_NO_2.key, DUUnitLogHelper.createItemProductSerialNoForUnitLog2().key)
    }

    @Test
    fun autoGearChangeAdjustShowsASignedStepOrADashWhenUnset() {
        // Positive steps get a leading plus, zero stays bare and negatives keep their minus;
        // Int.MAX_VALUE is the unset value and shows a dash.
        val show = DUUnitLogHelper.createItemAutoGearChangeAdjust().getToShowValueReport!!
        assertEquals("+3", show(3, language, ""))
        assertEquals("0", show(0, language, ""))
        assertEquals("-2", show(-2, language, ""))
        assertEquals("-", show(Int.MAX_VALUE, language, ""))
    }

    @Test
    fun autoGearChangeModeShowsADashWhenUnset() {
        // Only the unset value is checked here, and it shows a dash, as for the adjust item.
        val show = DUUnitLogHelper.createItemAutoGearChangeMode().getToShowValueReport!!
        assertEquals("-", show(Int.MAX_VALUE, language, ""))
    }

    @Test
    fun maintenanceAlertDatesReadAsYearMonthDay() {
        // The int is split as year, month and day digit groups joined by slashes, e.g. 20230405
        // into 2023, 04 and 05.
        assertEquals("2023/04/05", DUUnitLogHelper.getStringDateForUnitLog(20230405))
        // Fewer than eight digits are padded with leading zeros.
        assertEquals("0123/04/05", DUUnitLogHelper.getStringDateForUnitLog(1230405))
    }
}
