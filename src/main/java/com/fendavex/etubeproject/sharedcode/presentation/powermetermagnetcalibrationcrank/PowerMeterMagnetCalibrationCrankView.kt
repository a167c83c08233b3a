/*
 * Defines a screen contract that reports view ID M11_009 by default and declares calls to set
 * description text and a crank image, and to navigate back to the power meter top screen or on to
 * the shooting screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationcrank

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.utils.CommonColor
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

interface PowerMeterMagnetCalibrationCrankView : BaseView {
    override val viewID: ViewID get() = ViewID.M11_009

    fun setDescriptionText(originText: String, replaceText: String, partialColor: CommonColor)

    fun setCrankImage(commonImage: CommonImage)

    fun goBackToPowerMeterTopScreen()

    fun goToPowerMeterMagnetCalibrationShootingScreen()
}
