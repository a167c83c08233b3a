/*
 * Drives UnitDataDefinitionsDUUsageHistory's three fetchers against use history answers from
 * FakeUnitCommands and checks the items they build by name. The trip and odometer fetchers each
 * give ten items: high, normal and eco shares for distance and time, read as Short from two-byte
 * little-endian fields; an Int off share for each kind, computed as 100 minus the other three; a
 * measurement start text; and a power consumption value. A fetcher gives null when none of its
 * items answers. A block of the wrong length leaves only its own items null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.FakeUnitCommands
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * How the drive unit's assist mode shares (per trip: items 0x40-0x43, per odometer: items 68-71)
 * and its shifting switching mode counts (items 0x4B, 0x4C) become usage history items.
 */
class DUAssistModeHistoryRulesTest {
    /**
     * Answers command 0x08 per item number; any item a test does not answer times out and its
     * items stay unread.
     */
    private val unit = FakeUnitCommands()
    private val slot: Byte = 1

    @Before
    fun installUnit() = unit.install()

    @After
    fun uninstallUnit() = unit.uninstall()

    /**
     * Fails unless exactly one item has the name, so an item that is built twice or is missing
     * fails the test.
     */
    private fun List<UnitDataItem>.value(name: String): Any? {
        val found = filter { it.name == name }
        assertEquals("one item $name", 1, found.size)
        return found.single().value
    }

    /**
     * Blocks until the trip fetcher returns; null means that no item answered.
     */
    private fun tripShares() = runBlocking { UnitDataDefinitionsDUUsageHistory.fetchRatioAssistModeDistList(slot) }

    @Test
    fun tripOffShareIsWhatHighNormalAndEcoLeaveOfOneHundred() {
        // Distance block of little-endian pairs: 30,0 is 30, 45,0 is 45 and 20,0 is 20.
        unit.useHistory(0x40, 30, 0, 45, 0, 20, 0)
        // Time block in the same layout; its off share is 100 - 10 - 20 - 30 = 40.
        unit.useHistory(0x41, 10, 0, 20, 0, 30, 0)
        val items = tripShares()!!
        assertEquals(10, items.size)
        assertTrue(items.all { it.category == UnitDataCategory.USE_HISTORY_RATIO_ASSIST_MODE_DIST })
        assertEquals(30.toShort(), items.value("ratio_assist_mode_dist_ratio_distance_high"))
        assertEquals(45.toShort(), items.value("ratio_assist_mode_dist_ratio_distance_normal"))
        assertEquals(20.toShort(), items.value("ratio_assist_mode_dist_ratio_distance_eco"))
        // The off share is an Int, not a Short: 100 - 30 - 45 - 20 = 5.
        assertEquals(5, items.value("ratio_assist_mode_dist_ratio_distance_off"))
        assertEquals(10.toShort(), items.value("ratio_assist_mode_dist_ratio_time_high"))
        assertEquals(40, items.value("ratio_assist_mode_dist_ratio_time_off"))
        // Item 0x42 was not answered, so its power consumption item is present but null.
        assertNull(items.value("ratio_assist_mode_dist_power_consumption"))
    }

    @Test
    fun aShareBlockShorterThanSixBytesLeavesItsSharesUnread() {
        // Five data bytes instead of six drop the whole distance block, not just its last share.
        unit.useHistory(0x40, 30, 0, 45, 0, 20)
        unit.useHistory(0x41, 10, 0, 20, 0, 30, 0)
        val items = tripShares()!!
        assertNull(items.value("ratio_assist_mode_dist_ratio_distance_high"))
        assertNull(items.value("ratio_assist_mode_dist_ratio_distance_off"))
        // The time block from 0x41 is still read, so one short block does not stop the others.
        assertEquals(20.toShort(), items.value("ratio_assist_mode_dist_ratio_time_normal"))
    }

    @Test
    fun withNothingReadThereAreNoTripShares() {
        // No item answered, so the fetcher returns null rather than ten null items.
        assertNull(tripShares())
    }

    @Test
    fun measurementStartIsYearsAfter2000MonthDayThenATwoByteValue() {
        // 23 is read as 2023, followed by month 4 and day 5; the last two bytes, 0x2C and 0x01,
        // are little-endian 300, appended after a space.
        unit.useHistory(0x43, 23, 4, 5, 0x2C, 0x01)
        val items = tripShares()!!
        assertEquals("2023/04/05 300", items.value("ratio_assist_mode_dist_days"))
    }

    @Test
    fun aStartRecordOfOtherThanFiveBytesGivesNoDate() {
        // Four bytes instead of five give no date text. Block 0x40 is answered so that the list is
        // not null and the days item can be checked.
        unit.useHistory(0x43, 23, 4, 5, 0x2C)
        unit.useHistory(0x40, 30, 0, 45, 0, 20, 0)
        val items = tripShares()!!
        assertNull(items.value("ratio_assist_mode_dist_days"))
    }

    @Test
    fun odometerSharesComeFromItems68To71() {
        // Item 68 holds the odometer distance shares in the trip layout, so off is 100 - 50 - 25 -
        // 5 = 20.
        unit.useHistory(68, 50, 0, 25, 0, 5, 0)
        // Odometer time shares: off is 100 - 1 - 2 - 3 = 94.
        unit.useHistory(69, 1, 0, 2, 0, 3, 0)
        // Item 71 is the odometer start record: 24 gives 2024, 12 and 31 give the month and day,
        // and 1,0 gives the value 1; item 70 is left unanswered.
        unit.useHistory(71, 24, 12, 31, 1, 0)
        val items = runBlocking { UnitDataDefinitionsDUUsageHistory.fetchRatioAssistModeOddList(slot) }!!
        assertEquals(10, items.size)
        assertTrue(items.all { it.category == UnitDataCategory.USE_HISTORY_RATIO_ASSIST_MODE_ODD })
        assertEquals(50.toShort(), items.value("ratio_assist_mode_odd_ratio_distance_high"))
        assertEquals(5.toShort(), items.value("ratio_assist_mode_odd_ratio_distance_eco"))
        assertEquals(20, items.value("ratio_assist_mode_odd_ratio_distance_off"))
        assertEquals(3.toShort(), items.value("ratio_assist_mode_odd_ratio_time_eco"))
        assertEquals(94, items.value("ratio_assist_mode_odd_ratio_time_off"))
        assertEquals("2024/12/31 1", items.value("ratio_assist_mode_odd_days"))
        assertNull(items.value("ratio_assist_mode_odd_power_consumption"))
    }

    @Test
    fun withNothingReadThereAreNoOdometerShares() {
        // The trip items do not count for the odometer list.
        unit.useHistory(0x40, 30, 0, 45, 0, 20, 0)
        assertNull(runBlocking { UnitDataDefinitionsDUUsageHistory.fetchRatioAssistModeOddList(slot) })
    }

    @Test
    fun switchingModeCountsAreUnsignedBytesInPressWirelessSwitchApplicationOrder() {
        // Four unsigned bytes, so 0xFF reads as 255, not -1.
        unit.useHistory(0x4C, 1, 2, 0xFF, 4)
        val items = runBlocking { UnitDataDefinitionsDUUsageHistory.fetchShiftingSwitchingModeList(slot) }!!
        // The count from 0x4B was not answered, so it is null while the four modes still come from
        // 0x4C.
        assertEquals(5, items.size)
        assertNull(items.value("shifting_switching_mode_count"))
        assertEquals(1, items.value("shifting_switching_mode_by_simultaneous_press"))
        assertEquals(2, items.value("shifting_switching_mode_by_wireless"))
        assertEquals(255, items.value("shifting_switching_mode_by_fuction_switch"))
        assertEquals(4, items.value("shifting_switching_mode_by_application"))
    }

    @Test
    fun powerConsumptionAndSwitchCountAreReadHighByteFirst() {
        // The history reads ask for the high byte first (the callers name the flag
        // isHighByteOrder).
        unit.useHistory(0x42, 0x01, 0x02, 0x03)
        unit.useHistory(0x4B, 0x01, 0x02)
        // The three bytes 1, 2, 3 give the Long 0x010203, unlike the little-endian share pairs.
        assertEquals(0x010203L, tripShares()!!.value("ratio_assist_mode_dist_power_consumption"))
        val switching = runBlocking { UnitDataDefinitionsDUUsageHistory.fetchShiftingSwitchingModeList(slot) }!!
        // The two bytes 1, 2 give the Long 0x0102.
        assertEquals(0x0102L, switching.value("shifting_switching_mode_count"))
    }
}
