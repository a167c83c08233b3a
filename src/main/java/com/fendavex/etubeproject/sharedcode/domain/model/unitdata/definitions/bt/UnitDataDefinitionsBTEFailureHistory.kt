/*
 * Builds the failure-history unit data definitions for a connected BT unit from its stored error
 * logs. makeErrorLogs reads the connected unit from unitManager and returns an empty list for
 * first-generation batteries and for BTOthersUnit. Otherwise it returns one definition whose
 * getter passes each log in btErrorLogLoader through getErrorLogFromFailureHistoryData. That
 * private function flattens one log into a fixed sequence of named items: the error number and
 * timestamp, then protection-record factors, then eternal-protection-record factors. A missing
 * record group becomes empty-string items rather than dropped items, so every log yields the same
 * names in the same order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.BTErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.BTOthersUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BatteryGeneration
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.btErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.extensions.changeDecimalToHexDecimal
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * BT Eのデータ定義のうち、故障履歴のデータ定義群
 */
object UnitDataDefinitionsBTEFailureHistory {

    /** 16の値を持つ定数 */
    private const val HEX_DECIMAL = 16;

    /**
     * 故障履歴のErrorLogインスタンスから入力項目の定義群を取得する
     *
     * @param errorLog 故障履歴のErrorLogインスタンス
     * @return 故障履歴の入力項目群
     */
    private fun getErrorLogFromFailureHistoryData(
            errorLog: ErrorLogInterface): List<UnitDataItem> {
        // Every item below carries this one category, which is the same category as the definition
        // built in makeErrorLogs.
        val defCategory = UnitDataCategory.FAILURE_HISTORY;
        // A log of any other ErrorLogInterface type throws ClassCastException here, so only
        // BTErrorLog instances may be passed; the only caller shown passes the entries of
        // btErrorLogLoader.errorLogs.
        val castedErrorLog = errorLog as BTErrorLog;
        // This group may be null. Each protection item then falls back to "" instead of being left
        // out, so a log without a protection record still yields all 11 protection_ names, just
        // with empty values.
        val protection =
                castedErrorLog.protectRecordFactors;
        // The same null rule applies to the eternal group. With eternal null, the 18 eternal_
        // items are all "", while the error number, timestamp and protection items keep their
        // values.
        val eternal =
                castedErrorLog.eternalProtectiveRecordFactors;
        // The error number and the six timestamp fields are read through ErrorLogInterface rather
        // than the cast value, and have no null fallback. The order of this list is the order in
        // which every log's items are delivered.
        return listOf(
            UnitDataItem(
                name = "bt_error_no",
                value = errorLog.errorId.errorName,
                category = defCategory
            ),
            UnitDataItem(
                name = "bt_error_year",
                value = errorLog.year,
                category = defCategory
            ),
            UnitDataItem(
                name = "bt_error_month",
                value = errorLog.month,
                category = defCategory
            ),
            UnitDataItem(
                name = "bt_error_day",
                value = errorLog.day,
                category = defCategory
            ),
            UnitDataItem(
                name = "bt_error_hour",
                value = errorLog.hour,
                category = defCategory
            ),
            UnitDataItem(
                name = "bt_error_min",
                value = errorLog.minute,
                category = defCategory
            ),
            UnitDataItem(
                name = "bt_error_seconds",
                value = errorLog.second,
                category = defCategory
            ),
            UnitDataItem(
                name = "protection_flagprotect1",
                value = protection?.let {
                    // let runs the conversion only when protection is non-null and passes
                    // HEX_DECIMAL (16) to changeDecimalToHexDecimal. The elvis applies to the
                    // whole let result, so a null group and a null conversion result both become
                    // "".
                    it.flagProtect1.changeDecimalToHexDecimal(HEX_DECIMAL)
                } ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "protection_flagprotect2",
                value = protection?.let {
                    // The two flag fields are the only protection values that go through
                    // changeDecimalToHexDecimal; the other protection fields are stored as read,
                    // or as "" when the group is null.
                    it.flagProtect2.changeDecimalToHexDecimal(HEX_DECIMAL)
                } ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "protection_maxcellvol",
                value = protection?.maxCellVolume ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "protection_mincellvol",
                value = protection?.minCellVolume ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "protection_maxcelltemp",
                value = protection?.maxCellTemperature ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "protection_mincelltemp",
                value = protection?.minCellTemperature ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "protection_maxfettemp",
                value = protection?.maxFetTemperature ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "protection_current",
                value = protection?.current ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "protection_batlifetime",
                value = protection?.batteryLifeTime ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "protection_v41time",
                value = protection?.timeOf4Commas1BoltOrMore ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "protection_t40time",
                value = protection?.timeOf40DcOrMore ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_flageternal",
                value = eternal?.let {
                    // Like the protection flags, the three eternal flag fields are the only
                    // eternal values converted with HEX_DECIMAL. The remaining eternal fields pass
                    // through unchanged.
                    it.flagEternal.changeDecimalToHexDecimal(HEX_DECIMAL)
                } ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_flagprotect1",
                value = eternal?.let {
                    // This reads the same field name as protection_flagprotect1, but from the
                    // eternal group, so the two items differ only by their name prefix and source
                    // record.
                    it.flagProtect1.changeDecimalToHexDecimal(HEX_DECIMAL)
                } ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_flagprotect2",
                value = eternal?.let {
                    // This is the eternal counterpart of protection_flagprotect2 and follows the
                    // same null and conversion rule as the flag above.
                    it.flagProtect2.changeDecimalToHexDecimal(HEX_DECIMAL)
                } ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_cellvol1",
                value = eternal?.cellVolume1 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_cellvol2",
                value = eternal?.cellVolume2 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_cellvol3",
                value = eternal?.cellVolume3 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_cellvol4",
                value = eternal?.cellVolume4 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_cellvol5",
                value = eternal?.cellVolume5 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_cellvol6",
                value = eternal?.cellVolume6 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_cellvol7",
                value = eternal?.cellVolume7 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_cellvol8",
                value = eternal?.cellVolume8 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_cellvol9",
                value = eternal?.cellVolume9 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_cellvol10",
                value = eternal?.cellVolume10 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_celltemp1",
                value = eternal?.cellTemperature1 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_celltemp2",
                value = eternal?.cellTemperature2 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_fettemp",
                value = eternal?.fetTemperature ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_current",
                value = eternal?.current ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_soc",
                value = eternal?.stateOfCharge ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_fcc",
                value = eternal?.fullChargeCapacity ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_mode",
                value = eternal?.mode ?: "",
                category = defCategory
            ),
            UnitDataItem(
                name = "eternal_batlifetime",
                value = eternal?.batteryLifeTime ?: "",
                category = defCategory
            )
        )
    }

    /** ErrorLog ErrorLogデータの定義を作成する */
    fun makeErrorLogs(): List<UnitDataDefinitionItem> {
        // 取得した故障履歴リストからUnitDataItemを生成する
        val btUnit = unitManager.connectedUnits.btUnit

        // When no BT unit is connected, btUnit is null and btUnit?.generation evaluates to null.
        // null == FIRST_GENERATION is false, so a missing unit does not return here and moves on
        // to the next check.
        if (btUnit?.generation
                == BatteryGeneration.FIRST_GENERATION) {
            // 初代の場合は対応しているデータが無いので空の配列を返却する
            return listOf()
        }

        // null is not a BTOthersUnit either, so with no connected unit the method still returns
        // the definition, whose getter then reads whatever btErrorLogLoader holds. Both unit
        // checks run once, when the definition is built; the getter does not repeat them on later
        // calls.
        if (btUnit is BTOthersUnit) {
            // 接続対象がBTモーター以外の場合はデータが存在しないので空配列とする
            return listOf()
        }

        // The logs are read only when the getter is invoked, not when this definition is built, so
        // each call reflects the loader's current contents. The getter returns one 39-item list
        // per error log and an empty list when there are no logs.
        return listOf(
            UnitDataDefinitionItem(
                category = UnitDataCategory.FAILURE_HISTORY,
                name = "bt_error",
                getUnitData = {
                    btErrorLogLoader.errorLogs
                        .map { getErrorLogFromFailureHistoryData(it) }
                }
            )
        )
    }
}
