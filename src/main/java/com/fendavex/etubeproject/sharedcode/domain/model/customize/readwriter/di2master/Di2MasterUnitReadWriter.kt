/*
 * Reads and writes the shift limit straight on the unit through LumpShiftLimit, addressed by the
 * unit's slotNo.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class Di2MasterUnitReadWriter(override val unit: UnitProtocol) : Di2MasterReadWriter {

    companion object {
        /**
         * Unlike the interface factory, this never checks the connection and never falls back to a
         * preset writer.
         */
        fun new(unit: UnitProtocol): Di2MasterReadWriter {
            return if (bleManager.isMock) {
                Di2MasterMockReadWriter(unit)
            } else {
                Di2MasterUnitReadWriter(unit)
            }
        }
    }

    override suspend fun readShiftLimit(): LumpShiftLimit? = LumpShiftLimit.read(unit.slotNo)

    override suspend fun writeShiftLimit(
        up: Byte,
        down: Byte,
        isApplied: Boolean
    ): Boolean {
        // Both up and down are sent, and isApplied is not used here.
        return LumpShiftLimit.write(unit.slotNo, up, down)
    }
}
