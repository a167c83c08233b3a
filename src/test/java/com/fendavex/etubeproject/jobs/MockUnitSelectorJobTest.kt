package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitManager
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.MockUnitSelectorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.MockUnitSelectorView
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item.MockUnitSelectorItem
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item.MockUnitSelectorItemDeselect
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item.MockUnitSelectorItemUnitGroup
import com.fendavex.etubeproject.sharedcode.unitManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J31: picking a mock unit group swaps in the mock BLE path and enters the connection; deselect undoes it. */
@RunWith(RobolectricTestRunner::class)
class MockUnitSelectorJobTest : JobTest() {

    @Test
    fun pickMockGroupThenDeselect() {
        val rec = Recorder()
        val presenter = MockUnitSelectorPresenter(rec.view(MockUnitSelectorView::class.java))
        presenter.onCreate()
        @Suppress("UNCHECKED_CAST")
        val items = rec.args("updateItems")[0] as List<MockUnitSelectorItem>
        assertEquals(MockUnitGroup.values().toList(), items.map { (it as MockUnitSelectorItemUnitGroup).group })

        presenter.onClickUnitGroupItem(items.first { (it as MockUnitSelectorItemUnitGroup).group == MockUnitGroup.ROAD_DI2_R9250 } as MockUnitSelectorItemUnitGroup)
        assertEquals(listOf("mock"), rec.args("goToBleConnectingScreen"))
        assertTrue(bleManager.isMock)
        assertTrue(unitManager is MockUnitManager)
        assertEquals(MockUnitGroup.ROAD_DI2_R9250.units.map { it.modelNo }, unitManager.getConnectedUnits().map { it.modelNo })

        presenter.onCreate()
        @Suppress("UNCHECKED_CAST")
        val again = rec.args("updateItems")[0] as List<MockUnitSelectorItem>
        presenter.onClickDeselectItem()
        assertTrue(again.first() is MockUnitSelectorItemDeselect)
        assertSame(deps.defaultBleManager, bleManager)
        assertFalse(unitManager is MockUnitManager)
        assertTrue(rec.has("goBack"))
    }
}
