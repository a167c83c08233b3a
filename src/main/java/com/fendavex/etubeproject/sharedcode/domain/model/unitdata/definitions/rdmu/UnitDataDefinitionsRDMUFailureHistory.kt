/*
 * Turns each log held by rdErrorLogLoader into a row of eight FAILURE_HISTORY items and offers
 * that conversion as the "rdmu_error" unit data definition. It follows the FH definition, except
 * that the year is shown as 0 when the month is not positive. The definition's lambda reads the
 * loader only when it is invoked.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.rdmu

import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.RDErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.rdErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

object UnitDataDefinitionsRDMUFailureHistory {

    private  fun getErrorLogFromFailureHistoryData(errorLog: ErrorLogInterface): List<UnitDataItem> {
        // A null error name falls back to an empty string, so the error_no item always holds text.
        val errorId = errorLog.errorId.errorName ?: ""

        // The year is reported as 0 when no valid month is recorded
        val yearToDisplay = if (errorLog.month <= 0) {
            0
        } else {
            // For example, month 3 with a stored year of 25 gives 2025, while month 0 with year 25
            // gives 0.
            errorLog.year + 2000
        }

        // The month, day and time fields are passed through unchanged, even when the year was
        // zeroed.
        val month = errorLog.month
        val day = errorLog.day
        val hour = errorLog.hour
        val minute = errorLog.minute
        val second = errorLog.second
        // This cast throws ClassCastException for any log that is not an RDErrorLog.
        val factor = (errorLog as RDErrorLog).factorToText

        return listOf(
            UnitDataItem("error_no", errorId, UnitDataCategory.FAILURE_HISTORY),
            UnitDataItem("error_year", yearToDisplay, UnitDataCategory.FAILURE_HISTORY),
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
            name = "rdmu_error",
            getUnitData = { _ -> rdErrorLogLoader.errorLogs.map { getErrorLogFromFailureHistoryData(it) } }
        )
}
