package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sussw

import com.fendavex.etubeproject.sharedcode.unitManager

// Uses the unit in the slot, or else the preset connecting unit with the same slot number.
suspend fun swrl70UnitCtdCondition(slot: Byte): Long? =
    ((unitManager[slot] as? SWRL70Unit) ?: (unitManager.getPresetConnectingUnitList()?.find { it.slotNo == slot } as? SWRL70Unit))
        ?.setting?.positions?.get(1)?.ctdCondition?.toLong()
