package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.FHUnitDataLink

/**
 * スタートギア (Start Gear) の取得項目。
 *
 * slotNo 単位で `FHUnitDataLink.getStartGear` を呼び、byte 値を返す。
 * 値が null の場合は null を返す。
 */
class StartGearItemFetcher (
) {
    /**
     * Returns the link's result for this slot unchanged, null included; any byte conversion
     * happens outside this method.
     */
    suspend operator fun invoke(protocol: UnitProtocol): Any? {
        val slotNo = protocol.slotNo
        return FHUnitDataLink.getStartGear(slotNo)
    }
}
