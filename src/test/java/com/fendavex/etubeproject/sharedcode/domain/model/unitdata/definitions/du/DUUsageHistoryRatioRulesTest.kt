/*
 * Feeds use history items through FakeUnitCommands to fetchCyclingDataRatioList and checks the
 * items it builds by name. Gear ratios come from items 72 and 73, one unsigned byte per gear, and
 * mode ratios come from item 74. The dst and odo level ratios come in blocks of three two-byte
 * little-endian UShort values, and each of those groups has a manual share of 1000 minus the sum
 * of its levels. Power consumption levels come in blocks of two three-byte little-endian values.
 * An unanswered block leaves its levels null, and with no gear or mode ratio readable the fetcher
 * gives null.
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
 * How the drive unit's cycling data ratio history (use history items 72-74, the level ratio blocks
 * and the power consumption blocks) becomes the items the usage history screen lists.
 */
class DUUsageHistoryRatioRulesTest {
    /**
     * Answers command 0x08 per item number; every item a test leaves out times out, which is how
     * the unread blocks below arise.
     */
    private val unit = FakeUnitCommands()
    private val slot: Byte = 1

    @Before
    fun installUnit() = unit.install()

    @After
    fun uninstallUnit() = unit.uninstall()

    /**
     * Blocks until the suspend fetcher returns; the result is null when no gear or mode ratio
     * could be read.
     */
    private fun ratios(): List<UnitDataItem>? = runBlocking {
        UnitDataDefinitionsDUUsageHistory.fetchCyclingDataRatioList(slot)
    }

    /**
     * Fails unless exactly one item has the name, so a level built twice or not at all cannot
     * pass.
     */
    private fun List<UnitDataItem>.value(name: String): Any? {
        val found = filter { it.name == name }
        assertEquals("one item $name", 1, found.size)
        return found.single().value
    }

    /** The gear ratios must be readable, or the later groups are never asked for. */
    private fun answerGearRatios() = unit.useHistory(72, 1, 2, 3, 4, 5, 6)

    @Test
    fun gearAndModeRatiosComeFromItems72To74ByteByByteUnsigned() {
        // 0xC8 is expected as 200, so the gear bytes are read unsigned.
        unit.useHistory(72, 10, 20, 30, 40, 50, 0xC8)
        unit.useHistory(73, 1, 2, 3, 4, 5, 6)
        // Item 74 gives the three mode ratios in the order manual, auto, shifting advice.
        unit.useHistory(74, 60, 30, 10)
        val items = ratios()!!
        // Twelve gears and three modes; no other group answered.
        assertEquals(15, items.size)
        assertTrue(items.all { it.category == UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO })
        assertEquals(10, items.value("cycling_data_ratio_1st_gear"))
        assertEquals(200, items.value("cycling_data_ratio_6th_gear"))
        assertEquals(1, items.value("cycling_data_ratio_7th_gear"))
        assertEquals(6, items.value("cycling_data_ratio_12th_gear"))
        assertEquals(60, items.value("cycling_data_ratio_mode_manual"))
        assertEquals(30, items.value("cycling_data_ratio_mode_auto"))
        assertEquals(10, items.value("cycling_data_ratio_mode_shifting_advice"))
    }

    @Test
    fun withoutAnyGearOrModeRatioThereIsNoCyclingDataAtAll() {
        // A level block alone is not enough: with items 72-74 unanswered the fetcher returns null.
        unit.useHistory(0x57, 100, 0, 0, 0, 0, 0)
        assertNull(ratios())
    }

    @Test
    fun distanceLevelsAreTwoByteValuesThreeToABlockAndManualIsTheRestOf1000() {
        answerGearRatios()
        // Three little-endian pairs: 100,0 is 100, 200,0 is 200 and 0x2C,0x01 is 300.
        unit.useHistory(0x57, 100, 0, 200, 0, 0x2C, 0x01)
        // Levels 4-6 are 40, 0 and 0, so the levels sum to 100 + 200 + 300 + 40 = 640.
        unit.useHistory(0x58, 40, 0, 0, 0, 0, 0)
        val items = ratios()!!
        assertEquals(100.toUShort(), items.value("dst_dtdistance_level1"))
        assertEquals(200.toUShort(), items.value("dst_dtdistance_level2"))
        assertEquals(300.toUShort(), items.value("dst_dtdistance_level3"))
        assertEquals(40.toUShort(), items.value("dst_dtdistance_level4"))
        // Block 0x59 was not read.
        assertNull(items.value("dst_dtdistance_level7"))
        assertEquals(1000 - 640, items.value("dst_dtdistance_mode_manual"))
    }

    @Test
    fun timeLevelsComeFromItems93To97AndManualIsTheRestOf1000() {
        answerGearRatios()
        // Item 93 holds time levels 1-3 and each later item three more, so item 97 holds levels
        // 13-15.
        unit.useHistory(93, 10, 0, 20, 0, 30, 0)
        unit.useHistory(97, 0, 0, 0, 0, 40, 0)
        val items = ratios()!!
        assertEquals(10.toUShort(), items.value("dst_time_level1"))
        assertEquals(30.toUShort(), items.value("dst_time_level3"))
        // Item 94 was not answered: level 4 is null and adds nothing to the manual share, 1000 -
        // (10 + 20 + 30 + 40) = 900.
        assertNull(items.value("dst_time_level4"))
        assertEquals(40.toUShort(), items.value("dst_time_level15"))
        assertEquals(900, items.value("dst_time_mode_manual"))
    }

    @Test
    fun odometerDistanceLevelsComeFromItems0x63To0x67() {
        answerGearRatios()
        // 0x67 is the fifth block from 0x63, so it holds levels 13-15, and manual is 1000 - 6 =
        // 994.
        unit.useHistory(0x67, 1, 0, 2, 0, 3, 0)
        val items = ratios()!!
        assertNull(items.value("odo_dtdistance_level1"))
        assertEquals(1.toUShort(), items.value("odo_dtdistance_level13"))
        assertEquals(3.toUShort(), items.value("odo_dtdistance_level15"))
        assertEquals(994, items.value("odo_dtdistance_mode_manual"))
    }

    @Test
    fun odometerTimeLevelsComeFromItems105To109() {
        answerGearRatios()
        // 107 is the third block from 105, so it holds levels 7-9, and manual is 1000 - 18 = 982.
        unit.useHistory(107, 5, 0, 6, 0, 7, 0)
        val items = ratios()!!
        assertEquals(5.toUShort(), items.value("odo_time_level7"))
        assertEquals(7.toUShort(), items.value("odo_time_level9"))
        assertNull(items.value("odo_time_level10"))
        assertEquals(982, items.value("odo_time_mode_manual"))
    }

    @Test
    fun manualShareIsTheRestOf1000AfterTheTwoByteLevelsNotTheirBytes() {
        answerGearRatios()
        // Levels 300 and 150: bytes 0x2C 0x01 and 0x96 0x00.
        unit.useHistory(93, 0x2C, 0x01, 0x96, 0, 0, 0)
        // The same bytes in the odometer distance and time groups give the same 550, so each group
        // sums only its own levels.
        unit.useHistory(0x63, 0x2C, 0x01, 0x96, 0, 0, 0)
        unit.useHistory(105, 0x2C, 0x01, 0x96, 0, 0, 0)
        val items = ratios()!!
        assertEquals(300.toUShort(), items.value("dst_time_level1"))
        // 550 is 1000 - (300 + 150); summing the raw bytes 44 + 1 + 150 would give 805.
        assertEquals(550, items.value("dst_time_mode_manual"))
        assertEquals(550, items.value("odo_dtdistance_mode_manual"))
        assertEquals(550, items.value("odo_time_mode_manual"))
    }

    @Test
    fun distancePowerConsumptionIsTwoThreeByteLittleEndianValuesPerBlockFrom111() {
        answerGearRatios()
        // Block 111 holds levels 1 and 2: 1,0,0 and 2,0,0 are three-byte little-endian Int values.
        unit.useHistory(111, 1, 0, 0, 2, 0, 0)
        // Block 116 holds levels 11 and 12: 0x10 0x27 0x00 is 10000 and 0xA0 0x86 0x01 is 100000.
        unit.useHistory(116, 0x10, 0x27, 0, 0xA0, 0x86, 0x01)
        unit.useHistory(118, 7, 0, 0)
        val items = ratios()!!
        assertEquals(1, items.value("dst_power_consumption_level1"))
        assertEquals(2, items.value("dst_power_consumption_level2"))
        assertEquals(10000, items.value("dst_power_consumption_level11"))
        assertEquals(100000, items.value("dst_power_consumption_level12"))
        // Block 117 was not read; level 15 stands alone in the three-byte block 118.
        assertNull(items.value("dst_power_consumption_level13"))
        assertEquals(7, items.value("dst_power_consumption_level15"))
    }

    @Test
    fun odometerPowerConsumptionBlocksRunFrom120To127() {
        answerGearRatios()
        // Block 121 is the second from 120, so its two values are levels 3 and 4.
        unit.useHistory(121, 5, 0, 0, 6, 0, 0)
        // Block 127 is the last one and, like block 118, carries level 15 only.
        unit.useHistory(127, 9, 0, 0)
        val items = ratios()!!
        // Block 120 was not answered, so level 1 is null.
        assertNull(items.value("odo_power_consumption_level1"))
        assertEquals(5, items.value("odo_power_consumption_level3"))
        assertEquals(6, items.value("odo_power_consumption_level4"))
        assertEquals(9, items.value("odo_power_consumption_level15"))
    }
}
