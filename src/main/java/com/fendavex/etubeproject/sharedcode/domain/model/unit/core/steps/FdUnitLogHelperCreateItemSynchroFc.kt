/*
 * Returns MUUnitDataLink.getFcTeethPtn for data1 widened to Long, or null when that call gives
 * null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink

suspend fun fdUnitLogHelperCreateItemSynchroFc(data1: Byte, ) : Long? {
    return MUUnitDataLink.getFcTeethPtn(data1)?.toLong()
}
