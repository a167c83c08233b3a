package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.localization
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J9: in the bike settings of a connected bike the current settings are saved as a named file; the
 * file is then picked from the bike's saved settings (the previous data stand beside the bike) and
 * written back to the units: the app tells the setting is written and returns to the bike top
 * screen, or shows its failure dialog when the write fails.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFileJobTest : JobTest() {

    @Test
    fun saveSettingsFileThenWriteItBack() {
        signInForBikes()
        val ui = UiJob.startAtHome()
        ui.registerNewBike(MockUnitGroup.ROAD_DI2_R8050, "Gravel")
        ui.saveSettingsFileThenApplyIt("Gravel")
        ui.waitFor("completion notice") { ui.hasText(localization.m6WritingSettingIsCompleted) }
        ui.waitForScreen(R.id.bikeTopFragment)
    }

    /** The stored freehub bike's list holds the add-wireless-switch row; on the mock its write ends failed. */
    @Test
    fun failedWriteShowsItsDialog() {
        val ui = UiJob.startAtHome()
        ui.openFreehubBike()
        ui.saveSettingsFileThenApplyIt(MockUnitGroup.FREEHUB_FH_U6060.name)
        ui.waitFor("failure dialog") { ui.hasText(localization.presetFileSavedFailed) }
        assertEquals(R.id.writeSettingsFragment, ui.destination)
    }

    private fun UiJob.saveSettingsFileThenApplyIt(nickname: String) {
        tap(R.id.btn_more)
        waitForScreen(R.id.bikeSettingFragment)

        tap(rowWithText(R.id.recycler, localization.m6SaveCurrentSettings))
        view<android.widget.EditText>(R.id.edit_name).setText("Race")
        tap(R.id.button_ok)
        val presets = File(storedCurrentBike().dirPath!!, "presets")
        waitFor("saved file") { presets.listFiles()!!.mapNotNull { Preset.load(it.path)?.name }.contains("Race") }

        tap(rowWithText(R.id.recycler, localization.m6WriteSettings))
        waitForScreen(R.id.writeSettingsBikeSelectFragment)
        assertTrue(hasText(localization.m6PreviousData))
        tapText(nickname)
        waitForScreen(R.id.writeSettingsFileSelectFragment)
        assertEquals(listOf(localization.m6SavedSettings, "Race"), texts().filter { it == "Race" || it == localization.m6SavedSettings })
        tapText("Race")
        waitForScreen(R.id.writeSettingsFragment)
        tap(R.id.button_apply)
    }
}
