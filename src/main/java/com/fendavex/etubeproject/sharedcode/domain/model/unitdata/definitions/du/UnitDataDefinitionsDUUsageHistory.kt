/*
 * Reads one slot's use-history memory through EtubeDataLinksMemoryData and decodes fixed-size byte
 * blocks into named UnitDataItem lists, each tagged with a UnitDataCategory.
 * fetchCyclingDataRatioList is the entry point for the cycling-data-ratio group. It decodes its
 * own gear and mode blocks, then calls six private builders for distance, time and
 * power-consumption levels and flattens all seven lists in a fixed order. The ratio-assist and
 * shifting-switching builders stand alone and return null when none of their fields could be read,
 * while the private builders return an empty list instead. Every builder reads its blocks again on
 * each call and keeps nothing between calls; the only stored state is the items list, built when
 * the object is first initialised.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.extensions.rangeToInt
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToShort
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToUshort

/**
 * Holds no mutable state, so its builders can be called for any slot and in any order. The slot
 * number is the only input each builder takes, and it is passed unchanged to every memory read.
 */
object UnitDataDefinitionsDUUsageHistory {
    /**
     * Cycling Data Ratio
     */
    internal suspend fun fetchCyclingDataRatioList(slotNo: Byte): List<UnitDataItem>? {
        // 72 ギア別割合（1～6ギア）
        val cyclingDataRatio1To6GearList = EtubeDataLinksMemoryData.getUseHistoryDataBytes(
            slotNo = slotNo,
            itemNo = 72,
            dataCount = 6,
            isHighByteFirst = true
        )?.map { it.toInt() and 0xFF }
        // 73 ギア別割合（7～12ギア）
        val cyclingDataRatio7To12GearList = EtubeDataLinksMemoryData.getUseHistoryDataBytes(
            slotNo = slotNo,
            itemNo = 73,
            dataCount = 6,
            isHighByteFirst = true
        )?.map { it.toInt() and 0xFF }
        // 74 モード別割合
        val cyclingDataRatioModeList = EtubeDataLinksMemoryData.getUseHistoryDataBytes(
            slotNo = slotNo,
            itemNo = 74,
            dataCount = 3,
            isHighByteFirst = true
        )?.map { it.toInt() and 0xFF }

        // No usage history could be read at all
        if (listOf(cyclingDataRatio1To6GearList, cyclingDataRatio7To12GearList, cyclingDataRatioModeList).all { it == null }) {
            // Null, rather than an empty list, tells the caller that none of items 72, 73 and 74
            // could be read. The distance, time and power lists below do not affect this decision,
            // so a slot that has only those blocks still yields null here.
            return null
        }

        // Fifteen items in a fixed order: gears 1 to 6 come from item 72, gears 7 to 12 from item
        // 73, and the three mode shares from item 74. Each byte was masked with 0xFF above, so a
        // raw byte of -1 is reported as 255, not as a negative Int. getOrNull keeps a short or
        // missing block from throwing: a four-byte block for item 72 leaves gears 5 and 6 null
        // while gears 1 to 4 still get values.
        val cyclingDataRatioList = listOf(
            // 1st Gear
            UnitDataItem(
                name = "cycling_data_ratio_1st_gear",
                value = cyclingDataRatio1To6GearList?.getOrNull(0),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 2nd Gear
            UnitDataItem(
                name = "cycling_data_ratio_2nd_gear",
                value = cyclingDataRatio1To6GearList?.getOrNull(1),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 3rd Gear
            UnitDataItem(
                name = "cycling_data_ratio_3rd_gear",
                value = cyclingDataRatio1To6GearList?.getOrNull(2),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 4th Gear
            UnitDataItem(
                name = "cycling_data_ratio_4th_gear",
                value = cyclingDataRatio1To6GearList?.getOrNull(3),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 5th Gear
            UnitDataItem(
                name = "cycling_data_ratio_5th_gear",
                value = cyclingDataRatio1To6GearList?.getOrNull(4),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 6th Gear
            UnitDataItem(
                name = "cycling_data_ratio_6th_gear",
                value = cyclingDataRatio1To6GearList?.getOrNull(5),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 7th Gear
            UnitDataItem(
                name = "cycling_data_ratio_7th_gear",
                value = cyclingDataRatio7To12GearList?.getOrNull(0),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 8th Gear
            UnitDataItem(
                name = "cycling_data_ratio_8th_gear",
                value = cyclingDataRatio7To12GearList?.getOrNull(1),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 9th Gear
            UnitDataItem(
                name = "cycling_data_ratio_9th_gear",
                value = cyclingDataRatio7To12GearList?.getOrNull(2),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 10th Gear
            UnitDataItem(
                name = "cycling_data_ratio_10th_gear",
                value = cyclingDataRatio7To12GearList?.getOrNull(3),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 11th Gear
            UnitDataItem(
                name = "cycling_data_ratio_11th_gear",
                value = cyclingDataRatio7To12GearList?.getOrNull(4),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 12th Gear
            UnitDataItem(
                name = "cycling_data_ratio_12th_gear",
                value = cyclingDataRatio7To12GearList?.getOrNull(5),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // Manual mode
            UnitDataItem(
                name = "cycling_data_ratio_mode_manual",
                value = cyclingDataRatioModeList?.getOrNull(0),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // Auto mode
            UnitDataItem(
                name = "cycling_data_ratio_mode_auto",
                value = cyclingDataRatioModeList?.getOrNull(1),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // Shifting advice
            UnitDataItem(
                name = "cycling_data_ratio_mode_shifting_advice",
                value = cyclingDataRatioModeList?.getOrNull(2),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            )
        )

        // The order of this list fixes the order of the returned items: the 15 gear and mode
        // items, then distance levels, distance-time levels, odometer distance, odometer time,
        // distance power consumption and odometer power consumption. A helper whose blocks are all
        // missing returns an empty list, so flatten skips that group and inserts no placeholders.
        return listOf(
            // Cycling Data Ratio
            cyclingDataRatioList,
            // Distance Ratio
            fetchDstDistanceRatioList(slotNo),
            // Time Ratio
            fetchDstTimeRatioList(slotNo),
            // Odometer Distance Ratio
            fetchOdoDistanceRatioList(slotNo),
            // Odometer Time Ratio
            fetchOdoTimeRatioList(slotNo),
            // Distance Power Consumption
            fetchDstPowerConsumptionList(slotNo),
            // Odometer Power Consumption
            fetchOdoPowerConsumptionList(slotNo)
        ).flatten()
    }

  // Reads the five use-history blocks of a slot and builds the distance-ratio item list,
  // with the manual-mode item appended at the end.
  private suspend fun fetchDstDistanceRatioList(slotNo: Byte): List<UnitDataItem> {
    // Items 0x57 to 0x5B each hold three 2-byte values, so the five blocks give levels 1 to 15 in
    // order. A block longer than six bytes is dropped by takeIf and is then treated exactly like a
    // block that could not be read.
    val rawDstDT1 =
      EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x57, 6, true)
        ?.takeIf { it.size <= 6 }
    // Supplies levels 4 to 6.
    val rawDstDT2 =
      EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x58, 6, true)
        ?.takeIf { it.size <= 6 }
    // Supplies levels 7 to 9.
    val rawDstDT3 =
      EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x59, 6, true)
        ?.takeIf { it.size <= 6 }
    // Supplies levels 10 to 12.
    val rawDstDT4 =
      EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x5A, 6, true)
        ?.takeIf { it.size <= 6 }
    // Supplies levels 13 to 15.
    val rawDstDT5 =
      EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x5B, 6, true)
        ?.takeIf { it.size <= 6 }
    // The group is dropped only when every block is missing. A single readable block still
    // produces all 16 items: levels from missing blocks are null, and the manual value is computed
    // from the levels that are present.
    if (listOf(rawDstDT1, rawDstDT2, rawDstDT3, rawDstDT4, rawDstDT5).all { it == null }) {
      // An empty list, so the entry method's flatten adds nothing for this group.
      return emptyList()
    }
    // Each byte pair at offsets 0-1, 2-3 and 4-5 is decoded on its own with byteArrayToUshort.
    // Level n therefore comes from block (n - 1) / 3 at offset ((n - 1) % 3) * 2. For example,
    // level 8 comes from rawDstDT3, bytes 2 and 3.
    return listOf<UnitDataItem>(
        UnitDataItem(
          "dst_dtdistance_level1",
          rawDstDT1?.sliceArray(0..1)?.byteArrayToUshort(),
          UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO,
        ),
        UnitDataItem(
          "dst_dtdistance_level2",
          rawDstDT1?.sliceArray(2..3)?.byteArrayToUshort(),
          UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO,
        ),
        UnitDataItem(
          "dst_dtdistance_level3",
          rawDstDT1?.sliceArray(4..5)?.byteArrayToUshort(),
          UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO,
        ),
        UnitDataItem(
          "dst_dtdistance_level4",
          rawDstDT2?.sliceArray(0..1)?.byteArrayToUshort(),
          UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO,
        ),
        UnitDataItem(
          "dst_dtdistance_level5",
          rawDstDT2?.sliceArray(2..3)?.byteArrayToUshort(),
          UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO,
        ),
        UnitDataItem(
          "dst_dtdistance_level6",
          rawDstDT2?.sliceArray(4..5)?.byteArrayToUshort(),
          UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO,
        ),
        UnitDataItem(
          "dst_dtdistance_level7",
          rawDstDT3?.sliceArray(0..1)?.byteArrayToUshort(),
          UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO,
        ),
        UnitDataItem(
          "dst_dtdistance_level8",
          rawDstDT3?.sliceArray(2..3)?.byteArrayToUshort(),
          UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO,
        ),
        UnitDataItem(
          "dst_dtdistance_level9",
          rawDstDT3?.sliceArray(4..5)?.byteArrayToUshort(),
          UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO,
        ),
        UnitDataItem(
          "dst_dtdistance_level10",
          rawDstDT4?.sliceArray(0..1)?.byteArrayToUshort(),
          UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO,
        ),
        UnitDataItem(
          "dst_dtdistance_level11",
          rawDstDT4?.sliceArray(2..3)?.byteArrayToUshort(),
          UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO,
        ),
        UnitDataItem(
          "dst_dtdistance_level12",
          rawDstDT4?.sliceArray(4..5)?.byteArrayToUshort(),
          UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO,
        ),
        UnitDataItem(
          "dst_dtdistance_level13",
          rawDstDT5?.sliceArray(0..1)?.byteArrayToUshort(),
          UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO,
        ),
        UnitDataItem(
          "dst_dtdistance_level14",
          rawDstDT5?.sliceArray(2..3)?.byteArrayToUshort(),
          UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO,
        ),
        UnitDataItem(
          "dst_dtdistance_level15",
          rawDstDT5?.sliceArray(4..5)?.byteArrayToUshort(),
          UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO,
        ),
      )
      .let {
        // The manual-mode ratio is what remains of 1000 after all level ratios.
        val sum = it.sumOf { item -> (item.value as? UShort)?.toInt() ?: 0 }
        // The sum runs over the decoded item values, and a value that is null or not a UShort adds
        // 0. With levels totalling 320, the manual item is 1000 - 320 = 680. The manual item is
        // appended after level 15 and holds an Int, unlike the level items.
        it +
          UnitDataItem(
            "dst_dtdistance_mode_manual",
            1000 - sum,
            UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO,
          )
      }
  }

    /**
     * Maps the DU use history blocks of a slot to DST power consumption items for levels 1 to 15.
     */
    // Unit data keys
    const val DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_1  = "dst_power_consumption_level1"
    /**
     * These keys are public so that other code can match items by name.
     * fetchDstPowerConsumptionList uses them directly as item names, so changing a string here
     * changes the emitted key.
     */
    const val DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_2  = "dst_power_consumption_level2"
    const val DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_3  = "dst_power_consumption_level3"
    const val DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_4  = "dst_power_consumption_level4"
    const val DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_5  = "dst_power_consumption_level5"
    const val DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_6  = "dst_power_consumption_level6"
    const val DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_7  = "dst_power_consumption_level7"
    const val DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_8  = "dst_power_consumption_level8"
    const val DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_9  = "dst_power_consumption_level9"
    const val DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_10 = "dst_power_consumption_level10"
    const val DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_11 = "dst_power_consumption_level11"
    const val DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_12 = "dst_power_consumption_level12"
    const val DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_13 = "dst_power_consumption_level13"
    const val DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_14 = "dst_power_consumption_level14"
    const val DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_15 = "dst_power_consumption_level15"

    // Memory data
    private const val USE_HISTORY_BLOCK_DATA_PSC_SUPPORT_INFO: Byte  = 111
    /**
     * Together with the constant above, these are the item numbers of the eight blocks read, in
     * this order, by fetchDstPowerConsumptionList.
     */
    private const val USE_HISTORY_BLOCK_DATA_PSC_1_3: Byte  = 112
    private const val USE_HISTORY_BLOCK_DATA_PSC_4_6: Byte  = 113
    private const val USE_HISTORY_BLOCK_DATA_PSC_7_9: Byte  = 114
    private const val USE_HISTORY_BLOCK_DATA_PSC_10_12: Byte  = 115
    private const val USE_HISTORY_BLOCK_DATA_PSC_13_15: Byte  = 116
    private const val USE_HISTORY_BLOCK_DATA_PSC_DT_UNIT_SYNC: Byte  = 117
    /**
     * Read with a count of three, because only one 3-byte value, level 15, is taken from this
     * block.
     */
    private const val USE_HISTORY_BLOCK_DATA_PSC_16_17: Byte  = 118

    // Reads the DST power consumption blocks of a slot; each 6-byte block holds two 3-byte values.
    private suspend fun fetchDstPowerConsumptionList(slotNo: Byte): List<UnitDataItem> {
        // Only an alias for the level-1 key; the other fourteen items name their keys directly.
        val unitDataName = DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_1

        // DST - PSC
        val bytesValuePSCPredStats0 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, USE_HISTORY_BLOCK_DATA_PSC_SUPPORT_INFO.toByte(), 6.toByte(), true)?.takeIf { it.size <= 6 }
        // Each six-byte block holds two 3-byte values. The support-info block above gives levels 1
        // and 2 and this one gives levels 3 and 4. In general, block k (counting the support-info
        // block as 0) feeds levels 2k+1 and 2k+2.
        val bytesValuePSCPredStats1 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, USE_HISTORY_BLOCK_DATA_PSC_1_3.toByte(), 6.toByte(), true)?.takeIf { it.size <= 6 }
        // Gives levels 5 and 6.
        val bytesValuePSCPredStats2 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, USE_HISTORY_BLOCK_DATA_PSC_4_6.toByte(), 6.toByte(), true)?.takeIf { it.size <= 6 }
        // Gives levels 7 and 8.
        val bytesValuePSCPredStats3 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, USE_HISTORY_BLOCK_DATA_PSC_7_9.toByte(), 6.toByte(), true)?.takeIf { it.size <= 6 }
        // Gives levels 9 and 10.
        val bytesValuePSCPredStats4 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, USE_HISTORY_BLOCK_DATA_PSC_10_12.toByte(), 6.toByte(), true)?.takeIf { it.size <= 6 }
        // Gives levels 11 and 12.
        val bytesValuePSCPredStats5 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, USE_HISTORY_BLOCK_DATA_PSC_13_15.toByte(), 6.toByte(), true)?.takeIf { it.size <= 6 }
        // Gives levels 13 and 14.
        val bytesValuePSCPredStats6 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, USE_HISTORY_BLOCK_DATA_PSC_DT_UNIT_SYNC.toByte(), 6.toByte(), true)?.takeIf { it.size <= 6 }
        // Requested as three bytes and dropped if longer than three. Only its bytes 0 to 2 are
        // used, as level 15.
        val bytesValuePSCPredStats7 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, USE_HISTORY_BLOCK_DATA_PSC_16_17.toByte(), 3.toByte(), true)?.takeIf { it.size <= 3 }

        // filterNotNull keeps only the blocks that were read. This list is used only for the
        // emptiness check below; the items are built from the individual variables so that each
        // level stays tied to its own block.
        val bytesValuesList = listOf(
            bytesValuePSCPredStats0,
            bytesValuePSCPredStats1,
            bytesValuePSCPredStats2,
            bytesValuePSCPredStats3,
            bytesValuePSCPredStats4,
            bytesValuePSCPredStats5,
            bytesValuePSCPredStats6,
            bytesValuePSCPredStats7,
        ).filterNotNull()

        // When no block could be read, the whole power-consumption group is left out of the
        // flattened result.
        if(bytesValuesList.isEmpty()){
            return emptyList()
        }

        // toList turns each block into a List<Byte> for rangeToInt, which receives the inclusive
        // byte range of one 3-byte value. A missing block leaves both of its levels null. No
        // manual remainder is added here, so this group always has exactly 15 items when it is not
        // empty.
        return listOf(
            UnitDataItem(unitDataName, bytesValuePSCPredStats0?.toList()?.rangeToInt(0..2), UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),

            UnitDataItem(DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_2, bytesValuePSCPredStats0?.toList()?.rangeToInt(3..5), UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),

            UnitDataItem(DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_3, bytesValuePSCPredStats1?.toList()?.rangeToInt(0..2), UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem(DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_4, bytesValuePSCPredStats1?.toList()?.rangeToInt(3..5), UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),

            UnitDataItem(DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_5, bytesValuePSCPredStats2?.toList()?.rangeToInt(0..2), UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem(DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_6, bytesValuePSCPredStats2?.toList()?.rangeToInt(3..5), UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),

            UnitDataItem(DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_7, bytesValuePSCPredStats3?.toList()?.rangeToInt(0..2), UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem(DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_8, bytesValuePSCPredStats3?.toList()?.rangeToInt(3..5), UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),

            UnitDataItem(DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_9, bytesValuePSCPredStats4?.toList()?.rangeToInt(0..2), UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem(DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_10, bytesValuePSCPredStats4?.toList()?.rangeToInt(3..5), UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),

            UnitDataItem(DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_11, bytesValuePSCPredStats5?.toList()?.rangeToInt(0..2), UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem(DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_12, bytesValuePSCPredStats5?.toList()?.rangeToInt(3..5), UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),

            UnitDataItem(DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_13, bytesValuePSCPredStats6?.toList()?.rangeToInt(0..2), UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem(DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_14, bytesValuePSCPredStats6?.toList()?.rangeToInt(3..5), UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),

            UnitDataItem(DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_15, bytesValuePSCPredStats7?.toList()?.rangeToInt(0..2), UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
        )
    }

    /**
     * Builds the 16 distance-time items from items 93 to 97: levels 1 to 15 as 2-byte values, plus
     * a manual share derived from them. Returns an empty list when none of the five blocks could
     * be read.
     */
    private suspend fun fetchDstTimeRatioList(slotNo: Byte) : List<UnitDataItem>{
        // Each record holds three 2-byte level times
        val dataLength = 6

        // The first read passes the literal 6 and the others convert dataLength; both request six
        // bytes. A longer answer is discarded, the same as an unreadable block.
        val data1 : ByteArray? = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 93, 6, true)?.takeIf { it.size <= dataLength }

        // Supplies levels 4 to 6.
        val data2 : ByteArray? = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 94, dataLength.toByte(), true)?.takeIf { it.size <= dataLength }

        // Supplies levels 7 to 9.
        val data3 : ByteArray? = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 95, dataLength.toByte(), true)?.takeIf { it.size <= dataLength }

        // Supplies levels 10 to 12.
        val data4 : ByteArray? = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 96, dataLength.toByte(), true)?.takeIf { it.size <= dataLength }

        // Supplies levels 13 to 15.
        val data5 : ByteArray? = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 97, dataLength.toByte(), true)?.takeIf { it.size <= dataLength }

        // Keeps the five blocks in level order, so the emptiness check and the sum cover exactly
        // the blocks that feed the items.
        val dataList = listOf<ByteArray?>(
            data1, data2, data3, data4, data5
        )

        val isAllNull = dataList.all { it == null }

        if (isAllNull == true){
            // No items at all, rather than 16 nulls, so the caller's flatten drops the whole
            // group.
            return  emptyList<UnitDataItem>()

        }else{

            // sumLevels adds the three decoded levels of each block, and a missing block counts as
            // 0. If data1 holds levels 100, 150 and 50 and the other blocks are missing, the sum
            // is 300 and the manual share is 700.
            val sum = dataList.sumOf {
                sumLevels(it)
            }

            // The manual share is whatever remains of the 1000 total
            val dleveldata = 1000 - sum

            // buildList keeps insertion order, so levels 1 to 15 come first and the manual share
            // is the last of the 16 items. A missing block gives null for its three levels, but
            // the manual share is still added.
            return buildList<UnitDataItem> {
                add(UnitDataItem(name = "dst_time_level1", value = data1?.let { byteArrayToUshort(it.sliceArray(0..1)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(name = "dst_time_level2", value = data1?.let { byteArrayToUshort(it.sliceArray(2..3)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(name = "dst_time_level3", value = data1?.let { byteArrayToUshort(it.sliceArray(4..5)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(name = "dst_time_level4", value = data2?.let { byteArrayToUshort(it.sliceArray(0..1)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(name = "dst_time_level5", value = data2?.let { byteArrayToUshort(it.sliceArray(2..3)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(name = "dst_time_level6", value = data2?.let { byteArrayToUshort(it.sliceArray(4..5)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(name = "dst_time_level7", value = data3?.let { byteArrayToUshort(it.sliceArray(0..1)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(name = "dst_time_level8", value = data3?.let { byteArrayToUshort(it.sliceArray(2..3)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(name = "dst_time_level9", value = data3?.let { byteArrayToUshort(it.sliceArray(4..5)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(name = "dst_time_level10", value = data4?.let { byteArrayToUshort(it.sliceArray(0..1)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(name = "dst_time_level11", value = data4?.let { byteArrayToUshort(it.sliceArray(2..3)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(name = "dst_time_level12", value = data4?.let { byteArrayToUshort(it.sliceArray(4..5)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(name = "dst_time_level13", value = data5?.let { byteArrayToUshort(it.sliceArray(0..1)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(name = "dst_time_level14", value = data5?.let { byteArrayToUshort(it.sliceArray(2..3)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(name = "dst_time_level15", value = data5?.let { byteArrayToUshort(it.sliceArray(4..5)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                // dleveldata is an Int, while the level items hold whatever byteArrayToUshort
                // returns.
                add(UnitDataItem(name = "dst_time_mode_manual", value = dleveldata, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
            }
        }

    }

    /**
     * Same layout as the distance-time builder, but for items 0x63 to 0x67 and the odo_dtdistance
     * keys. The slot parameter is named slotIdx here and is passed on as slotNo.
     */
    private suspend fun fetchOdoDistanceRatioList(slotIdx: Byte): List<UnitDataItem> {
        // Data longer than 0x06 bytes is treated as unavailable
        val data1 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo = slotIdx, itemNo = 0x63u, dataCount = 0x06u, isHighByteFirst = true)?.takeIf { it.size <= 0x06 }
        // Supplies levels 4 to 6; the next three reads give levels 7 to 9, 10 to 12 and 13 to 15.
        val data2 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo = slotIdx, itemNo = 0x64u, dataCount = 0x06u, isHighByteFirst = true)?.takeIf { it.size <= 0x06 }
        val data3 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo = slotIdx, itemNo = 0x65u, dataCount = 0x06u, isHighByteFirst = true)?.takeIf { it.size <= 0x06 }
        val data4 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo = slotIdx, itemNo = 0x66u, dataCount = 0x06u, isHighByteFirst = true)?.takeIf { it.size <= 0x06 }
        val data5 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo = slotIdx, itemNo = 0x67u, dataCount = 0x06u, isHighByteFirst = true)?.takeIf { it.size <= 0x06 }

        // ２次元配列が空の場合は空配列を返す(取得対象のデータ仕様サイズが0x06)
        if (listOf(data1, data2, data3, data4, data5).all { it == null }) {
            // An empty list, not null, so the entry method's flatten can treat every helper the
            // same way.
            return listOf()
        } else {
            // dataSumSize holds the sum of the decoded 2-byte levels of all present blocks, and a
            // missing block adds 0. Levels totalling 950 leave 50 for manual mode.
            val dataSumSize: Int = listOf(data1, data2, data3, data4, data5).sumOf { sumLevels(it) }
            val manualMode = 1000 - dataSumSize
            // Sixteen items: levels first and the manual remainder last, following the same key
            // pattern as the distance-ratio builder.
            return listOf(
                UnitDataItem(name = "odo_dtdistance_level1", value = data1?.sliceArray(0..1)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(name = "odo_dtdistance_level2", value = data1?.sliceArray(2..3)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(name = "odo_dtdistance_level3", value = data1?.sliceArray(4..5)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(name = "odo_dtdistance_level4", value = data2?.sliceArray(0..1)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(name = "odo_dtdistance_level5", value = data2?.sliceArray(2..3)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(name = "odo_dtdistance_level6", value = data2?.sliceArray(4..5)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(name = "odo_dtdistance_level7", value = data3?.sliceArray(0..1)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(name = "odo_dtdistance_level8", value = data3?.sliceArray(2..3)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(name = "odo_dtdistance_level9", value = data3?.sliceArray(4..5)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(name = "odo_dtdistance_level10", value = data4?.sliceArray(0..1)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(name = "odo_dtdistance_level11", value = data4?.sliceArray(2..3)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(name = "odo_dtdistance_level12", value = data4?.sliceArray(4..5)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(name = "odo_dtdistance_level13", value = data5?.sliceArray(0..1)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(name = "odo_dtdistance_level14", value = data5?.sliceArray(2..3)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(name = "odo_dtdistance_level15", value = data5?.sliceArray(4..5)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(name = "odo_dtdistance_mode_manual", value = manualMode, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            )
        }
    }

    /**
     * Holds the drive unit usage history definitions that are read from the use history data of a
     * slot.
     */
    // Builds the odometer power consumption list from the use history data bytes of a slot.
    // Each block holds two 3-byte values; a block that is missing or too long is treated as absent.
    private suspend fun fetchOdoPowerConsumptionList(slotNo: Byte): List<UnitDataItem> {
        // Items 120 to 126 are six-byte blocks holding two 3-byte values each, giving levels 1 to
        // 14. Item 127 is read with a count of three and gives level 15.
        val list1 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 120, 6, true)
            ?.takeIf { it.size <= 6 }
        val list2 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 121, 6, true)
            ?.takeIf { it.size <= 6 }
        val list3 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 122, 6, true)
            ?.takeIf { it.size <= 6 }
        val list4 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 123, 6, true)
            ?.takeIf { it.size <= 6 }
        val list5 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 124, 6, true)
            ?.takeIf { it.size <= 6 }
        val list6 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 125, 6, true)
            ?.takeIf { it.size <= 6 }
        val list7 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 126, 6, true)
            ?.takeIf { it.size <= 6 }
        // The only block limited to three bytes; a longer answer is treated as missing.
        val list8 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 127, 3, true)
            ?.takeIf { it.size <= 3 }
        // Empty only when all eight blocks are missing; otherwise all 15 items are returned, and
        // each level from a missing block is null. No manual remainder is computed for power
        // consumption.
        return if (listOf(list1, list2, list3, list4, list5, list6, list7, list8).all { it == null }) {
            listOf()
        } else {
            // Block n (list1 being block 1) supplies level 2n-1 from bytes 0 to 2 and level 2n
            // from bytes 3 to 5. For example, level 9 comes from list5, bytes 0 to 2.
            listOf(
                UnitDataItem(
                    "odo_power_consumption_level1",
                    list1?.toList()?.rangeToInt(0..2),
                    UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
                ),
                UnitDataItem(
                    "odo_power_consumption_level2",
                    list1?.toList()?.rangeToInt(3..5),
                    UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
                ),
                UnitDataItem(
                    "odo_power_consumption_level3",
                    list2?.toList()?.rangeToInt(0..2),
                    UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
                ),
                UnitDataItem(
                    "odo_power_consumption_level4",
                    list2?.toList()?.rangeToInt(3..5),
                    UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
                ),
                UnitDataItem(
                    "odo_power_consumption_level5",
                    list3?.toList()?.rangeToInt(0..2),
                    UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
                ),
                UnitDataItem(
                    "odo_power_consumption_level6",
                    list3?.toList()?.rangeToInt(3..5),
                    UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
                ),
                UnitDataItem(
                    "odo_power_consumption_level7",
                    list4?.toList()?.rangeToInt(0..2),
                    UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
                ),
                UnitDataItem(
                    "odo_power_consumption_level8",
                    list4?.toList()?.rangeToInt(3..5),
                    UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
                ),
                UnitDataItem(
                    "odo_power_consumption_level9",
                    list5?.toList()?.rangeToInt(0..2),
                    UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
                ),
                UnitDataItem(
                    "odo_power_consumption_level10",
                    list5?.toList()?.rangeToInt(3..5),
                    UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
                ),
                UnitDataItem(
                    "odo_power_consumption_level11",
                    list6?.toList()?.rangeToInt(0..2),
                    UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
                ),
                UnitDataItem(
                    "odo_power_consumption_level12",
                    list6?.toList()?.rangeToInt(3..5),
                    UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
                ),
                UnitDataItem(
                    "odo_power_consumption_level13",
                    list7?.toList()?.rangeToInt(0..2),
                    UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
                ),
                UnitDataItem(
                    "odo_power_consumption_level14",
                    list7?.toList()?.rangeToInt(3..5),
                    UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
                ),
                UnitDataItem(
                    "odo_power_consumption_level15",
                    list8?.toList()?.rangeToInt(0..2),
                    UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
                )
            )
        }
    }

    /**
     * Usage history definitions for the DU unit.
     */
    private suspend fun fetchOdoTimeRatioList(slotNo: Byte): List<UnitDataItem> {
        //時間種別比率
        val maxNoteLength = 6;

        //ODO比率レベル 1-3
        val data_odo_time_level1 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(
            slotNo,
            105.toByte(), // itemno
            maxNoteLength.toByte(),
            true
        )?.let { data ->
            data.takeIf { it.size <= maxNoteLength } // 最大文字数内の場合のみ処理
        }

        //ODO比率レベル 4-6
        val data_odo_time_level2 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(
            slotNo,
            106.toByte(), // itemno
            maxNoteLength.toByte(),
            true
        )?.let { data ->
            data.takeIf { it.size <= maxNoteLength } // 最大文字数内の場合のみ処理
        }

        //ODO比率レベル 7-9
        val data_odo_time_level3 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(
            slotNo,
            107.toByte(), // itemno
            maxNoteLength.toByte(),
            true
        )?.let { data ->
            data.takeIf { it.size <= maxNoteLength } // 最大文字数内の場合のみ処理
        }

        //ODO比率レベル 10-12
        val data_odo_time_level4 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(
            slotNo,
            108.toByte(), // itemno
            maxNoteLength.toByte(),
            true
        )?.let { data ->
            data.takeIf { it.size <= maxNoteLength } // 最大文字数内の場合のみ処理
        }

        //ODO比率レベル 13-15
        val data_odo_time_level5 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(
            slotNo,
            109.toByte(), // itemno
            maxNoteLength.toByte(),
            true
        )?.let { data ->
            data.takeIf { it.size <= maxNoteLength } // 最大文字数内の場合のみ処理
        }

     //時間種別比率を確認
        val odo_time_level_list = listOf(data_odo_time_level1,data_odo_time_level2,
            data_odo_time_level3,data_odo_time_level4,data_odo_time_level5)
        // Returns an empty list when none of items 105 to 109 could be read. Any single readable
        // block is enough to produce all 16 items.
        if (odo_time_level_list.all { it == null }) {
            //No Data
            return emptyList()
        }
        //-----------------------------------------------------------------------------
        //手入力モード
        val sumAllData = odo_time_level_list.sumBy{ sumLevels(it) }
        // Manual mode gets what is left of 1000 after adding up every level of the blocks that are
        // present, with missing blocks counting as 0. For example, a level total of 250 leaves 750.
        // The decoded 2-byte levels are summed, not the raw bytes.
        val data_odo_time_mode_manual = (1000- sumAllData)
        //-----------------------------------------------------------------------------
        // Each block holds three 2-byte levels
        val mapList = listOf(
            UnitDataItem("odo_time_level1", data_odo_time_level1?.let { byteArrayToUshort(
                it.sliceArray(0 until 2)
            )}          ,UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem("odo_time_level2", data_odo_time_level1?.let { byteArrayToUshort(
                it.sliceArray(2 until 4)
            )}          ,UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem("odo_time_level3", data_odo_time_level1?.let { byteArrayToUshort(
                it.sliceArray(4 until 6)
            )}          ,UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem("odo_time_level4", data_odo_time_level2?.let { byteArrayToUshort(
                it.sliceArray(0 until 2)
            )}          ,UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem("odo_time_level5", data_odo_time_level2?.let { byteArrayToUshort(
                it.sliceArray(2 until 4)
            )}          ,UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem("odo_time_level6", data_odo_time_level2?.let { byteArrayToUshort(
                it.sliceArray(4 until 6)
            )}          ,UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem("odo_time_level7", data_odo_time_level3?.let { byteArrayToUshort(
                it.sliceArray(0 until 2)
            )}          ,UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem("odo_time_level8", data_odo_time_level3?.let { byteArrayToUshort(
                it.sliceArray(2 until 4)
            )}          ,UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem("odo_time_level9", data_odo_time_level3?.let { byteArrayToUshort(
                it.sliceArray(4 until 6)
            )}          ,UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem("odo_time_level10", data_odo_time_level4?.let { byteArrayToUshort(
                it.sliceArray(0 until 2)
            )}          ,UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem("odo_time_level11", data_odo_time_level4?.let { byteArrayToUshort(
                it.sliceArray(2 until 4)
            )}          ,UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem("odo_time_level12", data_odo_time_level4?.let { byteArrayToUshort(
                it.sliceArray(4 until 6)
            )}          ,UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem("odo_time_level13", data_odo_time_level5?.let { byteArrayToUshort(
                it.sliceArray(0 until 2)
            )}          ,UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem("odo_time_level14", data_odo_time_level5?.let { byteArrayToUshort(
                it.sliceArray(2 until 4)
            )}          ,UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem("odo_time_level15", data_odo_time_level5?.let { byteArrayToUshort(
                it.sliceArray(4 until 6)
            )}          ,UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            UnitDataItem("odo_time_mode_manual", data_odo_time_mode_manual ,UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO)
        )
        // The order is levels 1 to 15 and then the manual remainder, the same shape as the
        // distance and distance-time builders. Each level from a missing block is null.
        return mapList
    }

    // Gathers the ratio-assist mode distribution use-history items for a slot.
    suspend fun fetchRatioAssistModeDistList(slotNo: Byte): List<UnitDataItem>? {
        // Uses getUseHistoryData, not the Bytes variant, for the three-byte power-consumption
        // field at item 0x42. Its result is converted with toLong when the item is built.
        val powerConsumption = EtubeDataLinksMemoryData.getUseHistoryData(slotNo, 0x42, 3, true)
        // The five bytes of item 0x43 become a date-and-time string.
        // makeMeasurementStartDateString returns null for any other length or for a date that does
        // not parse back, and that null then counts as unreadable in the check below.
        val measurementStartDate = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x43, 5, true)?.run { makeMeasurementStartDateString(this) }

        // run is called on the nullable result, so the null test sits inside the block. A block
        // shorter than six bytes becomes null here, which keeps the slices over bytes 0 to 5
        // within bounds.
        val modeDist = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x40, 6, true).run { if (this != null && size >= 6) this else null }
        // Decoded the same way as item 0x40 and reported under the ratio_time keys.
        val timePct = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x41, 6, true).run { if (this != null && size >= 6) this else null }

        // Nothing could be read for this slot
        if (listOf(powerConsumption, measurementStartDate, modeDist, timePct).all{ it == null }) return null

        // The off share is 100 minus the three decoded shares. byteArrayToShort gives Short values
        // whose sum is an Int, so high 40, normal 35 and eco 15 give an off share of 10. When a
        // block is missing, its four items are all null; whenever a list is returned, it holds
        // these ten items in this order.
        return listOf(
            UnitDataItem("ratio_assist_mode_dist_power_consumption", powerConsumption?.run { this.toLong() }, UnitDataCategory.USE_HISTORY_RATIO_ASSIST_MODE_DIST),
            UnitDataItem("ratio_assist_mode_dist_days", measurementStartDate, UnitDataCategory.USE_HISTORY_RATIO_ASSIST_MODE_DIST),

            UnitDataItem("ratio_assist_mode_dist_ratio_distance_high", modeDist?.run { byteArrayToShort(this.sliceArray(0..1)) }, UnitDataCategory.USE_HISTORY_RATIO_ASSIST_MODE_DIST),
            UnitDataItem("ratio_assist_mode_dist_ratio_distance_normal", modeDist?.run { byteArrayToShort(this.sliceArray(2..3)) }, UnitDataCategory.USE_HISTORY_RATIO_ASSIST_MODE_DIST),
            UnitDataItem("ratio_assist_mode_dist_ratio_distance_eco", modeDist?.run { byteArrayToShort(this.sliceArray(4..5)) }, UnitDataCategory.USE_HISTORY_RATIO_ASSIST_MODE_DIST),
            UnitDataItem("ratio_assist_mode_dist_ratio_distance_off", modeDist?.run { 100 - (byteArrayToShort(this.sliceArray(0..1)) + byteArrayToShort(this.sliceArray(2..3)) + byteArrayToShort(this.sliceArray(4..5))) }, UnitDataCategory.USE_HISTORY_RATIO_ASSIST_MODE_DIST),

            UnitDataItem("ratio_assist_mode_dist_ratio_time_high", timePct?.run { byteArrayToShort(this.sliceArray(0..1)) }, UnitDataCategory.USE_HISTORY_RATIO_ASSIST_MODE_DIST),
            UnitDataItem("ratio_assist_mode_dist_ratio_time_normal", timePct?.run { byteArrayToShort(this.sliceArray(2..3)) }, UnitDataCategory.USE_HISTORY_RATIO_ASSIST_MODE_DIST),
            UnitDataItem("ratio_assist_mode_dist_ratio_time_eco", timePct?.run { byteArrayToShort(this.sliceArray(4..5)) }, UnitDataCategory.USE_HISTORY_RATIO_ASSIST_MODE_DIST),
            UnitDataItem("ratio_assist_mode_dist_ratio_time_off", timePct?.run { 100 - (byteArrayToShort(this.sliceArray(0..1)) + byteArrayToShort(this.sliceArray(2..3)) + byteArrayToShort(this.sliceArray(4..5))) }, UnitDataCategory.USE_HISTORY_RATIO_ASSIST_MODE_DIST)
        )
    }

	/**
	 * Same ten-field layout as fetchRatioAssistModeDistList, but using items 68 to 71 and the
	 * ratio_assist_mode_odd keys under USE_HISTORY_RATIO_ASSIST_MODE_ODD. Returns null only when
	 * all four reads fail; otherwise every item is present, with null for any field that could not
	 * be read.
	 */
	internal suspend fun fetchRatioAssistModeOddList(
		slotNo: Byte
	): List<UnitDataItem>? {
		// 消費電力
		val powerConsumption = EtubeDataLinksMemoryData.getUseHistoryData(slotNo, 70, 3, true)
		// 計測開始日数
		val measurementStartDate = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 71, 5, true)?.let { makeMeasurementStartDateString(it) }
		// 6バイト未満は無効として扱う
		val ratioDistanceRaw =      EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 68, 6, true)?.takeIf { it.size >= 6 }
		// アシスト比率割合（アシストモード走行距離）６バイトまで取得
		var ratioDistanceHighShort: Short? = null
		// These shares stay null unless the distance block was read with at least six bytes.
		var ratioDistanceNormalShort: Short? = null
		var ratioDistanceEcoShort: Short? = null
		// Declared Int? because it holds the result of 100 minus a sum of Shorts.
		var ratioDistanceOffShort: Int? = null
		// The takeIf above already requires at least six bytes, so this test mainly narrows the
		// nullable type for the slices below.
		if(ratioDistanceRaw!=null && ratioDistanceRaw.size>=6) {
			ratioDistanceHighShort = byteArrayToShort(ratioDistanceRaw.sliceArray(0..1))
			ratioDistanceNormalShort = byteArrayToShort(ratioDistanceRaw.sliceArray(2..3))
			ratioDistanceEcoShort = byteArrayToShort(ratioDistanceRaw.sliceArray(4..5))
			// In Kotlin, Short + Short yields Int, which is why the off share is an Int?. High 50,
			// normal 30 and eco 10 leave an off share of 10.
			ratioDistanceOffShort = 100 - (ratioDistanceHighShort + ratioDistanceNormalShort + ratioDistanceEcoShort)
		}
		// アシスト比率割合（アシストモード走行時間）
		val ratioTimeRaw =          EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 69, 6, true)?.takeIf { it.size >= 6 }
		// Filled from the time block in the same way as the distance shares above.
		var ratioTimeHighShort: Short? = null
		var ratioTimeNormalShort: Short? = null
		var ratioTimeEcoShort: Short? = null
		var ratioTimeOffShort: Int? = null
		// Mirrors the distance block: the three time shares at offsets 0, 2 and 4, and an off
		// share of 100 minus their sum.
		if(ratioTimeRaw!=null && ratioTimeRaw.size>=6) {
			ratioTimeHighShort = byteArrayToShort(ratioTimeRaw.sliceArray(0..1))
			ratioTimeNormalShort = byteArrayToShort(ratioTimeRaw.sliceArray(2..3))
			ratioTimeEcoShort = byteArrayToShort(ratioTimeRaw.sliceArray(4..5))
			ratioTimeOffShort = 100 - (ratioTimeHighShort + ratioTimeNormalShort + ratioTimeEcoShort)
		}
		// A block rejected for being shorter than six bytes counts as missing here, because
		// ratioDistanceRaw and ratioTimeRaw are already null in that case.
		if (powerConsumption == null && measurementStartDate == null && ratioDistanceRaw == null && ratioTimeRaw == null) {
			return null
		}
		// All ten items below use this category.
		val category = UnitDataCategory.USE_HISTORY_RATIO_ASSIST_MODE_ODD
		// 消費電力
		val item01 = UnitDataItem("ratio_assist_mode_odd_power_consumption", powerConsumption?.toLong(), category)
		// 計測日数
		val item02 = UnitDataItem("ratio_assist_mode_odd_days", measurementStartDate, category)
		// アシスト比率割合/アシストモード走行距離/ハイ
		val item03 = UnitDataItem("ratio_assist_mode_odd_ratio_distance_high", ratioDistanceHighShort, category)
		// アシスト比率割合/アシストモード走行距離/ノーマル
		val item04 = UnitDataItem("ratio_assist_mode_odd_ratio_distance_normal", ratioDistanceNormalShort, category)
		// アシスト比率割合/アシストモード走行距離/エコ
		val item05 = UnitDataItem("ratio_assist_mode_odd_ratio_distance_eco", ratioDistanceEcoShort, category)
		// アシスト比率割合/アシストモード走行距離/オフ
		val item06 = UnitDataItem("ratio_assist_mode_odd_ratio_distance_off", ratioDistanceOffShort, category)
		// アシスト比率割合/アシストモード走行時間/ハイ
		val item07 = UnitDataItem("ratio_assist_mode_odd_ratio_time_high", ratioTimeHighShort, category)
		// アシスト比率割合/アシストモード走行時間/ノーマル
		val item08 = UnitDataItem("ratio_assist_mode_odd_ratio_time_normal", ratioTimeNormalShort, category)
		// アシスト比率割合/アシストモード走行時間/エコ
		val item09 = UnitDataItem("ratio_assist_mode_odd_ratio_time_eco", ratioTimeEcoShort, category)
		// アシスト比率割合/アシストモード走行時間/オフ
		val item10 = UnitDataItem("ratio_assist_mode_odd_ratio_time_off", ratioTimeOffShort, category)
		// Fixed order: power consumption, days, the four distance shares, then the four time
		// shares.
		return listOf(item01, item02, item03, item04, item05, item06, item07, item08, item09, item10)
    }

    // Unit data definitions for the drive unit's usage history. It reads shifting and
    // switching mode data and measurement start dates, and creates the definition items
    // for the usage-history entries.
    internal suspend fun fetchShiftingSwitchingModeList(slotNo: Byte): List<UnitDataItem>? {
        // The count field is read through getUseHistoryData as two bytes at item 0x4B and reported
        // as a Long. Item 0x4C gives four single-byte values.
        val count = EtubeDataLinksMemoryData.getUseHistoryData(slotNo, 0x4B.toUByte(), 2.toUByte(), true)
        // Masking with 0xff maps each byte into 0..255, so a raw byte of -2 becomes 254.
        val shifters = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x4C.toUByte(), 4.toUByte(), true)
            ?.toList()?.map { it.toInt() and 0xff }

        // Nothing could be read
        if (listOf(count, shifters).all { it == null }) return null

        // getOrNull leaves an item null when the block is shorter than four bytes, so a partial
        // block does not throw. Positions 0 to 3 map to simultaneous press, wireless, function
        // switch and application, in that order.
        return listOf(
            UnitDataItem(
                name = "shifting_switching_mode_count", value = count?.toLong(), category = UnitDataCategory.USE_HISTORY_SHIFTING_SWITCHING_MODE
            ),
            UnitDataItem(name = "shifting_switching_mode_by_simultaneous_press", value = shifters?.getOrNull(0), category = UnitDataCategory.USE_HISTORY_SHIFTING_SWITCHING_MODE),
            UnitDataItem(name = "shifting_switching_mode_by_wireless", value = shifters?.getOrNull(1), category = UnitDataCategory.USE_HISTORY_SHIFTING_SWITCHING_MODE),
            UnitDataItem(name = "shifting_switching_mode_by_fuction_switch", value = shifters?.getOrNull(2), category = UnitDataCategory.USE_HISTORY_SHIFTING_SWITCHING_MODE),
            UnitDataItem(name = "shifting_switching_mode_by_application", value = shifters?.getOrNull(3), category = UnitDataCategory.USE_HISTORY_SHIFTING_SWITCHING_MODE)
        )
    }

    // Sums the three 2-byte level values of a block; a missing block counts as 0.
    private fun sumLevels(data: ByteArray?): Int =
        data?.let { d -> (0..2).sumOf { i -> byteArrayToUshort(d.sliceArray(i * 2..i * 2 + 1)).toInt() } } ?: 0

    /**
     * Turns a five-byte block into "yyyy/MM/dd time". Bytes 0 to 2 give the year offset, month and
     * day; bytes 3 and 4 are decoded as one 2-byte value and appended after a space.
     */
    private fun makeMeasurementStartDateString(byteArray: ByteArray): String? {
        // Any other length yields null, which both ratio-assist builders treat as an unreadable
        // field.
        if (byteArray.size != 5) return null
        // Masked to 0..255 so that year, month and day bytes above 127 do not turn negative.
        val ba = byteArray.toList().map { it.toInt() and 0xff }
        // The year byte is an offset from 2000, so its range 0 to 255 covers years 2000 to 2255.
        val year = ba[0] + 2000
        val month = ba[1]
        val day = ba[2]
        val dayString = CommonDate.new(year, month, day).format("yyyy/MM/dd")
        // Parsing the formatted string back serves as a validity check. When
        // CommonDate.newDateFromString returns null, the whole result is null and the time bytes
        // are never read.
        CommonDate.newDateFromString(dayString, "yyyy/MM/dd") ?: return null
        // The time is decoded from the raw bytes, not the masked list, so only byteArrayToUshort
        // determines its value.
        val time = byteArray.sliceArray(IntRange(3, 4)).byteArrayToUshort()
        // The time is written as the plain number byteArrayToUshort returned, with no padding or
        // unit added.
        return "$dayString $time"
    }

    /**
     * Each single-field definition reads one history field for the unit's slot.
     */
    fun makeSoc0CountItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        UnitDataCategory.USE_HISTORY, "soc0_count", getUnitData = ::soc0CountValue)

    /**
     * Each maker pairs the parent USE_HISTORY category with a key and a getter. The getter is
     * passed as a function reference and is not called while the definition is built.
     */
    fun makeResetCountItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        UnitDataCategory.USE_HISTORY, "reset_count", getUnitData = ::resetCountValue)

    /**
     * Keys for the single-value definitions are literal strings, which must match what consumers
     * of the definitions expect.
     */
    fun makeDistItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY, "dist",
        getUnitData = ::MakeDistItemLambda)

    fun makeOddItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY, "odd",
        getUnitData = ::MakeOddItemLambda)

    fun makeDistTimeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY, "dist_time",
        getUnitData = ::MakeDistTimeItemLambda)

    /**
     * Unlike its neighbours, this maker passes a getter named after the value, not a Make...Lambda
     * reference.
     */
    fun makeOddTimeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY, "odd_time",
        getUnitData = ::oddTimeValue)

    fun makeDistAverageSpeedItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY, "dist_average_speed",
        getUnitData = ::MakeDistAverageSpeedItemLambda)

    fun makeDistMaximumSpeedItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY, "dist_maximum_speed",
        getUnitData = ::MakeDistMaximumSpeedItemLambda)

    /**
     * The key is taken from the subcategory's value, so renaming that category value also renames
     * this definition's key.
     */
    fun makeShiftingSwitchingModeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY,
        UnitDataCategory.USE_HISTORY_SHIFTING_SWITCHING_MODE.value,
        getUnitData = ::shiftingSwitchingModeValue)

    /**
     * Same pattern: the key comes from USE_HISTORY_RATIO_ASSIST_MODE_DIST.value.
     */
    fun makeRatioAssistModeDistItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY,
        UnitDataCategory.USE_HISTORY_RATIO_ASSIST_MODE_DIST.value, getUnitData = ::ratioAssistModeDistValue)

    /**
     * Same pattern: the key comes from USE_HISTORY_RATIO_ASSIST_MODE_ODD.value.
     */
    fun makeRatioAssistModeOddItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY,
        UnitDataCategory.USE_HISTORY_RATIO_ASSIST_MODE_ODD.value, getUnitData = ::ratioAssistModeOddValue)

    /**
     * The key comes from USE_HISTORY_CYCLING_DATA_RATIO.value, the same category every item of the
     * cycling-data-ratio builders carries.
     */
    fun makeCyclingDataRatioItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY,
        UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO.value, getUnitData = ::MakeCyclingDataRatioItemLambda)

    /**
     * The definitions are built once, when the object is initialised. Each getter reads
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
