/*
 * Gets the synchro map items from point 1 to 2 by delegating to UnitDataDefinitionsFD.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

internal suspend fun synchroMapItemFromPoint1To2Value(protocol: UnitProtocol): List<UnitDataItem> {
	// Only the slot number is passed on; other protocol fields go unused.
	return UnitDataDefinitionsFD.fetchSynchroMapItemFromPoint1To2(protocol.slotNo)
}
