package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J22: the ride data of an e-bike registered from Home opens from the maintenance tab; the drive
 * unit does not answer the history read on the mock, so the screen ends the connection and leaves
 * for the connection error.
 */
@RunWith(RobolectricTestRunner::class)
class RideDataJobTest : JobTest() {

    @Test
    fun rideDataEndsOnConnectionError() {
        signInForBikes()
        val ui = UiJob.startAtHome()
        ui.registerNewBike(MockUnitGroup.E_MTB_EP801_PROFILES)
        ui.tapText(localization.m2Maintenance)
        ui.tapRow(localization.m10RideData)
        ui.waitForScreen(R.id.commonErrorAFragment, 30_000)
        assertEquals(R.id.rideDataFragment, ui.navHost.navController.previousBackStackEntry?.destination?.id)
        assertFalse(bleManager.isConnected)
    }
}
