package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.account.CorporateUserType
import com.fendavex.etubeproject.sharedcode.domain.model.account.LoginState
import com.fendavex.etubeproject.sharedcode.presentation.home.HomePresenter
import com.fendavex.etubeproject.sharedcode.presentation.home.HomeView
import com.fendavex.etubeproject.sharedcode.repository
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J4: Home syncs a dealer's bikes when a sync is due; with the server unreachable the attempt ends
 * quietly, the sync is marked done and the local bike stays.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSyncJobTest : JobTest() {

    @Test
    fun unreachableServerEndsSyncAndKeepsLocalBikes() {
        val bike = storedBike("Road")
        repository.currentBike = null
        repository.loginState = LoginState.CORPORATE_LOGGED_IN
        repository.corporateUserType = CorporateUserType.DEALER
        repository.shouldSyncAccountData = true
        val rec = Recorder()
        val presenter = HomePresenter(rec.view(HomeView::class.java))
        presenter.onCreate()
        presenter.onResume()
        rec.waitFor("sync attempt", timeoutMs = 30_000) { !repository.shouldSyncAccountData }
        rec.waitFor("progress closed") { has("dismissProgressDialogSuspending") }
        assertTrue(rec.has("showProgressDialogSuspending"))
        assertTrue(File(bike.filePath).exists())
        assertFalse(rec.has("showAlertDialog"))
    }
}
