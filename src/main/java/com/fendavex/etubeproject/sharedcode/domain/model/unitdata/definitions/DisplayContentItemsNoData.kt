package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class DisplayContentItemsNoData {
    /**
     * Does nothing and returns Unit; unit is accepted but never read.
     */
    suspend operator fun invoke(unit: UnitProtocol): Unit {
    }
}
