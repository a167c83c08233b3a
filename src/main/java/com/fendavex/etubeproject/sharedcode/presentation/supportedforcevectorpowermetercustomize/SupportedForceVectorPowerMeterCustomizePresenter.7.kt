package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.hexStringToByteArray
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.utils.accuracy.AccuracyDialogUtil
import com.fendavex.etubeproject.sharedcode.utils.accuracy.ConnectedBikeResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SupportedForceVectorPowerMeterCustomizePresenter : CoroutinePresenter() {
    private var isLoaded = false

    internal val powerMeterDataLinks: PowerMeterDataLinks

    val powerMeter: PowerMeterUnit?

    private val calibrationList: List<Int>

    /**
     * Set by initializeSettings. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var settings: Settings

    private suspend fun registerMagnetCalibration(angle: Int): PowerMeterDataLinks.CalibrationResult {
        if (bleManager.isMock) return PowerMeterDataLinks.CalibrationResult.SUCCESS

        // The angle is sent as a zero-padded 4-digit hex value
        val bytes = angle.toString(16).padStart(4, '0').hexStringToByteArray()
        // For example, angle 90 becomes "5a", is padded to "005a", and is sent as the two bytes
        // 0x00 0x5A.
        val result = powerMeterDataLinks.registerMagnetCalibration(bytes)
        // The angle is stored in the repository only after the meter reports success. The mock
        // path stores nothing.
        if (result == PowerMeterDataLinks.CalibrationResult.SUCCESS) {
            repository.setPowerMeterMagnetCalibration(angle)
        }
        return result
    }

    private fun setup() {
        view?.setupUserInteractive(false)
        launch {
            // A local copy gives a stable value to null-check and smart-cast.
            val powerMeter = powerMeter
            if (powerMeter != null) {
                // Short wait before the settings are read from the power meter
                delay(300)
                initializeSettings(powerMeter)
                // The first load shows the uncalibrated-magnet check. Every later load shows the
                // accuracy check instead.
                if (isLoaded) {
                    showAccuracyImprovementDialogIfNeeded()
                    updateAll()
                } else {
                    showMagnetUncalibratedDialogIfNeeded()
                    isLoaded = true
                    updateAll()
                }
            }
            // Interaction is restored even when there is no power meter.
            view?.setupUserInteractive(true)
        }
    }


    private fun showAccuracyImprovementDialogIfNeeded() {

        // A null result shows no dialog.
        AccuracyDialogUtil.doCheckDialog194AndDialog195DisplayRules()?.let {
            when (it) {
                ConnectedBikeResult.DISPLAY_SHOW_SYSTEM_PAIRING_PROMPT_DIALOG -> view?.showAccuracyPowerMeterSystemPairingPromptDialog()
                ConnectedBikeResult.DISPLAY_SHOW_DISCONNECT_DIALOG_IGNORE -> view?.showAccuracyPowerMeterDisConnectDialog(false)
                else -> Unit
            }
        }

    }

    private fun showMagnetCalibrationFailedDialog(angle: Int) {
        val dialogData = AlertDialogData(
            message = localization.dialog154MagnetCalibrationFailed,
            negativeLabel = localization.commonCancel,
            negativeAction = { launch { magnetCalibrationFailedCancel() } },
            positiveLabel = localization.commonsRetry,
            positiveAction = { launch { magnetCalibrationFailedRetry(angle) } }
        )
        view?.showAlertDialog(dialogData)
    }

    private fun showMagnetCalibrationPickerDialog() {
        val datas = calibrationList.map { PickerDialogParam(localization.m11AngleValue.localize("$it")) }
        // indexOf gives -1 when the current angle is not in calibrationList, and that -1 is passed
        // on as the default index.
        val defaultIndex = calibrationList.indexOf(settings.magnetAngle)
        view?.showPickerDialog("", datas, defaultIndex)
    }
}
