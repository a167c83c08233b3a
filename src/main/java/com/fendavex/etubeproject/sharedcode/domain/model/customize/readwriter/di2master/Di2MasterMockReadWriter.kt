/*
 * Stands in for a DI2 master read-writer without touching the unit: reads report no shift limit in
 * either direction, and every write reports success.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master

import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class Di2MasterMockReadWriter(override val unit: UnitProtocol) : Di2MasterReadWriter {
    override suspend fun readShiftLimit(): LumpShiftLimit {
        return LumpShiftLimit(GearNumberLimit.NO_LIMIT.value, GearNumberLimit.NO_LIMIT.value)
    }

    /**
     * Ignores all three arguments, including isApplied.
     */
    override suspend fun writeShiftLimit(up: Byte, down: Byte, isApplied: Boolean): Boolean {
        return true
    }
}
