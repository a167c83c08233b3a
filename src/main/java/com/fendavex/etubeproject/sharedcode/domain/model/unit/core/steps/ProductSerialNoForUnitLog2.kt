/*
 * Converts characters one to three of serial part one to a short widened to Long, or returns null
 * when absent.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.utils.byteArrayToShort
import io.ktor.utils.io.core.toByteArray

internal suspend fun productSerialNoForUnitLog2(
    value: Byte,
): Long? {
    return DUUnitLogHelper.getProductSerialNo1()?.let {
        return byteArrayToShort(it.substring(1, 4).toByteArray()).toLong()
    }
}
