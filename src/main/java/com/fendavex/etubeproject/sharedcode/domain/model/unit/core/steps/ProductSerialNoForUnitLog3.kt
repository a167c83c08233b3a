/*
 * Converts the first two characters of serial part two to a short widened to Long, or returns null
 * when absent.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.utils.byteArrayToShort
import io.ktor.utils.io.core.toByteArray

internal suspend fun productSerialNoForUnitLog3(
    value: Byte,
): Long? {
    return DUUnitLogHelper.getProductSerialNo2()?.let {
        return byteArrayToShort(it.substring(0, 2).toByteArray()).toLong()
    }
}
