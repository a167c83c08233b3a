package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

/**
 * Builds the usage history items for the unit in a given slot, one key per value, under the
 * cycling data ratio category for the gear and mode ratios.
 */
object UnitDataDefinitionsDUUsageHistory {
    /**
     * Cycling Data Ratio
     */
    internal suspend fun fetchCyclingDataRatioList(slotNo: Byte): List<UnitDataItem>? {
        // 72 ギア別割合（1～6ギア）
        val cyclingDataRatio1To6GearList = EtubeDataLinksMemoryData.getUseHistoryDataBytes(
            deviceSlotNo = slotNo,
            typeOfUseHistoryNo = 72,
            dataCount = 6,
            isPercentDisplay = true
        )?.map { it.toInt() and 0xFF }
        // 73 ギア別割合（7～12ギア）
        val cyclingDataRatio7To12GearList = EtubeDataLinksMemoryData.getUseHistoryDataBytes(
            deviceSlotNo = slotNo,
            typeOfUseHistoryNo = 73,
            dataCount = 6,
            isPercentDisplay = true
        )?.map { it.toInt() and 0xFF }
        // 74 モード別割合
        val cyclingDataRatioModeList = EtubeDataLinksMemoryData.getUseHistoryDataBytes(
            deviceSlotNo = slotNo,
            typeOfUseHistoryNo = 74,
            dataCount = 3,
            isPercentDisplay = true
        )?.map { it.toInt() and 0xFF }

        // No usage history could be read at all
        if (listOf(cyclingDataRatio1To6GearList, cyclingDataRatio7To12GearList, cyclingDataRatioModeList).all { it == null }) {
            // Null is returned only when all three ratio reads fail. The other usage history
            // groups below are then never fetched, even if they could be read. When only some
            // reads fail, the items are still built and the unread ones get a null value.
            return null
        }

        // Always fifteen items in a fixed order: twelve gears, then three modes. The 7th to 12th
        // gears come from indexes 0 to 5 of the second read. getOrNull yields a null value instead
        // of throwing if a read returns fewer bytes than requested. Each byte was masked with 0xFF
        // so it reads as 0 to 255. Without the mask, a byte of 0xC8 would show as -56 instead of
        // 200.
        val cyclingDataRatioList = listOf(
            // 1st Gear
            UnitDataItem(
                key = "cycling_data_ratio_1st_gear",
                value = cyclingDataRatio1To6GearList?.getOrNull(0),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 2nd Gear
            UnitDataItem(
                key = "cycling_data_ratio_2nd_gear",
                value = cyclingDataRatio1To6GearList?.getOrNull(1),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 3rd Gear
            UnitDataItem(
                key = "cycling_data_ratio_3rd_gear",
                value = cyclingDataRatio1To6GearList?.getOrNull(2),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 4th Gear
            UnitDataItem(
                key = "cycling_data_ratio_4th_gear",
                value = cyclingDataRatio1To6GearList?.getOrNull(3),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 5th Gear
            UnitDataItem(
                key = "cycling_data_ratio_5th_gear",
                value = cyclingDataRatio1To6GearList?.getOrNull(4),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 6th Gear
            UnitDataItem(
                key = "cycling_data_ratio_6th_gear",
                value = cyclingDataRatio1To6GearList?.getOrNull(5),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 7th Gear
            UnitDataItem(
                key = "cycling_data_ratio_7th_gear",
                value = cyclingDataRatio7To12GearList?.getOrNull(0),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 8th Gear
            UnitDataItem(
                key = "cycling_data_ratio_8th_gear",
                value = cyclingDataRatio7To12GearList?.getOrNull(1),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 9th Gear
            UnitDataItem(
                key = "cycling_data_ratio_9th_gear",
                value = cyclingDataRatio7To12GearList?.getOrNull(2),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 10th Gear
            UnitDataItem(
                key = "cycling_data_ratio_10th_gear",
                value = cyclingDataRatio7To12GearList?.getOrNull(3),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 11th Gear
            UnitDataItem(
                key = "cycling_data_ratio_11th_gear",
                value = cyclingDataRatio7To12GearList?.getOrNull(4),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // 12th Gear
            UnitDataItem(
                key = "cycling_data_ratio_12th_gear",
                value = cyclingDataRatio7To12GearList?.getOrNull(5),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // Manual mode
            UnitDataItem(
                key = "cycling_data_ratio_mode_manual",
                value = cyclingDataRatioModeList?.getOrNull(0),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // Auto mode
            UnitDataItem(
                key = "cycling_data_ratio_mode_auto",
                value = cyclingDataRatioModeList?.getOrNull(1),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            ),
            // Shifting advice
            UnitDataItem(
                key = "cycling_data_ratio_mode_shifting_advice",
                value = cyclingDataRatioModeList?.getOrNull(2),
                category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO
            )
        )

        // The result keeps this order, with the ratio items first and each group after in turn.
        // Arguments are evaluated left to right, so the slot is read in this sequence.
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

}
