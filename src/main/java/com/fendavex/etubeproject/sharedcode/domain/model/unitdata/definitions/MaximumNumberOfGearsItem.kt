package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.FHUnitDataLink

// Maximum Number of Gears, taken from the gear shifting type
 internal suspend fun maximumNumberOfGearsItem(protocol: UnitProtocol) =
    FHUnitDataLink.getGearShiftingType(protocol.slotNo)?.maxGear
