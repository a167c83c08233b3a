/*
 * Converts characters two and three of serial part two to a Long through byteArrayToInt, or
 * returns null when absent.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.utils.byteArrayToInt
import io.ktor.utils.io.core.toByteArray

internal suspend fun productSerialNoForUnitLog4(
    value: Byte,
): Long? {
    return DUUnitLogHelper.getProductSerialNo2()?.let {
        return byteArrayToInt(it.substring(2, 4).toByteArray()).toLong()
    }
}
