package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToUshort

object UnitDataDefinitionsDUUsageHistory {
    /**
     * Reads five usage-history records (locId 0x63 to 0x67) from the given slot and turns them
     * into fifteen level entries plus one manual-mode entry. Record n supplies levels 3n-2 to 3n,
     * two bytes per level, so the locId order fixes the level numbering.
     */
    private suspend fun fetchOdoDistanceRatioList(slotIdx: Byte): List<UnitDataItem> {
        // Data longer than 0x06 bytes is treated as unavailable
        val data1 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo = slotIdx, locId = 0x63u, dataIdx = 0x06u, skipMinLine = true)?.takeIf { it.size <= 0x06 }
        // Each record is fetched and checked on its own, so one unavailable record leaves the
        // others usable.
        val data2 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo = slotIdx, locId = 0x64u, dataIdx = 0x06u, skipMinLine = true)?.takeIf { it.size <= 0x06 }
        val data3 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo = slotIdx, locId = 0x65u, dataIdx = 0x06u, skipMinLine = true)?.takeIf { it.size <= 0x06 }
        val data4 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo = slotIdx, locId = 0x66u, dataIdx = 0x06u, skipMinLine = true)?.takeIf { it.size <= 0x06 }
        val data5 = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo = slotIdx, locId = 0x67u, dataIdx = 0x06u, skipMinLine = true)?.takeIf { it.size <= 0x06 }

        // ２次元配列が空の場合は空配列を返す(取得対象のデータ仕様サイズが0x06)
        if (listOf(data1, data2, data3, data4, data5).all { it == null }) {
            // When every record is unavailable, no items are produced at all rather than sixteen
            // entries with no values.
            return listOf()
        } else {
            val dataSumSize: Int = listOf(data1, data2, data3, data4, data5).sumOf { it?.sum() ?: 0 }
            val manualMode = 1000 - dataSumSize
            // If only some records are available, the three levels of each unavailable record get
            // null values while the remaining entries are still produced.
            return listOf(
                UnitDataItem(defId = "odo_dtdistance_level1", value = data1?.sliceArray(0..1)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(defId = "odo_dtdistance_level2", value = data1?.sliceArray(2..3)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(defId = "odo_dtdistance_level3", value = data1?.sliceArray(4..5)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(defId = "odo_dtdistance_level4", value = data2?.sliceArray(0..1)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(defId = "odo_dtdistance_level5", value = data2?.sliceArray(2..3)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(defId = "odo_dtdistance_level6", value = data2?.sliceArray(4..5)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(defId = "odo_dtdistance_level7", value = data3?.sliceArray(0..1)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(defId = "odo_dtdistance_level8", value = data3?.sliceArray(2..3)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(defId = "odo_dtdistance_level9", value = data3?.sliceArray(4..5)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(defId = "odo_dtdistance_level10", value = data4?.sliceArray(0..1)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(defId = "odo_dtdistance_level11", value = data4?.sliceArray(2..3)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(defId = "odo_dtdistance_level12", value = data4?.sliceArray(4..5)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(defId = "odo_dtdistance_level13", value = data5?.sliceArray(0..1)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(defId = "odo_dtdistance_level14", value = data5?.sliceArray(2..3)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(defId = "odo_dtdistance_level15", value = data5?.sliceArray(4..5)?.byteArrayToUshort(), category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
                UnitDataItem(defId = "odo_dtdistance_mode_manual", value = manualMode, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO),
            )
        }
    }

}
