/*
 * Hands the unit's slot number to UnitDataDefinitionsDUUsageHistory and returns its result
 * unchanged, typed only as Any?.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/** アシストモード別 ODD 比率の一覧を取得する。 */
internal suspend fun ratioAssistModeOddValue(protocol: UnitProtocol): Any? {
    val slotNo = protocol.slotNo
    return UnitDataDefinitionsDUUsageHistory.fetchRatioAssistModeOddList(slotNo)
}
