package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.corporatelogin.CorporateLoginPresenter
import com.fendavex.etubeproject.sharedcode.presentation.corporatelogin.CorporateLoginView
import com.fendavex.etubeproject.sharedcode.presentation.loginwithshimanoid.LoginWithFendavexIDPresenter
import com.fendavex.etubeproject.sharedcode.presentation.loginwithshimanoid.LoginWithFendavexIDView
import com.fendavex.etubeproject.sharedcode.repository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J3: from the login choice to the corporate login, which needs both fields and, offline, says so. */
@RunWith(RobolectricTestRunner::class)
class CorporateLoginJobTest : JobTest() {

    @Test
    fun corporateLoginOffline() {
        offline()
        val rec = Recorder()
        LoginWithFendavexIDPresenter(rec.view(LoginWithFendavexIDView::class.java)).onForCorporateUserButtonTapped()
        assertEquals(listOf("goToCorporateLoginScreen"), rec.names())

        repository.deviceID = "device-1"
        var password = ""
        rec.answers["getAccount"] = { "rider" }
        rec.answers["getPassword"] = { password }
        val presenter = CorporateLoginPresenter(rec.view(CorporateLoginView::class.java))
        presenter.onCreate()
        presenter.onTextChanged()
        assertEquals(listOf(false), rec.args("setLoginButtonEnabled"))
        password = "secret"
        presenter.onTextChanged()
        assertEquals(listOf(true), rec.args("setLoginButtonEnabled"))

        presenter.onClickLoginButton()
        rec.waitFor("error") { has("showErrorDialog") }
        assertEquals(listOf(localization.dialog73CannnotConnectToNetworkMessage), rec.args("showErrorDialog"))
        assertFalse(rec.has("goToStartupScreen"))
    }
}
