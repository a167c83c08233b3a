/*
 * Builds the use-history data for one unit slot as a list holding a single UnitDataItem in the
 * USE_HISTORY category. The item's five child items come from UnitDataDefinitionsBTE, and each is
 * made for the adaptor's slot number. The class implements a suspending function type, so callers
 * invoke it directly with a UnitProtocol.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

/**
 * [UnitProtocol]から、１件のデータアイテムを生成して返す内部処理クラス。
 */
private class UsageHistoryItemsCollector : suspend (UnitProtocol) -> List<UnitDataItem> {

    override suspend fun invoke(adaptor: UnitProtocol): List<UnitDataItem> {

        // The category's value and the category itself are both passed to the item. The children
        // keep this order: cycle count, charge, remaining capacity, maximum temperature, minimum
        // temperature.
        return listOf(UnitDataItem(
            UnitDataCategory.USE_HISTORY.value,
            listOf(
                // サイクル回数
                UnitDataDefinitionsBTE.makeCycleCountItem(adaptor.slotNo),
                // 残量（SOC）
                UnitDataDefinitionsBTE.makeBTStateOfChargeItem(adaptor.slotNo),
                // 残容量
                UnitDataDefinitionsBTE.makeBTRemainingCapacityItem(adaptor.slotNo),
                // 最高温度
                UnitDataDefinitionsBTE.makeBTMaxTemperatureItem(adaptor.slotNo),
                // 最低温度
                UnitDataDefinitionsBTE.makeBTMinTemperatureItem(adaptor.slotNo)
            ),
            UnitDataCategory.USE_HISTORY
        ))

    }

}
