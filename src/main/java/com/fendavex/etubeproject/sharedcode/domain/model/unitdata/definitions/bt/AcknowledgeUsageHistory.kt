package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Intentionally does nothing.
 */
suspend fun acknowledgeUsageHistory(protocol : UnitProtocol) {
}
