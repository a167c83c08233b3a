/*
 * Turns each failure-history log held by fhErrorLogLoader into a row of eight FAILURE_HISTORY
 * items and offers that conversion as a unit data definition named "fh_error". makeErrorLog builds
 * the definition, and its getUnitData lambda calls the private converter once per log each time it
 * runs.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.fh

import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FHErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.fhErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

object UnitDataDefinitionsFHFailureHistory {

    private  fun getErrorLogFromFailureHistoryData(errorLog: ErrorLogInterface): List<UnitDataItem> {
        // A null error name falls back to an empty string, so the error_no item never carries
        // null.
        val errorId = errorLog.errorId.errorName ?: ""
        // The log stores the year as an offset from 2000, so a stored 24 becomes 2024.
        val year = errorLog.year + 2000
        val month = errorLog.month
        val day = errorLog.day
        val hour = errorLog.hour
        val minute = errorLog.minute
        val second = errorLog.second
        // This cast throws ClassCastException for any log that is not an FHErrorLog.
        val factor = (errorLog as FHErrorLog).factorToText

        // Every log yields the same eight keys in the same order.
        return listOf(
            UnitDataItem("error_no", errorId, UnitDataCategory.FAILURE_HISTORY),
            UnitDataItem("error_year", year, UnitDataCategory.FAILURE_HISTORY),
            UnitDataItem("error_month", month, UnitDataCategory.FAILURE_HISTORY),
            UnitDataItem("error_day", day, UnitDataCategory.FAILURE_HISTORY),
            UnitDataItem("error_hour", hour, UnitDataCategory.FAILURE_HISTORY),
            UnitDataItem("error_min", minute, UnitDataCategory.FAILURE_HISTORY),
            UnitDataItem("error_seconds", second, UnitDataCategory.FAILURE_HISTORY),
            UnitDataItem("error_factor", factor, UnitDataCategory.FAILURE_HISTORY),
        )
    }

    fun makeErrorLog(): UnitDataDefinitionItem =
        UnitDataDefinitionItem(
            category = UnitDataCategory.FAILURE_HISTORY,
            name = "fh_error",
            getUnitData = { _ -> fhErrorLogLoader.errorLogs.map { getErrorLogFromFailureHistoryData(it) } }
        )
}
