package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit

// Builds the customize list sections, one per category, and moves the sprinter switch item
// when one is connected.
class CustomizeListMaker(
    private val units: Units,
) {
    suspend fun makeSections(): List<CustomizeListSection> {

        val sections = mutableListOf<CustomizeListSection>()
        val exceptUnits = mutableListOf<UnitProtocol>()
        // Categories run in enum order, and each category's units go into exceptUnits, so a later
        // category built by makeCustomizeListItems receives the units already listed.
        for (category in CustomizeListCategory.entries) {
            var unitItems = when (category) {
                CustomizeListCategory.SHIFT -> makeShiftItems()
                CustomizeListCategory.E_BIKE -> makeEBikeItems()
                CustomizeListCategory.POWER_METER -> makeAccuracyItems()
                else -> makeCustomizeListItems(units, category, exceptUnits)
            }

            //利用済みユニットを更新
            exceptUnits.addAll(unitItems.map { it.unit })

            //スイッチの順番を調整
            if (category == CustomizeListCategory.SWITCH) {
                // False sorts before true, so STSW units come first, then visible before invisible
                // Fixit switches, then by name.
                unitItems = unitItems.sortedWith(
                    compareBy(
                        { it.unit !is STSWUnit },
                        { it.unit.isInvisibleFixitSw },
                        { it.unit.name }
                    )
                )
            }

            //Sprinterスイッチが接続されていた場合、
            //Sprinterスイッチを移動する
            if (unitItems.any { it.unit is STSWUnit && (it.unit as STSWUnit).isSprinterSwitchConnected }) {
                // The move runs after the sort so it starts from the sorted order.
                unitItems = makeItemsWithSprinterSwitchMoved(unitItems)
            }

            //ワイヤレススイッチ追加アイテムを追加
            val wirelessSwitchItems = makeAddWirelessSwitchItemIfNeeded(category, unitItems)
            // A category with no items gets no section.
            if (wirelessSwitchItems.isEmpty()) {
                continue
            }

            sections.add(CustomizeListSection(category, wirelessSwitchItems))
        }
        return sections
    }

}
