package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sussw

import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * Reloads the setting of the SWRL70 unit in the given slot (connected or preset)
 * and returns the front condition of switch position 0.
 */
suspend fun loadFrontCondition(slotNo: Byte): Long? {
    // The connected unit is checked before the preset list; if neither is an SWRL70Unit, the
    // result is null.
    val unit = unitManager.get(slotNo) as? SWRL70Unit
        ?: unitManager.presetConnectingUnitList?.firstOrNull { it.slotNo == slotNo } as? SWRL70Unit ?: return null
    // A null reload keeps the previous setting.
    unit.loadSetting()?.let {
        unit.setting = it
    }
    return unit.setting?.positions?.get(0)?.frontCondition?.toLong() ?: return null
}
