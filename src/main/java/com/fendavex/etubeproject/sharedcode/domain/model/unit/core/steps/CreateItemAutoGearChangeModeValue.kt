package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

// A read error is reported as Int.MAX_VALUE.
internal suspend fun createItemAutoGearChangeModeValue(index: Byte): Long? = DUUnitDataLink.getAutoGearChangeMode(index)?.let { agcMode ->
    if (agcMode.isErr) {
        // Error sentinel shared with the adjust item. Change both together.
        2147483647L
    } else {
        agcMode.data.toLong()
    }
}
