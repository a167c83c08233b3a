/*
 * Reads the rdPosition of the synchro record fetched for the given mode with arguments 16, 0, 2,
 * widened to Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink

internal class Fd2UpRdSynchro {
    /**
     * Differs from Fd2DownRdSynchro only in the third argument, 0 instead of 1.
     */
    suspend operator fun invoke(mode: Byte): Long? = MUUnitDataLink.getSynchro(mode, 16, 0, 2)?.rdPosition?.toLong()
}
