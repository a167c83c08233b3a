package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockBleManager
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J26: the magnet calibration of a force-vector power meter, connected from Home, runs from its
 * customize row through the crank and photo steps to the completion dialog, whose first button goes
 * on to the zero offset and whose second back to the power meter top. The zero offset's start gets no
 * answer from the power meter (the power meter commands are a stand-in that does not reply), so it
 * ends on the app's timeout error.
 */
@RunWith(RobolectricTestRunner::class)
class MagnetCalibrationJobTest : JobTest() {

    private fun calibrate(): UiJob {
        val ui = UiJob.startAtHome()
        ui.openPowerMeter(MockUnitGroup.POWER_METER) {
            // a power meter that offers the force vector service
            (bleManager as MockBleManager).hasForceVectorService = true
        }
        ui.tapRow(localization.m11MagnetCalibration)
        ui.waitForScreen(R.id.powerMeterMagnetCalibrationBeforeStartFragment)
        ui.tapWhenShown(localization.commonStartUppercase)
        ui.waitForScreen(R.id.powerMeterMagnetCalibrationCrankFragment)
        ui.tapWhenShown(localization.commonNextUppercase)
        ui.waitForScreen(R.id.powerMeterMagnetCalibrationShootingFragment)
        ui.tapWhenShown(localization.m11StartShooting)
        ui.tapWhenShown(localization.commonOK)
        ui.waitForScreen(R.id.iconMessageTwoButtonsDialogFragment)
        return ui
    }

    @Test
    fun completionGoesOnToZeroOffsetUnanswered() {
        val ui = calibrate()
        ui.tapText(localization.zeroOffsetCalibration)
        ui.waitForScreen(R.id.powerMeterZeroOffsetFragment)
        ui.tapWhenShown(localization.commonStartUppercase)
        ui.waitForScreen(R.id.commonErrorFreeFragment)
        assertTrue(ui.hasText(localization.powerMeterZeroOffsetErrorTimeout))
    }

    @Test
    fun completionGoesBackToPowerMeterTop() {
        val ui = calibrate()
        ui.tapText(localization.commonBack)
        ui.waitForScreen(R.id.powerMeterTopFragment)
    }
}
