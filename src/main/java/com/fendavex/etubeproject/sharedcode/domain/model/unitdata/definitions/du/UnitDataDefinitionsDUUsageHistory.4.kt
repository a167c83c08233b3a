package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToUshort

class UnitDataDefinitionsDUUsageHistory {

    /**
     * Reads usage-history records 93–97 for the slot and turns them into fifteen level items plus
     * one manual item. The result is empty only when all five records are missing. Otherwise it
     * always holds 16 items, and the levels of a missing record carry a null value.
     */
    private suspend fun fetchDstTimeRatioList(slotNo: Byte) : List<UnitDataItem>{
        // Each record holds three 2-byte level times
        val dataLength = 6

        // A record longer than six bytes is dropped and treated the same as a record that could
        // not be read.
        val data1 : ByteArray? = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 93, 6, true)?.takeIf { it.size <= dataLength }

        val data2 : ByteArray? = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 94, dataLength.toByte(), true)?.takeIf { it.size <= dataLength }

        val data3 : ByteArray? = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 95, dataLength.toByte(), true)?.takeIf { it.size <= dataLength }

        val data4 : ByteArray? = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 96, dataLength.toByte(), true)?.takeIf { it.size <= dataLength }

        val data5 : ByteArray? = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 97, dataLength.toByte(), true)?.takeIf { it.size <= dataLength }

        val dataList = listOf<ByteArray?>(
            data1, data2, data3, data4, data5
        )

        val isAllNull = dataList.all { it == null }

        // One present record is enough to build the full list, so callers must handle null values
        // inside a non-empty result.
        if (isAllNull == true){
            return  emptyList<UnitDataItem>()

        }else{

            val sum = dataList.sumOf {
                // A missing record adds 0, so the manual value depends only on the records that
                // were read.
                it?.sum() ?: 0
            }

            // The manual share is whatever remains of the 1000 total
            val dleveldata = 1000 - sum

            return buildList<UnitDataItem> {
                // The record number sets which levels it fills. Record 93 fills levels 1–3, 94
                // fills 4–6, and so on up to 97, which fills 13–15. Within a record, bytes 0..1,
                // 2..3 and 4..5 give the first, second and third level.
                add(UnitDataItem(unitDataKey = "dst_time_level1", value = data1?.let { byteArrayToUshort(it.sliceArray(0..1)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(unitDataKey = "dst_time_level2", value = data1?.let { byteArrayToUshort(it.sliceArray(2..3)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(unitDataKey = "dst_time_level3", value = data1?.let { byteArrayToUshort(it.sliceArray(4..5)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(unitDataKey = "dst_time_level4", value = data2?.let { byteArrayToUshort(it.sliceArray(0..1)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(unitDataKey = "dst_time_level5", value = data2?.let { byteArrayToUshort(it.sliceArray(2..3)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(unitDataKey = "dst_time_level6", value = data2?.let { byteArrayToUshort(it.sliceArray(4..5)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(unitDataKey = "dst_time_level7", value = data3?.let { byteArrayToUshort(it.sliceArray(0..1)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(unitDataKey = "dst_time_level8", value = data3?.let { byteArrayToUshort(it.sliceArray(2..3)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(unitDataKey = "dst_time_level9", value = data3?.let { byteArrayToUshort(it.sliceArray(4..5)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(unitDataKey = "dst_time_level10", value = data4?.let { byteArrayToUshort(it.sliceArray(0..1)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(unitDataKey = "dst_time_level11", value = data4?.let { byteArrayToUshort(it.sliceArray(2..3)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(unitDataKey = "dst_time_level12", value = data4?.let { byteArrayToUshort(it.sliceArray(4..5)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(unitDataKey = "dst_time_level13", value = data5?.let { byteArrayToUshort(it.sliceArray(0..1)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(unitDataKey = "dst_time_level14", value = data5?.let { byteArrayToUshort(it.sliceArray(2..3)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(unitDataKey = "dst_time_level15", value = data5?.let { byteArrayToUshort(it.sliceArray(4..5)) }, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
                add(UnitDataItem(unitDataKey = "dst_time_mode_manual", value = dleveldata, category = UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO))
            }
        }

    }

}
