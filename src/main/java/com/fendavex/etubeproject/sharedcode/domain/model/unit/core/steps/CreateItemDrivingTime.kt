package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCEUnit
import com.fendavex.etubeproject.sharedcode.unitManager

private suspend fun createItemDrivingTime(unitNo: Byte): Long? {

    // Falls back to the preset connecting unit in the same slot when the unit is not registered.
    val unit =  (unitManager.get(unitNo) ?: unitManager.presetConnectingUnitList?.firstOrNull { it.slotNo == unitNo }) as? SCEUnit
    ?: return null

    // A missing read returns null before the unit's display contents are overwritten.
    val contentsScUnit = ScUnitDataLink.getDisplayContents(unitNo)?.toLong() ?: return null
    unit.displayContents = DisplayContents(contentsScUnit)
    // The unit keeps the full value, but only bit 0 is returned. For example, 11 (0b1011) gives 1.
    return contentsScUnit  and (1L)
}
