package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.presentation.startup.StartupPresenter
import com.fendavex.etubeproject.sharedcode.domain.model.startup.StartupStatus
import com.fendavex.etubeproject.sharedcode.presentation.startup.StartupView
import com.fendavex.etubeproject.sharedcode.repository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2: the first start deploys the files, then runs the full update check and ends on Home. */
@RunWith(RobolectricTestRunner::class)
class StartupJobTest : JobTest() {

    @Test
    fun firstStartDeploysFilesThenChecksForUpdates() {
        offline()
        repository.isFirstLaunch = true
        val rec = Recorder()
        val presenter = StartupPresenter(rec.view(StartupView::class.java))
        presenter.onCreate()
        rec.waitFor("update check") { has("goToUpdateCheckScreen") }

        val copies = rec.names().filter { it.startsWith("copy") }
        assertEquals(listOf("copyFirmwareFile", "copyBatteryFile", "copyOtherProductFile", "copyErrorIdFile", "copyAgreementFile"), copies)
        assertTrue(rec.calls.contains("updateProgress" to listOf(StartupStatus.FILE_DEPLOYED)))
        assertEquals(setOf(UpdateCheckItems.UPDATE_CHECK, UpdateCheckItems.THRESHOLD, UpdateCheckItems.OS_SUPPORT, UpdateCheckItems.AGREEMENT), rec.args("goToUpdateCheckScreen")[0])
        assertFalse(repository.isFirstLaunch)

        presenter.onUpdateCheckComplete()
        assertEquals("goToHomeScreen", rec.names().last())
    }
}
