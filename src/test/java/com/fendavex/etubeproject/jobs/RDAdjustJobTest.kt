package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector.MaintenanceRDAdjustSelectorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector.MaintenanceRDAdjustSelectorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J23: the rear-derailleur adjustment keeps its buttons off until the unit answers; a unit that does
 * not answer the gear read (as the mock times out every unit command) ends on the connection error.
 */
@RunWith(RobolectricTestRunner::class)
class RDAdjustJobTest : JobTest() {

    @Test
    fun unansweredGearReadEndsOnConnectionError() {
        connectedMockBike(MockUnitGroup.ROAD_DI2_R9250)
        val rec = Recorder()
        val presenter = MaintenanceRDAdjustSelectorPresenter(rec.view(MaintenanceRDAdjustSelectorView::class.java), RDAdjustmentMaxPosition.TWELVE)
        presenter.onCreate()
        assertEquals(listOf(false, false), rec.args("changeGearButtonsState"))
        rec.waitFor("error screen") { has("goToCommonErrorAScreen") }
        assertEquals(listOf(CommonErrorAType.DEVICE_CONNECTION), rec.args("goToCommonErrorAScreen"))
        assertFalse(rec.calls.contains("changeGearButtonsState" to listOf(true, true)))
    }
}
