/*
 * Adds a tap handler to MaintenancePresenter that sends each tapped maintenance item to its screen
 * or action. Front, rear and motor unit items go further only after a passing voltage check. Front
 * and rear then either show the adjust caution dialog, when the repository flag is set, or open
 * their adjust start screen. The other listed items navigate directly, and battery taps are handed
 * on to the battery handler.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.domain.model.battery.DcasWBatteryImageType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItemType
import com.fendavex.etubeproject.sharedcode.repository

suspend fun MaintenancePresenter.handleItemTapped(
    item: MaintenanceItemType,
    transitionType: ErrorLogTransitionType?,
    batteryImageType: DcasWBatteryImageType?,
) {
    // Item types not named below fall into the empty else branch and are ignored.
    when (item) {
        MaintenanceItemType.FRONT -> {
            // When the voltage check fails, the tap does nothing further: no dialog and no
            // navigation.
            val voltageResult = isVoltageCheckSuccessful()

            if (voltageResult) {
                if (repository.shouldShowAdjustCaution) {
                    // FRONT passes true to the caution dialog and REAR passes false, so the dialog
                    // can tell the two apart.
                    view?.showAdjustCautionDialog(true)
                } else {
                    goToFDAdjustStartScreen()
                }
            }
        }
        MaintenanceItemType.REAR -> {
            val voltageResult = isVoltageCheckSuccessful()

            if (voltageResult) {
                if (repository.shouldShowAdjustCaution) {
                    view?.showAdjustCautionDialog(false)
                } else {
                    goToRDAdjustStartScreen()
                }
            }
        }
        MaintenanceItemType.MOTOR_UNIT -> {
            if (isVoltageCheckSuccessful()) {
                view?.goToMUAdjustSelectorScreen()
            }
        }
        MaintenanceItemType.RIDE_DATA -> {
            view?.goToRideDataScreen()
        }
        MaintenanceItemType.ERROR_LOG -> {
            // An ERROR_LOG tap needs a non-null transitionType; a null throws NullPointerException
            // at the !! assertion.
            view?.goToErrorLogScreen(transitionType!!)
        }
        MaintenanceItemType.DCAS_W_BATTERY -> {
            // batteryImageType is passed on unchanged and may be null.
            onBatteryItemTapped(batteryImageType)
        }
        MaintenanceItemType.GEAR_USAGE_RATE -> {
            view?.goToGearUsageRateScreen()
        }
        MaintenanceItemType.FREEHUB_CALIBRATION -> {
            view?.goToFHCalibrationScreen()
        }
        else -> {

        }
    }
}
