package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.presentation.splash.SplashPresenter
import com.fendavex.etubeproject.sharedcode.presentation.splash.SplashView
import com.fendavex.etubeproject.sharedcode.repository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: a first launch keeps the device ID and asks for the region; with a region, the terms come next. */
@RunWith(RobolectricTestRunner::class)
class SplashJobTest : JobTest() {

    @Test
    fun firstLaunchGoesToRegionThenTerms() {
        offline()
        val rec = Recorder()
        rec.answers["getDeviceID"] = { "device-1" }
        val presenter = SplashPresenter(rec.view(SplashView::class.java))
        presenter.onCreate()
        rec.waitFor("region screen") { has("goToRegionScreen") }
        assertEquals("device-1", repository.deviceID)

        repository.countryID = 81
        repository.canLoginRegion = false
        rec.calls.clear()
        presenter.onCreate()
        rec.waitFor("next screen") { calls.any { it.first.startsWith("goTo") } }
        assertEquals(listOf("goToTermsOfAgreementScreen"), rec.names().filter { it.startsWith("goTo") })
    }
}
