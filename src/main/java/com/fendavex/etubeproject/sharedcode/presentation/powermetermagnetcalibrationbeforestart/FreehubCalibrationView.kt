package com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationbeforestart

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

/**
 * Implementers inherit this fixed view ID unless they override viewID.
 */
interface FreehubCalibrationView:BaseView {
    override val viewID: ViewID get() = ViewID.M10_020
}
