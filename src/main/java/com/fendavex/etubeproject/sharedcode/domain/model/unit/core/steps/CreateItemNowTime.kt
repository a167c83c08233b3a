/*
 * Clears the low seven display-contents bits, so 0x1FF gives 0x180; null without contents.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

private fun createItemNowTime(unitNo: Byte):Long? {

    return ScUnitLogHelper.getDisplayContents(unitNo)?.bits?.and(0x7fL.inv())
}
