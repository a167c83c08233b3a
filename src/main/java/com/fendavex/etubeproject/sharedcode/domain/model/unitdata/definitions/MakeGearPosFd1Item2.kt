/*
 * Returns what UnitDataDefinitionsRD.fetchGearPosFd1List gives for this protocol's slotNo, after
 * the suspending call completes.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

suspend fun UnitProtocol.makeGearPosFd1Item2(
) = UnitDataDefinitionsRD.fetchGearPosFd1List(slotNo)
