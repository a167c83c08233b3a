package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J21: an e-bike registered from Home shows its status and its drive unit's error log row on the
 * maintenance tab; the mock answers none of the unit commands a log is read with, so the log screen
 * reports the failed read (before any entry or description could show) and OK goes back to the tab.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorLogJobTest : JobTest() {

    @Test
    fun driveUnitErrorLogFailsOnUnansweredRead() {
        signInForBikes()
        val ui = UiJob.startAtHome()
        ui.registerNewBike(MockUnitGroup.E_MTB_EP801_PROFILES)
        ui.tapText(localization.m2Maintenance)
        ui.waitFor("status") { ui.hasText(localization.m10Status) }
        ui.rowWithText(R.id.recycler_view, localization.m10ErrorLog)

        ui.tapRow(localization.m10DUErrorlog)
        ui.waitForScreen(R.id.errorLogFragment)
        ui.waitFor("read failure") { ui.hasText(localization.dialogAcquisitionFailedMessage) }
        ui.tapText(localization.commonOK)
        ui.waitForScreen(R.id.bikeTopFragment)
    }
}
