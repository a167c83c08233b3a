package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class DisplayContentItemsLambda1 {
    /**
     * Does nothing and returns Unit; world is accepted but never read.
     */
    suspend operator fun invoke(world: UnitProtocol): Unit {
    }
}
