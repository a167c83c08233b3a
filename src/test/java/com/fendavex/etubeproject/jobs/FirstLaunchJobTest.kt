package com.fendavex.etubeproject.jobs

import android.widget.Button
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J1: a first launch asks for the country (OK stays off until a continent and one of its countries
 * are chosen; another continent clears the country), shows the walkthrough in a country with
 * sign-in, then the terms, which are agreed only online, and goes on to the start-up check.
 */
@RunWith(RobolectricTestRunner::class)
class FirstLaunchJobTest : JobTest() {

    @Test
    fun countryWalkthroughAndTerms() {
        val ui = UiJob.start(firstLaunchDone = false)
        ui.waitForScreen(R.id.regionFragment)
        ui.waitFor("region screen") { ui.hasText(localization.m1CountryArea) }
        val ok = ui.view<Button>(R.id.button_ok)
        fun choose(button: Int, name: String) {
            ui.tap(button)
            ui.pick(name)
            ui.tapText(localization.commonsDone)
        }
        assertFalse(ok.isEnabled)
        choose(R.id.button_select_continent, "Asia")
        assertFalse(ok.isEnabled)
        choose(R.id.button_select_country, "Japan")
        assertTrue(ok.isEnabled)
        choose(R.id.button_select_continent, "Europe")
        assertFalse(ok.isEnabled)
        assertEquals("", ui.view<Button>(R.id.button_select_country).text.toString())
        choose(R.id.button_select_country, "Germany")
        ui.tap(ok)

        ui.waitForScreen(R.id.walkFragment)
        ui.idle(1000) // a tap soon after the last one is dropped (the screens' safe-click gate)
        ui.tapText(localization.m1Skip)
        ui.waitForScreen(R.id.termsOfAgreementFragment)
        val next = ui.view<Button>(R.id.button_next)
        ui.press(ui.view(R.id.check_box))
        ui.waitFor("offline notice") { ui.hasText(localization.dialog73CannnotConnectToNetworkMessage) }
        ui.tapText(localization.commonOK)
        assertFalse(next.isEnabled)
        online()
        ui.press(ui.view(R.id.check_box))
        ui.tap(next)

        ui.waitForScreen(R.id.startupFragment)
        assertEquals(302, repository.countryID)
        assertTrue(repository.canLoginRegion)
        assertTrue(repository.isAgreedTerms)
        assertEquals("0123456789abcdef", repository.deviceID)
    }
}
