package com.fendavex.etubeproject.jobs

import android.widget.Button
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J1: a first launch asks for the country, from the server's lists online (the country it reports
 * chosen at once; another continent clears the country) and from the app's own list offline (OK
 * stays off until a continent and one of its countries are chosen); a country with sign-in shows the
 * walkthrough, then the terms, which are agreed only online, and the app goes on to the start-up check.
 */
@RunWith(RobolectricTestRunner::class)
class FirstLaunchJobTest : JobTest() {

    private fun UiJob.choose(button: Int, name: String) {
        tap(button)
        pick(name)
        tapText(localization.commonsDone)
    }

    private fun UiJob.regionScreen(): Button {
        waitForScreen(R.id.regionFragment)
        waitFor("region screen") { hasText(localization.m1CountryArea) }
        return view(R.id.button_ok)
    }

    @Test
    fun countryWalkthroughAndTermsOnline() {
        LocalServers.ensureStarted()
        val ui = UiJob.start(firstLaunchDone = false, online = true)
        val ok = ui.regionScreen()
        ui.waitFor("the server's country chosen") { ok.isEnabled }
        assertEquals("Japan", ui.view<Button>(R.id.button_select_country).text.toString())
        ui.choose(R.id.button_select_continent, "Europe")
        assertFalse(ok.isEnabled)
        assertEquals("", ui.view<Button>(R.id.button_select_country).text.toString())
        // The server offers sign-in in New Zealand, which the app's own list does not.
        ui.choose(R.id.button_select_continent, "Oceania")
        ui.choose(R.id.button_select_country, "New Zealand")
        ui.tap(ok)

        ui.waitForScreen(R.id.walkFragment)
        ui.idle(1000) // a tap soon after the last one is dropped (the screens' safe-click gate)
        ui.tapText(localization.m1Skip)
        ui.waitForScreen(R.id.termsOfAgreementFragment)
        ui.press(ui.view(R.id.check_box))
        ui.tap(R.id.button_next)

        ui.waitForScreen(R.id.startupFragment)
        assertEquals(502, repository.countryID)
        assertTrue(repository.canLoginRegion)
        assertTrue(repository.isAgreedTerms)
        assertEquals("0123456789abcdef", repository.deviceID)
    }

    @Test
    fun countryAndTermsOffline() {
        val ui = UiJob.start(firstLaunchDone = false)
        val ok = ui.regionScreen()
        assertFalse(ok.isEnabled)
        ui.choose(R.id.button_select_continent, "Oceania")
        assertFalse(ok.isEnabled)
        ui.choose(R.id.button_select_country, "New Zealand")
        ui.tap(ok)

        ui.waitForScreen(R.id.termsOfAgreementFragment)
        ui.press(ui.view(R.id.check_box))
        ui.waitFor("offline notice") { ui.hasText(localization.dialog73CannnotConnectToNetworkMessage) }
        ui.tapText(localization.commonOK)
        assertFalse(ui.view<Button>(R.id.button_next).isEnabled)
        assertFalse(repository.canLoginRegion)
    }

    /** A country name kept without its country id asks for the country again: OK waits for a continent and a country. */
    @Test
    fun storedCountryNameStillAsksForTheCountry() {
        repository.countryName = "Japan"
        val ui = UiJob.start(firstLaunchDone = false)
        val ok = ui.regionScreen()
        assertFalse(ok.isEnabled)
        assertFalse(ui.view<Button>(R.id.button_select_country).isEnabled)
    }
}
