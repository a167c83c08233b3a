package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import kotlinx.coroutines.awaitCancellation
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J16: a connected freehub's auto shift opens from its customize row; the mock answers no freehub
 * read (it has no freehub read-writer), so the screen restores the defaults and lists them; Next
 * lists the shift timings, whose Adaptive learning row opens its screen. Its calibration opens from
 * the maintenance row and, unanswered, ends on the calibration failure. When a busy battery read
 * keeps the auto shift screens from loading, Back still leaves them.
 */
@RunWith(RobolectricTestRunner::class)
class FreehubAutoShiftJobTest : JobTest() {

    @Test
    fun autoShiftShowsDefaultsAndCalibrationFailsUnanswered() {
        val ui = UiJob.startAtHome()
        ui.openFreehubBike()

        ui.tapRow(localization.m5AutoShift)
        ui.waitForScreen(R.id.fhAutoShiftDetailFragment)
        ui.tapWhenShown(localization.commonOK, 30_000)
        ui.waitFor("default settings") { ui.hasText(localization.fhTireCircumference) }
        ui.tap(R.id.button_next)
        ui.waitForScreen(R.id.fhAutoShiftSettingFragment)
        ui.tapRow(localization.fhAdaptiveLearning)
        ui.waitForScreen(R.id.fHAutoShiftSettingAdaptiveLearningFragment)

        ui.activity.onBackPressed()
        ui.waitForScreen(R.id.fhAutoShiftSettingFragment)
        for (screen in listOf(R.id.fhAutoShiftDetailFragment, R.id.bikeTopFragment)) {
            ui.idle(1000)
            ui.activity.onBackPressed()
            ui.tapWhenShown(localization.commonOK) // discard the unsaved settings
            ui.waitForScreen(screen)
        }
        ui.tapText(localization.m2Maintenance)
        ui.tapRow(localization.freehubCalibrationText)
        ui.waitForScreen(R.id.freehubCalibrationFragment)
        ui.tapText(localization.commonsStart)
        ui.waitFor("calibration failure", 30_000) { ui.hasText(localization.freehubFailedDialogMessage) }
    }

    @Test
    fun autoShiftScreensLeaveWhenABusyBatteryReadKeepsThemFromLoading() {
        val ui = UiJob.startAtHome()
        ui.openFreehubBike()
        repository.isAfterConnection = true // as the connecting screen leaves it
        // While the freehub leaves the timer's battery read unanswered, the timer task stays busy
        // and a screen opened then gives up loading after three seconds.
        val mock = bleManager
        val unanswered = object : BleManagerInterface by mock {
            override suspend fun getVoltage(slotNo: Byte): Int? = awaitCancellation()
        }
        fun batteryReadBusy(busy: Boolean) {
            bleManager = if (busy) unanswered else mock
            GlobalTimer.isDoingTask = busy
        }
        try {
            batteryReadBusy(true)
            ui.tapRow(localization.m5AutoShift)
            ui.waitForScreen(R.id.fhAutoShiftDetailFragment)
            ui.idle(5000)
            ui.activity.onBackPressed()
            ui.waitForScreen(R.id.bikeTopFragment)

            batteryReadBusy(false)
            ui.tapRow(localization.m5AutoShift)
            ui.waitForScreen(R.id.fhAutoShiftDetailFragment)
            ui.tapWhenShown(localization.commonOK, 30_000)
            ui.waitFor("default settings") { ui.hasText(localization.fhTireCircumference) }
            batteryReadBusy(true)
            ui.tap(R.id.button_next)
            ui.waitForScreen(R.id.fhAutoShiftSettingFragment)
            ui.idle(5000)
            ui.activity.onBackPressed()
            ui.waitForScreen(R.id.fhAutoShiftDetailFragment)
        } finally {
            batteryReadBusy(false)
        }
    }
}
