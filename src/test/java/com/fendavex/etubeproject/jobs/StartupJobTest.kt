package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J2: the first start copies the bundled start-up files into the app's folders and runs the update
 * check, whose offline notice leads on to Home; on a later start the check can be skipped.
 */
@RunWith(RobolectricTestRunner::class)
class StartupJobTest : JobTest() {

    @Test
    fun firstStartDeploysFilesThenChecksForUpdates() {
        val ui = UiJob.start()
        ui.waitForScreen(R.id.startupFragment)
        ui.waitFor("offline notice") { ui.hasText(localization.dialog83NotConnectedToTheInternetMessage) }
        assertTrue(File(applicationDirectoryManager.baseDirectory, "EPM-FunctionUpdateAgreement-1-EN.pdf").isFile)
        assertFalse(repository.isFirstLaunch)
        ui.tapText(localization.commonOK)
        ui.waitForScreen(R.id.homeFragment)
    }

    @Test
    fun laterStartSkipsTheCheck() {
        repository.isFirstLaunch = false
        repository.lastLaunchedVersion = repository.appVersionString
        val ui = UiJob.start()
        ui.waitFor("skip button") { ui.hasText(localization.m1Skip) }
        ui.tap(R.id.button_skip)
        ui.waitForScreen(R.id.homeFragment)
        ui.idle(2000)
        assertFalse(ui.hasText(localization.dialog83NotConnectedToTheInternetMessage))
    }
}
