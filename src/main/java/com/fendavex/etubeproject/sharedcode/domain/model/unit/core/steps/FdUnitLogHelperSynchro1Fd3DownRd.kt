package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink

//region FD3
internal class FdUnitLogHelperSynchro1Fd3DownRd {
    /**
     * Same down lookup as the FD2 helpers, with the last argument set to FD position 3.
     */
    suspend operator fun invoke(value: Byte):
            Long? {
        // Synchro parameters for shifting down with the FD in position 3
        return MUUnitDataLink.getSynchro(
            value,
            0,
            1,
            3
        )?.rdPosition?.toLong()
    }
}
