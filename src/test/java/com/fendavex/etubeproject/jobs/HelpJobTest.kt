package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.helpdetail.HelpDetailPresenter
import com.fendavex.etubeproject.sharedcode.presentation.helpdetail.HelpDetailView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J30 from the help tab: the multi-shift help screen, and a help page, which offline gives the no-network notice
 * and online opens in the help page screen.
 */
@RunWith(RobolectricTestRunner::class)
class HelpJobTest : JobTest() {

    @Test
    fun helpTabOpensMultiShiftHelpAndPages() {
        val ui = UiJob.startAtHome()
        ui.tapText(ui.activity.getString(R.string.title_help))
        ui.waitForScreen(R.id.helpFragment)
        ui.tapText(HelpType.CUSTOMIZE_MULTI_SHIFT.title)
        ui.waitForScreen(R.id.helpCustomizeMultiShiftFragment)
        ui.tapText(localization.commonOK)
        ui.waitForScreen(R.id.helpFragment)
        ui.rowWithText(R.id.recycler, HelpType.OPERATION_CONNECT_BIKE.title)

        ui.tapText(HelpType.OPERATION_CONNECT_BIKE.title)
        ui.waitFor("no-network notice") { ui.hasText(localization.dialog73CannnotConnectToNetworkMessage) }
        ui.tapText(localization.commonOK)
        online()
        ui.tapText(HelpType.OPERATION_CONNECT_BIKE.title)
        ui.waitForScreen(R.id.helpDetailFragment)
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
