package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

import android.os.Looper
import com.fendavex.etubeproject.jobs.JobTest
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings update step of the update check hands the preset threshold check its error action
 * first and its finish action second: a check whose setting file reads goes on without the error
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateSettingsStepTest : JobTest() {

    @Test
    fun aReadableSettingFileEndsWithoutTheErrorScreen() {
        repository.isUpdateCheckOnStartUp = true
        val errors = mutableListOf<String>()
        val check = UpdateCheck(setOf(UpdateCheckItems.THRESHOLD), isStartup = true)
        check.listener = object : UpdateCheck.Listener {
            override fun updateLoadingMessage(message: String) = Unit
            override fun goToErrorScreen() { errors += "error screen" }
        }
        runBlocking { check.executeTasks(UpdateCheckTaskType.SETTINGS_UPDATE) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), errors)
    }
}
