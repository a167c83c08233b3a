/*
 * Reads the targetPosition of the synchro record fetched for the given mode with arguments 16, 1,
 * 2, widened to Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink

 internal class Fd2DownTargetSynchro {
    /**
     * Uses the same lookup as Fd2DownRdSynchro; only the field read differs.
     */
    suspend operator fun invoke(mode: Byte): Long? = MUUnitDataLink.getSynchro(mode, 16, 1, 2)?.targetPosition?.toLong()
 }
