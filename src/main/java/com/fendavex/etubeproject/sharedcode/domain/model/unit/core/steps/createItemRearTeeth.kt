/*
 * Fetches the rear teeth count, with the rear ID set by whether the connected drive unit is DU22.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * リアギア歯数を作成する。
 * @param value 値
 * @return ギア歯数
 */
internal suspend fun createItemRearTeeth(value: Byte): Long? {
    // With no drive unit connected, rear ID 0 is used.
    val isDU22 = unitManager.connectedUnits.duUnit?.isDU22() ?: false
    val rearId: Byte = if (isDU22) 2 else 0
    return DUUnitDataLink.getRearTeeth(value, rearId)?.toLong()
}
