package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToShort

internal object UnitDataDefinitionsDUUsageHistory {

    // Gathers the ratio-assist mode distribution use-history items for a slot.
    suspend fun fetchRatioAssistModeDistList(slotNo: Byte): List<UnitDataItem>? {
        val powerConsumption = EtubeDataLinksMemoryData.getUseHistoryData(slotNo, 0x42, 3, true)
        // The start-date string is only built when the bytes were read, otherwise it stays null.
        val measurementStartDate = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x43, 5, true)?.run { makeMeasurementStartDateString(this) }

        // A block shorter than six bytes counts as unread, so the three two-byte slices below
        // never run past the end.
        val modeDist = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x40, 6, true).run { if (this != null && size >= 6) this else null }
        // The six-byte rule here is the same as for the distance block, and time shares use the
        // same high, normal, eco layout.
        val timePct = EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 0x41, 6, true).run { if (this != null && size >= 6) this else null }

        // Nothing could be read for this slot
        if (listOf(powerConsumption, measurementStartDate, modeDist, timePct).all{ it == null }) return null

        // Each item keeps its key even when its source read failed, and that value is then null.
        // The off share is 100 minus the three two-byte shares. For example, high 30, normal 45
        // and eco 20 give off 5.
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

}
