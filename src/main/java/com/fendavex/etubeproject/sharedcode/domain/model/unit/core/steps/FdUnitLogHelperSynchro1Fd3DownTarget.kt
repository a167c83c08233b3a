package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink

//region FD3
internal class FdUnitLogHelperSynchro1Fd3DownTarget {
     /**
      * Yields null when getSynchro finds nothing; otherwise the targetPosition for FD position 3.
      */
     suspend operator fun invoke(value: Byte):
            Long? {
        // Synchro parameters for shifting down with the FD in position 3
        return MUUnitDataLink.getSynchro(
             value,
            0,
            1,
            3
        )?.targetPosition?.toLong()
    }
}
