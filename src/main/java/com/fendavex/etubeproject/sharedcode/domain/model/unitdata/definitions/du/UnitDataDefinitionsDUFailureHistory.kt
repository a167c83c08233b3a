/*
 * Defines DU failure-history unit data as one definition item whose getter turns each error log
 * held by duErrorLogLoader into a list of named fields. The getter ignores its protocol argument
 * and reads the loader's logs when called, so it only reflects logs loaded beforehand.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.duErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

object UnitDataDefinitionsDUFailureHistory {


    fun makeErrorLog(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(UnitDataCategory.FAILURE_HISTORY,"du_error", getUnitData = { protocol ->
            duErrorLogLoader.errorLogs.map {
                getErrorLogFromFailureHistoryData(it)
            }
        })
    }

    /**
     * A null error name becomes an empty string; the cast for the factor throws ClassCastException
     * if a log is not a DUErrorLog.
     */
    private fun getErrorLogFromFailureHistoryData(errorLog: ErrorLogInterface): List<UnitDataItem> {
        return listOf(
            UnitDataItem("du_error_no", errorLog.errorId.errorName ?: "", UnitDataCategory.FAILURE_HISTORY),
            // The logged year is an offset from 2000
            UnitDataItem("du_error_year", errorLog.year + 2000,  UnitDataCategory.FAILURE_HISTORY ),
            UnitDataItem("du_error_month", errorLog.month,  UnitDataCategory.FAILURE_HISTORY ),
            UnitDataItem("du_error_day", errorLog.day,  UnitDataCategory.FAILURE_HISTORY ),
            UnitDataItem("du_error_hour", errorLog.hour,  UnitDataCategory.FAILURE_HISTORY ),
            UnitDataItem("du_error_min", errorLog.minute,  UnitDataCategory.FAILURE_HISTORY ),
            UnitDataItem("du_error_seconds", errorLog.second,  UnitDataCategory.FAILURE_HISTORY ),
            UnitDataItem("du_error_factor", (errorLog as DUErrorLog).factorToText,  UnitDataCategory.FAILURE_HISTORY )
        )
    }

}
