package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink

internal class FdUnitLogHelperSynchro1Fd2UpRd {
    /**
     * Differs from the FD2 down lookup only in the third argument, 0 for up instead of 1.
     */
    suspend operator fun invoke(value: Byte):
            Long? {
        // Synchro parameters for shifting up with the FD in position 2
        return MUUnitDataLink.getSynchro(
            value,
            0,
            0,
            2
        )?.rdPosition?.toLong()
    }
}
