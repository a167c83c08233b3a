package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J17: the user connects the Di2 system of a bike with an accuracy-configurable RD (both at firmware
 * that supports it), whose RD ANT information the connecting screen keeps, leaves its register screen
 * and connects the power meter; its accuracy step is the pairing, whose button sends the RD's ANT
 * number to the power meter and waits for its report, which the mock never sends, so the app reports
 * that pairing could not be confirmed.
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
        ui.connectFromHome(MockUnitGroup.ROAD_DI2_R9250)
        ui.waitForScreen(R.id.bikeRegisterFragment)
        ui.tapText(localization.commonCancel)
        ui.waitForScreen(R.id.homeFragment)
        ui.openPowerMeter(MockUnitGroup.POWER_METER)

        ui.tapRow(localization.fcAccuracyImprovement)
        ui.waitForScreen(R.id.customizePowerAccuracyStepFragment)
        ui.tapRow(localization.m11PairingPowerMeterAndDi2)
        ui.waitForScreen(R.id.customizePowerAccuracyRDInfoFragment)
        ui.tapText(localization.commonPairing)
        ui.waitFor("switch prompt", 10_000) { ui.hasText(localization.dialog198Message) }
        ui.waitFor("unconfirmed pairing", 20_000) { ui.hasText(localization.dialog199Message) }
    }
}
