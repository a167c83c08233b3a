package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J17: the power meter of a bike with an accuracy-configurable RD (both at firmware that supports
 * it) is at the pairing step; the pair button sends the RD's ANT number to the power meter and
 * waits for its report, which the mock never sends, so the app reports that pairing could not be
 * confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class PowerAccuracyJobTest : JobTest() {

    @Test
    fun pairingUnconfirmedWhenPowerMeterDoesNotReport() {
        val ui = UiJob.startAtHome()
        // the units' latest firmware, from which the mock units take their versions
        firmwareFile("1RDR9250.4.2.0.bin")
        firmwareFile("2RDR9250.4.2.0.bin")
        firmwareFile("FCR9200P-R.4.3.0.bin")
        ui.openConnectedBike(MockUnitGroup.ROAD_DI2_R9250_POWER_METER, R.id.powerMeterTopFragment)
        ui.tapWhenShown(localization.commonNotNow)

        ui.tapRow(localization.fcAccuracyImprovement)
        ui.waitForScreen(R.id.customizePowerAccuracyStepFragment)
        ui.tapRow(localization.m11PairingPowerMeterAndDi2)
        ui.waitForScreen(R.id.customizePowerAccuracyRDInfoFragment)
        ui.tapText(localization.commonPairing)
        ui.waitFor("switch prompt", 10_000) { ui.hasText(localization.dialog198Message) }
        ui.waitFor("unconfirmed pairing", 20_000) { ui.hasText(localization.dialog199Message) }
    }
}
