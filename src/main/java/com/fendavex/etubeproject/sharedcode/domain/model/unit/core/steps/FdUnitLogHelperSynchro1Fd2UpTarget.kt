package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink

internal class FdUnitLogHelperSynchro1Fd2UpTarget {
    /**
     * Same arguments as the FD2 up Rd helper; only the field read, targetPosition, differs.
     */
    suspend operator fun invoke(value: Byte):
            Long? {
        // Synchro parameters for shifting up with the FD in position 2
        return MUUnitDataLink.getSynchro(
            value,
            0,
            0,
            2
        )?.targetPosition?.toLong()
    }
}
