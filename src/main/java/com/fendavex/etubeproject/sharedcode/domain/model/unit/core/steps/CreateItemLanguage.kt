/*
 * Suspends to fetch the unit's display language as a Long, or null when absent.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

private suspend fun createItemLanguage(unitNo: Byte): Long? {

    return ScUnitDataLink.getDisplayLanguage(unitNo)?.toLong()
}
