/*
 * Reads an item's backlight mode widened to Long, or null when absent.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

internal suspend fun itemBackLight(item: Byte): Long? {
    val b: Byte? = ScUnitDataLink.getBackLightMode(item)
    if (b == null) {
        return null
    }
    // Widening keeps the sign, so byte -1 becomes -1L.
    return b.toLong()
}
