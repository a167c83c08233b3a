package com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationbeforestart

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

/**
 * Implementers inherit this fixed view ID unless they override getViewID.
 */
interface FreehubCalibrationView:BaseView {
    override fun getViewID(): ViewID = ViewID.M10_020
}
