/*
 * Produces the default assist pattern item value as a single byte for the given protocol.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUUnitReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

suspend fun makeAssistPatternDefaultPatternItemValue(protocol: UnitProtocol): Byte {
    // A new read-writer is built for each call, and the value byte of its pattern is returned.
    val readWriter = DUUnitReadWriter(protocol)
    return readWriter.readAssistPatternOrDefault().value
}
