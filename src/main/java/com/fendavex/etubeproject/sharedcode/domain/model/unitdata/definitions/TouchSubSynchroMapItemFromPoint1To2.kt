package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

// Does nothing; the protocol is not used.
internal suspend fun touchSubSynchroMapItemFromPoint1To2(protocol: UnitProtocol) {
}
