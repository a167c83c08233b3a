package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink

//region FD2
internal class FdUnitLogHelperSynchro1Fd2DownRd {
    /**
     * Yields null when getSynchro finds no entry; otherwise only the entry's rdPosition is read.
     */
    suspend operator fun invoke(value: Byte):
            Long? {
        // Synchro parameters for shifting down with the FD in position 2
        return MUUnitDataLink.getSynchro(
            value,
            0,
            1,
            2
        )?.rdPosition?.toLong()
    }
}
