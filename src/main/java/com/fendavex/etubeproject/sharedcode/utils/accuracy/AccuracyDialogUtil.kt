/*
 * Decides which accuracy-related dialogs or screens apply, using the units reported by unitManager
 * and the bike, pairing and flag state held in repository. The dialog 200 check only reads state,
 * while the 194/195 check also clears the one-shot shouldShowDialog194 or shouldShowDialog195 flag
 * when it picks a dialog, so a repeat call returns null until that flag is set again.
 * onDoNotAskViewTapped flips the hide flags that both checks read.
 */
package com.fendavex.etubeproject.sharedcode.utils.accuracy

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.presentation.home.AccuracyDialogType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * The constructor is private, so the functions are reached only through the companion object.
 */
class AccuracyDialogUtil private constructor() {
    companion object {
        //region dialog rule check
        //check dialog 200
        fun checkDialog200DisplayRules(): Boolean {
            //get ble connected unit
            val bleDevice = unitManager.getConnectedUnits().rdUnit ?: return false
            // Stops before the bike is read when the connected RD unit lacks configurable
            // accuracy.
            if (!bleDevice.isConfigurableAccuracyRDUnit) return false
            //get connected bike unit
            val bikeDevice = repository.currentBike
            // The safe cast gives false for a missing bike, a missing power meter, or a unit of
            // another type.
            val powerMeterUnit = (bikeDevice?.powerMeterUnit?.unit as? PowerMeterUnit) ?: return false
            if (!powerMeterUnit.isConfigurableAccuracyPMUnit) return false
            //check mismatch
            if (!repository.isExistRDAndPMInCurrentBike) return false
            //get ble serial No
            val bleDeviceSerialNO = bleDevice.cachedProductSerialNo
            val bikePowerMeterID = repository.currentBike?.powerMeterUnit?.powerMeterID
            //check write History
            val bleWriteHistory = repository.writeHistoryMap[bleDeviceSerialNO]
            // A null history means nothing was written for this serial yet, so the check goes on;
            // the dialog is suppressed only if this power meter ID is already recorded.
            if (bleWriteHistory != null && bleWriteHistory.contains(bikePowerMeterID)) return false
            //check hide info
            if (repository.isHideDialog200Group) return false
            return true
        }

        /**
         * Dialog 194
         * returns SYSTEM_PAIRING_PROMPT_DIALOG if relevant
         * Dialog 195
         * returns ACCURACY_POWER_METER_DISCONNECT_DIALOG if relevant
         * returns null otherwise
         */
        fun doCheckDialog194AndDialog195DisplayRules(): ConnectedBikeResult? {
            //check connected Bike is accuracy mode
            val connectedPowerMeter = unitManager.getConnectedUnits().powerMeterUnit as? PowerMeterUnit
                    ?: return null
            if (!connectedPowerMeter.isConfigurableAccuracyPMUnit) return null

            //check antNo Setting
            val antNoSetting = repository.antNoValue
            // A non-blank ANT+ number setting suppresses both dialogs; only null or blank
            // continues.
            if (!antNoSetting.isNullOrBlank()) return null

            //check power meter is registered in current bike
            if (!repository.isRegisteredAsCurrentMyBikePowerMeter) {
                //1.check Normal Power Meter ANT+ No
                if (repository.rdAntNoNormal.isNotBlank() && !repository.isHideDialog194Normal && repository.shouldShowDialog194) {
                    // The flag is cleared before returning, so the prompt is shown once until
                    // something sets it again.
                    repository.shouldShowDialog194 = false
                    return ConnectedBikeResult.SYSTEM_PAIRING_PROMPT_DIALOG
                } else if (repository.rdAntNoNormal.isBlank()) {
                    //not pairing and power meter disconnect
                    if (!repository.isHideDialog195Normal && repository.shouldShowDialog195) {
                        repository.shouldShowDialog195 = false
                        return ConnectedBikeResult.ACCURACY_POWER_METER_DISCONNECT_DIALOG
                    }
                }
            } else if (repository.isConnectedToCurrentBike) {
                //2.check Pairing Power Meter ANT+ No
                val currentBike = repository.currentBike
                // Uses element 1 of the bikeRdInfoMap entry for the serial of the bike's first RD
                // unit. It falls back to "" when there is no BLE address, no RD unit or no entry,
                // which leads to the disconnect branch.
                val currentAntNO =
                    if (currentBike?.getBleDeviceAddress() != null) {
                        val bleDeviceSerialNO = repository.currentBike?.myBikeUnits?.firstOrNull { it.unit is RDUnit }?.productionSerialNO
                        repository.bikeRdInfoMap.get(bleDeviceSerialNO)?.get(1) ?: ""
                    } else ""
                // If the number is non-blank but the group prompt is hidden or already shown, the
                // else-if fails and the function returns null rather than dialog 195.
                if (currentAntNO.isNotBlank() && !repository.isHideDialog194Group && repository.shouldShowDialog194) {
                    repository.shouldShowDialog194 = false
                    return ConnectedBikeResult.SYSTEM_PAIRING_PROMPT_DIALOG
                }else if(currentAntNO.isBlank()){
                    //pairing and power meter disconnect
                    if(!repository.isHideDialog195Group && repository.shouldShowDialog195){
                        repository.shouldShowDialog195 = false
                        return ConnectedBikeResult.ACCURACY_POWER_METER_DISCONNECT_DIALOG
                    }
                }

            }

            return null
        }

        /**
         * An FH unit counts only when present and connected, and it outranks the power meter
         * argument; with no FH unit and false, the result is BIKE_TOP_SCREEN.
         */
        fun getConnectedBikeResult(isPowerMeterConnected: Boolean): ConnectedBikeResult {
            val fhBike = unitManager.getConnectedUnits().fhUnit
            return if (fhBike?.isConnected == true) {
                ConnectedBikeResult.FH_CONNECTED
            } else if (isPowerMeterConnected) {
                ConnectedBikeResult.POWER_METER_TOP_SCREEN
            } else {
                ConnectedBikeResult.BIKE_TOP_SCREEN
            }
        }

        /**
         * Each tap flips the flag, so a second tap undoes the first. For 194 and 195, the Normal
         * or Group flag is chosen by whether the current bike holds both RD and PM.
         */
        fun onDoNotAskViewTapped(type: AccuracyDialogType) {
            when (type) {
                AccuracyDialogType.DIALOG_194 -> {
                    if (repository.isExistRDAndPMInCurrentBike.not()) {
                        repository.isHideDialog194Normal = !repository.isHideDialog194Normal
                    } else {
                        repository.isHideDialog194Group = !repository.isHideDialog194Group
                    }
                }
                AccuracyDialogType.DIALOG_195 -> {
                    if (repository.isExistRDAndPMInCurrentBike.not()) {
                        repository.isHideDialog195Normal = !repository.isHideDialog195Normal
                    } else {
                        repository.isHideDialog195Group = !repository.isHideDialog195Group
                    }
                }
                AccuracyDialogType.DIALOG_200 -> {
                    repository.isHideDialog200Group = !repository.isHideDialog200Group
                }
            }
        }

        //endregion
    }
}
