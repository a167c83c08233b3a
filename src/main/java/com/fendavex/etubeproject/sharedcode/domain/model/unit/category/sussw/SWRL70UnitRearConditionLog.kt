package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sussw

import com.fendavex.etubeproject.sharedcode.unitManager

// Falls back to the preset connecting units when no SWRL70 unit is connected at the slot.
suspend fun rearConditionLog(slotNo: Byte): Long? =
    (((unitManager.get(slotNo) as? SWRL70Unit)
        ?: (unitManager.presetConnectingUnitList?.find {
            // Only the first preset unit at this slot is checked; a non-SWRL70Unit there gives
            // null.
            it.slotNo == slotNo
        } as? SWRL70Unit))
        ?.setting
        ?.positions
        ?.get(1)?.rearCondition?.toLong())
