package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.unitManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J19: a power meter at an older firmware than the firmware file the app holds is offered the
 * update; after the notice and caution, the update runs on the mock (its writes succeed) to the
 * completion message.
 */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateJobTest : JobTest() {

    @Test
    fun olderPowerMeterIsUpdated() {
        val ui = UiJob.startAtHome()
        firmwareFile("FCR9200P-R.4.3.0.bin")
        ui.openConnectedBike(MockUnitGroup.POWER_METER, R.id.powerMeterTopFragment) {
            unitManager.connectedUnits.powerMeterUnit!!.version = FirmwareVersion(4, 0, 0)
        }
        ui.tapWhenShown(localization.commonNotNow)

        ui.tapText(localization.m2Update)
        ui.tapWhenShown(localization.m4UpdateAllUnits)
        ui.waitFor("notice") { ui.hasText(localization.dialog06TopButtonTitle) }
        // offline, the update information cannot be fetched, which may show over the notice
        if (ui.hasText(localization.dialog83NotConnectedToTheInternetMessage)) ui.tapText(localization.commonOK)
        ui.tapWhenShown(localization.m4UpdateUppercase) // the notice
        ui.tapWhenShown(localization.m4UpdateUppercase) // the caution
        ui.waitFor("completion", 60_000) { ui.hasText(localization.dialog32UpdateCompletedMessage) }
    }
}
