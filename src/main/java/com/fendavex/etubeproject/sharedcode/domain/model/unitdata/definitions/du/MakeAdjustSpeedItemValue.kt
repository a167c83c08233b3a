/*
 * Turns the displayed speed for the protocol's slot into a speed-adjustment value to send.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

suspend fun makeAdjustSpeedItemValue(protocol: UnitProtocol): Long? {
    // A missing display speed returns null at once, so the conversion is never called.
    val displaySpeedOrNull = DUUnitDataLink.getDisplaySpeed(protocol.slotNo) ?: return null
    return DUUnitDataLink.convertSendSpeedAdjustmentValue(displaySpeedOrNull)
}
