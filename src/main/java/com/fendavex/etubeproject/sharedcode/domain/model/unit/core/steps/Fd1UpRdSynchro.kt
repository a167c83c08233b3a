/*
 * Reads the rdPosition of the synchro record fetched for the given mode with arguments 16, 0, 1,
 * widened to Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink

internal class Fd1UpRdSynchro {
    /**
     * A null record or a null rdPosition makes the result null.
     */
    suspend operator fun invoke(mode: Byte): Long? = MUUnitDataLink.getSynchro(mode, 16, 0, 1)?.rdPosition?.toLong()
}
