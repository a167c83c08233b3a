/*
 * Adds a battery update step to MaintenancePresenter. It first blocks user interaction and takes
 * the global timer lock, then shows a confirmation dialog that offers a skip action. Next it
 * starts receiver communication and requests DCAS-W version data through the connected wireless
 * RDMU unit.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DcasWUnitDataLink
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.showWirelessSwitchConfirmationDialog
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

suspend fun MaintenancePresenter.runBatteryUpdateDialog(message: String) {
    view?.setupUserInteractive(false)
    // Without the timer lock, release it again and give control back to the user
    if (lockFHGlobalTimerStatus()) {
        view?.showWirelessSwitchConfirmationDialog(
            message = message,
            unitImage = targetUpdateDcasWBatteryItem.confirmDialogImage,
            successIcon = CommonImage("ic_check_ok"),
            text = localization.commonSkipUppercase)
            {
                // Skipping marks the update as canceled, clears the not-changed flag, stops the
                // receiver and moves on to the next battery.
                isBatteryUpdateCanceled = true
                isNotChangedBattery = false
                dcasWInformationReceiver.onStop()
                updateNextBattery()
            }
    } else {
        unlockFHGlobalTimerStatus()
        view?.setupUserInteractive(true)
        return
    }

    // With no wireless RDMU unit connected, the method returns here with the dialog still shown
    // and no request sent.
    val rdmuUnit = unitManager.connectedUnits.wirelessRDMUUnit ?: return
    val slotIndex = rdmuUnit.unit.slotNo

    dcasWInformationReceiver.onStartDwcCommunication()
    val pairingField = targetUpdateDcasWBatteryItem.pairingField

    // The request is addressed by the RDMU unit's slot number and the target battery's pairing
    // field.
    DcasWUnitDataLink.getDcasWSTSWFWVersion(slotIndex, pairingField)
}
