package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToShort

object UnitDataDefinitionsDUUsageHistory {

	private suspend fun fetchRatioAssistModeOddList(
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
		var ratioDistanceNormalShort: Short? = null
		var ratioDistanceEcoShort: Short? = null
		var ratioDistanceOffShort: Int? = null
		// Bytes 0..1, 2..3 and 4..5 hold high, normal and eco, each read as one Short.
		if(ratioDistanceRaw!=null && ratioDistanceRaw.size>=6) {
			ratioDistanceHighShort = byteArrayToShort(ratioDistanceRaw.sliceArray(0..1))
			ratioDistanceNormalShort = byteArrayToShort(ratioDistanceRaw.sliceArray(2..3))
			ratioDistanceEcoShort = byteArrayToShort(ratioDistanceRaw.sliceArray(4..5))
			// Adding Shorts in Kotlin yields an Int, so off is typed Int. For example, high 30,
			// normal 45 and eco 20 give off 100 - 95 = 5. Nothing clamps this, so a sum above 100
			// gives a negative off.
			ratioDistanceOffShort = 100 - (ratioDistanceHighShort + ratioDistanceNormalShort + ratioDistanceEcoShort)
		}
		// アシスト比率割合（アシストモード走行時間）
		val ratioTimeRaw =          EtubeDataLinksMemoryData.getUseHistoryDataBytes(slotNo, 69, 6, true)?.takeIf { it.size >= 6 }
		var ratioTimeHighShort: Short? = null
		var ratioTimeNormalShort: Short? = null
		var ratioTimeEcoShort: Short? = null
		var ratioTimeOffShort: Int? = null
		// The time ratios use the same byte layout and off rule as the distance ratios.
		if(ratioTimeRaw!=null && ratioTimeRaw.size>=6) {
			ratioTimeHighShort = byteArrayToShort(ratioTimeRaw.sliceArray(0..1))
			ratioTimeNormalShort = byteArrayToShort(ratioTimeRaw.sliceArray(2..3))
			ratioTimeEcoShort = byteArrayToShort(ratioTimeRaw.sliceArray(4..5))
			ratioTimeOffShort = 100 - (ratioTimeHighShort + ratioTimeNormalShort + ratioTimeEcoShort)
		}
		// Null is returned only when all four reads fail. If any one succeeds, all ten items are
		// built, and the missing values stay null.
		if (powerConsumption == null && measurementStartDate == null && ratioDistanceRaw == null && ratioTimeRaw == null) {
			return null
		}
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
		// The list always has ten items, in this fixed order.
		return listOf(item01, item02, item03, item04, item05, item06, item07, item08, item09, item10)
    }
}
