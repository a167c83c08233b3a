package com.fendavex.etubeproject.start

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.jobs.JobTest
import com.fendavex.etubeproject.presentation.main.MainActivity
import com.fendavex.etubeproject.sharedcode.localization
import java.io.File
import java.util.concurrent.TimeUnit
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, as the README's start command runs it: the manifest's Application, then the
 * launcher Activity, its splash screen and the screen a first launch goes to next (the country
 * choice), with the server replacement (stubs/localserver) answering the app's servers. Saves what
 * the screen shows to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest : JobTest() {

    @Test
    fun appStartsAndShowsItsFirstScreen() {
        LocalServers.ensureStarted()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ETubeApplication)
        // A device has an id of its own; Robolectric's has none until one is set.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The user grants what the splash screen asks for.
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The screens load in the background (Dispatchers.IO) and show on the main looper.
        repeat(30) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .single { !it.isHidden }
        assertEquals(R.id.regionFragment, host.navController.currentDestination?.id)
        val message = activity.findViewById<TextView>(R.id.text_region_message)
        assertEquals(localization.m1CountryArea, message!!.text.toString())

        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start-screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start screen: $file")
    }
}
