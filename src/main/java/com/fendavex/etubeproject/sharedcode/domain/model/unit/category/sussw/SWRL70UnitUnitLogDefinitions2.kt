package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sussw

import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * Returns the rear condition of switch position 0 from the current setting
 * of the SWRL70 unit in the given slot (connected or preset).
 */
suspend fun loadRearCondition(slotNo: Byte): Long? {
    // Same lookup order as loadFrontCondition: connected unit first, then the preset list.
    val unit = unitManager.get(slotNo) as? SWRL70Unit
        ?: unitManager.presetConnectingUnitList?.firstOrNull { it.slotNo == slotNo } as? SWRL70Unit ?: return null
    // Reads the cached setting without reloading it.
    return unit.setting?.positions?.get(0)?.rearCondition?.toLong() ?: return null
}
