package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.repository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J28 from the app's settings tab: the user picks another language and reads the policy, whose pages need the
 * network (the consents and auto-connection, which need a signed-in user, are in [SignInSyncJobTest]).
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationSettingJobTest : JobTest() {

    @Test
    fun settingsLanguageAndPolicy() {
        val ui = UiJob.startAtHome()
        ui.tapText(ui.activity.getString(R.string.title_app_setting))
        ui.waitForScreen(R.id.applicationSettingFragment)
        ui.tapText(localization.m12Language)
        ui.waitForScreen(R.id.languageSettingFragment)
        ui.tapText(LanguageCode.DE.label)
        ui.tapText(localization.m12Change)
        ui.waitFor("language changed notice") { ui.dialogShowing() }
        ui.tapText(localization.commonOK)
        assertEquals(LanguageCode.DE, repository.languageCode)
        ui.activity.onBackPressedDispatcher.onBackPressed()
        ui.waitForScreen(R.id.applicationSettingFragment)
        ui.rowWithText(R.id.recycler, localization.m12DataProtectionNotice)
        ui.tapText(localization.m12DataProtectionNotice)
        ui.waitForScreen(R.id.policyFragment)
        ui.press(ui.viewWithText(localization.m12LegalNotice))
        ui.waitFor("no-network notice") { ui.hasText(localization.dialog73CannnotConnectToNetworkMessage) }
    }
}
