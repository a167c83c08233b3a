/*
 * Delegates to UnitDataDefinitionsRD.makeGearUsageHistory2Items, passing neither slotNo nor any
 * other data from the receiver.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

suspend fun UnitProtocol.makeHistoryItem2(
) = UnitDataDefinitionsRD.makeGearUsageHistory2Items()
