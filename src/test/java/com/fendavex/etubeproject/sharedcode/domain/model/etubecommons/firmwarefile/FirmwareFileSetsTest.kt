/*
 * Tests how FirmwareFileManager groups and picks firmware files written into the application
 * directories. download writes small files under downloader-style names. getAllFileSet lists every
 * version set of a base name, and getNewestFileSet picks one by prototype flag and needed
 * substrates. The default manager reads only the firmware directory, while DirType.ALL adds the
 * battery directory.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * How the update screens find downloaded firmware: files are named the way the downloader names
 * them (FirmwareFileDownloadInfo: a leading digit is the substrate number, else 1; the base name
 * and version come from "<base>.<version>.<ext>"; battery files go to the battery directory).
 * The app from the manifest sets the application directories.
 */
@RunWith(RobolectricTestRunner::class)
class FirmwareFileSetsTest {

    /**
     * Stops the Koin context after each test, so the next test starts without one.
     */
    @After
    fun stopKoinAfterTest() = stopKoin()

    private fun download(directory: String, vararg names: String) {
        File(directory).mkdirs()
        names.forEach { File(directory, it).writeBytes(byteArrayOf(1, 2, 3)) }
    }

    /**
     * Renders a set as its version and sorted substrate numbers, and a null set stays null for the
     * assertions.
     */
    private fun SubstrateFirmwareFileSet?.describe() = this?.let { "${it.version} ${it.substrateNo.sorted()}" }

    @Test
    fun filesOfOneVersionFormOneSetKeyedByTheirSubstrate() {
        // The 2 prefix makes substrate 2 and the plain names substrate 1, so the two 3.1.0 files
        // form one set, listed before 2.0.0.
        download(applicationDirectoryManager.getFirmwareDirectoryPath(), "SWM9050.3.1.0.bin", "2SWM9050.3.1.0.bin", "SWM9050.2.0.0.bin")
        val sets = FirmwareFileManager().getAllFileSet("SWM9050", null) { true }
        assertEquals(listOf("3.1.0 [1, 2]", "2.0.0 [1]"), sets?.map { it.describe() })
        // A base name with no files gives null, not an empty list.
        assertNull(FirmwareFileManager().getAllFileSet("SWM8050", null) { true })
    }

    @Test
    fun theNewestSetHoldingTheNeededSubstratesIsChosen() {
        download(
            applicationDirectoryManager.getFirmwareDirectoryPath(),
            "SWR9150.3.1.0.bin", "2SWR9150.3.1.0.bin", "SWR9150.4.0.0.bin", "SWR9150.4.15.0.bin",
        )
        val manager = FirmwareFileManager()
        // 4.15 (minor 15) is a prototype.
        assertEquals("4.0.0 [1]", manager.getNewestFileSet("SWR9150", false, substrateNos = listOf(1)).describe())
        assertEquals("4.15.0 [1]", manager.getNewestFileSet("SWR9150", null, substrateNos = listOf(1)).describe())
        assertEquals("3.1.0 [1, 2]", manager.getNewestFileSet("SWR9150", false, substrateNos = listOf(1, 2)).describe())
        // With isAnySubstrate, holding one of 2 and 3 is enough, and only 3.1.0 has substrate 2.
        assertEquals(
            "3.1.0 [1, 2]",
            manager.getNewestFileSet("SWR9150", false, substrateNos = listOf(2, 3), isAnySubstrate = true).describe(),
        )
    }

    @Test
    fun batteryFilesAreReadOnlyFromTheBatteryDirectoryAndLeftOutForNonEBikes() {
        download(applicationDirectoryManager.getBatteryDirectoryPath(), "BatteryBTE8010.1.2.0.bin")
        // The default manager never looks in the battery directory.
        assertNull(FirmwareFileManager().getAllFileSet("BatteryBTE8010", null) { true })
        val all = FirmwareFileManager(FirmwareFileManager.DirType.ALL)
        assertEquals(listOf("1.2.0 [1]"), all.getAllFileSet("BatteryBTE8010", null) { true }?.map { it.describe() })
        // eBike = false leaves battery sets out even where the directory is read.
        assertNull(all.getAllFileSet("BatteryBTE8010", eBike = false) { true })
    }
}
