/*
 * Acknowledges auto shift as a no-op that accepts the protocol but never uses it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

suspend fun autoShiftAck(protocol: UnitProtocol) {
    // Intentionally does nothing.
}
