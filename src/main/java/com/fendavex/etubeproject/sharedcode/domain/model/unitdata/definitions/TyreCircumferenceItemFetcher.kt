/*
 * Fetches the tyre circumference for one slot. The protocol's slotNo goes to the data link, and
 * the result, null included, is returned as Any?.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.FHUnitDataLink

/**
 * タイヤ外周 (Tyre Circumference) の取得項目。
 *
 * slotNo 単位で `FHUnitDataLink.getTireCircumference` を呼び、その結果をそのまま返す。
 */
class TyreCircumferenceItemFetcher (
) {
    suspend operator fun invoke(protocol: UnitProtocol): Any? {
        val slotNo = protocol.slotNo
        // No unit conversion or range check is applied here.
        return FHUnitDataLink.getTireCircumference(slotNo)
    }
}
