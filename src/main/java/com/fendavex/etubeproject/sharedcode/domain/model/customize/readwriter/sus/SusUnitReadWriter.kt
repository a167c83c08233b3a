package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sus

import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.SusUnitDataLink

class SusUnitReadWriter(
    override val unit: UnitProtocol
) : SusReadWriter {

    companion object {
        /**
         * Creates a SusReadWriter instance for the unit, or a mock one in mock mode.
         *
         * @param unit The unit to read from and write to
         * @return SusReadWriter instance
         */
        fun new(unit: UnitProtocol): SusReadWriter {
            return when {
                getBleManager().isMock -> SusMockReadWriter(unit)
                else -> SusUnitReadWriter(unit)
            }
        }
    }

    override suspend fun readMode(): Int? {
        return SusUnitDataLink.getSuspensionMode(unit.slotNo)?.toInt()
    }

    override suspend fun writeMode(mode: Int, isApplied: Boolean): Boolean {
        return SusUnitDataLink.setSuspensionMode(unit.slotNo, mode.toByte())
    }
}
