package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceBatteryItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.launch

class MaintenancePresenter(private val dcasWInformationReceiver: DcasWInformationReceiver) :
    CoroutinePresenter(),
    DcasWInformationReceiverListener {
    private lateinit var listSections: ListSections

    private lateinit var units: Units
    private var dcasWBatteryUpdateIndex = 0
    private var isNotChangedBattery = false

    private fun updateNextBattery(isRetry: Boolean = false) {
        if (!isRetry) {
            // A retry shows the dialog again for the same battery index instead of moving on.
            dcasWBatteryUpdateIndex++
        }

        if (dcasWBatteryUpdateIndex <= getDcasWBatteryItemList().lastIndex) {
            showBatteryUpdateDialog()
        } else {
            // Past the last battery item: reset so the next round starts at the first item, then
            // read the voltage once.
            dcasWBatteryUpdateIndex = 0

            launch {
                // Pick the unit whose voltage is read: the master unit, otherwise the RD-M unit
                val drivingUnitProtocol = if (unitManager.masterUnit != null) {
                    // The latest preset is updated from the connected wireless switches before the
                    // master unit is used.
                    getCurrentBike()?.updateLatestPreset(Units(unitManager.connectedWirelessSwitchList))
                    unitManager.masterUnit
                } else if (unitManager.masterUnit != null || unitManager.compatibilityGenres.containsDN32) {
                    unitManager.connectedUnits.rdMUUnit!!.unit
                } else if (unitManager.compatibilityGenres.containsBES3) {
                    unitManager.connectedUnits.rdMUUnit!!.unit
                } else {
                    // No unit to read from, so end the session without updating the list.
                    dcasWInformationReceiver.onStop()
                    view?.setupUserInteractive(true)
                    return@launch
                }
                val batteryResidual = bleManager.getVoltage(drivingUnitProtocol?.slotNo!!)
                val listRows = listSections.getListRows()
                listRows.filterIsInstance<MaintenanceBatteryItem>().firstOrNull()?.apply {
                    // Masking keeps only the low 8 bits as an unsigned 0 to 255 value, so a
                    // reading of -1 shows as 255 rather than a negative residual.
                    this.batteryResidual = batteryResidual!!.toInt() and 0xFF
                }
                view?.updateListSections(listSections)

                if (isNotChangedBattery) {
                    view?.showDialogG(
                        message = localization.batteryAlreadyUpToDate,
                        positiveButton = localization.commonOK,
                        onPositiveButtonClicked = null
                    )
                }
                // The flag is set after the check, so the first completed pass never shows the
                // up-to-date dialog and every later pass does.
                isNotChangedBattery = true

                dcasWInformationReceiver.onStop()
                view?.setupUserInteractive(true)
                unlockFHGlobalTimerStatus()
            }
        }
    }

    private suspend fun updateViews(batteryResidual: Int) {
        view?.updateListSections(
            makeListSections(batteryResidual)
        )
        view?.updateDisconnectButtonVisibility(isConnected())
        blinkBatteryImageIfNeeded()
    }

    fun onAdjustCautionDialogDismissed(isFDAdjust: Boolean) {
        if (isFDAdjust) {
            goToFDAdjustStartScreen()
        } else {
            goToRDAdjustStartScreen()
        }
    }
}
