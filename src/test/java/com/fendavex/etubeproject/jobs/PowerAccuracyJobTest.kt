package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.CustomizePowerAccuracyStepPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.CustomizePowerAccuracyStepView
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.item.CustomizePowerAccuracyItemType
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.item.CustomizePowerAccuracyStepItem
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.item.CustomizePowerAccuracyStepType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J17: a bike with only a power meter starts at the power-meter firmware step (the RD steps are not offered), which leads to its update. */
@RunWith(RobolectricTestRunner::class)
class PowerAccuracyJobTest : JobTest() {

    @Test
    fun powerMeterOnlyBikeStartsAtFirmwareStep() {
        offline()
        connectedMockBike(MockUnitGroup.POWER_METER)
        val rec = Recorder()
        val presenter = CustomizePowerAccuracyStepPresenter(rec.view(CustomizePowerAccuracyStepView::class.java))
        presenter.onCreate()
        rec.waitFor("steps") { has("updateListSections") }
        val steps = (rec.args("updateListSections")[0] as ListSections).listRows.filterIsInstance<CustomizePowerAccuracyStepItem>()
        val selected = steps.single { it.itemType == CustomizePowerAccuracyItemType.SELECT }
        assertEquals(CustomizePowerAccuracyStepType.ACCURACY_PM_FW_VERSION_CHECK, selected.stepType)

        presenter.onClickItem(selected)
        (rec.args("showAlertDialog")[0] as AlertDialogData).positiveCallback!!.invoke()
        assertEquals("goToPMFirmwareUpdateScreen", rec.names().last())
    }
}
