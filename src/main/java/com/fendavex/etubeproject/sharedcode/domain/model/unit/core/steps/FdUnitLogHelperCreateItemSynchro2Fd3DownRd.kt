/*
 * Returns the rdPosition of the synchro for data1 with arguments 16, 1, 3 as a Long, or null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink

suspend fun fdUnitLogHelperCreateItemSynchro2Fd3DownRd(data1: Byte) : Long? {
    return MUUnitDataLink.getSynchro(data1, 16, 1, 3)?.rdPosition?.toLong()
}
