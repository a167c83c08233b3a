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
 * written back to the units, which returns to the bike top screen.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFileJobTest : JobTest() {

    @Test
    fun saveSettingsFileThenWriteItBack() {
        signInForBikes()
        val ui = UiJob.startAtHome()
        ui.registerNewBike(MockUnitGroup.ROAD_DI2_R8050, "Gravel")
        ui.tap(R.id.btn_more)
        ui.waitForScreen(R.id.bikeSettingFragment)

        ui.tap(ui.rowWithText(R.id.recycler, localization.m6SaveCurrentSettings))
        ui.view<android.widget.EditText>(R.id.edit_name).setText("Race")
        ui.tap(R.id.button_ok)
        val presets = File(storedCurrentBike().dirPath!!, "presets")
        ui.waitFor("saved file") { presets.listFiles()!!.mapNotNull { Preset.load(it.path)?.name }.contains("Race") }

        ui.tap(ui.rowWithText(R.id.recycler, localization.m6WriteSettings))
        ui.waitForScreen(R.id.writeSettingsBikeSelectFragment)
        assertTrue(ui.hasText(localization.m6PreviousData))
        ui.tapText("Gravel")
        ui.waitForScreen(R.id.writeSettingsFileSelectFragment)
        assertEquals(listOf(localization.m6SavedSettings, "Race"), ui.texts().filter { it == "Race" || it == localization.m6SavedSettings })
        ui.tapText("Race")
        ui.waitForScreen(R.id.writeSettingsFragment)
        ui.tap(R.id.button_apply)
        ui.waitForScreen(R.id.bikeTopFragment)
    }
}
