package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink

//region FD2
internal class FdUnitLogHelperSynchro1Fd2DownTarget {
    /**
     * Same arguments as the FD2 down Rd helper, but reads targetPosition; null when no entry
     * matches.
     */
    suspend operator fun invoke(value: Byte):
            Long? {
        // Synchro parameters for shifting down with the FD in position 2
        return MUUnitDataLink.getSynchro(
            value,
            0,
            1,
            2
        )?.targetPosition?.toLong()
    }
}
