package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sussw

import com.fendavex.etubeproject.sharedcode.unitManager

// CTD condition of switch position 2 for the SW-RL70 in the given slot, or null if unavailable
suspend fun swrl70UnitUnitLogDefinitions9(slotNo: Byte): Long? {
    // A connected SW-RL70 takes precedence. The preset list is searched only otherwise, and a
    // preset unit of another type yields null.
    val data = (unitManager.get(slotNo) as? SWRL70Unit) ?: unitManager.presetConnectingUnitList?.find {
        it.slotNo == slotNo
    }?.let { (it as? SWRL70Unit) }
    return data?.setting?.positions?.get(2)?.ctdCondition?.toLong()
}
