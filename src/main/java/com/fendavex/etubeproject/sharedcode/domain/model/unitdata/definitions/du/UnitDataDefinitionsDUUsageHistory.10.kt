package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToUshort

// Unit data definitions for the drive unit's usage history. It reads shifting and
// switching mode data and measurement start dates, and creates the definition items
// for the usage-history entries.
object UnitDataDefinitionsDUUsageHistory {

    /**
     * Returns null only when both reads fail. If either read succeeds, all five items are
     * returned, and any unread value is null.
     */
    private suspend fun fetchShiftingSwitchingModeList(slotNo:UByte): List<UnitDataItem>? {
        val count = EtubeDataLinksMemoryData.getUseHistoryData(slotNo, 0x4B.toUByte(), 2.toUByte(), true)
        // Each byte is masked to 0..255 so that counts of 128 and above don't turn negative.
        val shifters = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x4C.toUByte(), 4.toUByte(), true)
            ?.toList()?.map { it.toInt() and 0xff }

        // Nothing could be read
        if (listOf(count, shifters).all { it == null }) return null

        // Byte positions 0 to 3 map, in order, to simultaneous press, wireless, function switch
        // and application. getOrNull leaves a member null when fewer than four bytes came back.
        return listOf(
            UnitDataItem(
                memberName = "shifting_switching_mode_count", value = count?.toLong(), unitDataCategory = UnitDataCategory.USE_HISTORY_SHIFTING_SWITCHING_MODE
            ),
            UnitDataItem(memberName = "shifting_switching_mode_by_simultaneous_press", value = shifters?.getOrNull(0), unitDataCategory = UnitDataCategory.USE_HISTORY_SHIFTING_SWITCHING_MODE),
            UnitDataItem(memberName = "shifting_switching_mode_by_wireless", value = shifters?.getOrNull(1), unitDataCategory = UnitDataCategory.USE_HISTORY_SHIFTING_SWITCHING_MODE),
            UnitDataItem(memberName = "shifting_switching_mode_by_fuction_switch", value = shifters?.getOrNull(2), unitDataCategory = UnitDataCategory.USE_HISTORY_SHIFTING_SWITCHING_MODE),
            UnitDataItem(memberName = "shifting_switching_mode_by_application", value = shifters?.getOrNull(3), unitDataCategory = UnitDataCategory.USE_HISTORY_SHIFTING_SWITCHING_MODE)
        )
    }

    /**
     * Turns a 5-byte record into "yyyy/MM/dd <time>". Byte 0 is years after 2000, byte 1 is the
     * month and byte 2 is the day. Bytes 3 and 4 are the time value. Returns null when the record
     * can't be read.
     */
    private fun makeMeasurementStartDateString(byteArray: ByteArray): String? {
        // Exactly five bytes are needed for the indexing below and for the slice at 3..4. Any
        // other length gives null instead of an out-of-range error.
        if (byteArray.size != 5) return null
        // Masking makes each byte unsigned, so a byte of 0xFF reads as 255 rather than -1.
        val ba = byteArray.toList().map { it.toInt() and 0xff }
        val year = ba[0] + 2000
        val month = ba[1]
        val day = ba[2]
        val dayString = CommonDate.new(year, month, day).format("yyyy/MM/dd")
        // The parsed date is only a check. If the formatted string doesn't parse back, the whole
        // result is null.
        CommonDate.newDateFromString(dayString, "yyyy/MM/dd") ?: return null
        // Bytes 3 and 4 are combined into one unsigned 16-bit value, which is printed as a decimal
        // number after the date.
        val time = byteArray.sliceArray(IntRange(3, 4)).byteArrayToUshort()
        return "$dayString $time"
    }

    /**
     * Each single-field definition reads one history field from the slot's memory at a fixed
     * offset, with a fixed byte length.
     */
    fun makeSoc0CountItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        UnitDataCategory.USE_HISTORY, "soc0_count", fetchItems = {
        slotNo:UByte -> listOf(
            UnitDataItem(
                memberName = Soc0Count.toStringPath(), value = EtubeDataLinksMemoryData.getUseHistoryData(
                slotNo, 0x4A.toUByte(), 2.toUByte(), true)
            )
        )
    })

    fun makeResetCountItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        UnitDataCategory.USE_HISTORY, "reset_count", fetchItems = {
        slotNo:UByte -> listOf(
            UnitDataItem(memberName = ResetCount.toStringPath(), value = EtubeDataLinksMemoryData.getUseHistoryData(
                slotNo, 0x8A.toUByte(), 2.toUByte(), true))
        )
    })

    /**
     * The distance, time and speed fields are consecutive 4-byte fields, running from 0x90 to
     * 0xA4.
     */
    fun makeDistItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY, "dist",
        fetchItems = {
        slotNo:UByte -> listOf(
            UnitDataItem(memberName = Dist.toStringPath(), value = EtubeDataLinksMemoryData.getUseHistoryData(
                slotNo, 0x90.toUByte(), 4.toUByte(), true))
        )
    })

    fun makeOddItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY, "odd",
        fetchItems = {
        slotNo:UByte -> listOf(
            UnitDataItem(memberName = Odd.toStringPath(), value = EtubeDataLinksMemoryData.getUseHistoryData(
                slotNo, 0x94.toUByte(), 4.toUByte(), true))
        )
    })

    fun makeDistTimeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY, "dist_time",
        fetchItems = {
        slotNo:UByte -> listOf(
            UnitDataItem(memberName = DistTime.toStringPath(), value = EtubeDataLinksMemoryData.getUseHistoryData(
                slotNo, 0x98.toUByte(), 4.toUByte(), true))
        )
    })

    fun makeOddTimeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY, "odd_time",
        fetchItems = {
        slotNo:UByte -> listOf(
            UnitDataItem(memberName = OddTime.toStringPath(), value = EtubeDataLinksMemoryData.getUseHistoryData(
                slotNo, 0x9C.toUByte(), 4.toUByte(), true))
        )
    })

    fun makeDistAverageSpeedItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY, "dist_average_speed",
        fetchItems = {
        slotNo:UByte -> listOf(
            UnitDataItem(memberName = DistAverageSpeed.toStringPath(), value = EtubeDataLinksMemoryData.getUseHistoryData(
                slotNo, 0xA0.toUByte(), 4.toUByte(), true))
        )
    })

    fun makeDistMaximumSpeedItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY, "dist_maximum_speed",
        fetchItems = {
        slotNo:UByte -> listOf(
            UnitDataItem(memberName = DistMaximumSpeed.toStringPath(), value = EtubeDataLinksMemoryData.getUseHistoryData(
                slotNo, 0xA4.toUByte(), 4.toUByte(), true))
        )
    })

    /**
     * Unlike the other definitions, this fetch can return null instead of a list.
     */
    fun makeShiftingSwitchingModeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY,
        UnitDataCategory.USE_HISTORY_SHIFTING_SWITCHING_MODE.value,
        fetchItems = {
        fetchShiftingSwitchingModeList(it)
    })

    /**
     * The high, standard and eco distances are consecutive 4-byte fields at 0xac, 0xb0 and 0xb4.
     */
    fun makeRatioAssistModeDistItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY,
        UnitDataCategory.USE_HISTORY_RATIO_ASSIST_MODE_DIST.value, fetchItems = {
        slotNo:UByte -> listOf(
            UnitDataItem(memberName = AssistModeDistHigh.toStringPath(),
                value = EtubeDataLinksMemoryData.getUseHistoryData(
                    slotNo, 0xac.toUByte(), 4.toUByte(), true)),
            UnitDataItem(memberName = AssistModeDistStandard.toStringPath(),
                value = EtubeDataLinksMemoryData.getUseHistoryData(
                    slotNo, 0xb0.toUByte(), 4.toUByte(), true)),
            UnitDataItem(memberName = AssistModeDistEco.toStringPath(),
                value = EtubeDataLinksMemoryData.getUseHistoryData(
                    slotNo, 0xb4.toUByte(), 4.toUByte(), true)),
        )
    })

    /**
     * The odd values for the same three modes follow at 0xb8, 0xbc and 0xc0.
     */
    fun makeRatioAssistModeOddItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY,
        UnitDataCategory.USE_HISTORY_RATIO_ASSIST_MODE_ODD.value, fetchItems = {
        slotNo:UByte -> listOf(
            UnitDataItem(memberName = AssistModeOddHigh.toStringPath(),
                value = EtubeDataLinksMemoryData.getUseHistoryData(
                    slotNo, 0xb8.toUByte(), 4.toUByte(), true)),
            UnitDataItem(memberName = AssistModeOddStandard.toStringPath(),
                value = EtubeDataLinksMemoryData.getUseHistoryData(
                    slotNo, 0xbc.toUByte(), 4.toUByte(), true)),
            UnitDataItem(memberName = AssistModeOddEco.toStringPath(),
                value = EtubeDataLinksMemoryData.getUseHistoryData(
                    slotNo, 0xc0.toUByte(), 4.toUByte(), true)),
        )
    })

    /**
     * Levels 0 to 4 are consecutive 4-byte fields from 0xe4 to 0xf4.
     */
    fun makeCyclingDataRatioItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY,
        UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO.value, fetchItems = {
        slotNo:UByte -> listOf(
        UnitDataItem(memberName = CyclingDataRatioLevel0.toStringPath(),
            value = EtubeDataLinksMemoryData.getUseHistoryData(
                slotNo, 0xe4.toUByte(), 4.toUByte(), true)),
        UnitDataItem(memberName = CyclingDataRatioLevel1.toStringPath(),
            value = EtubeDataLinksMemoryData.getUseHistoryData(
                slotNo, 0xe8.toUByte(), 4.toUByte(), true)),
        UnitDataItem(memberName = CyclingDataRatioLevel2.toStringPath(),
            value = EtubeDataLinksMemoryData.getUseHistoryData(
                slotNo, 0xec.toUByte(), 4.toUByte(), true)),
        UnitDataItem(memberName = CyclingDataRatioLevel3.toStringPath(),
            value = EtubeDataLinksMemoryData.getUseHistoryData(
                slotNo, 0xf0.toUByte(), 4.toUByte(), true)),
        UnitDataItem(memberName = CyclingDataRatioLevel4.toStringPath(),
            value = EtubeDataLinksMemoryData.getUseHistoryData(
                slotNo, 0xf4.toUByte(), 4.toUByte(), true)),
    )})

    /**
     * The definitions are built once, when the object is initialised. Each fetchItems lambda reads
     * the device again on every call, for the slot it is given.
     */
    internal val items = listOf(
        makeSoc0CountItem(),
        makeResetCountItem(),
        makeDistItem(),
        makeOddItem(),
        makeDistTimeItem(),
        makeOddTimeItem(),
        makeDistAverageSpeedItem(),
        makeDistMaximumSpeedItem(),
        makeShiftingSwitchingModeItem(),
        makeRatioAssistModeDistItem(),
        makeRatioAssistModeOddItem(),
        makeCyclingDataRatioItem()
    )
}
