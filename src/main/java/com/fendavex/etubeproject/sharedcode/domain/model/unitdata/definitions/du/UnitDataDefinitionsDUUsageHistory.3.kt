package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.extensions.rangeToInt

/**
 * Maps the DU use history blocks of a slot to DST power consumption items for levels 1 to 15.
 */
class UnitDataDefinitionsDUUsageHistory {

    companion object {
        // Unit data keys
        const val DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_1  = "dst_power_consumption_level1"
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
         * The block IDs run from 111 to 118 in one step each, and the order of the reads below
         * follows them.
         */
        private const val USE_HISTORY_BLOCK_DATA_PSC_1_3: Byte  = 112
        private const val USE_HISTORY_BLOCK_DATA_PSC_4_6: Byte  = 113
        private const val USE_HISTORY_BLOCK_DATA_PSC_7_9: Byte  = 114
        private const val USE_HISTORY_BLOCK_DATA_PSC_10_12: Byte  = 115
        private const val USE_HISTORY_BLOCK_DATA_PSC_13_15: Byte  = 116
        private const val USE_HISTORY_BLOCK_DATA_PSC_DT_UNIT_SYNC: Byte  = 117
        private const val USE_HISTORY_BLOCK_DATA_PSC_16_17: Byte  = 118
    }

    // Reads the DST power consumption blocks of a slot; each 6-byte block holds two 3-byte values.
    private suspend fun fetchDstPowerConsumptionList(slotNo: Byte): List<UnitDataItem> {
        val unitDataName = DU_HISTORY_DST_POWER_CONSUMPTION_LEVEL_1

        // DST - PSC
        val bytesValuePSCPredStats0 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, USE_HISTORY_BLOCK_DATA_PSC_SUPPORT_INFO.toByte(), 6.toByte(), true)?.takeIf { it.size <= 6 }
        val bytesValuePSCPredStats1 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, USE_HISTORY_BLOCK_DATA_PSC_1_3.toByte(), 6.toByte(), true)?.takeIf { it.size <= 6 }
        val bytesValuePSCPredStats2 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, USE_HISTORY_BLOCK_DATA_PSC_4_6.toByte(), 6.toByte(), true)?.takeIf { it.size <= 6 }
        val bytesValuePSCPredStats3 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, USE_HISTORY_BLOCK_DATA_PSC_7_9.toByte(), 6.toByte(), true)?.takeIf { it.size <= 6 }
        val bytesValuePSCPredStats4 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, USE_HISTORY_BLOCK_DATA_PSC_10_12.toByte(), 6.toByte(), true)?.takeIf { it.size <= 6 }
        val bytesValuePSCPredStats5 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, USE_HISTORY_BLOCK_DATA_PSC_13_15.toByte(), 6.toByte(), true)?.takeIf { it.size <= 6 }
        val bytesValuePSCPredStats6 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, USE_HISTORY_BLOCK_DATA_PSC_DT_UNIT_SYNC.toByte(), 6.toByte(), true)?.takeIf { it.size <= 6 }
        // This block is read with only 3 bytes, so it holds a single value, for level 15.
        val bytesValuePSCPredStats7 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, USE_HISTORY_BLOCK_DATA_PSC_16_17.toByte(), 3.toByte(), true)?.takeIf { it.size <= 3 }

        // The list is used only to test whether any read succeeded. The items below read the
        // individual blocks, not this list.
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

        // An empty result comes only when all eight reads fail or are too long. If even one block
        // succeeds, all 15 items are returned, and those from missing blocks carry a null value.
        if(bytesValuesList.isEmpty()){
            return emptyList()
        }

        // Block n, counting from 0 in read order, fills levels 2n+1 from bytes 0..2 and 2n+2 from
        // bytes 3..5. For example, the 6 bytes of block 114 (n = 3) give level 7 and level 8.
        // Level keys follow the read position, not the numbers in the block constant names.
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
}
