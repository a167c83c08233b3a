package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

// This item has no action; it only completes.
suspend fun gearPosFd1ItemAction(unitProtocol: UnitProtocol) {

}
