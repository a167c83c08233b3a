package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.powermetertop.PowerMeterTopListener
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SupportedForceVectorPowerMeterCustomizePresenter(
    val powerMeter: PowerMeterUnit,
    private val powerMeterTopListener: PowerMeterTopListener?
) : CoroutinePresenter() {

    private var listSections: ListSections = makeListSections()

    private fun startMagnetCalibration() {
        launch {
            getView()?.setupUserInteractive(false)
            getView()?.showProgressDialog()
            when (beginMagnetCalibration()) {
                PowerMeterDataLinks.CalibrationResult.SUCCESS -> {
                    // On success the progress dialog stays up another 3 seconds before the picker
                    // dialog appears.
                    delay(3000)
                    getView()?.dismissProgressDialog()
                    showMagnetCalibrationPickerDialog()
                }
                PowerMeterDataLinks.CalibrationResult.FAILED -> {
                    getView()?.dismissProgressDialog()
                    goToCommonErrorScreen(getLocalization().m0MagnetCalibrationFailedMessage)
                }
                PowerMeterDataLinks.CalibrationResult.INVALID -> {
                    getView()?.dismissProgressDialog()
                    showUnexpectedErrorDialog()
                }
            }
            // Runs after every calibration outcome, so input turned off at the start is always
            // turned back on. Each branch dismisses the progress dialog before that.
            getView()?.setupUserInteractive(true)
        }
    }

    private fun updateAll() {
        // Rebuilds the stored sections first so the list passed to the view matches what the
        // presenter holds.
        listSections = makeListSections()
        getView()?.updateList(listSections)
    }

    fun didNavigationBack() {
        setup()
    }

    fun onBleDisconnected() {
        // Does nothing when no listener was given.
        powerMeterTopListener?.onBleDisconnected()
    }
}
