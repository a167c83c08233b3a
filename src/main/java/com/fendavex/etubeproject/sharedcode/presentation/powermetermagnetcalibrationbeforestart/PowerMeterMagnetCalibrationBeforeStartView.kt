package com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationbeforestart

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface PowerMeterMagnetCalibrationBeforeStartView : BaseView {
    /**
     * Default ID, so every implementer reports M11_008 unless it overrides viewID.
     */
    override val viewID: ViewID get() = ViewID.M11_008

    fun goBackToPowerMeterTopScreen()

    fun goToPowerMeterMagnetCalibrationCrankScreen()
}
