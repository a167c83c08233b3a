/*
 * Builds a unit's display-content items by fetching them for its slot number, then adding the
 * items from makeDisplayContentsAdvances.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

class DisplayContentItemsFetcher {
    suspend operator fun invoke(unit: UnitProtocol):  List<UnitDataItem>{
        // List plus keeps order, so fetched items come first.
        return UnitDataDefinitionsSCE.fetchDisplayContent(unit.slotNo) + UnitDataDefinitionsSCE.makeDisplayContentsAdvances()
    }
}
