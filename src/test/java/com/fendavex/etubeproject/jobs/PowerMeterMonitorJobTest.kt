package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.presentation.powermetermonitor.PowerMeterMonitorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermetermonitor.PowerMeterMonitorView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J27: the monitor of a mock power meter shows vector sensing and switches to the force check and back. */
@RunWith(RobolectricTestRunner::class)
class PowerMeterMonitorJobTest : JobTest() {

    @Test
    fun monitorSwitchesModes() {
        MockUnitGroup.POWER_METER.setup()
        val rec = Recorder()
        val presenter = PowerMeterMonitorPresenter(rec.view(PowerMeterMonitorView::class.java), null)
        presenter.onCreate()
        rec.waitFor("vector button") { has("setVectorButton") }
        assertEquals(true, rec.args("setVectorButton")[1])

        presenter.onClickSwitchButton()
        rec.waitFor("buttons back") { args("setButtonsEnabled") == listOf(true) }
        presenter.onClickSwitchButton()
        rec.waitFor("buttons back") { calls.count { it == ("setButtonsEnabled" to listOf(true)) } == 2 }
        assertEquals(listOf(true, true), rec.args("setMonitorVisible"))
    }
}
