package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToUshort

class UnitDataDefinitionsDUUsageHistory {

  // Reads the five use-history blocks of a slot and builds the distance-ratio item list,
  // with the manual-mode item appended at the end.
  private suspend fun fetchDstDistanceRatioList(slotNo: Byte): List<UnitDataItem> {
    // Each block holds three two-byte level values. A block longer than 6 bytes becomes null, so
    // its three levels come out null rather than misread.
    val rawDstDT1 =
      EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x57, 6, true)
        ?.takeIf { it.size <= 6 }
    // Blocks 0x57 to 0x5B are consecutive, and each carries the next three levels in order: 1–3,
    // 4–6, 7–9, 10–12, then 13–15.
    val rawDstDT2 =
      EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x58, 6, true)
        ?.takeIf { it.size <= 6 }
    val rawDstDT3 =
      EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x59, 6, true)
        ?.takeIf { it.size <= 6 }
    val rawDstDT4 =
      EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x5A, 6, true)
        ?.takeIf { it.size <= 6 }
    val rawDstDT5 =
      EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x5B, 6, true)
        ?.takeIf { it.size <= 6 }
    // Only when all five blocks are missing is the result empty. A single missing block still
    // yields all sixteen items, with null values for its three levels.
    if (listOf(rawDstDT1, rawDstDT2, rawDstDT3, rawDstDT4, rawDstDT5).all { it == null }) {
      return emptyList()
    }
    // Item order follows the level order, and the manual-mode item is always last.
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
        // Null level values count as zero, so levels summing to 940 give a manual value of 60, and
        // levels summing above 1000 give a negative value. Unlike the level values, this one is an
        // Int.
        it +
          UnitDataItem(
            "dst_dtdistance_mode_manual",
            1000 - sum,
            UnitDataCategory.USE_HISTORY_CYCLING_DATA_RATIO,
          )
      }
  }
}
