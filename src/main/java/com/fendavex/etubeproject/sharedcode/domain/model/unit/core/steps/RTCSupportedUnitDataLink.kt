/*
 * Writes a date to a unit's timer slot and confirms it by reading it back.
 * setTimerDateWithValidation truncates the date to whole seconds, checks the year, writes through
 * setTimerDate, waits, then reads back via getTimerDate in isValidDateTime.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import kotlinx.coroutines.delay
import kotlin.math.abs

abstract class RTCSupportedUnitDataLink {
    abstract suspend fun getTimerDate(slotNo: Byte): CommonDate?

    suspend fun isValidDateTime(
        slotNo: Byte,
        timeToSet: CommonDate,
        shouldAllowTimeSettingDeviation: Boolean,
    ): Boolean {
        // A failed or null read counts as invalid, and milliseconds are dropped so only whole
        // seconds are compared.
        val timeRead: CommonDate = getTimerDate(slotNo)?.truncatedMilliseconds() ?: return false
        if (timeToSet.truncatedMilliseconds().unixMillis != timeRead.unixMillis) {
            if (shouldAllowTimeSettingDeviation) {
                // A one-second difference is tolerated when the unit allows deviation
                return abs(timeToSet.second - timeRead.second) == 1
            } else {
                return false
            }
        }
        return true
    }

    abstract suspend fun setTimerDate(slotNo: Byte, displayTime: CommonDate): Boolean

    suspend fun setTimerDateWithValidation(unit: UnitProtocol, dateTime: CommonDate?): Boolean {
        // A null dateTime falls back to the current time, truncated the same way.
        val timeToSet = dateTime?.truncatedMilliseconds() ?: CommonDate.now().truncatedMilliseconds()
        if (!isValidYear(timeToSet.year)) return false
        val writeSuccess = setTimerDate(unit.slotNo, timeToSet)
        if (!writeSuccess) return false
        // Pauses 100 ms between the successful write and the read-back check.
        delay(100)
        return isValidDateTime(unit.slotNo, timeToSet, unit.shouldAllowTimeSettingDeviation)
    }

    private fun isValidYear(year: Int): Boolean {
        // The range is inclusive, so 2099 passes and 2100 fails.
        return year in 2000..2099
    }
}
