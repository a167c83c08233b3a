package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

class DisplayContentItemsLambda2 {
    suspend operator fun invoke(world: UnitProtocol):  List<UnitDataItem>{
        // Slot-specific display content comes first, followed by the makeDisplayContentsAdvances
        // items; the result keeps this order.
        return UnitDataDefinitionsSCE.fetchDisplayContent(world.slotNo) + UnitDataDefinitionsSCE.makeDisplayContentsAdvances()
    }
}
