/*
 * Drives the screen for picking a mock set of units. On create it builds the rows once and hands
 * them to the view. Each click handler then either restores the global BLE and unit managers or
 * sets up a group before leaving the screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.mockunitselector

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitManager
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item.MockUnitSelectorItem
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item.MockUnitSelectorItemDeselect
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item.MockUnitSelectorItemUnitGroup
import com.fendavex.etubeproject.sharedcode.unitManager

class MockUnitSelectorPresenter(private val view: MockUnitSelectorView): CoroutinePresenter(mainLoopDispatcher, view) {

    private var items: List<MockUnitSelectorItem> = emptyList()

    private fun makeItems(): List<MockUnitSelectorItem> {
        return mutableListOf<MockUnitSelectorItem>().apply {
            // The deselect row is listed only while the BLE manager is a mock, so it appears only
            // when there is a mock to turn off.
            if (bleManager.isMock) add(MockUnitSelectorItemDeselect())
            // One row follows per MockUnitGroup value, in enum order.
            addAll(MockUnitGroup.values().map { MockUnitSelectorItemUnitGroup(it) })
        }
    }

    fun onClickDeselectItem() {
        // Both bleManager and unitManager are top-level variables, so reassigning them here
        // changes what other code sees afterwards. The unit manager is replaced with a fresh
        // instance.
        bleManager = deps.defaultBleManager
        unitManager = UnitManager()
        view.goBack()
    }

    fun onClickUnitGroupHelpButton(item: MockUnitSelectorItemUnitGroup) {
        view.showUnitNames(item.group.units.map { it.modelNo })
    }

    fun onClickUnitGroupItem(item: MockUnitSelectorItemUnitGroup) {
        // Setup runs before navigation, so the group is configured by the time the connecting
        // screen opens.
        item.group.setup()
        view.goToBleConnectingScreen("mock")
    }

    override fun onCreate() {
        super.onCreate()
        items = makeItems()
        view.updateItems(items)
    }
}
