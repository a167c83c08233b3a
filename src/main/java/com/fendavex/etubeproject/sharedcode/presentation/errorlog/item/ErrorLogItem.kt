/*
 * Turns one stored error log record into a list row that exposes its code, a formatted occurrence
 * time and a detail page address. The transition type given at construction sets, once, the
 * minimum two-digit year whose dates are shown; dates from older years are shown as a hyphen, and
 * so are unparsable dates when the connected DU unit calls for it.
 */
package com.fendavex.etubeproject.sharedcode.presentation.errorlog.item

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP800Unit
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem

class ErrorLogItem(
    private val errorLog: ErrorLogInterface,
    transitionType: ErrorLogTransitionType,
    override val cellType: CellType = CellType.DETAIL_AND_ARROW
) : ListItem, HavingCellType {

    /**
     * Decided once from the two-digit year stored in the log; e.g. a BATTERY log from year 21
     * gives 21 < 22, so the date is unsupported.
     */
    private val isUnsupportedDate: Boolean = when(transitionType) {
        // DU usage-history entries use a stricter limit: year 20 passes the general limit of 14
        // but fails the limit of 22.
        ErrorLogTransitionType.DU -> errorLog.year < if (errorLog.errorId.isUsageHistory) {
            DU_SUPPORTED_MIN_YEARS_FOR_USAGE_HISTORY
        } else {
            DU_SUPPORTED_MIN_YEARS
        }
        ErrorLogTransitionType.BATTERY -> errorLog.year < BT_SUPPORTED_MIN_YEARS
        ErrorLogTransitionType.RD -> errorLog.year < RD_SUPPORTED_MIN_YEARS
        ErrorLogTransitionType.FH -> errorLog.year < FH_SUPPORTED_MIN_YEARS
    }

    private fun isDisplayedAsHyphen(): Boolean {
        val duUnit = unitManager.connectedUnits.duUnit ?: return false // Should not have hyphen if du not connected
        // Every DUEP800Unit shows hyphens; any other DU unit does so only when its compatibility
        // genres contain DU22.
        return if(duUnit is DUEP800Unit) true else duUnit.compatibilityGenres.containsDU22
    }

    /**
     * Get error code
     */
    val errorCode: String
        get() = errorLog.errorId.prefixedErrorName


    /**
     * Get date of occurring this error with format "yyyy.MM.dd HH:mm"
     */
    val occurredDate: String
        get() {
            // The stored year has two digits, so it is zero-padded and prefixed with 20; year 5
            // becomes 2005.
            val year = commonStringFormat("%02d", errorLog.year)
            val dateString = "20$year.${errorLog.month}.${errorLog.day}.${errorLog.hour}.${errorLog.minute}"
            // The single-letter pattern accepts unpadded month, day, hour and minute; a null
            // result means the values do not form a date.
            val date = CommonDate.newDateFromString(dateString, "yyyy.M.d.H.m")

            var formattedDate = ERROR_DATE
            if (date != null) {
                formattedDate = date.format("yyyy.MM.dd HH:mm")
                if (isUnsupportedDate) {
                    formattedDate = UNSUPPORTED_DATE
                }
            } else {
                // An unparsable date stays empty unless the connected DU calls for a hyphen.
                if (isDisplayedAsHyphen()) {
                    formattedDate = UNSUPPORTED_DATE
                }
            }

            return formattedDate
        }

    /**
     * Get detail URL of this error
     */
    val url: String
        get() = ERROR_LOG_URL + errorCode

    companion object {
        const val ERROR_PREFIX = "E"
        private const val ERROR_DATE = ""

        const val WARNING_PREFIX = "W"
        const val WARNING_MIN_CODE = 10000

        private const val DU_SUPPORTED_MIN_YEARS = 14
        private const val DU_SUPPORTED_MIN_YEARS_FOR_USAGE_HISTORY = 22
        private const val BT_SUPPORTED_MIN_YEARS = 22
        private const val RD_SUPPORTED_MIN_YEARS = 14
        private const val FH_SUPPORTED_MIN_YEARS = 14

        private const val UNSUPPORTED_DATE = "-"
        private const val ERROR_LOG_URL = "https://manual.example/e-tube/manual.html?app=&model=&doc=errorcode&item="
    }
}
