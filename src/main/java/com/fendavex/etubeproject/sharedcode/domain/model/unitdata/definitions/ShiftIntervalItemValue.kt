/*
 * Fetches the shift interval stored for the protocol's slot and widens it to Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun shiftIntervalItemValue(protocol: UnitProtocol): Long? {
	val slotNumber = protocol.slotNo
	val shiftInterval = MUUnitDataLink.getShiftInterval(slotNumber)
	// A null interval is returned as null, not replaced with a default.
	return shiftInterval?.toLong()
}
