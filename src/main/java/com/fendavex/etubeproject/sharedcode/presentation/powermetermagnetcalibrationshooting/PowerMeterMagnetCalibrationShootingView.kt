/*
 * Declares the screen operations a magnet-calibration presenter drives: showing and hiding
 * buttons, text and the angle display, camera setup and lifecycle, capture, navigation, and the
 * horizontal-warning and two-button dialogs. The helpers in this package call it through a
 * nullable view, so each call is skipped when no view is attached.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationshooting

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface PowerMeterMagnetCalibrationShootingView : BaseView {

    fun onChangeHorizontalWarningDialogAngle(dialogValue: String)
    fun setIncreaseFooterVisibility(isVisible: Boolean)

    fun setShootingButtonVisibility(isVisible: Boolean)
    fun setStartButtonVisibility(isVisible: Boolean)
    fun setFluctuateButtonsVisibility(isVisible: Boolean)
    fun setConfirmationButtonsVisibility(isVisible: Boolean)

    fun setDescriptionTextVisibility(isVisible: Boolean)
    fun setAngleViewVisibility(isVisible: Boolean)

    fun setUpCamera()
    fun setUpPreviewView()
    fun resumeCamera()
    fun stopCamera()

    fun rotationView(fromDegrees: Float, toDegrees: Float)

    fun checkPermission()
    fun goToApplicationSettings()
    fun goToZeroOffsetSettingScreen()
    fun goBackToPowerMeterTopScreen()

    fun setPowerMeterImage(powerMeter: PowerMeterUnit)

    fun hideSampleView()

    fun capture()
    /**
     * The angle arrives as both display text and a rotation value, so the caller formats the text
     * and the view only shows it.
     */
    fun updateAngle(text: String, rotation: Float)
    fun showHorizontalWarningDialog(dialogValue: String)
    fun dismissHorizontalWarningDialog()
    fun showIconMessageTwoButtonsDialog()
}
