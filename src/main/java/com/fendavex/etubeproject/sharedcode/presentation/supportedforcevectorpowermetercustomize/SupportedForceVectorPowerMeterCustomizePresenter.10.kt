package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import kotlinx.coroutines.launch

class SupportedForceVectorPowerMeterCustomizePresenter : CoroutinePresenter() {

    fun onCancelPickerDialog() {
        launch {
            // Cancelling the picker ends magnet calibration, and every result dismisses the
            // progress dialog.
            when (endMagnetCalibration()) {
                PowerMeterDataLinks.CalibrationResult.FAILED -> {
                    // A failed calibration closes the progress dialog and reports the error
                    view?.dismissProgressDialog()
                    showUnexpectedErrorDialog()
                }
                // An invalid result is handled like success, so no error is shown.
                PowerMeterDataLinks.CalibrationResult.SUCCESS,
                PowerMeterDataLinks.CalibrationResult.INVALID -> {
                    view?.dismissProgressDialog()
                }
            }
        }
    }

    fun onClickHintButton() {
        val isConnected = getRepository().reachability.isNetworkConnected()
        // The help page is web content, so when offline an error message is shown instead of
        // opening the web view.
        if (isConnected) {
            view?.goToWebViewScreen(HelpType.POWER_METER_IMPROVED_ACCURACY.url)
        } else {
            view?.showCommonErrorDialog(
                getLocalization().dialog73CannnotConnectToNetworkMessage
            )
        }
    }

    fun onClickItem(item: ListItem) {
        handleItemClickEvent(item)
    }

    override fun onCreate() {
        super.onCreate()
        // Setup runs only after the base class has completed its own creation.
        setup()
    }
}
