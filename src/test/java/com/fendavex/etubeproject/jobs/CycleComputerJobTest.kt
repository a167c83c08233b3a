package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.CustomizeSCEWPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.CustomizeSCEWView
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.SCEWUnitType
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.item.CustomizeSCEWItem
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.item.CustomizeSCEWItemType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J15: the cycle computer's settings are read, a changed distance unit enables Apply, and applying writes it. */
@RunWith(RobolectricTestRunner::class)
class CycleComputerJobTest : JobTest() {

    @Test
    fun changeDistanceUnitAndApply() {
        offline()
        connectedMockBike(MockUnitGroup.E_MTB_EP801)
        val rec = Recorder()
        val presenter = CustomizeSCEWPresenter(rec.view(CustomizeSCEWView::class.java), SCEWUnitType.SC_E)
        presenter.onCreate()
        rec.waitFor("cycle computer settings") { has("updateList") }
        val item = (rec.args("updateList")[0] as ListSections).listRows
            .filterIsInstance<CustomizeSCEWItem>().first { it.type == CustomizeSCEWItemType.DISTANCE_UNIT }

        presenter.onClickItem(item)
        assertEquals(listOf(true), rec.args("setApplyButtonEnabled"))
        presenter.onApplyButtonTapped()
        rec.waitFor("back after apply") { has("goBack") }
        assertFalse(rec.has("showDialogG"))
    }
}
