package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.presentation.powermeterregisterasnewbikedialog.PowerMeterRegisterAsNewBikeDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermeterregisterasnewbikedialog.PowerMeterRegisterAsNewBikeDialogView
import com.fendavex.etubeproject.sharedcode.repository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J24: a power meter registered as a new bike is offered the lowest free default name, and OK hands on the name. */
@RunWith(RobolectricTestRunner::class)
class PowerMeterNewBikeJobTest : JobTest() {

    @Test
    fun newBikeGetsFreeDefaultName() {
        storedBike("Bike-1")
        storedBike("Bike-3")
        repository.currentBike = null
        val rec = Recorder()
        var name = ""
        rec.answers["setName"] = { name = it[0] as String; Unit }
        rec.answers["getName"] = { name }
        val presenter = PowerMeterRegisterAsNewBikeDialogPresenter(rec.view(PowerMeterRegisterAsNewBikeDialogView::class.java))
        presenter.onCreate()
        assertEquals("Bike-2", name)

        name = "Track"
        presenter.onClickOKButton()
        assertEquals(listOf("Track"), rec.args("close"))
    }
}
