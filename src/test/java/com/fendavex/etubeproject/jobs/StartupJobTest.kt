package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import java.io.File
import localserver.LocalServers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J2: the first start copies the bundled start-up files into the app's folders and runs the update
 * check, which online downloads the server's firmware files and unit images into them and leads on to
 * Home; on a later start the check can be skipped.
 */
@RunWith(RobolectricTestRunner::class)
class StartupJobTest : JobTest() {

    @Test
    fun firstStartDeploysFilesThenDownloadsUpdates() {
        LocalServers.ensureStarted()
        val ui = UiJob.start(online = true)
        ui.waitForScreen(R.id.homeFragment)
        assertTrue(File(applicationDirectoryManager.baseDirectory, "EPM-FunctionUpdateAgreement-1-EN.pdf").isFile)
        assertFalse(repository.isFirstLaunch)
        val served = File(LocalServers.folder, "content/firmware").listFiles()!!.map { it to applicationDirectoryManager.getFirmwareDirectoryPath() } +
            File(LocalServers.folder, "unitimages").listFiles()!!.map { it to applicationDirectoryManager.getUnitImageDirectoryPath() }
        for ((file, folder) in served) {
            assertArrayEquals(file.name, file.readBytes(), File(folder, file.name).readBytes())
        }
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
