/*
 * Lists the unit data items for all DCW pairing IDs, looked up by the protocol's slot number.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

suspend fun allDcwPairingIdsItemList(unitProtocol: UnitProtocol): List<UnitDataItem> {

    // The list is returned exactly as UnitDataDefinitionsRD builds it.
    return UnitDataDefinitionsRD.fetchAllDcwPairingIdsList(unitProtocol.slotNo)
}
