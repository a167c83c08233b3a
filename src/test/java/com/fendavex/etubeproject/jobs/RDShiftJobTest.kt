package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.CustomizeRDShiftPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.CustomizeRDShiftView
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItem
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItemType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J13: the rear-derailleur shift list is read from the unit and leads on to multi-shift. */
@RunWith(RobolectricTestRunner::class)
class RDShiftJobTest : JobTest() {

    @Test
    fun rearDerailleurShiftListLeadsToMultiShift() {
        offline()
        connectedMockBike(MockUnitGroup.ROAD_DI2_R9250)
        val rec = Recorder()
        val presenter = CustomizeRDShiftPresenter(rec.view(CustomizeRDShiftView::class.java))
        presenter.updateAdapterSections()
        rec.waitFor("shift list") { has("updateListSections") }
        val items = (rec.args("updateListSections")[0] as ListSections).listRows.filterIsInstance<CustomizeRDShiftItem>()
        assertEquals(CustomizeRDShiftItemType.MULTI_SHIFT, items.first().type)

        presenter.onItemTapped(items.first())
        assertEquals("goToMultiShiftSettingScreen", rec.names().last())
    }
}
