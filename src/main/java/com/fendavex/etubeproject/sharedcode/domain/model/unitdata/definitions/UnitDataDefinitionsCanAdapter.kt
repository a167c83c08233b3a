/*
 * Builds the unit-data definition lists for this unit type. Each getter returns a new list of
 * UnitDataDefinitionItem entries, each tagged with a category and a name. Each entry carries a
 * lambda that reads its value from the protocol's slot number only when invoked, so building the
 * lists reads no unit data.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem

internal object UnitDataDefinitionsCanAdapter : UnitDataDefinitionsInterface {
    /**
     * Only the shift number limit is offered as a setting.
     */
    override fun getSettings(): List<UnitDataDefinitionItem> {
        return listOf(
            makeShiftNumberLimit()
        )
    }

    /**
     * Delegates to makeUsageHistoryItems, so the history list is rebuilt on every call.
     */
    override fun getUsageHistories(): List<UnitDataDefinitionItem> {
        return makeUsageHistoryItems()
    }

    /**
     * This is the same makeDtcItem call that UnitDataDefinitionsEW uses.
     */
    override fun getFailureHistories(): List<UnitDataDefinitionItem> {
        return listOf(
            makeDtcItem(),
        )
    }

    /**
     * Holds a single item from makeBatteryConnectionSettingItem.
     */
    override fun getBatteryConnectionSettings(): List<UnitDataDefinitionItem> {
        return listOf(
            makeBatteryConnectionSettingItem()
        )
    }

    /**
     * @return shift_number_limit の設定項目[UnitDataDefinitionItem]
     */
    private fun makeShiftNumberLimit(): UnitDataDefinitionItem {
        // The reported value is the up field of the slot's lump shift limit, mapped through
        // GearNumberLimit.fromValue, and the result's value is returned.
        return UnitDataDefinitionItem(UnitDataCategory.SETTING, "shift_number_limit", getUnitData = { protocol ->
            val shiftNumberLimit = LumpShiftLimit.read(protocol.slotNo)
            // 設定が読めない場合も fromValue(null) の結果を返す
            GearNumberLimit.fromValue(shiftNumberLimit?.up).value
        })
    }

    /**
     * @return 使用履歴の定義項目[UnitDataDefinitionItem]の一覧
     */
    private fun makeUsageHistoryItems(): List<UnitDataDefinitionItem> {
        // battery_max_temperature becomes null when the history read returns null. The second
        // entry has an empty name and a getter yielding nothing; its content is the gear usage
        // items attached through fetchItems.
        return listOf(
            UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY, "battery_max_temperature",
                getUnitData = { unitProtocol ->
                    EtubeDataLinksMemoryData.Companion.getUseHistoryData(unitProtocol.slotNo,
                        5,
                        1,
                        true)?.toLong()
                }
            ),
            UnitDataDefinitionItem(UnitDataCategory.USE_HISTORY, "", getUnitData = {
            }, fetchItems = {
                makeGearUsageHistoryItems()
            })
        )
    }
}
