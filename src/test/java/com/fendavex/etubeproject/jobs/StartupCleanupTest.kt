/*
 * Checks the cleanup a normal start runs through StartupPresenter, using files whose modification
 * times are set back by a given number of days. The test runs onCreate against a recorded
 * StartupView and waits for the LOG_DELETED progress report. It then checks which files are left,
 * that no copy step was reported, and that the temp folder still exists.
 */
package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.domain.model.startup.StartupStatus
import com.fendavex.etubeproject.sharedcode.presentation.startup.StartupPresenter
import com.fendavex.etubeproject.sharedcode.presentation.startup.StartupView
import com.fendavex.etubeproject.sharedcode.repository
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2, normal start: logs past their retention (application 3 months, unit 12) and all temporary files are deleted. */
@RunWith(RobolectricTestRunner::class)
class StartupCleanupTest : JobTest() {

    /**
     * Writes a one-character file, creating its folders, and sets its modification time back by
     * ageDays. The product is a Long, so 400 days gives 34,560,000,000 ms, which is beyond Int's
     * range.
     */
    private fun file(dir: String, name: String, ageDays: Long) = File(dir, name).apply {
        parentFile!!.mkdirs()
        writeText("x")
        setLastModified(System.currentTimeMillis() - ageDays * 24 * 3600 * 1000)
    }

    @Test
    fun normalStartDeletesExpiredLogsAndTemporaryFiles() {
        offline()
        // A start that is not the first and whose last-launched version equals the current one;
        // the copy steps are checked below as not reported.
        repository.isFirstLaunch = false
        repository.lastLaunchedVersion = repository.appVersionString
        // At 100 days, this is past the 3-month retention for application logs, so it is expected
        // gone; the 80-day log below is expected kept.
        val oldAppLog = file(applicationDirectoryManager.getLogDirectoryPath(), "old.log", 100)
        val newAppLog = file(applicationDirectoryManager.getLogDirectoryPath(), "new.log", 80)
        // At 100 days, this is within the 12-month retention for unit logs, so it stays; the
        // 400-day unit log is expected gone.
        val unitLog = file(applicationDirectoryManager.getUnitLogDirectoryPath(), "unit.log", 100)
        val oldUnitLog = file(applicationDirectoryManager.getUnitLogDirectoryPath(), "old-unit.log", 400)
        val temp = file(applicationDirectoryManager.getTempDirectoryPath(), "t.tmp", 0)

        val rec = Recorder()
        StartupPresenter(rec.view(StartupView::class.java)).onCreate()
        rec.waitFor("clean-up") { calls.contains("updateProgress" to listOf(StartupStatus.LOG_DELETED)) }
        // Existence is given in creation order: only the 80-day application log and the 100-day
        // unit log survive.
        assertEquals(listOf(false, true, true, false, false), listOf(oldAppLog, newAppLog, unitLog, oldUnitLog, temp).map { it.exists() })
        assertFalse(rec.names().any { it.startsWith("copy") })
        // Temporary files go, but their folder remains a directory.
        assertTrue(File(applicationDirectoryManager.getTempDirectoryPath()).isDirectory)
    }
}
