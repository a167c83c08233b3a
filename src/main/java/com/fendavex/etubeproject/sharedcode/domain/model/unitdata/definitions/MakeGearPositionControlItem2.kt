/*
 * Returns what UnitDataDefinitionsRD.fetchGearPositionControlSetting gives for this protocol's
 * slotNo, after the suspending call completes.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

suspend fun UnitProtocol.makeGearPositionControlItem2(
) = UnitDataDefinitionsRD.fetchGearPositionControlSetting(slotNo)
