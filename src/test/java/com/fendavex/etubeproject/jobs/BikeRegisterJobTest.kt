package com.fendavex.etubeproject.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.core.graphics.red
import com.canhub.cropper.CropImageView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.account.LoginState
import com.fendavex.etubeproject.sharedcode.domain.model.corporateLogin.CorporateLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.localization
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A corporate sign-in, which needs no network: the user's bikes are his own and Home lists them. */
fun signInForBikes() {
    repository.loginState = LoginState.CORPORATE_LOGGED_IN
    repository.userID = 7
}

/** Types [text] into the field [id] and ends editing with the keyboard's Done key. */
fun UiJob.typeText(id: Int, text: String) {
    view<EditText>(id).apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_DONE)
    idle()
}

/** Puts the group's units in place, as the mock unit selector does, and taps Home's connect button. */
fun UiJob.connectFromHome(group: MockUnitGroup) {
    group.setup()
    tapText(localization.m1TapToConnect)
}

/** From Home, picks [group] in the developer tools' mock unit selector (a debug run), which connects its units. */
fun UiJob.connectThroughMockSelector(group: MockUnitGroup) {
    longTap(R.id.text_register_or_connect)
    tapText("Mock unit selector")
    waitForScreen(R.id.mockUnitSelectorFragment)
    rowWithText(R.id.recycler, group.name)
    tapText(group.name)
}

/** From Home, connects the group's units ([connect]) and registers them as a new bike (its passkey not kept on the server), ending on its bike top screen. */
fun UiJob.registerNewBike(group: MockUnitGroup, nickname: String? = null, connect: () -> Unit = { connectFromHome(group) }) {
    connect()
    waitForScreen(R.id.bikeRegisterFragment)
    tap(R.id.button_register_as_new_bike)
    waitForScreen(R.id.bikeRegisterConfirmFragment)
    nickname?.let { typeText(R.id.edit_value, it) }
    tap(R.id.button_register_as_new_bike)
    // online, the app first asks whether to keep the bike's passkey on the server
    waitFor("bike top") { destination == R.id.bikeTopFragment || hasText(localization.dialog191Message) }
    if (hasText(localization.dialog191Message)) tapText(localization.dialog191NotAgree)
    waitForScreen(R.id.bikeTopFragment)
    idle(700) // the app takes no tap for 600 ms after one
}

/** The current bike as stored on the device. */
fun storedCurrentBike(): MyBike = MyBike.loadByDirPath(repository.currentBike!!.dirPath!!)!!

/**
 * J5: from Home the mock units are connected and registered with their latest preset: by a signed-in
 * user online, named and with a cropped photo from the album, which go up to the server with the bike
 * and show on Home; with no name by a user who is not signed in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BikeRegisterJobTest : JobTest() {

    @Test
    fun registerNamedBikeWithPictureOnline() {
        // A dealer signed in, the phone online.
        LocalServers.ensureStarted()
        repository.onCorporateLoggedIn(runBlocking { repository.corporateLogin(CorporateLoginRequest.make("dealer01", "ride2024", "test")) })
        val ui = UiJob.startAtHome()
        online()
        ui.connectFromHome(MockUnitGroup.ROAD_DI2_R8050)
        ui.waitForScreen(R.id.bikeRegisterFragment)
        assertTrue(ui.hasText("RD-R8050-GS"))
        ui.tap(R.id.button_register_as_new_bike)
        ui.waitForScreen(R.id.bikeRegisterConfirmFragment)
        ui.typeText(R.id.edit_value, "")
        assertFalse(ui.view<android.view.View>(R.id.button_register_as_new_bike).isEnabled)
        ui.typeText(R.id.edit_value, "Gravel")

        ui.tapText(localization.m2RegisterPicture)
        ui.tapText(localization.dialogSelectImageRegistrationStorage)
        val photo = File(ui.activity.cacheDir, "bike.jpg")
        photo.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val album = shadowOf(ui.activity)
        album.receiveResult(album.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        ui.waitForScreen(R.id.cropImageFragment)
        ui.waitFor("the photo in the cropper") { ui.activity.findViewById<CropImageView>(R.id.cropImageView)?.cropRect != null }
        ui.tapText(localization.m2OK)
        ui.waitForScreen(R.id.bikeRegisterConfirmFragment)

        ui.tap(R.id.button_register_as_new_bike)
        ui.waitFor("the passkey question") { ui.hasText(localization.dialog191Message) }
        ui.tapText(localization.dialog191Agree)
        ui.waitForScreen(R.id.bikeTopFragment)
        ui.waitFor("registration notice") { ui.hasText(localization.dialog17RegistrationIsCompletedMessage) }
        assertTrue(ui.hasText("Gravel"))
        val bike = storedCurrentBike()
        assertEquals("Gravel", bike.nickname)
        assertEquals(listOf("BT-DN110", "RD-R8050-GS", "FD-R8050"), bike.loadLatestPreset()!!.setting!!.map { it.modelNo })
        val onServer = LocalServers.database.bikesOf("dealer01").single { it.id == bike.id }
        assertEquals("Gravel", onServer.nickname)
        assertEquals(3, onServer.units.size)
        assertTrue(onServer.image!!.endsWith(".jpg"))
        assertEquals(onServer.image, bike.image)
        while (ui.destination != R.id.homeFragment) {
            ui.activity.onBackPressedDispatcher.onBackPressed()
            ui.idle(500)
        }
        val photoOnHome = ui.rowWithText(R.id.recycler_view, "Gravel").findViewById<ImageView>(R.id.image_bike_photo)!!
        ui.waitFor("the photo on Home") {
            ((photoOnHome.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } ?: 0).red > 200
        }
    }

    @Test
    fun registerWithoutSignInOrName() {
        val ui = UiJob.startAtHome()
        ui.connectFromHome(MockUnitGroup.ROAD_DI2_R8050)
        ui.waitForScreen(R.id.bikeRegisterFragment)
        ui.tap(R.id.button_ok)
        ui.waitForScreen(R.id.bikeTopFragment)
        val bike = storedCurrentBike()
        assertEquals("", bike.nickname)
        assertEquals(3, bike.loadLatestPreset()!!.setting!!.size)
    }
}
