package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.localization
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J16: a connected freehub's auto shift opens from its customize row; the mock answers no freehub
 * read (it has no freehub read-writer), so the screen restores the defaults and lists them; Next
 * lists the shift timings, whose Adaptive learning row opens its screen. Its calibration opens from
 * the maintenance row and, unanswered, ends on the calibration failure.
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
}
