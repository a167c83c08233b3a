package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.presentation.bikesetting.BikeSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.bikesetting.BikeSettingView
import com.fendavex.etubeproject.sharedcode.presentation.bikesetting.item.BikeSettingNavigationItem
import com.fendavex.etubeproject.sharedcode.presentation.bikesetting.item.BikeSettingNavigationItemType
import com.fendavex.etubeproject.sharedcode.presentation.bikesetting.item.BikeSettingNicknameItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J8: offline, a renamed bike is saved under its new name, and a deleted bike leaves the device. */
@RunWith(RobolectricTestRunner::class)
class BikeSettingJobTest : JobTest() {

    @Test
    fun renameThenDeleteBikeOffline() {
        offline()
        val bike = storedBike("Road")
        val rec = Recorder()
        val presenter = BikeSettingPresenter(rec.view(BikeSettingView::class.java))
        presenter.onCreate()
        val rows = (rec.args("updateList")[0] as ListSections).listRows
        val nickname = rows.filterIsInstance<BikeSettingNicknameItem>().single()

        presenter.onChangeNickname(nickname, "Gravel")
        rec.waitFor("renamed row") { has("updateItem") }
        assertEquals("Gravel", MyBike.loadByDirPath(bike.dirPath!!)!!.nickname)

        val delete = rows.filterIsInstance<BikeSettingNavigationItem>().single { it.type == BikeSettingNavigationItemType.DELETE_BIKE }
        presenter.onClickItem(delete)
        presenter.onClickDeleteBikeDialogOkButton()
        assertEquals(listOf("showDeleteBikeDialog", "showDeleteBikeConfirmationDialog"), rec.names().filter { it.startsWith("showDelete") })
        presenter.onClickDeleteBikeConfirmationDialogOkButton()
        rec.waitFor("home screen") { has("goToHomeScreen") }
        assertNull(repository.currentBike)
        assertFalse(File(bike.filePath).exists())
    }
}
