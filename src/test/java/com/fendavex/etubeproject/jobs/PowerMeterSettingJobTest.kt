/*
 * Runs the power meter's change-bike path against the local server. Each test starts the server,
 * logs in as a dealer through the repository and stores bikes on the server and locally with
 * matching ids. It then drives the screens and reads both the server database and the locally
 * stored current bike. The server is started before the login, and the bikes are stored and the
 * current bike cleared before the power meter connects.
 */
package com.fendavex.etubeproject.jobs

import android.widget.EditText
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.corporateLogin.CorporateLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeDataForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.runBlocking
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J25: a dealer signed in online registers his power meter as the new bike Track, applies another
 * wireless communication and another device name (the mock takes the writes), and from its settings
 * moves it to his Commuter; the server replacement then holds the power meter on Commuter, not on Track.
 */
@RunWith(RobolectricTestRunner::class)
class PowerMeterSettingJobTest : JobTest() {

    @Test
    fun settingsApplyAndPowerMeterMovesToAnotherBikeOnline() {
        LocalServers.ensureStarted()
        // corporateLogin is a suspend call; runBlocking waits for its result, which
        // onCorporateLoggedIn then takes.
        repository.onCorporateLoggedIn(runBlocking { repository.corporateLogin(CorporateLoginRequest.make("dealer01", "ride2024", "test")) })
        val now = CommonDate.millisToIso8601(System.currentTimeMillis())
        // Stored with a null id, so the returned record carries the server's id, which the local
        // Commuter and the final check both use.
        val commuter = LocalServers.database.storeBike("dealer01", MyBikeDataForApiCommunication(
            id = null, nickname = "Commuter", units = emptyList(), image = null, updateSeqNum = 0, createdAt = now, updatedAt = now))
        val ui = UiJob.startAtHome()
        storedBike("Commuter").apply { id = commuter.id; save() }
        // With no current bike, the connection leads to the register screen awaited below.
        repository.currentBike = null
        online()
        ui.connectFromHome(MockUnitGroup.POWER_METER)
        ui.waitForScreen(R.id.powerMeterRegisterFragment)
        ui.tapText(localization.m2RegisterAsNewBike)
        ui.view<EditText>(R.id.edit_name).setText("Track")
        ui.tapText(localization.commonOK)
        ui.tapWhenShown(localization.dialog191Agree)
        ui.waitForScreen(R.id.powerMeterTopFragment)
        ui.tapWhenShown(localization.commonNotNow)
        // Read now, because once the power meter moves the current bike becomes Commuter.
        val track = repository.currentBike!!.id

        ui.tapRow(localization.wirelessModeBle)
        ui.waitForScreen(R.id.unsupportedForceVectorPowerMeterCommunicationSettingFragment)
        ui.tapRow(localization.unitSCEWAnt)
        ui.tapText(localization.commonApply)
        ui.waitForScreen(R.id.powerMeterTopFragment)
        ui.tapRow(localization.m11Name)
        ui.waitForScreen(R.id.powerMeterWirelessSettingFragment)
        ui.typeText(R.id.edit_value, "Track2")
        ui.tapText(localization.commonApply)
        ui.waitForScreen(R.id.powerMeterTopFragment)

        ui.tap(R.id.btn_more)
        ui.waitForScreen(R.id.powerMeterSettingFragment)
        ui.tapRow(localization.m11ChangeBike)
        ui.waitForScreen(R.id.powerMeterChangeBikeFragment)
        ui.tapRow("Commuter")
        // The move is awaited by polling the current bike's nickname.
        ui.waitFor("the power meter on Commuter") { repository.currentBike?.nickname == "Commuter" }
        // single fails the test if the server holds no bike or several bikes with that id.
        fun unitsOnServer(id: Int?) = LocalServers.database.bikesOf("dealer01").single { it.id == id }.units.map { it.modelNo }
        assertEquals(listOf("FC-R9200-P"), unitsOnServer(commuter.id))
        // Track, the bike the power meter was registered on, keeps no units on the server.
        assertEquals(emptyList<String>(), unitsOnServer(track))
        assertEquals(listOf("FC-R9200-P"), storedCurrentBike().units.map { it.modelNo })
    }

    /**
     * A power meter whose pairing with a Di2 system the server holds moves to a bike not yet on the
     * server as the connected unit with that pairing, not as the unit taken off its old bike.
     */
    @Test
    fun pairedPowerMeterMovesAsConnectedUnit() {
        LocalServers.ensureStarted()
        repository.onCorporateLoggedIn(runBlocking { repository.corporateLogin(CorporateLoginRequest.make("dealer01", "ride2024", "test")) })
        // Set before any screen opens; unlike the first test, this one taps no agreement dialog on
        // the way.
        repository.isPasskeyRegistToServerAgreed = true
        val now = CommonDate.millisToIso8601(System.currentTimeMillis())
        val ui = UiJob.startAtHome()
        // Commuter exists only locally, with no server id.
        storedBike("Commuter")
        online()
        ui.openPowerMeter(MockUnitGroup.POWER_METER) {
            // Built from the connected unit with address mock and a pairing, so the server's Track
            // holds the very power meter that is connected.
            val paired = MyBikeUnit.fromUnit(unitManager.connectedUnits.powerMeterUnit!!).apply {
                bleDeviceAddress = "mock"
                pairedProductName = "RD-R9250"
                pairedProductionSerialNo = "RD0001"
                pairedConnectionDate = now
            }
            val track = LocalServers.database.storeBike("dealer01", MyBikeDataForApiCommunication(id = null, nickname = "Track",
                units = listOf(paired.toMyBikeUnitForApiCommunication()), image = null, updateSeqNum = 0, createdAt = now, updatedAt = now))
            // The local Track takes the units as the server returned them, and the server's bike
            // id, so both copies agree.
            storedBike("Track", track.units.map { it.toMyBikeUnit() }).apply { id = track.id; save() }
            repository.currentBike = null
        }
        ui.tap(R.id.btn_more)
        ui.waitForScreen(R.id.powerMeterSettingFragment)
        ui.tapRow(localization.m11ChangeBike)
        ui.waitForScreen(R.id.powerMeterChangeBikeFragment)
        ui.tapRow("Commuter")
        ui.waitFor("the power meter on Commuter") { repository.currentBike?.nickname == "Commuter" }
        // single: Commuter must end with exactly this one unit.
        val powerMeter = storedCurrentBike().units.single()
        // a unit of its own, not the old bike's unit that the server has deleted
        assertEquals(listOf(null, null), listOf(powerMeter.id, powerMeter.myBikeId))
        assertEquals("RD-R9250", powerMeter.pairedProductName)
    }
}
