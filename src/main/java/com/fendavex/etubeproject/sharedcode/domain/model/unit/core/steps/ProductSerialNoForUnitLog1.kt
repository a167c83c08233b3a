/*
 * Queries the log helper by value and part, then converts the first character of serial part one
 * into a Long, or returns null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.utils.byteArrayToShort
import io.ktor.utils.io.core.toByteArray

internal suspend fun productSerialNoForUnitLog1(
    value: Byte,
    part: Byte,
): Long? {
    DUUnitLogHelper.getProductSerialNo(value, part)

    // For example, "A12" becomes "0A" before conversion.
    return DUUnitLogHelper.getProductSerialNo1()?.let { productSerialNo1 ->
        byteArrayToShort(productSerialNo1.substring(0, 1)
            .padStart(2, '0').toByteArray()).toLong()
    }
}
