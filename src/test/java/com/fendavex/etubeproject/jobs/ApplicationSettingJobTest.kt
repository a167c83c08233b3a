package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.domain.model.account.LoginState
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.repository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J28 from the app's settings tab: a signed-in dealer turns auto-connection off, picks another language, logs out
 * from the account row, and then reads the policy, whose pages need the network.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationSettingJobTest : JobTest() {

    @Test
    fun settingsLanguageLogoutAndPolicy() {
        val ui = UiJob.start()
        repository.loginState = LoginState.CORPORATE_LOGGED_IN
        repository.corporateUserUID = "dealer-1"
        ui.waitFor("start-up check's offline notice") { ui.hasText(localization.commonOK) }
        ui.tapText(localization.commonOK)
        ui.waitForScreen(R.id.homeFragment)

        ui.tapText(ui.activity.getString(R.string.title_app_setting))
        ui.waitForScreen(R.id.applicationSettingFragment)
        val autoConnection = repository.isAutoBikeConnectionEnabled
        ui.rowWithText(R.id.recycler, localization.m12AutoBikeConnection)
        ui.tapText(localization.m12AutoBikeConnection)
        assertEquals(!autoConnection, repository.isAutoBikeConnectionEnabled)

        ui.tapText(localization.m12Language)
        ui.waitForScreen(R.id.languageSettingFragment)
        ui.tapText(LanguageCode.DE.label)
        ui.tapText(localization.m12Change)
        ui.waitFor("language changed notice") { ui.dialogShowing() }
        ui.tapText(localization.commonOK)
        assertEquals(LanguageCode.DE, repository.languageCode)
        ui.activity.onBackPressedDispatcher.onBackPressed()
        ui.waitForScreen(R.id.applicationSettingFragment)

        ui.rowWithText(R.id.recycler, "dealer-1")
        ui.tapText("dealer-1")
        ui.tapText(localization.commonOK)
        ui.waitForScreen(R.id.homeFragment)
        assertEquals(LoginState.NOT_LOGGED_IN, repository.loginState)
        assertNull(repository.currentBike)

        ui.tapText(ui.activity.getString(R.string.title_app_setting))
        ui.waitForScreen(R.id.applicationSettingFragment)
        ui.rowWithText(R.id.recycler, localization.m12DataProtectionNotice)
        ui.tapText(localization.m12DataProtectionNotice)
        ui.waitForScreen(R.id.policyFragment)
        ui.press(ui.viewWithText(localization.m12LegalNotice))
        ui.waitFor("no-network notice") { ui.hasText(localization.dialog73CannnotConnectToNetworkMessage) }
    }
}
