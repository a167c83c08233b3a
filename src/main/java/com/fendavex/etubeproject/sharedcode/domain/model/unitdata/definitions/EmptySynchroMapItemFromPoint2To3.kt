package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

// Does nothing for the given protocol.
suspend fun emptySynchroMapItemFromPoint2To3(protocol: UnitProtocol) {
}
