package com.fendavex.etubeproject.jobs

import android.view.View
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerDeviceItem
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import localserver.LocalServers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J7: a bike on its factory passkey is asked for a new one (the change screen's passkey pattern is a
 * hidden string, so any entry is refused and the user picks "Later"); once registered, it is
 * connected again by tapping it on Home and automatically when the app comes back to the foreground.
 * The phone's scan cannot report the mock's address, so the test hands the scan's find to the app.
 * A disconnection online sends the unit data file the connection wrote to the server.
 */
@RunWith(RobolectricTestRunner::class)
class BikeConnectJobTest : JobTest() {

    private fun UiJob.scanFindsBike() {
        applicationController.onFoundDeviceItem(BleScannerDeviceItem("Gravel", "mock", emptyList(), -50))
        idle()
    }

    /** The bike still has its factory passkey, so each connection asks again; the user picks "Later". */
    private fun UiJob.waitForConnectedBikeTop() {
        waitFor("passkey prompt") { hasText(localization.dialog26ChangePasskeyMessage) }
        tapText(localization.dialog26ChangePasskeyOption1)
        waitForScreen(R.id.bikeTopFragment)
        waitFor("connection notice") { hasText(localization.dialog17ConnectionIsCompletedMessage) }
        assertTrue(bleManager.isConnected)
        idle(700)
    }

    @Test
    fun passkeyPromptThenManualAndAutomaticConnection() {
        signInForBikes()
        val ui = UiJob.startAtHome()
        MockUnitGroup.ROAD_DI2_R8050.setup()
        bleManager.passkey = "000000" // the bike still has its factory passkey
        ui.tapText(localization.m1TapToConnect)
        ui.waitFor("passkey prompt") { ui.hasText(localization.dialog26ChangePasskeyMessage) }
        ui.tapText(localization.dialog26ChangePasskeyOption2)
        ui.waitForScreen(R.id.passkeyChangeFragment)
        ui.typeText(R.id.edit_new_passkey, "123456")
        assertFalse(ui.view<View>(R.id.button_ok).isEnabled)
        ui.activity.onBackPressedDispatcher.onBackPressed()
        ui.waitFor("passkey prompt again") { ui.hasText(localization.dialog26ChangePasskeyMessage) }
        ui.tapText(localization.dialog26ChangePasskeyOption1)
        ui.waitForScreen(R.id.bikeRegisterFragment)
        ui.tap(R.id.button_register_as_new_bike)
        ui.waitForScreen(R.id.bikeRegisterConfirmFragment)
        ui.typeText(R.id.edit_value, "Gravel")
        ui.tap(R.id.button_register_as_new_bike)
        ui.waitForScreen(R.id.bikeTopFragment)
        ui.idle(700) // the app takes no tap for 600 ms after one

        // manual: after a disconnect the bike is found again and tapped on Home
        ui.tapText(localization.commonDisconnect)
        ui.waitForScreen(R.id.homeFragment)
        assertFalse(bleManager.isConnected)
        ui.scanFindsBike()
        ui.tap(ui.rowWithText(R.id.recycler_view, "Gravel").findViewById<View>(R.id.view_item)!!)
        ui.waitForConnectedBikeTop()

        // automatic: the app went to the background and back, and the scan finds the bike
        ui.tapText(localization.commonDisconnect)
        ui.waitForScreen(R.id.homeFragment)
        ui.controller.pause().stop()
        ui.controller.restart().resume()
        ui.scanFindsBike()
        ui.waitForConnectedBikeTop()
    }

    /** The unit data file a connection writes goes to the server when the bike is disconnected online, and leaves the phone. */
    @Test
    fun unitDataUploadedAfterDisconnection() {
        LocalServers.ensureStarted()
        signInForBikes()
        val ui = UiJob.startAtHome()
        ui.registerNewBike(MockUnitGroup.ROAD_DI2_R8050)
        val unitFolder = File(applicationDirectoryManager.dataUnitDirectoryPath)
        val written = unitFolder.list()!!.single { it.startsWith("Unit_") }
        online()
        ui.tapText(localization.commonDisconnect)
        ui.waitFor("the unit data on the server") { LocalServers.database.unitComponents.any { written in it.files } }
        ui.waitFor("the unit data gone from the phone") { unitFolder.list()!!.isEmpty() }
    }

    /** The disconnection notice is logged as opened under the message it shows. */
    @Test
    fun disconnectionNoticeIsLoggedUnderItsMessage() {
        deps.isDebug = true // the app's log lines are printed as well
        signInForBikes()
        val ui = UiJob.startAtHome()
        ui.registerNewBike(MockUnitGroup.ROAD_DI2_R8050)
        val out = System.out
        val printed = ByteArrayOutputStream().also { System.setOut(PrintStream(it, true)) }
        try {
            ui.tapText(localization.commonDisconnect)
            ui.waitForScreen(R.id.homeFragment)
        } finally {
            System.setOut(out)
        }
        assertTrue(printed.toString().contains("OPEN:${localization.m3Disconnected}"))
        assertFalse(printed.toString().contains("OPEN:null"))
    }

    /** Units that are no compatible combination end on the compatibility error screen, which lists them. */
    @Test
    fun incompatibleUnitsShowCompatibilityError() = with(UiJob.startAtHome()) {
        connectFromHome(MockUnitGroup.ROAD_DI2_MIXED)
        waitForScreen(R.id.compatibilityErrorFragment)
        assertTrue(hasText(localization.m3CompatibilityErrorUnitSpecMessage1))
        assertTrue(texts().containsAll(listOf("BT-DN300", "RD-R8050-GS", "FD-R8050")))
    }
}
