package com.fendavex.etubeproject.jobs

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.account.LoginState
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeDataForApiCommunication
import com.fendavex.etubeproject.sharedcode.repository
import java.util.UUID
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J3 and J4 through the server replacement: the region the app starts in now offers the
 * FendavexID, the user signs in on the portal through the sign-in stand-in, and Home's sync brings
 * the account's bike from the server; a bike registered on the phone afterwards goes up on
 * pull-to-refresh.
 */
@RunWith(RobolectricTestRunner::class)
class SignInSyncJobTest : JobTest() {

    @Test
    fun signInSyncsTheAccountsBikesBothWays() {
        LocalServers.ensureStarted()
        val uid = "rider-" + UUID.randomUUID()
        val now = System.currentTimeMillis()
        LocalServers.database.storeBike(uid, serverBike("Gravel", now - 60_000))
        repository.countryName = "Japan"

        val ui = UiJob.start(online = true)
        ui.waitFor("the sign-up offer") { ui.hasText("Yes") }
        ui.tapText("Yes")
        ui.waitForScreen(R.id.walkFragment)
        ui.tapText("LOGIN")
        ui.waitForScreen(R.id.fendavexIDPortalFragment)
        // The user signs in on the portal's page, which then goes on to the portal's own page.
        ETubeApplication.instance.gigya.signIn("""{"UID":"$uid","profile":{"nickname":"Rider"}}""")
        val page = ui.view<WebView>(R.id.web_view)
        shadowOf(page).performSuccessfulPageLoadClientCallbacks()
        page.loadUrl("https://id.vendor.example/portal/")

        ui.waitForScreen(R.id.homeFragment)
        assertEquals(LoginState.FENDAVEX_ID_LOGGED_IN, repository.loginState)
        ui.waitFor("the account's bike on Home") { ui.homeBikes() == listOf("Gravel") }
        ui.tapText("SAVE")

        storedBike("Road")
        ui.pullToRefresh(R.id.swipe_refresh_layout)
        ui.waitFor("the phone's bike on the server") { LocalServers.database.bikesOf(uid).any { it.nickname == "Road" } }
        ui.waitFor("both bikes on Home") { ui.homeBikes().sorted() == listOf("Gravel", "Road") }
        assertEquals(listOf("Gravel", "Road"), LocalServers.database.bikesOf(uid).map { it.nickname })
    }

    /** The nicknames of Home's bike rows. */
    private fun UiJob.homeBikes(): List<String> =
        (0 until view<RecyclerView>(R.id.recycler_view).adapter!!.itemCount).mapNotNull { position ->
            row(R.id.recycler_view, position).findViewById<TextView>(R.id.text_nickname)?.text?.toString()
        }

    private fun serverBike(nickname: String, createdAt: Long) = MyBikeDataForApiCommunication(
        id = null, nickname = nickname, units = emptyList(), image = null, updateSeqNum = 0,
        createdAt = CommonDate.millisToIso8601(createdAt), updatedAt = CommonDate.millisToIso8601(createdAt),
    )
}
