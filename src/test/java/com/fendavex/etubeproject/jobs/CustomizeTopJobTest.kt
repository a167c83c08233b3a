package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeUnitItem
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.presentation.customizetop.CustomizeTopPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizetop.CustomizeTopView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J10: the customize tab of a connected bike lists the functions of its units. (Opening one first
 * closes the app's dialogs through the MainActivity, which a presenter-level test does not have.)
 */
@RunWith(RobolectricTestRunner::class)
class CustomizeTopJobTest : JobTest() {

    @Test
    fun customizeListShowsTheUnitsFunctions() {
        offline()
        connectedMockBike(MockUnitGroup.E_MTB_EP801)
        val rec = Recorder()
        val presenter = CustomizeTopPresenter(rec.view(CustomizeTopView::class.java), null)
        presenter.onCreate()
        presenter.onStart()
        rec.waitFor("customize list") { has("updateListSections") }
        val items = (rec.args("updateListSections")[0] as ListSections).listRows.filterIsInstance<CustomizeUnitItem>()
        val categories = items.map { it.minorCategory }
        assertTrue(categories.toString(), categories.containsAll(listOf(UnitMinorCategory.DU, UnitMinorCategory.RD_SHIFT)))
        assertTrue(items.first { it.minorCategory == UnitMinorCategory.DU }.isEnabled)
        rec.waitFor("disconnect button") { has("updateDisconnectButtonVisibility") }
        assertEquals(listOf(true), rec.args("updateDisconnectButtonVisibility"))
    }
}
