package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.account.LoginState
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J25: a signed-in user's power meter applies another wireless communication (the mock takes the
 * write) and opens its settings, whose bike change lists the other bikes; moving it asks the
 * database server for the power meter's unit first, so offline it ends on the unexpected error.
 */
@RunWith(RobolectricTestRunner::class)
class PowerMeterSettingJobTest : JobTest() {

    @Test
    fun communicationAppliesAndBikeChangeNeedsServer() {
        val ui = UiJob.startAtHome()
        ui.openConnectedBike(MockUnitGroup.POWER_METER, R.id.powerMeterTopFragment) {
            repository.loginState = LoginState.CORPORATE_LOGGED_IN
            val powerMeterBike = repository.currentBike
            storedBike("Gravel").apply { bleDeviceAddress = "AA:BB:CC:DD:EE:01" }.save()
            repository.currentBike = powerMeterBike
        }
        ui.tapWhenShown(localization.commonNotNow)

        ui.tapRow(localization.wirelessModeBle)
        ui.waitForScreen(R.id.unsupportedForceVectorPowerMeterCommunicationSettingFragment)
        ui.tapRow(localization.unitSCEWAnt)
        ui.tapText(localization.commonApply)
        ui.waitForScreen(R.id.powerMeterTopFragment)

        ui.tap(R.id.btn_more)
        ui.waitForScreen(R.id.powerMeterSettingFragment)
        ui.tapRow(localization.m11ChangeBike)
        ui.waitForScreen(R.id.powerMeterChangeBikeFragment)
        ui.tapRow("Gravel")
        ui.waitFor("server error", 30_000) { ui.hasText(localization.dialog77UnexpectedErrorMessage) }
    }
}
