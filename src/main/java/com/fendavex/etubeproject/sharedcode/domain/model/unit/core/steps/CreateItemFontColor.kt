/*
 * Suspends to fetch the unit's font color, widened to Long, or null when none is returned.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

private suspend fun createItemFontColor(unitNo: Byte): Long? {

    return ScUnitDataLink.getFontColor(unitNo)?.toLong()
}
