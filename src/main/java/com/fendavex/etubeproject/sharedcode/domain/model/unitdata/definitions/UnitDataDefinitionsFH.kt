/*
 * Builds the lists of unit data definitions that this object supplies through
 * UnitDataDefinitionsInterface: battery connection settings, failure histories, usage histories
 * and settings. Each list getter calls private make functions, and each of those creates a new
 * UnitDataDefinitionItem that pairs a category and a name with a getUnitData lambda. Every getter
 * call therefore returns fresh items, and nothing is cached. The lambdas receive a unit and either
 * use its slotNo to query EtubeDataLinksMemoryData, pass it to a helper function, or construct a
 * fetcher object and invoke it with the unit. Only the battery connection list depends on runtime
 * state, namely the units currently connected in unitManager.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.fh.UnitDataDefinitionsFHFailureHistory

/**
 * Holds no fields, so its results depend only on the unit given to each lambda and, for battery
 * settings, on unitManager.
 */
object UnitDataDefinitionsFH: UnitDataDefinitionsInterface {

    // 累計ピッチ矯正回数
    private fun makeCalibrationFailurePitchCountItem(): UnitDataDefinitionItem {
        // Reads the slot's failure history entry under PITCH_ADJUSTMENT_FAIL with a count argument
        // of 3, and returns the result as is, including null.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.FAILURE_HISTORY,
            name = "calibration_failure_pitch_count",
            getUnitData = { EtubeDataLinksMemoryData.getFailureHistoryDataWithCount(it.slotNo, DeviceRomId.PITCH_ADJUSTMENT_FAIL, 3u) }
        )
    }
    // 累計ロール矯正回数
    private fun makeCalibrationFailureRollCountItem(): UnitDataDefinitionItem {
        // The roll count comes from the helper calibrationFailureRollCountItem, which receives the
        // whole unit rather than only its slot number.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.FAILURE_HISTORY,
            name = "calibration_failure_roll_count",
            getUnitData = { calibrationFailureRollCountItem(it) }
        )
    }
    // 累計ミス矯正回数
    private fun makeCalibrationFailureAverageCountItem(): UnitDataDefinitionItem {
        // Uses the same lookup as the pitch item, but the id is the literal 0x48u instead of a
        // DeviceRomId constant.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.FAILURE_HISTORY,
            name = "calibration_failure_average_count",
            getUnitData = { EtubeDataLinksMemoryData.getFailureHistoryDataWithCount(it.slotNo, 0x48u, 3u) }
        )
    }
    // 自動変速回数
    private fun makeAutoShiftCountItem(): UnitDataDefinitionItem {
        // The result is widened with toLong, and the safe call keeps a missing reading as null
        // rather than zero.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.USE_HISTORY,
            name = "auto_shift_count",
            getUnitData = { EtubeDataLinksMemoryData.getUseHistoryDataWithCount(it.slotNo, 0x81u, 5u)?.toLong() }
        )
    }
    // 手動変速回数
    private fun makeManualShiftCountItem(): UnitDataDefinitionItem {
        // The elvis fallback turns a missing reading into 0, so this item never yields null,
        // unlike the auto shift and calibration counts.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.USE_HISTORY,
            name = "manual_shift_count",
            getUnitData = { EtubeDataLinksMemoryData.getUseHistoryDataWithCount(it.slotNo, DeviceRomId.MANUAL_GEAR_CHANGE_COUNTER, 5u)?.toLong() ?: 0L }
        )
    }
    // 自動IW後の手動OW回数
    private fun makeManualIwShiftAfterAutoIwShiftCountItem(): UnitDataDefinitionItem {
        // A null from the helper is replaced with 0L, so this count always reads as a number.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.USE_HISTORY,
            name = "manual_ow_shift_after_auto_iw_shift_count",
            getUnitData = { manualIwShiftAfterAutoIwShiftCountItem(it) ?: 0L }
        )
    }
    // 自動OW後の手動IW回数
    private fun makeManualIwShiftAfterAutoOwShiftCountItem(): UnitDataDefinitionItem {
        // Calls a different helper from the previous item but applies the same 0L fallback.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.USE_HISTORY,
            name = "manual_iw_shift_after_auto_ow_shift_count",
            getUnitData = { manualIwShiftAfterAutoOwShiftCountItem(it) ?: 0L }
        )
    }
    // キャリブレーション回数
    private fun makeCalibrationCountItem(): UnitDataDefinitionItem {
        // Passes a count argument of 4 where the shift counters pass 5; a null reading stays null.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.USE_HISTORY,
            name = "calibration_count",
            getUnitData = { EtubeDataLinksMemoryData.getUseHistoryDataWithCount(it.slotNo, 0x86u, 4u)?.toLong() }
        )
    }
    // タイヤ周長
    private fun makeTyreCircumferenceItem(): UnitDataDefinitionItem {
        // A new TyreCircumferenceItemFetcher is constructed each time the lambda runs and is then
        // invoked with the unit, so no fetcher state carries over between reads.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "tyre_circumference",
            getUnitData = { TyreCircumferenceItemFetcher()(it) }
        )
    }
    // 前歯車の歯数
    private fun makeNumberOfFrontGearTeethItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "number_of_front_gear_teeth",
            getUnitData = { NumberOfFrontGearTeethItemFetcher()(it) }
        )
    }
    // 最大変速段数
    private fun makeMaximumNumberOfGearsItem(): UnitDataDefinitionItem {
        // Unlike the neighbouring settings, this item delegates to the helper
        // maximumNumberOfGearsItem rather than to a fetcher object.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "maximum_number_of_gears",
            getUnitData = { maximumNumberOfGearsItem(it) }
        )
    }
    // 後歯車の歯数
    private fun makeRearTeethPatternItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "rear_teeth_pattern",
            getUnitData = { RearTeethPatternItemFetcher()(it) }
        )
    }
    // 変速 制限段数
    private fun makeShiftNumberLimitItem(): UnitDataDefinitionItem {
        // The name is taken from UnitDataCategory.SETTING_SHIFT_NUMBER_LIMIT.value rather than a
        // string literal, so it follows that enum's value.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = UnitDataCategory.SETTING_SHIFT_NUMBER_LIMIT.value,
            getUnitData = { ShiftNumberLimitItemFetcher()(it) }
        )
    }
    private fun makeShiftingModeItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "shifting_mode",
            getUnitData = { ShiftingModeItemFetcher()(it) }
        )
    }

    // オート用スタートギア
    private fun makeStartGearItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "auto_gear_change_start_gear",
            getUnitData = { StartGearItemFetcher()(it) }
        )
    }

    override fun getBatteryConnectionSettings(): List<UnitDataDefinitionItem> {
        // 他社製品が接続されている場合のみ
        val units = unitManager.let { um ->
            um.connectedUnits.filter { u ->
                u.category == UnitCategory.OTHER_COMPANY_PRODUCT
            }
        }
        // With no matching unit, the battery connection setting is left out entirely rather than
        // returned with an empty value.
        if (units.isEmpty()) return emptyList()
        return listOf(
            makeBatteryConnectionSettingItem(),
        )
    }

    /**
     * Fixed order: the DTC item first, then the pitch, roll and average calibration counts, then
     * the error log from UnitDataDefinitionsFHFailureHistory.
     */
    override fun getFailureHistories(): List<UnitDataDefinitionItem> {
        return listOf(
            makeDtcItem(),
            makeCalibrationFailurePitchCountItem(),
            makeCalibrationFailureRollCountItem(),
            makeCalibrationFailureAverageCountItem(),
            UnitDataDefinitionsFHFailureHistory.makeErrorLog(),
        )
    }

    override fun getUsageHistories(): List<UnitDataDefinitionItem> {
        // The last entry has an empty name; its items are the gear usage history items, whatever
        // unit is passed.
        return listOf(
            makeAutoShiftCountItem(),
            makeManualShiftCountItem(),
            makeManualIwShiftAfterAutoIwShiftCountItem(),
            makeManualIwShiftAfterAutoOwShiftCountItem(),
            makeCalibrationCountItem(),
            UnitDataDefinitionItem(
                UnitDataCategory.USE_HISTORY,
                name = "",
                getUnitData = { UsageHistoriesProtocolNoOp()(it) },
                fetchItems = { UsageHistoriesGearItems()(it) },
            )
        )
    }

    /**
     * Returns seven setting items in a fixed order; each call rebuilds them, and their fetchers
     * are created again whenever a lambda runs.
     */
    override fun getSettings(): List<UnitDataDefinitionItem> {
        return listOf(
            makeTyreCircumferenceItem(),
            makeNumberOfFrontGearTeethItem(),
            makeMaximumNumberOfGearsItem(),
            makeRearTeethPatternItem(),
            makeShiftNumberLimitItem(),
            makeShiftingModeItem(),
            makeStartGearItem(),
        )
    }
}
