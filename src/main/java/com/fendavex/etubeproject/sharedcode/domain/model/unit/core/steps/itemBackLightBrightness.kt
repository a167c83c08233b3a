/*
 * Reads an item's backlight brightness widened to Long, or null when absent.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

internal suspend fun itemBackLightBrightness(item: Byte): Long? {
    val b: Byte? = ScUnitDataLink.getBackLightBrightness(item)
    if (b == null) {
        return null
    }
    // Widening keeps the sign, so negative bytes stay negative.
    return b.toLong()
}
