package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize.item.SupportedForceVectorPowerMeterCustomizeItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SupportedForceVectorPowerMeterCustomizePresenter : CoroutinePresenter() {

    private lateinit var settings: Settings

    private val calibrationList: List<Int>

    fun onPickerDialogInput(result: PickerDialogResult) {
        launch {
            view?.showProgressDialog()
            // result.result indexes calibrationList directly, so it must be between 0 and size -
            // 1.
            val angle = calibrationList[result.result]
            // The angle is stored in settings before the device answers, so it stays even when
            // registration fails or is invalid.
            settings.magnetAngle = angle
            when (registerMagnetCalibration(angle)) {
                PowerMeterDataLinks.CalibrationResult.INVALID -> {
                    view?.dismissProgressDialog()
                    showUnexpectedErrorDialog()
                }
                PowerMeterDataLinks.CalibrationResult.FAILED -> {
                    view?.dismissProgressDialog()
                    showMagnetCalibrationFailedDialog(angle)
                }
                PowerMeterDataLinks.CalibrationResult.SUCCESS -> {
                    // After registration succeeds, this waits 3 s before updating the item and
                    // ending calibration.
                    delay(3000L)
                    findItem(SupportedForceVectorPowerMeterCustomizeItem.Type.MAGNET_ANGLE)?.let {
                        it.valueText = localize(localization.m11AngleValue, angle)
                        view?.updateItem(it)
                        when (endMagnetCalibration()) {
                            PowerMeterDataLinks.CalibrationResult.INVALID -> {
                                view?.dismissProgressDialog()
                                showUnexpectedErrorDialog()
                            }
                            // An end result of FAILED is handled like SUCCESS: the progress dialog
                            // closes, no error dialog is shown, and the item keeps the new angle.
                            PowerMeterDataLinks.CalibrationResult.FAILED,
                            PowerMeterDataLinks.CalibrationResult.SUCCESS -> {
                                view?.dismissProgressDialog()
                            }
                        }
                    }
                }
            }
        }
    }

    fun onPowerMeterDisconnect() {
        // Runs before the coroutine starts.
        onBleDisconnected()
        launch {
            BleConnectingCanceler().execute()
            showAndDismissDisconnectedDialog(localization.m11PowerMeter)
            view?.goToHomeScreen()
        }
    }
}
