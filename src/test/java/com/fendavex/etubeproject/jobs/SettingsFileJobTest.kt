@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.preset.presetWriter
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.unitManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J9: in the bike settings of a connected bike the current settings are saved as a named file; the
 * file is then picked from the bike's saved settings (the previous data stand beside the bike) and
 * written back to the units: the file's values that differ from the latest preset's are written
 * (and only those); the app tells the setting is written and returns to the bike top screen, or
 * shows its failure dialog when the write fails.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFileJobTest : JobTest() {

    /** Max assist speed changed in CUSTOMIZE after saving: the file's speed goes to the drive unit's mock, no other unit is written. */
    @Test
    fun saveSettingsFileThenWriteItBack() {
        signInForBikes()
        val ui = UiJob.startAtHome()
        ui.registerNewBike(MockUnitGroup.E_MTB_EP801_PROFILES, "EP801")
        fun speed(preset: Preset) = preset.setting!!.flatMap { it.settingValues }.single { it.name == "MaxAssistSpeed" }.value
        lateinit var saved: String
        ui.saveSettingsFileThenApplyIt("EP801") { file ->
            saved = speed(file)
            idle(600)
            activity.onBackPressedDispatcher.onBackPressed()
            waitForScreen(R.id.bikeTopFragment)
            tapRow("Drive unit")
            waitForScreen(R.id.customizeDUFragment)
            tap(rowWithText(R.id.recycler, localization.m7MaximumAssistSpeed))
            pick("20")
            tapText("Complete")
            tap(R.id.button_apply)
            waitForScreen(R.id.bikeTopFragment)
            idle(1000)
            assertNotEquals(saved, speed(storedCurrentBike().loadLatestPreset()!!))
            tap(R.id.btn_more)
            waitForScreen(R.id.bikeSettingFragment)
        }
        ui.waitFor("completion notice") { ui.hasText(localization.m6WritingSettingIsCompleted) }
        assertEquals(listOf(UnitMinorCategory.DU_ASSIST), presetWriter!!.writeAndUpdateSuccessSettings.map { it.minorCategory })
        ui.waitForScreen(R.id.bikeTopFragment)
        assertEquals(saved, speed(storedCurrentBike().loadLatestPreset()!!))
    }

    /**
     * The stored freehub bike's list holds the add-wireless-switch row; its file, given a tire
     * circumference the latest preset lacks, goes to the freehub, which answers nothing on the mock.
     */
    @Test
    fun failedWriteShowsItsDialog() {
        val ui = UiJob.startAtHome()
        ui.openFreehubBike()
        ui.saveSettingsFileThenApplyIt(MockUnitGroup.FREEHUB_FH_U6060.name) { file ->
            val freehub = unitManager.connectedUnits.single { it is FHUnit }
            file.setting = mutableListOf(Preset.makeUnitSetting(freehub, listOf(SettingValue("TireCircumference", "2100"))))
            file.save()
        }
        ui.waitFor("failure dialog") { ui.hasText(localization.presetFileSavedFailed) }
        assertEquals(R.id.writeSettingsFragment, ui.destination)
        assertEquals(listOf(UnitMinorCategory.FH), presetWriter!!.writeAndUpdateFailSettings.map { it.minorCategory })
    }

    /** Saves the current settings as "Race", runs [between] on the saved file, then writes the file back. */
    private fun UiJob.saveSettingsFileThenApplyIt(nickname: String, between: UiJob.(Preset) -> Unit = {}) {
        tap(R.id.btn_more)
        waitForScreen(R.id.bikeSettingFragment)

        tap(rowWithText(R.id.recycler, localization.m6SaveCurrentSettings))
        view<android.widget.EditText>(R.id.edit_name).setText("Race")
        tap(R.id.button_ok)
        val presets = File(storedCurrentBike().dirPath!!, "presets")
        waitFor("saved file") { presets.listFiles()!!.mapNotNull { Preset.load(it.path)?.name }.contains("Race") }
        between(presets.listFiles()!!.mapNotNull { Preset.load(it.path) }.single { it.name == "Race" })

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
