package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToUshort

/**
 * Usage history definitions for the DU unit.
 */
class UnitDataDefinitionsDUUsageHistory {

    /**
     * Reads use-history items 105 to 109 for the slot and turns them into ratio items for levels 1
     * to 15, plus a manual-mode remainder. Each item is read with a 6-byte limit and holds three
     * 2-byte levels, so item 105 gives levels 1 to 3 and item 109 gives levels 13 to 15. A block
     * longer than 6 bytes is treated the same as a block that could not be read.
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
        // Only an all-missing read gives an empty list. If any block is present, all 16 items are
        // still returned, and the three levels of each missing block carry null.
        if (odo_time_level_list.all { it == null }) {
            //No Data
            return emptyList()
        }
        //-----------------------------------------------------------------------------
        //手入力モード
        val sumAllData = odo_time_level_list.sumBy{ it?.sum() ?: 0 }
        // Manual mode gets what is left of 1000 after adding up every byte of the blocks that are
        // present, with missing blocks counting as 0. For example, a byte total of 250 leaves 750.
        // The bytes are summed as signed values, not as the decoded 2-byte levels.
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
        // Entries are in fixed order: levels 1 to 15, then manual mode last.
        return mapList
    }
}
