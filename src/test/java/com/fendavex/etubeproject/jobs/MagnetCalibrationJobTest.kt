package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationbeforestart.PowerMeterMagnetCalibrationBeforeStartPresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationbeforestart.PowerMeterMagnetCalibrationBeforeStartView
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J26: starting the magnet calibration on a mock power meter leads on to the crank step. */
@RunWith(RobolectricTestRunner::class)
class MagnetCalibrationJobTest : JobTest() {

    @Test
    fun startLeadsToCrankStep() {
        connectedMockBike(MockUnitGroup.POWER_METER)
        val rec = Recorder()
        val presenter = PowerMeterMagnetCalibrationBeforeStartPresenter(rec.view(PowerMeterMagnetCalibrationBeforeStartView::class.java))
        presenter.onCreate()
        presenter.onStartButtonTapped()
        rec.waitFor("crank step") { has("goToPowerMeterMagnetCalibrationCrankScreen") }
        assertFalse(rec.has("goToCommonErrorFreeScreen"))
    }
}
