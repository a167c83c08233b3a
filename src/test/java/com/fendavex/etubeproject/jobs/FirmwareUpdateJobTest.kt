package com.fendavex.etubeproject.jobs

import android.widget.TextView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.corporateLogin.CorporateLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.runBlocking
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J19: online, the start-up check downloads the content server's firmware; a dealer registers the
 * road bike from Home, whose rear derailleur is on 1.0.0, and its UPDATE tab offers the folder's
 * 1.1.0. UPDATE ALL writes it on the mock; re-linking the units afterwards gets the mock's timeout,
 * so the update ends on the app's message that Bluetooth LE must be reconnected.
 */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateJobTest : JobTest() {

    @Test
    fun olderRearDerailleurIsOfferedAndWritten() {
        LocalServers.ensureStarted()
        repository.onCorporateLoggedIn(runBlocking { repository.corporateLogin(CorporateLoginRequest.make("dealer01", "ride2024", "test")) })
        val ui = UiJob.start(online = true)
        ui.waitForScreen(R.id.homeFragment)
        ui.registerNewBike(MockUnitGroup.ROAD_DI2_R8050)

        ui.tapText(localization.m2Update)
        val label = ui.rowWithText(R.id.recycler, "RD-R8050-GS").findViewById<TextView>(R.id.text_update_available)!!
        assertTrue(label.isShown && label.text.toString() == localization.m4UpdateAvailable)
        val rd = unitManager.connectedUnits.first { it.modelNo == "RD-R8050-GS" }
        assertEquals(FirmwareVersion(1, 1, 0), rd.latestFirmwareVersion)
        ui.tapWhenShown(localization.m4UpdateAllUnits)
        ui.tapWhenShown(localization.m4UpdateUppercase) // the notice
        ui.tapWhenShown(localization.m4UpdateUppercase) // the caution
        ui.waitFor("the end of the update", 60_000) {
            ui.hasText(localization.firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration.localize(rd.name))
        }
    }

    /** The update caution, open while the phone turns, closes: its actions went with the screen that asked for it. */
    @Test
    fun updateCautionClosesOnARotation() {
        LocalServers.ensureStarted()
        repository.onCorporateLoggedIn(runBlocking { repository.corporateLogin(CorporateLoginRequest.make("dealer01", "ride2024", "test")) })
        val ui = UiJob.start(online = true)
        ui.waitForScreen(R.id.homeFragment)
        ui.registerNewBike(MockUnitGroup.ROAD_DI2_R8050)
        ui.tapText(localization.m2Update)
        ui.tapWhenShown(localization.m4UpdateAllUnits)
        ui.tapWhenShown(localization.m4UpdateUppercase) // the notice
        ui.waitFor("the caution") { ui.hasText(localization.updateCautionMessage1) }
        ui.controller.recreate()
        ui.idle()
        assertFalse(ui.hasText(localization.updateCautionMessage1))
    }
}
