package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.account.LoginState
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.home.HomePresenter
import com.fendavex.etubeproject.sharedcode.presentation.home.HomeView
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J6: Home lists the stored bikes; a bike that never connected offers deletion, which removes it;
 * an unconnected bike without a usable preset does not open.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBikesJobTest : JobTest() {

    @Test
    fun homeListsBikesAndDeletesOneThatNeverConnected() {
        offline()
        val road = storedBike("Road")
        val gravel = storedBike("Gravel")
        gravel.bleDeviceAddress = "AA:BB:CC:DD:EE:01"
        gravel.save()
        repository.currentBike = null
        repository.loginState = LoginState.CORPORATE_LOGGED_IN
        val rec = Recorder()
        val presenter = HomePresenter(rec.view(HomeView::class.java))
        presenter.onCreate()
        rec.waitFor("bike list") { has("updateList") }
        fun bikes() = (rec.args("updateList")[0] as ListSections).listRows.filterIsInstance<HomeBikeItem>()
        assertEquals(setOf("Road", "Gravel"), bikes().map { it.bike.nickname }.toSet())

        presenter.onClickBikeButton(bikes().first { it.bike.nickname == "Gravel" })
        assertEquals(localization.dialog224Message, (rec.args("showAlertDialog")[0] as AlertDialogData).message)
        assertFalse(rec.has("goToBikeTopScreen"))

        presenter.onClickBikeButton(bikes().first { it.bike.nickname == "Road" })
        (rec.args("showAlertDialog")[0] as AlertDialogData).neutralCallback!!.invoke()
        @Suppress("UNCHECKED_CAST")
        (rec.args("showDeleteBikeConfirmationDialog")[0] as () -> Unit).invoke()
        rec.calls.clear()
        rec.waitFor("list without the bike") { has("updateList") }
        assertEquals(listOf("Gravel"), bikes().map { it.bike.nickname })
        assertFalse(File(road.filePath).exists())
    }
}
