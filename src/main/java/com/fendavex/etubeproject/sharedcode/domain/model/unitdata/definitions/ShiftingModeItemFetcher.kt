package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.FHUnitDataLink

/**
 * 変速モード (Shifting Mode) の取得項目。
 *
 * slotNo 単位で `FHUnitDataLink.getAutoGearChangeMode` を呼び、結果が
 * null またはエラーの場合は null、それ以外は byte 値を返す。
 */
class ShiftingModeItemFetcher (
) {
    suspend operator fun invoke(protocol: UnitProtocol): Any? {
        val slotNo = protocol.slotNo
        val result = FHUnitDataLink.getAutoGearChangeMode(slotNo) ?: return null
        // An error result is turned into null as well, so callers cannot tell a failed read from a
        // missing value.
        if (result.isErr) return null
        return result.data
    }
}
