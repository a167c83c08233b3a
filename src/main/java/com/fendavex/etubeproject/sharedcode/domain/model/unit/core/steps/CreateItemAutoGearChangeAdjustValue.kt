/*
 * Reads the auto gear change adjust value at index and returns its data as a Long, or null when
 * the link returns nothing.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeAdjust

// A read error is reported as Int.MAX_VALUE.
internal suspend fun createItemAutoGearChangeAdjustValue(index: Byte): Long? = DUUnitDataLink.getAutoGearChangeAdjust(index)?.let { agcAdjust: AutoGearChangeAdjust ->
    if (agcAdjust.isErr) {
        2147483647L
    } else {
        agcAdjust.data.toLong()
    }
}
