package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.extensions.rangeToInt

/**
 * Holds the drive unit usage history definitions that are read from the use history data of a
 * slot.
 */
class UnitDataDefinitionsDUUsageHistory {
    // Builds the odometer power consumption list from the use history data bytes of a slot.
    // Each block holds two 3-byte values; a block that is missing or too long is treated as absent.
    private suspend fun fetchOdoPowerConsumptionList(slotNo: Byte): List<UnitDataItem> {
        // Blocks 120 to 126 each carry two levels, so level n is read from block 120 + (n - 1) /
        // 2. For example, level 6 comes from block 122, bytes 3..5.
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
        // The last block carries only level 15, so just 3 bytes are requested and accepted here.
        val list8 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 127, 3, true)
            ?.takeIf { it.size <= 3 }
        // An empty list is returned only when every block is absent. If even one block is present,
        // all 15 items are still emitted, and a missing block yields null values for its levels.
        return if (listOf(list1, list2, list3, list4, list5, list6, list7, list8).all { it == null }) {
            listOf()
        } else {
            // Odd levels take bytes 0..2 of their block and even levels take bytes 3..5. The item
            // order follows the level number, so inserting or moving an entry shifts every later
            // level.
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
}
