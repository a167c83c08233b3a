package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.FHUnitDataLink

/**
 * 前段歯数 (Number of Front Gear Teeth) の取得項目。
 *
 * slotNo 単位で `FHUnitDataLink.getFrontTeeth` を呼び、その結果をそのまま返す。
 */
class NumberOfFrontGearTeethItemFetcher (
) {
    /**
     * Returns the link's result for this slot unchanged, null included; the return type stays Any?
     * because nothing here converts it.
     */
    suspend operator fun invoke(protocol: UnitProtocol): Any? {
        val slotNo = protocol.slotNo
        return FHUnitDataLink.getFrontTeeth(slotNo)
    }
}
