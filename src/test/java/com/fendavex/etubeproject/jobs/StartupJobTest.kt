/*
 * Covers start-up against the local servers. A first online start copies the bundled asset files
 * into the app's folders byte for byte, their loaders read them, and every file served from the
 * firmware and unit-image folders is downloaded. Other tests call the download task and the update
 * check directly to see how a hash mismatch and an unreadable firmware version are reported.
 * Further tests show how other-product names load from a missing, an empty or a multi-version
 * folder, and that a later offline start can skip the check and reach Home.
 */
package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.domain.model.canadapter.OtherProductDisplayName
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorIdFileInfo
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogMapType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileManager
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.service.download.FirmwareDownloadInfo
import com.fendavex.etubeproject.sharedcode.domain.model.service.download.FirmwareDownloadStatus
import com.fendavex.etubeproject.sharedcode.domain.model.service.download.FirmwareFileDownloadInfo
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheck
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckDownloadTask
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckResult
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckTaskType
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import java.io.File
import kotlinx.coroutines.runBlocking
import localserver.LocalServers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        // Online, so the start-up update check reaches the local servers and downloads.
        val ui = UiJob.start(online = true)
        ui.waitForScreen(R.id.homeFragment)
        assertTrue(File(applicationDirectoryManager.baseDirectory, "EPM-FunctionUpdateAgreement-1-EN.pdf").isFile)
        // the bundled firmware file is copied into the firmware folder, where the firmware files are read
        val assets = RuntimeEnvironment.getApplication().assets
        val bundled = File(applicationDirectoryManager.getFirmwareDirectoryPath(), "RDM9050.3.1.1.dat")
        assertArrayEquals(assets.open("Firmware/${bundled.name}").readBytes(), bundled.readBytes())
        // The firmware manager finds the copied file and reads version 3.1.1 for it.
        assertTrue(firmwareFileManager.getAllFileSet("RDM9050", null, FirmwareFileManager::acceptAll)!!.any { it.version == FirmwareVersion(3, 1, 1) })
        // the bundled error ID and other-product files are copied into their folders, where their readers load them
        for ((dir, folder) in listOf("ErrorId" to applicationDirectoryManager.getErrorIdDirectoryPath(), "OtherProduct" to applicationDirectoryManager.getOtherProductDirectoryPath())) {
            // Every asset under the bundled folder must equal the same-named file in the app
            // folder; the name serves as the failure message.
            for (name in assets.list(dir)!!) assertArrayEquals(name, assets.open("$dir/$name").readBytes(), File(folder, name).readBytes())
        }
        // These values come from the bundled files, so they show each loader read the copies.
        assertEquals("E00010", DUErrorIdFileInfo.loadErrorIdFile(DUErrorLogMapType.MAP2, false)!!.info.map2And3.single().errorId)
        assertEquals("E00010", DUErrorIdFileInfo.loadErrorIdFile(DUErrorLogMapType.MAP5, false)!!.info.map5.single().errorId)
        assertEquals("01", OtherProductDisplayName.loadOtherProductDisplayName().single().manufactureID)
        assertFalse(repository.isFirstLaunch)
        // Pairs each file the local server serves with the app folder it should be downloaded
        // into.
        val served = File(LocalServers.folder, "content/firmware").listFiles()!!.map { it to applicationDirectoryManager.getFirmwareDirectoryPath() } +
            File(LocalServers.folder, "unitimages").listFiles()!!.map { it to applicationDirectoryManager.getUnitImageDirectoryPath() }
        for ((file, folder) in served) {
            // A file that was never downloaded makes readBytes throw, failing the test just as a
            // content mismatch would.
            assertArrayEquals(file.name, file.readBytes(), File(folder, file.name).readBytes())
        }
    }

    @Test
    fun aFirmwareFileThatDoesNotMatchItsHashEndsAsAHashError() {
        LocalServers.ensureStarted()
        // Points at the served 3.1.2 file with an expected hash that its contents do not match.
        val file = FirmwareFileDownloadInfo(
            "RDM9050.3.1.2.dat", FirmwareVersion(3, 1, 2),
            "https://${LocalServers.CONTENT_HOST}/etube/files/firmware/RDM9050.3.1.2.dat", "0".repeat(32)
        )
        val item = FirmwareDownloadInfo().apply { fileDownloadInfos = listOf(file) }
        // The check tells the user the downloaded file is corrupt (FIRMWARE_HASH_ERROR), not that it could not be fetched.
        assertEquals(FirmwareDownloadStatus.HASH_ERROR, runBlocking { UpdateCheckDownloadTask().downloadFirmwares(listOf(item)) })
        // A file that fails its hash is not left in the firmware folder.
        assertFalse(File(applicationDirectoryManager.getFirmwareDirectoryPath(), file.fileName).exists())
    }

    @Test
    fun aFirmwareListWithAnUnreadableVersionEndsAsAnUnknownError() {
        LocalServers.ensureStarted()
        repository.isUpdateCheckOnStartUp = true
        // A file of a known unit whose version the app cannot read (300 is past a version part's range).
        val unreadable = File(LocalServers.folder, "content/firmware/RDM9050.3.1.300.dat").apply { writeBytes(byteArrayOf(0)) }
        try {
            val check = UpdateCheck(setOf(UpdateCheckItems.UPDATE_CHECK), isStartup = true)
            assertEquals(UpdateCheckResult.UNKNOWN_ERROR, runBlocking { check.executeTasks(UpdateCheckTaskType.UPDATE_CHECK) })
        } finally {
            unreadable.delete()
        }
    }

    @Test
    fun otherProductFolderWithoutANamesFileLoadsNoNames() {
        // The folder exists but holds no names file.
        File(applicationDirectoryManager.getOtherProductDirectoryPath()).apply { deleteRecursively(); mkdirs() }
        assertTrue(OtherProductDisplayName.loadOtherProductDisplayName().isEmpty())
    }

    @Test
    fun missingOtherProductFolderLoadsNoNames() {
        File(applicationDirectoryManager.getOtherProductDirectoryPath()).deleteRecursively()
        assertTrue(OtherProductDisplayName.loadOtherProductDisplayName().isEmpty())
    }

    @Test
    fun otherProductNamesComeFromTheNewestVersionsFile() {
        // Version parts compare as numbers: 1.2.10 is newer than 1.2.9 even though it sorts first
        // as text.
        val folder = File(applicationDirectoryManager.getOtherProductDirectoryPath()).apply { deleteRecursively(); mkdirs() }
        // Content no names can be read from, so a result only comes from the other file.
        File(folder, "OtherProductDisplayName_1.2.9.dat").writeText("old")
        val assets = RuntimeEnvironment.getApplication().assets
        File(folder, "OtherProductDisplayName_1.2.10.dat").writeBytes(assets.open("OtherProduct/OtherProductDisplayName_1.0.0.dat").readBytes())
        // One entry with ID 01 shows that the 1.2.10 file, a copy of the bundled asset, was read.
        assertEquals("01", OtherProductDisplayName.loadOtherProductDisplayName().single().manufactureID)
    }

    @Test
    fun laterStartSkipsTheCheck() {
        // A normal start; start() without online leaves the app offline.
        repository.isFirstLaunch = false
        repository.lastLaunchedVersion = repository.appVersionString
        val ui = UiJob.start()
        ui.waitFor("skip button") { ui.hasText(localization.m1Skip) }
        ui.tap(R.id.button_skip)
        ui.waitForScreen(R.id.homeFragment)
        // Gives any late offline notice time to appear before checking that none showed.
        ui.idle(2000)
        assertFalse(ui.hasText(localization.dialog83NotConnectedToTheInternetMessage))
    }
}
