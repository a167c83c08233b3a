package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.ridedata.RideDataPresenter
import com.fendavex.etubeproject.sharedcode.presentation.ridedata.RideDataView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J22: when the drive unit does not answer the ride-history read, the screen leaves for the connection error. */
@RunWith(RobolectricTestRunner::class)
class RideDataJobTest : JobTest() {

    @Test
    fun unansweredHistoryReadEndsOnConnectionError() {
        offline()
        MockUnitGroup.E_MTB_EP801.setup()
        storedBike("E-MTB")
        val rec = Recorder()
        val presenter = RideDataPresenter(rec.view(RideDataView::class.java))
        presenter.onCreate()
        rec.waitFor("error screen") { has("goToCommonErrorAScreen") }
        assertEquals(listOf(CommonErrorAType.DEVICE_CONNECTION), rec.args("goToCommonErrorAScreen"))
        assertFalse(rec.has("updateListSections"))
    }
}
