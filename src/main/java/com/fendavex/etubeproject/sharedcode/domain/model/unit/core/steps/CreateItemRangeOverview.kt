/*
 * Returns 8 when display-contents bit 3 is set, 0 otherwise, or null without contents.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

private fun createItemRangeOverview(unitNo: Byte):Long? {

    return ScUnitLogHelper.getDisplayContents(unitNo)?.bits?.and(8L)
}
