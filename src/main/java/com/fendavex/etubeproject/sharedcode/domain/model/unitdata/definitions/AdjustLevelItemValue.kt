package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun adjustLevelItemValue(protocol: UnitProtocol): Long? {
	val slotNumber = protocol.getSlotNo()
	val adjLevel = MUUnitDataLink.getAdjustLevel(slotNumber)
	// A missing adjust level for this slot yields null rather than zero.
	return adjLevel?.getCurrentAdj()
}
