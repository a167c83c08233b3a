/*
 * Turns an item's backup date into a yyyyMMdd number, or null when no date exists.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.common.CommonDate

internal suspend fun itemBackupDateTime(item: Byte): Long? {
    val backupDate: CommonDate? = ScUnitDataLink.getBackupDate(item)
    // A null date skips formatting and leaves format null.
    val format: String? = backupDate?.format("yyyyMMdd")
    if (format == null) {
        return null
    }
    // Year-month-day digit order makes later dates compare as larger numbers.
    return format.toLong()
}
