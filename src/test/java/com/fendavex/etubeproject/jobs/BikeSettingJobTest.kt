package com.fendavex.etubeproject.jobs

import android.view.View
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.corporateLogin.CorporateLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeDataForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import java.io.File
import kotlinx.coroutines.runBlocking
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J8: from the bike top screen of a registered bike the user opens the bike settings, renames the
 * bike (kept on the device offline), and deletes it after both confirmations, which leaves Home.
 * A bike that is not connected has its settings opened from Home (through its top screen, which its
 * latest preset opens offline, or the notice for a bike without one): there its wireless unit is
 * changed for the one now connected, and, online, its photo is removed from the server and the phone.
 */
@RunWith(RobolectricTestRunner::class)
class BikeSettingJobTest : JobTest() {

    @Test
    fun renameThenDeleteBike() {
        signInForBikes()
        with(UiJob.startAtHome()) {
            registerNewBike(MockUnitGroup.ROAD_DI2_R8050)
            tap(R.id.btn_more)
            waitForScreen(R.id.bikeSettingFragment)
            val bikeFile = File(storedCurrentBike().filePath)

            typeText(R.id.edit_value, "Gravel")
            waitFor("renamed bike") { storedCurrentBike().nickname == "Gravel" }

            tapText(localization.m6DeleteBike)
            tapText(localization.m6Delete)
            tapText(localization.m6Delete)
            waitForScreen(R.id.homeFragment)
            assertFalse(bikeFile.exists())
        }
        assertNull(repository.currentBike)
        assertEquals(emptyList<String>(), repository.myBikes.map { it.nickname })
    }

    /** Taps the bike [name] on Home, which is not connected, and opens its settings from the notice. */
    private fun UiJob.openSettingsFromHome(name: String) {
        tap(rowWithText(R.id.recycler_view, name).findViewById<View>(R.id.view_item)!!)
        tapText(localization.m6BikeSettings)
        waitForScreen(R.id.bikeSettingFragment)
    }

    @Test
    fun changeWirelessUnit() {
        signInForBikes()
        val gravel = with(UiJob.startAtHome()) {
            registerNewBike(MockUnitGroup.ROAD_DI2_R8050, "Gravel")
            val gravel = storedCurrentBike().dirPath!!
            tapText(localization.commonDisconnect)
            waitForScreen(R.id.homeFragment)
            // Its latest preset opens the bike offline; its settings open from its top screen.
            tap(rowWithText(R.id.recycler_view, "Gravel").findViewById<View>(R.id.view_item)!!)
            waitForScreen(R.id.bikeTopFragment)
            idle(700)
            tap(R.id.btn_more)
            waitForScreen(R.id.bikeSettingFragment)
            // The bike now carries a wireless unit, which the phone connects to.
            MockUnitGroup.ROAD_DI2_R8050_WIRELESS.setup()
            tapText(localization.m6ChangeWirelessUnit)
            waitForScreen(R.id.bikeRegisterFragment)
            tap(R.id.button_ok)
            waitForScreen(R.id.bikeTopFragment)
            tap(view<View>(R.id.view_bg)) // the completion notice leads back to the settings
            waitForScreen(R.id.bikeSettingFragment)
            gravel
        }
        assertEquals(gravel, repository.currentBike!!.dirPath)
        val bike = MyBike.loadByDirPath(gravel)!!
        assertEquals(listOf("BT-DN110", "EW-WU111", "FD-R8050", "RD-R8050-GS"), bike.units.map { it.modelNo }.sorted())
        assertEquals(4, bike.loadLatestPreset()!!.setting!!.size)
    }

    @Test
    fun removeBikeImageOnline() {
        LocalServers.ensureStarted()
        repository.onCorporateLoggedIn(runBlocking { repository.corporateLogin(CorporateLoginRequest.make("dealer01", "ride2024", "test")) })
        val now = CommonDate.millisToIso8601(System.currentTimeMillis())
        val onServer = LocalServers.database.storeBike(
            "dealer01", MyBikeDataForApiCommunication(null, nickname = "Road", units = emptyList(), image = null, updateSeqNum = 0, createdAt = now, updatedAt = now),
        )
        val road = storedBike("Road").apply { id = onServer.id; bleDeviceAddress = "AA:BB:CC:DD:EE:01" }
        // The bike's photo goes up through the app's own call, as its photo choice sends it.
        road.copyFromServerData(runBlocking { repository.addMyBikeImage(road.id!!, ByteArray(64), "jpg") }, false, false)
        road.save()
        fun imageOnServer() = LocalServers.database.bikesOf("dealer01").single { it.id == road.id }.image
        assertNotNull(imageOnServer())

        with(UiJob.start(online = true)) {
            waitForScreen(R.id.homeFragment)
            openSettingsFromHome("Road")
            tapText(localization.removeBikeImage)
            tapText(localization.m6DeleteUppercase)
            waitFor("the photo gone from the server") { imageOnServer() == null }
            waitFor("the photo gone from the bike") { MyBike.loadByDirPath(road.dirPath!!)!!.image == null }
            waitFor("the settings without the removal") { !hasText(localization.removeBikeImage) }
        }
    }

    /** Online, a photo removal that the server does not take (the sign-in has expired) stays marked for the next sync. */
    @Test
    fun removeBikeImageTheServerRefusesStaysForSync() {
        LocalServers.ensureStarted()
        repository.onCorporateLoggedIn(runBlocking { repository.corporateLogin(CorporateLoginRequest.make("dealer01", "ride2024", "test")) })
        val now = CommonDate.millisToIso8601(System.currentTimeMillis())
        val onServer = LocalServers.database.storeBike(
            "dealer01", MyBikeDataForApiCommunication(null, nickname = "Road", units = emptyList(), image = null, updateSeqNum = 0, createdAt = now, updatedAt = now),
        )
        val road = storedBike("Road").apply { id = onServer.id; bleDeviceAddress = "AA:BB:CC:DD:EE:01" }
        road.copyFromServerData(runBlocking { repository.addMyBikeImage(road.id!!, ByteArray(64), "jpg") }, false, false)
        road.save()

        with(UiJob.start(online = true)) {
            waitForScreen(R.id.homeFragment)
            openSettingsFromHome("Road")
            repository.accessKey = "expired"
            tapText(localization.removeBikeImage)
            tapText(localization.m6DeleteUppercase)
            waitFor("the photo gone from the bike") { MyBike.loadByDirPath(road.dirPath!!)!!.image == null }
        }
        assertNotNull(LocalServers.database.bikesOf("dealer01").single { it.id == road.id }.image)
        assertEquals(SyncStatus.DIRTY, MyBike.loadByDirPath(road.dirPath!!)!!.syncStatus)
    }
}
