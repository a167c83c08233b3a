/*
 * Returns 4 when display-contents bit 2 is set, 0 otherwise, or null without contents.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

private fun createItemMaximumVelocity(unitNo: Byte):Long? {

    return ScUnitLogHelper.getDisplayContents(unitNo)?.bits?.and(4L)
}
