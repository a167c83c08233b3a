package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9250LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9250RUnit
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.CustomizeSwitchPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.CustomizeSwitchView
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewType
import com.fendavex.etubeproject.sharedcode.unitManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J14: the switch screen lists the connected bike's switch units, each with its own layout. */
@RunWith(RobolectricTestRunner::class)
class CustomizeSwitchJobTest : JobTest() {

    @Test
    fun connectedLeversAreListed() {
        offline()
        connectedMockBike(MockUnitGroup.ROAD_DI2_R9250)
        val rec = Recorder()
        val presenter = CustomizeSwitchPresenter(rec.view(CustomizeSwitchView::class.java), false)
        presenter.onCreate()
        rec.waitFor("switch items") { has("updateSwitchSettingItem") }

        @Suppress("UNCHECKED_CAST")
        val rows = (rec.args("updateSwitchSettingItem")[0] as List<CustomizeSwitchViewItem>).filter { it.item != null }
        val levers = unitManager.connectedUnits.filter { it is STR9250LUnit || it is STR9250RUnit }
        assertEquals(2, levers.size)
        assertEquals(levers.toSet(), rows.map { it.item!!.switchSetting.unit }.toSet())
        assertEquals(
            setOf(CustomizeSwitchViewType.SHIFT_LEFT, CustomizeSwitchViewType.SHIFT_RIGHT),
            rows.map { it.type }.toSet(),
        )
        assertFalse(rec.has("goToCommonErrorAScreen"))
    }
}
