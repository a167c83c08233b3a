package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.account.LoginState
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.ApplicationSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.ApplicationSettingView
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingItemType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J28/J3: the auto-connection switch is stored, and a corporate user logs out from the account row after confirming. */
@RunWith(RobolectricTestRunner::class)
class ApplicationSettingJobTest : JobTest() {

    private fun item(rec: Recorder, type: ApplicationSettingItemType) =
        (rec.args("updateList")[0] as ListSections).listRows.filterIsInstance<ApplicationSettingItem>().firstOrNull { it.type == type }

    @Test
    fun autoConnectionSwitchAndCorporateLogout() {
        offline()
        storedBike("Road")
        repository.loginState = LoginState.CORPORATE_LOGGED_IN
        repository.corporateUserUID = "dealer-1"
        val rec = Recorder()
        val presenter = ApplicationSettingPresenter(rec.view(ApplicationSettingView::class.java), repository)
        presenter.onCreate()

        val auto = item(rec, ApplicationSettingItemType.AUTO_BIKE_CONNECTION)!!
        val before = repository.isAutoBikeConnectionEnabled
        presenter.onClickItem(auto)
        assertEquals(!before, repository.isAutoBikeConnectionEnabled)

        presenter.onClickItem(item(rec, ApplicationSettingItemType.ACCOUNT_NAME)!!)
        assertEquals(LoginState.CORPORATE_LOGGED_IN, repository.loginState)
        @Suppress("UNCHECKED_CAST")
        (rec.args("confirmCorporateLogout")[3] as () -> Unit).invoke()
        rec.waitFor("home screen") { has("goToHomeScreen") }
        assertEquals(LoginState.NOT_LOGGED_IN, repository.loginState)
        assertNull(repository.currentBike)
        assertFalse(repository.isLoggedIn)
        assertNull(item(rec, ApplicationSettingItemType.ACCOUNT_NAME))
    }
}
