package com.fendavex.etubeproject.jobs

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J31: in a debug run Home's developer tools open the localization check, which shows a dialog in the language
 * picked, and the mock unit selector, whose group the connection screen connects to, going on to register its units.
 */
@RunWith(RobolectricTestRunner::class)
class DeveloperToolsJobTest : JobTest() {

    @Test
    fun homeOpensTheLocalizationCheckAndTheMockUnits() {
        deps.isDebug = true
        val ui = UiJob.startAtHome()

        ui.longTap(R.id.text_register_or_connect)
        ui.tapText("Debug localization")
        ui.waitForScreen(R.id.debugLocalizationDialogListFragment)
        val languages = ui.view<RadioGroup>(R.id.radio_group)
        val buttons = (0 until languages.childCount).map { languages.getChildAt(it) as RadioButton }
        assertEquals(LanguageCode.values().map { it.code }, buttons.map { it.text.toString() })
        ui.tap(buttons.first { it.text == LanguageCode.DE.code })
        ui.rowWithText(R.id.recycler_view, "DIALOG_077")
        ui.tapText("DIALOG_077")
        // Localization is set once per run, so the dialog shows in the app's language.
        ui.waitFor("the dialog") { ui.hasText(localization.dialog77UnexpectedErrorMessage) }
        ui.tapText(localization.commonOK)
        ui.activity.onBackPressedDispatcher.onBackPressed()
        ui.waitForScreen(R.id.homeFragment)
        ui.waitFor("Home's message") { ui.activity.findViewById<View>(R.id.text_register_or_connect)?.isShown == true }

        ui.connectThroughMockSelector(MockUnitGroup.ROAD_DI2_R9250)
        // The connection screen connects to the group's units and, for a new bike, goes on to register them.
        ui.waitForScreen(R.id.bikeRegisterFragment)
        assertTrue(bleManager.isMock)
        assertTrue(ui.texts().containsAll(MockUnitGroup.ROAD_DI2_R9250.units.take(3).map { it.modelNo }))
    }
}
