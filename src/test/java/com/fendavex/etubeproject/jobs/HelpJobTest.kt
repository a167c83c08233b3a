package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.presentation.help.HelpPresenter
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpView
import com.fendavex.etubeproject.sharedcode.presentation.help.item.HelpItem
import com.fendavex.etubeproject.sharedcode.presentation.helpdetail.HelpDetailPresenter
import com.fendavex.etubeproject.sharedcode.presentation.helpdetail.HelpDetailView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J30: the help list opens the multi-shift help screen or a manual page, and a page needs the network. */
@RunWith(RobolectricTestRunner::class)
class HelpJobTest : JobTest() {

    @Test
    fun helpListOpensPagesOnlyWhenOnline() {
        val rec = Recorder()
        val presenter = HelpPresenter(rec.view(HelpView::class.java))
        presenter.onCreate()
        val items = (rec.args("updateList")[0] as ListSections).listRows.filterIsInstance<HelpItem>()
        assertEquals(HelpType.OPERATION_CONNECT_BIKE, items.first().type)

        presenter.onClickItem(items.first { it.type == HelpType.CUSTOMIZE_MULTI_SHIFT })
        assertEquals(listOf("goToHelpCustomizeMultiShift"), rec.names().drop(1))

        val page = items.first { it.type == HelpType.CUSTOMIZE_ASSIST }
        presenter.onClickItem(page)
        assertEquals(listOf(HelpType.CUSTOMIZE_ASSIST.url), rec.args("goToWebViewScreen"))

        offline()
        rec.calls.clear()
        presenter.onClickItem(page)
        assertFalse(rec.has("goToWebViewScreen"))
        assertEquals(listOf("showCommonErrorDialog"), rec.names())
    }

    /** The page's own history is walked back first; the screen closes only when the page cannot go back. */
    @Test
    fun helpPageBackWalksThePageHistoryFirst() {
        val rec = Recorder()
        val presenter = HelpDetailPresenter(rec.view(HelpDetailView::class.java))
        presenter.onCreate()
        presenter.onPageFinished(true)
        presenter.onPageFinished(true)
        assertEquals(listOf(listOf(false), listOf(true)), rec.calls.filter { it.first == "setBackButtonVisibility" }.map { it.second })

        presenter.onBackPressed(true)
        assertEquals("goBackWebView", rec.names().last())
        presenter.onBackPressed(false)
        assertEquals("goBack", rec.names().last())
    }
}
