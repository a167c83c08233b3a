package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.presentation.languagesetting.LanguageSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.languagesetting.LanguageSettingView
import com.fendavex.etubeproject.sharedcode.presentation.languagesetting.item.LanguageSettingItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J28: choosing another language and applying it stores it; Apply is offered only for a change. */
@RunWith(RobolectricTestRunner::class)
class LanguageSettingJobTest : JobTest() {

    @Test
    fun applyAnotherLanguage() {
        val rec = Recorder()
        val presenter = LanguageSettingPresenter(rec.view(LanguageSettingView::class.java))
        presenter.onCreate()
        val items = (rec.args("updateList")[0] as ListSections).listRows.filterIsInstance<LanguageSettingItem>()
        val current = items.single { it.isChecked }
        assertEquals(repository.languageCode, current.languageCode)
        assertEquals(listOf(false), rec.args("updateApplyButton"))

        val other = items.first { !it.isChecked }
        presenter.onClickItem(other)
        assertEquals(listOf(other), items.filter { it.isChecked })
        assertEquals(listOf(true), rec.args("updateApplyButton"))

        presenter.onClickApplyButton()
        rec.waitFor("language dialog") { has("showCompleteChangeLanguageDialog") }
        assertEquals(other.languageCode, repository.languageCode)
        assertEquals(listOf(false), rec.args("updateApplyButton"))
    }
}
