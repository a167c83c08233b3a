/*
 * Reports one display-contents flag bit for an item, or null when the item has no display
 * contents.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents

internal suspend fun itemAverageVelocity(item: Byte): Long? {
    val displayContents: DisplayContents? = ScUnitLogHelper.getDisplayContents(item)
    if (displayContents == null) {
        return null
    }
    // Masking with 2L keeps only that bit, so the result is always 0 or 2.
    return displayContents.bits and 2L
}
