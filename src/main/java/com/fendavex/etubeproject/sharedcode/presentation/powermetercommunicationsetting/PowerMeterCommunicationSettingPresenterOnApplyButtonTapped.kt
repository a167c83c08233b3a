package com.fendavex.etubeproject.sharedcode.presentation.powermetercommunicationsetting

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog

/**
 * Saves the wireless mode first; only after a success does vector mode go on to the magnet
 * calibration check.
 */
internal suspend fun PowerMeterCommunicationSettingPresenter.onApplyButtonTapped() {
    view?.showProgressDialog()
    view?.dismissProgressDialog()
    try {
        when (saveWirelessMode(settings.wirelessMode)) {
            PowerMeterCommunicationSettingPresenter.SettingResult.SUCCESS -> {
                view?.showAndDismissSuccessDialog()
            }
            PowerMeterCommunicationSettingPresenter.SettingResult.FAILED -> {
                // The failure dialog shows only while still connected; otherwise it returns
                // without any message.
                if (bleManager.isConnected) {
                    view?.showDialogG(localization.dialog183Message, localization.commonOK, null)
                }
                return
            }
            PowerMeterCommunicationSettingPresenter.SettingResult.RECOGNIZED_FAILED -> {
                // The error text includes the target unit's model number.
                goToCommonErrorScreen(localize(localization.commonsCommunicationIsNotStable, targetUnit.modelNo))
                return
            }
        }
        // Only vector mode needs a magnet calibration check
        if (settings.wirelessMode?.isVectorMode() != true) {
            view?.goBack()
            return
        }
        if (isMagnetCalibrated()) {
            view?.goBack()
        } else {
            // "Later" just goes back; "Yes" opens magnet calibration instead.
            val data = AlertDialogData(null, localization.usingForceVectorMessage, localization.m2Later, { view?.goBack() }, null, null, localization.commonYes, { view?.goToMagnetCalibrationBeforeStartScreen() })
            view?.showAlertDialog(data)
        }
    } catch (e: Throwable) {
        Log.exceptionLog(e.message)
        goToCommonErrorScreen(localization.errorBleDisconnect)
    }
}
