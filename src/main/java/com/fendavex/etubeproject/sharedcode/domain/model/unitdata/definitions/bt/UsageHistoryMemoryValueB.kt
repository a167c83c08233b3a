/*
 * Reads one use-history memory value for the adaptor's slot through EtubeDataLinksMemoryData,
 * using block 1, unit 1 and a data count of 1.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * メモリデータの読み取り処理。
 */
internal class UsageHistoryMemoryValueB : suspend (UnitProtocol) -> Long? {

    /**
     * If the lookup yields null, the result stays null; otherwise toLong() widens the value to
     * Long.
     */
    override suspend operator fun invoke(adaptor: UnitProtocol): Long? {

        // アダプタのスロット番号、機能、カテゴリ、データポイントのデータ値を返す。
        return EtubeDataLinksMemoryData.getMemoryData(
            slotNo = adaptor.slotNo,
            blockId = 1u,
            unitId = 1u,
            dataCount = 1
        )?.toLong()

    }

}
