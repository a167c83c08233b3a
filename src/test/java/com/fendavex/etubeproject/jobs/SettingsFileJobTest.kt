package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.presentation.savecurrentsettingsdialog.SaveCurrentSettingsDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.savecurrentsettingsdialog.SaveCurrentSettingsDialogView
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect.item.WriteSettingsDirectoryType
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsfileselect.WriteSettingsFileSelectPresenter
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsfileselect.WriteSettingsFileSelectView
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsfileselect.item.WriteSettingsFileSelectNavigationItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J9: the current settings are saved as a named file, which the file list offers for writing and deleting. */
@RunWith(RobolectricTestRunner::class)
class SettingsFileJobTest : JobTest() {

    @Test
    fun saveSettingsFileThenPickAndDeleteIt() {
        offline()
        val bike = storedBike("Road")
        val rec = Recorder()
        rec.answers["getName"] = { rec.args("setName")[0] }
        val save = SaveCurrentSettingsDialogPresenter(rec.view(SaveCurrentSettingsDialogView::class.java))
        save.onCreate()
        val name = "Road " + CommonDate.now().format("dd.MM.yyyy")
        assertEquals(listOf(name), rec.args("setName"))
        save.onClickSaveButton()
        rec.waitFor("dialog closed") { has("close") }

        val select = WriteSettingsFileSelectPresenter(
            rec.view(WriteSettingsFileSelectView::class.java), WriteSettingsDirectoryType.BIKE, bike.nickname, bike.dirPath,
        )
        select.onCreate()
        val files = (rec.args("updateList")[0] as ListSections).listRows.filterIsInstance<WriteSettingsFileSelectNavigationItem>()
        val saved = files.single()
        assertEquals(name, saved.title)
        assertTrue(File(saved.filePath).exists())

        select.onClickItem(saved)
        assertEquals(listOf(saved.filePath), rec.args("goToWriteSettingsScreen"))
        select.onClickDeleteButton(saved)
        assertFalse(File(saved.filePath).exists())
        val left = (rec.args("deleteItem")[0] as ListSections).listRows.filterIsInstance<WriteSettingsFileSelectNavigationItem>()
        assertEquals(emptyList<Any>(), left)
    }
}
