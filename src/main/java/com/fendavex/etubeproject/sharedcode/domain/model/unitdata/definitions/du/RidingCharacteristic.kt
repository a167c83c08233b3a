/*
 * Gets the riding characteristic for one slot by reading the drive unit's assist pattern.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

// Riding characteristic, read as the assist pattern
public suspend fun ridingCharacteristic(protocol: UnitProtocol): Any? {
    // The lookup's value is returned as is, with no conversion.
    return DUUnitDataLink.getAssistPattern(protocol.slotNo)
}
