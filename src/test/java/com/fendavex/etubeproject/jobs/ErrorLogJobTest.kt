package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J21: the maintenance tab of a connected e-bike shows its battery status and offers the drive
 * unit's error log; the mock answers no log read, so the log screen reports the failure and OK goes
 * back to the maintenance tab.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorLogJobTest : JobTest() {

    @Test
    fun driveUnitErrorLogFailsOnUnansweredReadAndGoesBack() {
        val ui = UiJob.startAtHome()
        ui.openConnectedBike(MockUnitGroup.E_MTB_EP801)
        ui.closeSettingsReadReport()
        ui.tapText(localization.m2Maintenance)
        ui.waitFor("battery status") { ui.hasText(localization.m10Status) }

        ui.tapRow(localization.m10DUErrorlog)
        ui.waitForScreen(R.id.errorLogFragment)
        ui.waitFor("read failure") { ui.hasText(localization.dialogAcquisitionFailedMessage) }
        ui.tapText(localization.commonOK)
        ui.waitForScreen(R.id.bikeTopFragment)
    }
}
