/*
 * Reads the rear teeth pattern for one unit slot. It passes only the protocol's slotNo to the data
 * link, so no other protocol field affects the result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.FHUnitDataLink

/**
 * 後段歯数パターン (Rear Teeth Pattern) の取得項目。
 *
 * slotNo 単位で `FHUnitDataLink.getCsTeethPtn` を呼び、その結果をそのまま返す。
 */
class RearTeethPatternItemFetcher (
) {
    suspend operator fun invoke(protocol: UnitProtocol): Any? {
        val slotNo = protocol.slotNo
        // The result is not checked or unwrapped, so null or any other value reaches the caller
        // unchanged.
        return FHUnitDataLink.getCsTeethPtn(slotNo)
    }
}
