package com.fendavex.etubeproject.jobs

import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.account.LoginState
import com.fendavex.etubeproject.sharedcode.domain.model.corporateLogin.CorporateLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeDataForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.GigyaSchema
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import java.util.UUID
import kotlinx.coroutines.runBlocking
import localserver.LocalServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J3 and J4 through the server replacement: the region the app starts in now offers the
 * FendavexID, the user signs in on the portal through the sign-in stand-in, and Home's sync brings
 * the account's bike from the server; a bike registered on the phone offline afterwards goes up with
 * its latest preset on pull-to-refresh. The first sync asks for the marketing consents (J28), and the
 * settings tab then offers the bike brand information consent; both go to the account through the
 * sign-in stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SignInSyncJobTest : JobTest() {

    @Test
    fun signInSyncsTheAccountsBikesBothWays() {
        LocalServers.ensureStarted()
        deps.isDebug = true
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
        // J28: the first sync asks for the marketing consents, which go to the account.
        ui.waitFor("the marketing consents") { ui.hasText(localization.dialog214MessageUpper) }
        ui.tap(R.id.image_check_con950)
        ui.tapText(localization.m6Save)
        ui.waitFor("the consents on the account") { account()?.consentStatusMap?.get(GigyaSchema.CON950) == true }
        assertEquals(false, account()!!.consentStatusMap[GigyaSchema.CON960])

        offline()
        ui.registerNewBike(MockUnitGroup.ROAD_DI2_R8050, "Road") { ui.connectThroughMockSelector(MockUnitGroup.ROAD_DI2_R8050) }
        ui.tapText("DISCONNECT")
        ui.waitForScreen(R.id.homeFragment)
        online()
        ui.pullToRefresh(R.id.swipe_refresh_layout)
        ui.waitFor("the phone's bike and its latest preset on the server") {
            LocalServers.database.bikesOf(uid).any { it.nickname == "Road" && it.presets.orEmpty().any { preset -> preset.isLatest } }
        }
        ui.waitFor("both bikes on Home") { ui.homeBikes().sorted() == listOf("Gravel", "Road") }
        assertEquals(listOf("Gravel", "Road"), LocalServers.database.bikesOf(uid).map { it.nickname })
        assertFalse(ui.hasText(localization.dialog214MessageUpper))

        // J28 for a signed-in user: auto-connection, and the bike brand information consent (CON970), which the
        // bike's skin brings to the settings, online only.
        ui.tapText(ui.activity.getString(R.string.title_app_setting))
        ui.waitForScreen(R.id.applicationSettingFragment)
        val autoConnection = repository.isAutoBikeConnectionEnabled
        ui.tapText(localization.m12AutoBikeConnection)
        assertEquals(!autoConnection, repository.isAutoBikeConnectionEnabled)
        val brand = localization.m12UseOfBikeBrandInformationMessage
        ui.rowWithText(R.id.recycler, brand)
        ui.refusedOffline { ui.tapText(brand) }
        ui.tapText(brand)
        ui.tapText(localization.dialog244Confirm)
        ui.waitFor("the brand consent on the account") { account()?.consentStatusMap?.get(GigyaSchema.CON970) == true }
        assertTrue(ui.rowWithText(R.id.recycler, brand).findViewById<CompoundButton>(R.id.switch_setting)!!.isChecked)
    }

    /**
     * J4: a dealer's bike is synced on Home's refresh; its latest preset, changed on the phone offline
     * afterwards (the server's data unchanged since), goes up on the next refresh online.
     */
    @Test
    fun latestPresetChangedOfflineAfterASyncGoesUpOnRefresh() {
        LocalServers.ensureStarted()
        repository.onCorporateLoggedIn(runBlocking { repository.corporateLogin(CorporateLoginRequest.make("dealer01", "ride2024", "test")) })
        val ui = UiJob.startAtHome()
        online()
        ui.registerNewBike(MockUnitGroup.ROAD_DI2_R8050, "Synced")
        val bike = storedCurrentBike()
        while (ui.destination != R.id.homeFragment) {
            ui.idle(600)
            ui.activity.onBackPressedDispatcher.onBackPressed()
            ui.idle(600)
        }
        ui.pullToRefresh(R.id.swipe_refresh_layout)
        ui.waitFor("the sync") { repository.lastUpdateCount != null && !ui.dialogShowing() }
        fun onServer() = LocalServers.database.bikesOf("dealer01").single { it.id == bike.id }.presets!!.single { it.isLatest }
        val sent = onServer().updateSeqNum
        offline()
        assertTrue(runBlocking { bike.updateLatestPreset(unitManager.connectedUnits) })
        assertEquals(SyncStatus.DIRTY, bike.loadLatestPreset()!!.syncStatus)
        online()
        ui.pullToRefresh(R.id.swipe_refresh_layout)
        ui.waitFor("the latest preset on the server") {
            bike.loadLatestPreset()!!.syncStatus == SyncStatus.CLEAN && onServer().updateSeqNum > sent
        }
    }

    /** The account as the app reads it from the sign-in service. */
    private fun account(): FendavexIDAccount? {
        var account: FendavexIDAccount? = null
        ETubeApplication.instance.getGigyaAccountSuspending(true) { account = it }
        return account
    }

    /** The nicknames of Home's bike rows. */
    private fun UiJob.homeBikes(): List<String> =
        (0 until view<RecyclerView>(R.id.recycler_view).adapter!!.itemCount).mapNotNull { position ->
            row(R.id.recycler_view, position).findViewById<TextView>(R.id.text_nickname)?.text?.toString()
        }

    /** A bike of the account with one unit, whose serial number has a skin on the server. */
    private fun serverBike(nickname: String, createdAt: Long) = MyBikeDataForApiCommunication(
        id = null, nickname = nickname, image = null, updateSeqNum = 0,
        units = listOf(MyBikeUnitForApiCommunication(null, dcasSerialNo = "010000000000", modelNo = "RD-M9050-GS",
            unitCategory = UnitCategory.RD, unitType = MyBikeUnit.UnitType.UNIT)),
        createdAt = CommonDate.millisToIso8601(createdAt), updatedAt = CommonDate.millisToIso8601(createdAt),
    )
}
