/*
 * Always returns null for the assist pattern item, whatever the protocol.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

suspend fun makeAssistPatternItemValue(protocol: UnitProtocol): Any? {
    return null
}
