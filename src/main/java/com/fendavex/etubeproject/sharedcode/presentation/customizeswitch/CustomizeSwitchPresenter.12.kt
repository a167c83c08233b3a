package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DcasWUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showWirelessSwitchConfirmationDialog
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomizeSwitchPresenter(
    internal val isUnconnectedCustomize: Boolean,
    internal val dcasWInformationReceiver: DcasWInformationReceiver
) : CoroutinePresenter(), DcasWInformationReceiverListener {

    private suspend fun showProgressDialog(): Boolean {
        // Wait until any other dialog has been closed.
        if (GlobalTimer.isShowDialog) {
            // Polls once a second and gives up with false as soon as the BLE link drops, so a lost
            // connection never leaves this waiting forever.
            while (GlobalTimer.isShowDialog) {
                if (!bleManager.isConnected) {
                    return false
                }

                delay(1000)
            }
        }

        view?.showProgressDialog()

        // Unconnected customizing has no link to check, so the dialog counts as shown regardless
        // of BLE state.
        if (repository.isUnconnectedCustomize) {
            return true
        } else if (!repository.isAfterConnection) {
            return bleManager.isConnected
        } else if (!bleManager.isConnected || unitManager.masterUnit !is FHUnit) {
            // Without an FH master unit, or when not after connection, there is no task to wait
            // for; the result is just the link state.
            return bleManager.isConnected
        }

        var waitTimer = 0

        // Wait up to a few seconds for a running task to finish.
        while (GlobalTimer.isDoingTask) {
            if (waitTimer > 3) {
                break
            }

            // The task wait polls once a second; if a task is still running on the third poll,
            // give up and report failure instead of showing stale progress.
            if (GlobalTimer.isDoingTask && waitTimer == 3) {
                return false
            }

            if (!bleManager.isConnected) {
                return false
            }

            delay(1000)
            waitTimer += 1
        }

        while (GlobalTimer.isShowDialog) {
            if (!bleManager.isConnected) {
                return false
            }

            delay(1000)
        }

        // Sent only after tasks and other dialogs have cleared.
        deps.notificationCenter.applyTaskChannel.send(false)
        return bleManager.isConnected
    }

    private var hasShownReadConfirmDialog = false

    suspend fun showReadConfirmDialog(unit: DcasWSwitchUnit, pairingField: Byte) {
        // The startup log is written once per presenter, however many switches are read.
        if (!hasShownReadConfirmDialog) {
            Log.generateStartupLog("GetDcaswInfo")
            hasShownReadConfirmDialog = true
        }

        view?.setupUserInteractive(false)

        // Without a confirm image no dialog is shown and no version request is sent.
        val confirmDialogImage = unit.confirmDialogImage ?: return

        val inputType = when (unit.minorCategory) {
            UnitMinorCategory.LeverLeft -> localization.m10LeverLeft
            UnitMinorCategory.LeverRight -> localization.m10LeverRight
            UnitMinorCategory.UnitSwitch -> localization.unitUnitSwitch
            else -> localization.m10SwitchRight
        }

        val title = localize(
            localization.m8ConfirmReadDcasWSwitchStatusText,
            unit.name,
            inputType
        )

        // Show message for reading DcasW switch information.
        view?.showWirelessSwitchConfirmationDialog(
            title,
            confirmDialogImage,
            CommonImage("ic_check_ok"),
            localization.commonSkipUppercase
        ) {
            launch {
                skipReadDcasWInformation(unit)
            }
        }

        // Request the switch firmware version through the wireless RDMU unit.
        val wirelessRDMUUnit = unitManager.connectedUnits.wirelessRDMUUnit ?: return
        // If there is no wireless RDMU unit, the dialog stays up but no request is sent.
        val slotNo = wirelessRDMUUnit.unit.slotNo
        dcasWInformationReceiver.onStartDwcCommunication()
        DcasWUnitDataLink.getDcasWSTSWFWVersion(slotNo, pairingField)
    }
}
