/*
 * Fetches the FC teeth pattern for the protocol's slot as an unsigned byte value held in a Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun fcItemValue(protocol: UnitProtocol): Long? {
	val slotNumber = protocol.slotNo
	val fcTeethPtn = MUUnitDataLink.getFcTeethPtn(slotNumber)
	// toUByte keeps only the low eight bits as unsigned, so -1 yields 255; null stays null.
	return fcTeethPtn?.let { it.toUByte().toLong() }
}
