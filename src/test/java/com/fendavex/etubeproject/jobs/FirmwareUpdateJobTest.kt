package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.appStore
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareUpdatePresenter
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareUpdateView
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J19: the update tab of a connected bike lists its units; with every unit on its latest firmware there is nothing to update. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateJobTest : JobTest() {

    @Test
    fun upToDateUnitsOfferNoUpdate() {
        offline()
        connectedMockBike(MockUnitGroup.ROAD_DI2_R9250)
        val rec = Recorder()
        val presenter = FirmwareUpdatePresenter(rec.view(FirmwareUpdateView::class.java), appStore, null, false, false)
        presenter.onCreate()
        presenter.onResume()
        rec.waitFor("unit list") { has("updateItems") && has("setUpdateButtonEnabled") }
        val items = (rec.args("updateItems")[0] as ListSections).listRows.filterIsInstance<FirmwareUpdateItem>()
        assertEquals(unitManager.connectedUnits.map { it.modelNo }.sorted(), items.map { it.unit.modelNo }.sorted())
        assertEquals(emptyList<FirmwareUpdateItem>(), items.filter { it.canUpdate })
        assertEquals(listOf(false), rec.args("setUpdateButtonEnabled"))
    }
}
