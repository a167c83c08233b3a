package com.fendavex.etubeproject.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.broadcast.OtherFendavexAppsBroadcastReceiver
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.canhub.cropper.CropImageView
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.corporateLogin.CorporateLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeDataForApiCommunication
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.repository
import java.io.File
import kotlinx.coroutines.runBlocking
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J6: Home lists the stored bikes. A connected bike opens on a tap; a tap on another bike asks to
 * switch and drops the connection; the disconnect button drops it; a bike that never connected
 * offers deletion; a registered bike's photo area offers the camera or the album, whose pick is
 * cropped and, online, goes up to the server as the bike's photo and stays with the bike. A link
 * that a registration opened stays when Home shows again, until another app's announcement takes it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBikesJobTest : JobTest() {

    /** The mock units connect as [bike], and Home hears it as the connecting screen tells it. */
    private fun UiJob.connect(bike: MyBike) {
        MockUnitGroup.ROAD_DI2_R9250.setup()
        runBlocking { bleManager.open(bike.bleDeviceAddress!!) }
        repository.currentBike = bike
        repository.connectedBike = bike
        applicationController.onBikeConnectionDialogResult(BikeConnectingResult(bike.bleDeviceAddress, true))
        waitForScreen(R.id.bikeTopFragment)
        back()
    }

    /** Back until Home shows. */
    private fun UiJob.back() {
        while (destination != R.id.homeFragment) {
            activity.onBackPressedDispatcher.onBackPressed()
            idle(500)
        }
    }

    /** The names on the list's bike rows; none while the list shrinks under the count. */
    private fun UiJob.bikeNames(): List<String> = try {
        (0 until view<RecyclerView>(R.id.recycler_view).adapter!!.itemCount).mapNotNull {
            row(R.id.recycler_view, it).findViewById<TextView>(R.id.text_nickname)?.text?.toString()
        }
    } catch (e: AssertionError) {
        emptyList()
    }

    private fun UiJob.tapBike(name: String) =
        press(rowWithText(R.id.recycler_view, name).findViewById<View>(R.id.text_nickname)!!)

    @Test
    fun manageBikesOnHome() {
        // A dealer signed in, whose Road is also on the server.
        LocalServers.ensureStarted()
        val now = CommonDate.millisToIso8601(System.currentTimeMillis())
        val onServer = LocalServers.database.storeBike(
            "dealer01", MyBikeDataForApiCommunication(null, nickname = "Road", units = emptyList(), image = null, updateSeqNum = 0, createdAt = now, updatedAt = now),
        )
        repository.onCorporateLoggedIn(runBlocking { repository.corporateLogin(CorporateLoginRequest.make("dealer01", "ride2024", "test")) })
        // The mock BLE manager's device address.
        val road = storedBike("Road").apply { bleDeviceAddress = "mock"; id = onServer.id; save() }
        storedBike("Gravel").apply { bleDeviceAddress = "AA:BB:CC:DD:EE:01"; save() }
        val old = storedBike("Old")
        repository.currentBike = null
        val ui = UiJob.startAtHome()
        ui.waitFor("the bike list") { ui.bikeNames() == listOf("Road", "Gravel", "Old") }

        ui.connect(road)
        assertTrue(ui.view<View>(R.id.button_disconnect).isShown)
        ui.tapBike("Road")
        ui.waitForScreen(R.id.bikeTopFragment)
        ui.back()

        ui.tapBike("Gravel")
        ui.tapText(localization.dialog69SwitchBikeConnectionOption1)
        ui.waitFor("Gravel's settings offer") { ui.hasText(localization.dialog224Message) }
        assertFalse(bleManager.isConnected)
        ui.tapText(localization.m6BikeSettings)
        ui.waitForScreen(R.id.bikeSettingFragment)
        assertEquals("Gravel", repository.currentBike?.nickname)
        ui.back()

        ui.connect(road)
        ui.tap(R.id.button_disconnect)
        ui.waitFor("disconnection") { !ui.activity.findViewById<View>(R.id.button_disconnect)!!.isShown }
        assertFalse(bleManager.isConnected)

        ui.tapBike("Old")
        ui.tapText(localization.dialog6_1DeleteBikeTitle)
        ui.tapText(localization.m6Delete)
        ui.waitFor("list without Old") { ui.bikeNames() == listOf("Road", "Gravel") }
        assertFalse(File(old.filePath).exists())

        val photo = File(ui.activity.cacheDir, "photo.jpg")
        photo.outputStream().use { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ui.press(ui.rowWithText(R.id.recycler_view, "Road").findViewById<View>(R.id.image_bike_photo)!!)
        ui.press(ui.viewWithText(localization.dialogSelectImageRegistrationStorage))
        val album = shadowOf(ui.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, album.intent.action)
        shadowOf(ui.activity).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        ui.waitForScreen(R.id.cropImageFragment)
        ui.waitFor("the photo in the cropper") { ui.activity.findViewById<CropImageView>(R.id.cropImageView)?.cropRect != null }
        // Back on the network, OK sends the cropped photo up.
        online()
        ui.tapText(localization.m2OK)
        ui.waitForScreen(R.id.homeFragment)
        fun imageOnServer() = LocalServers.database.bikesOf("dealer01").single { it.id == road.id }.image
        ui.waitFor("the photo on the server") { imageOnServer() != null }
        val image = imageOnServer()!!
        assertTrue(image.endsWith(".jpg"))
        ui.waitFor("the photo stored with the bike") { MyBike.loadByDirPath(road.dirPath!!)?.image == image }
    }

    @Test
    fun homeKeepsTheLinkARegistrationOpened() {
        signInForBikes()
        val ui = UiJob.startAtHome()
        ui.registerNewBike(MockUnitGroup.ROAD_DI2_R8050, "Road")
        // another stored bike; the registered one stays the current bike
        val road = repository.currentBike
        storedBike("Gravel").apply { bleDeviceAddress = "AA:BB:CC:DD:EE:01"; save() }
        repository.currentBike = road
        // Home announces the app's state on its return and the app hears its own broadcast.
        ui.back()
        ui.idle(1000)
        assertTrue(bleManager.isConnected)
        assertTrue(ui.view<View>(R.id.button_disconnect).isShown)
        ui.tapBike("Gravel")
        ui.waitFor("the switch offer") { ui.hasText(localization.dialog69SwitchBikeConnectionMessage) }
        ui.tapText(localization.commonCancel)

        // Another app's state, which this app never announces, takes the link.
        val otherAppState = OtherFendavexAppNotifyAction.values().maxOf { it.value } + 1
        ui.activity.sendBroadcast(Intent(repository.notifyOtherFendavexAppAction).putExtra(repository.notifyOtherFendavexAppExtra, otherAppState))
        ui.waitFor("the link let go") { !bleManager.isConnected }
    }

    /** The phone turns on Home: the rebuilt screen hears other apps' announcements once, through its own receiver. */
    @Test
    fun aRotationKeepsOneAnnouncementReceiver() {
        val ui = UiJob.startAtHome()
        ui.controller.recreate()
        ui.idle()
        assertEquals(1, shadowOf(ui.activity.application).registeredReceivers.count { it.broadcastReceiver is OtherFendavexAppsBroadcastReceiver })
    }
}
