/*
 * Hands the unit's slot number to UnitDataDefinitionsDUUsageHistory and returns its result
 * unchanged, typed only as Any?.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/** シフティング切替モードの一覧を取得する。 */
internal suspend fun shiftingSwitchingModeValue(protocol: UnitProtocol): Any? {
    val slotNo = protocol.slotNo
    return UnitDataDefinitionsDUUsageHistory.fetchShiftingSwitchingModeList(slotNo)
}
