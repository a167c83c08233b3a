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
        // All items share this one category so they group under the failure history section.
        val defCategory = UnitDataCategory.FAILURE_HISTORY;
        // Every entry passed in must be a BTErrorLog; any other ErrorLogInterface makes this cast
        // throw ClassCastException and aborts the whole list mapping.
        val castedErrorLog = errorLog as BTErrorLog;
        // Nullable, so every protection_* item below falls back to an empty string when this
        // record is absent.
        val protection =
                castedErrorLog.protectRecordFactors;
        // Nullable like protection; when absent, all eternal_* items become empty strings while
        // the date and error items are still filled.
        val eternal =
                castedErrorLog.eternalProtectiveRecordFactors;
        // The result always has the same 39 keys in the same order (7 error/date, 11 protection,
        // 21 eternal), whether or not either record is present; only the values change.
        return listOf(
            UnitDataItem(
                dataKey = "bt_error_no",
                data = errorLog.getErrorId().errorName,
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "bt_error_year",
                data = errorLog.getYear(),
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "bt_error_month",
                data = errorLog.getMonth(),
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "bt_error_day",
                data = errorLog.getDay(),
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "bt_error_hour",
                data = errorLog.getHour(),
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "bt_error_min",
                data = errorLog.getMinute(),
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "bt_error_seconds",
                data = errorLog.getSecond(),
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "protection_flagprotect1",
                data = protection?.let {
                    // Only the flag fields go through changeDecimalToHexDecimal; all other numeric
                    // fields are passed through as they are. The let keeps the conversion from
                    // running on a null record.
                    changeDecimalToHexDecimal(it.flagProtect1, HEX_DECIMAL)
                } ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "protection_flagprotect2",
                data = protection?.let {
                    changeDecimalToHexDecimal(it.flagProtect2, HEX_DECIMAL)
                } ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "protection_maxcellvol",
                data = protection?.maxCellVolume ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "protection_mincellvol",
                data = protection?.minCellVolume ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "protection_maxcelltemp",
                data = protection?.maxCellTemperature ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "protection_mincelltemp",
                data = protection?.minCellTemperature ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "protection_maxfettemp",
                data = protection?.maxFetTemperature ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "protection_current",
                data = protection?.current ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "protection_batlifetime",
                data = protection?.batteryLifeTime ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "protection_v41time",
                data = protection?.timeOf4Commas1BoltOrMore ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "protection_t40time",
                data = protection?.timeOf40DcOrMore ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_flageternal",
                data = eternal?.let {
                    // flagEternal gets the same base-16 conversion as the protection flags.
                    changeDecimalToHexDecimal(it.flagEternal, HEX_DECIMAL)
                } ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_flagprotect1",
                data = eternal?.let {
                    // This reads flagProtect1 from the eternal record, not the protection one, so
                    // the two protection_ and eternal_ flag keys can differ.
                    changeDecimalToHexDecimal(it.flagProtect1, HEX_DECIMAL)
                } ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_flagprotect2",
                data = eternal?.let {
                    changeDecimalToHexDecimal(it.flagProtect2, HEX_DECIMAL)
                } ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_cellvol1",
                data = eternal?.cellVolume1 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_cellvol2",
                data = eternal?.cellVolume2 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_cellvol3",
                data = eternal?.cellVolume3 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_cellvol4",
                data = eternal?.cellVolume4 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_cellvol5",
                data = eternal?.cellVolume5 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_cellvol6",
                data = eternal?.cellVolume6 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_cellvol7",
                data = eternal?.cellVolume7 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_cellvol8",
                data = eternal?.cellVolume8 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_cellvol9",
                data = eternal?.cellVolume9 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_cellvol10",
                data = eternal?.cellVolume10 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_celltemp1",
                data = eternal?.cellTemperature1 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_celltemp2",
                data = eternal?.cellTemperature2 ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_fettemp",
                data = eternal?.fetTemperature ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_current",
                data = eternal?.current ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_soc",
                data = eternal?.stateOfCharge ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_fcc",
                data = eternal?.fullChargeCapacity ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_mode",
                data = eternal?.mode ?: "",
                category = defCategory
            ),
            UnitDataItem(
                dataKey = "eternal_batlifetime",
                data = eternal?.batteryLifeTime ?: "",
                category = defCategory
            )
        )
    }

    /** ErrorLog ErrorLogデータの定義を作成する */
    fun makeErrorLogs(): List<UnitDataDefinitionItem> {
        // 取得した故障履歴リストからUnitDataItemを生成する
        val btUnit = unitManager.connectedUnits.btUnit

        // When no BT unit is connected, btUnit is null, this comparison is false, and the null
        // also fails the BTOthersUnit check below, so the definition is still returned.
        if (btUnit?.generation
                == BatteryGeneration.FIRST_GENERATION) {
            // 初代の場合は対応しているデータが無いので空の配列を返却する
            return listOf()
        }

        // Checked after the generation test; either condition alone yields an empty definition
        // list.
        if (btUnit is BTOthersUnit) {
            // 接続対象がBTモーター以外の場合はデータが存在しないので空配列とする
            return listOf()
        }

        // The logs are read only when listGetter is invoked, not when this definition is built, so
        // each call reflects the loader's current contents. The getter returns one 39-item list
        // per error log and an empty list when there are no logs.
        return listOf(
            UnitDataDefinitionItem(
                category = UnitDataCategory.FAILURE_HISTORY,
                itemNameString = "bt_error",
                listGetter = {
                    btErrorLogLoader.getErrorLogs()
                        .map { getErrorLogFromFailureHistoryData(it) }
                }
            )
        )
    }
}
