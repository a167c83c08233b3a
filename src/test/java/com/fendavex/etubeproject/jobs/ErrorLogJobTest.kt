package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    @Test
    fun driveUnitUsageHistoryBlankRecordIsNotShown() {
        // Date and time, the kind in byte 6, the code in bytes 7 to 9, the factor, then the checksum
        // byte that brings the sum to 0.
        val record = listOf(23, 4, 5, 12, 34, 56, 0, 0x34, 0x12, 0, 1).let { it + (0x100 - it.sum() and 0xFF) }
        assertTrue(DUErrorLog.fromUsageHistory(record.map { it.toByte() }.toByteArray()).isVisible)
        // An entry the unit has not written yet reads as all 0xFF.
        assertFalse(DUErrorLog.fromUsageHistory(ByteArray(12) { 0xFF.toByte() }).isVisible)
    }
}
