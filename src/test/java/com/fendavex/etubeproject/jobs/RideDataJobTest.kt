package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J22: the ride data of an e-bike opens from the maintenance tab; the drive unit does not answer
 * the history read on the mock, so the screen leaves for the connection error. The gear usage
 * rate of a freehub bike opens from its status row and shows the rates computed from the empty
 * history the mock gives.
 */
@RunWith(RobolectricTestRunner::class)
class RideDataJobTest : JobTest() {

    @Test
    fun rideDataEndsOnConnectionError() {
        val ui = UiJob.startAtHome()
        ui.openConnectedBike(MockUnitGroup.E_MTB_EP801)
        ui.closeSettingsReadReport()
        ui.tapText(localization.m2Maintenance)
        ui.tapRow(localization.m10RideData)
        ui.waitForScreen(R.id.commonErrorAFragment, 30_000)
    }

    @Test
    fun gearUsageRateShowsRates() {
        val ui = UiJob.startAtHome()
        ui.openFreehubBike()
        ui.tapText(localization.m2Maintenance)
        ui.tapRow(localization.m10GearUsageRateTitle)
        ui.waitForScreen(R.id.gearUsageRateFragment)
        ui.waitFor("rates", 30_000) { ui.texts().any { it.endsWith("%") } }
    }
}
