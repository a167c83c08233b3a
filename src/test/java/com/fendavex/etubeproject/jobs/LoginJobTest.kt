package com.fendavex.etubeproject.jobs

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.presentation.bikeregister.BikeRegisterFragmentArgs
import com.fendavex.etubeproject.presentation.deeplink.DeepLinkActivity
import com.fendavex.etubeproject.sharedcode.domain.model.account.CorporateUserType
import com.fendavex.etubeproject.sharedcode.domain.model.account.LoginState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J3 from Home, in a country with sign-in: a corporate user logs in from the settings tab through the login choice
 * (LOGIN waits for both fields and the network; the server replacement refuses a wrong password and takes the
 * account of its accounts file) and logs out from the account row; the portal's links, opened while the app
 * runs, open and close the portal and sign a FendavexID user out; a move link moves the connected units to a bike.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest : JobTest() {

    private fun startAtHome(): UiJob {
        LocalServers.ensureStarted()
        repository.canLoginRegion = true // as a first launch in a country with sign-in leaves it
        return UiJob.start(online = true).apply { waitForScreen(R.id.homeFragment) }
    }

    /** Opens a dynamic link as the system delivers it: the link receiver starts over the running app. */
    private fun UiJob.openLink(path: String) {
        val link = Uri.parse("https://" + activity.getString(R.string.firebase_dynamic_links_domain) + path)
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        idle()
    }

    /** Signs [uid] in on the portal that its login link opens, as the portal's page does, back to Home. */
    private fun UiJob.signInOnPortal(uid: String) {
        openLink("/portal/go_to_login")
        waitForScreen(R.id.fendavexIDPortalFragment)
        ETubeApplication.instance.gigya.signIn("""{"UID":"$uid","profile":{"nickname":"Rider"}}""")
        val page = view<WebView>(R.id.web_view)
        shadowOf(page).performSuccessfulPageLoadClientCallbacks()
        page.loadUrl("https://id.vendor.example/portal/")
        waitForScreen(R.id.homeFragment)
    }

    /** Follows a link on the portal's page, as a tap on it does. */
    private fun UiJob.followPageLink(url: String) {
        val page = view<WebView>(R.id.web_view)
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        if (!shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, request)) page.loadUrl(url)
        idle()
    }

    @Test
    fun corporateLoginAndLogout() {
        val ui = startAtHome()
        ui.tapText(ui.activity.getString(R.string.title_app_setting))
        ui.waitForScreen(R.id.applicationSettingFragment)
        ui.tapText(localization.m12SignUpLogIn)
        ui.waitForScreen(R.id.loginWithFendavexIDFragment)
        ui.tapText(localization.m1ForCorporateUsers)
        ui.waitForScreen(R.id.corporateLoginFragment)

        val login = ui.view<Button>(R.id.button_login)
        assertFalse(login.isEnabled)
        ui.view<EditText>(R.id.edit_account).setText("dealer01")
        assertFalse(login.isEnabled)
        ui.view<EditText>(R.id.edit_password).setText("wrong")
        ui.refusedOffline { ui.tap(login) }
        ui.tap(login)
        ui.waitFor("wrong password notice") { ui.hasText(localization.dialog75IncorrectIdOrPasswordMessage) }
        ui.tapText(localization.commonOK)
        ui.view<EditText>(R.id.edit_password).setText("ride2024")
        ui.tap(login)

        ui.waitForScreen(R.id.homeFragment)
        assertEquals(LoginState.CORPORATE_LOGGED_IN, repository.loginState)
        assertEquals(CorporateUserType.DEALER, repository.corporateUserType)
        assertTrue(Firebase.analytics.isAnalyticsCollectionEnabled)

        ui.tapText(ui.activity.getString(R.string.title_app_setting))
        ui.waitForScreen(R.id.applicationSettingFragment)
        ui.rowWithText(R.id.recycler, "dealer01")
        ui.tapText("dealer01")
        ui.tapText(localization.commonOK)
        ui.waitForScreen(R.id.homeFragment)
        assertEquals(LoginState.NOT_LOGGED_IN, repository.loginState)
        assertNull(repository.corporateUserType)
        assertFalse(Firebase.analytics.isAnalyticsCollectionEnabled)
    }

    @Test
    fun portalLinks() {
        val ui = startAtHome()
        ui.openLink("/portal/go_to_login")
        ui.waitForScreen(R.id.fendavexIDPortalFragment)
        ui.openLink("/portal/on_close")
        ui.waitForScreen(R.id.homeFragment)
        // The portal's own pages close it through their link to the app.
        ui.openLink("/portal/go_to_login")
        ui.waitForScreen(R.id.fendavexIDPortalFragment)
        ui.followPageLink("https://id.vendor.example/appmobile.page.link/portal/on_close")
        ui.waitForScreen(R.id.homeFragment)

        ui.signInOnPortal("rider-links")
        assertEquals(LoginState.FENDAVEX_ID_LOGGED_IN, repository.loginState)

        ui.openLink("/portal/on_logout")
        ui.waitForScreen(R.id.walkFragment)
        assertEquals(LoginState.NOT_LOGGED_IN, repository.loginState)
        assertNull(ETubeApplication.instance.gigya.getSession())
    }

    /**
     * J5 from a link: a wireless unit move link for the signed-in user and a registered bike restarts the app, whose
     * scanner (in that register mode) goes on with the connected units to the register screen; OK moves them to the
     * bike, on the phone and on the server, and opens its top screen.
     */
    @Test
    fun moveLinkRegistersUnitsOnTheBike() {
        val ui = startAtHome()
        ui.signInOnPortal("rider-move")
        ui.registerNewBike(MockUnitGroup.ROAD_DI2_R8050, "Road")
        val bike = storedCurrentBike()
        ui.tapText(localization.commonDisconnect)
        ui.waitForScreen(R.id.homeFragment)
        MockUnitGroup.ROAD_DI2_R8050_WIRELESS.setup() // the units to move connect, as the mock unit selector does
        val query = """{"moveUid":"rider-move","moveMyBikeId":"${bike.id}","moveMyBikeIdUnit":"",""" +
            """"moveFunctionType":"register_wireless_unit","moveCountry":"Japan"}"""
        ui.openLink("/open_cyclist?data=" + Uri.encode(query))
        val restarted = ui.restarted()
        restarted.waitForScreen(R.id.bikeRegisterFragment)
        val args = BikeRegisterFragmentArgs.fromBundle(restarted.fragment!!.requireArguments())
        assertEquals(BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT, args.transitionType)
        restarted.tap(R.id.button_ok)
        restarted.tapWhenShown(localization.dialog191NotAgree) // the passkey question, as at registration
        restarted.waitForScreen(R.id.bikeTopFragment)
        assertEquals(bike.id, repository.currentBike!!.id)
        val onPhone = storedCurrentBike().units.map { it.modelNo }.sorted()
        // all the connected units; old ones stay beside them (the hidden hex format, see the README's J5)
        assertTrue(onPhone.containsAll(listOf("BT-DN110", "RD-R8050-GS", "FD-R8050", "EW-WU111")))
        restarted.waitFor("the units on the server") {
            LocalServers.database.bikesOf("rider-move").single { it.id == bike.id }.units.map { it.modelNo }.sorted() == onPhone
        }
        assertNull(repository.moveQueryItems)
    }

    /** A move link naming a country that the app's own list lacks, before any country is chosen, goes on to the sign-in, offline too. */
    @Test
    fun moveLinkWithAnUnlistedCountry() {
        val ui = UiJob.start(firstLaunchDone = false)
        ui.waitForScreen(R.id.regionFragment)
        val query = """{"moveUid":"rider-move","moveMyBikeId":"","moveMyBikeIdUnit":"",""" +
            """"moveFunctionType":"register_wireless_unit","moveCountry":"Atlantis"}"""
        ui.openLink("/open_cyclist?data=" + Uri.encode(query))
        ui.restarted().waitForScreen(R.id.fendavexIDPortalFragment)
        assertNull(repository.countryID)
    }
}
