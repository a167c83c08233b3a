package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWSwitchPressResult
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DcasWUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissWirelessSwitchConfirmationDialog
import kotlinx.coroutines.delay

class MaintenancePresenter :
    CoroutinePresenter(),
    DcasWInformationReceiverListener {
    private lateinit var units: Units
    private var isBatteryUpdateCanceled: Boolean = false
    private var isNotChangedBattery: Boolean = false

    override suspend fun onReceiveReadResult(result: DcasWSwitchPressResult) {
        // After a cancel, results are ignored and only the dialog is closed.
        if (isBatteryUpdateCanceled) {
            val view: MaintenanceView = this.getView() ?: return
            dismissWirelessSwitchConfirmationDialog(view)
            return
        }
        val readParameters = result.params
        if (readParameters == null) {
            val view: MaintenanceView? = this.getView()
            // The failure dialog is shown even when no view is attached.
            if (view == null) {
                showFailedAcquisitionDcasWInfoDialog()
            } else {
                dismissWirelessSwitchConfirmationDialog(view)
                showFailedAcquisitionDcasWInfoDialog()
            }
            return
        }
        // Throws if no paired unit matches the target item's pairing field.
        val targetDcasWSwitchUnit = unitManager.mutablePairingUnits.first {
            it.pairingField == getTargetUpdateDcasWBatteryItem().pairingField
        }

        if (result.isGetVersionFinish) {
            if (isNotChangedBattery) {
                // Only ever clears the flag: it stays true just while the stored battery level
                // equals bit 0 of parameter byte 7. A null battery level clears it.
                this.isNotChangedBattery = targetDcasWSwitchUnit.batteryLevel?.equals(readParameters[7].toInt() and 1) ?: false
            }
            targetDcasWSwitchUnit.version = result.version
            if (targetDcasWSwitchUnit.isEnabledX2Y2ByDefault) {
                // WirelessRDMUを接続したらSHIFT2決定条件を登録する
                unitManager.getConnectedUnits().getWirelessRDMUUnit()?.let { wirelessRDMUUnit ->
                    DcasWUnitDataLink.getDcasWSW2StepPress(
                        wirelessRDMUUnit.getUnit().getSlotNo().toByte(),
                        targetDcasWSwitchUnit.pairingField!!
                    )
                }
                // Leaves after requesting the SHIFT2 read, so this result updates no settings,
                // battery state or success icon.
                return
            }
        }

        if (result.isShift2Success) {
            targetDcasWSwitchUnit.buttonX2Y2Loaded = true
        }

        targetDcasWSwitchUnit.updateWirelessSettingValues(readParameters)

        val myBike = repository.currentBike
        // A failed save is reported only in debug builds.
        if (myBike?.updateMyBikeWirelessSwitchFWVersion(targetDcasWSwitchUnit) != true) {
            if (deps.isDebug) {
                this.getView()?.showDialogB(localization.presetFileSavedFailed, null)
            }
        }

        val targetUpdateDcasWBatteryItem: MaintenanceDcasWBatteryItem = this.getTargetUpdateDcasWBatteryItem()
        targetUpdateDcasWBatteryItem.setBatteryState(targetDcasWSwitchUnit.batteryLevel)

        targetDcasWSwitchUnit.fwVersionUpdated = true

        this.getCurrentBike()?.updateLatestPreset(Units(targetDcasWSwitchUnit))
        getView()?.showSuccessIconInWirelessSwitchConfirmationDialog()

        // Keeps the success icon visible for half a second before the dialog is dismissed below.
        delay(500L)
        val shift2StepPressValue = result.shift2StepPressValue

        // High nibble selects SW_A and low nibble selects SW_B: 0x00 neither, 0x01 SW_B, 0x10
        // SW_A, 0x11 both. 0x01 and 0x10 reset every other button, while 0x00 and 0x11 touch only
        // SW_A and SW_B. Any other value leaves the flags unchanged.
        if (shift2StepPressValue == 0x00.toByte()) {
            for (it in targetDcasWSwitchUnit.getButtons()) {
                val conditionType = it.conditionType
                if (conditionType == SwitchConditionType.SW_A || conditionType == SwitchConditionType.SW_B) {
                    it.useX2Y2 = false
                }
            }
        } else if (shift2StepPressValue == 0x01.toByte()) {
            for (it in targetDcasWSwitchUnit.getButtons()) {
                it.useX2Y2 = it.conditionType == SwitchConditionType.SW_B
            }
        } else if (shift2StepPressValue == 0x10.toByte()) {
            for (it in targetDcasWSwitchUnit.getButtons()) {
                it.useX2Y2 = it.conditionType == SwitchConditionType.SW_A
            }
        } else if (shift2StepPressValue == 0x11.toByte()) {
            for (it in targetDcasWSwitchUnit.getButtons()) {
                val conditionType = it.conditionType
                if (conditionType == SwitchConditionType.SW_A || conditionType == SwitchConditionType.SW_B) {
                    it.useX2Y2 = true
                }
            }
        }
        this.getView()?.dismissWirelessSwitchConfirmationDialogSuspending {}
    }
}
