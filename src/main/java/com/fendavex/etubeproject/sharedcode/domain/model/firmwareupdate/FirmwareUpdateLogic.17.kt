package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.UnitProgressData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.getBleManager

class FirmwareUpdateLogic {

    /**
     * Holds the connected device address from the last non-downgrade BLE update. Stays empty if no
     * address was reported.
     */
    private var targetPeripheral = ""

    private suspend fun updateWirelessFirmware(
        workingData: FirmwareWorkingData,
        progress: UnitProgressData,
        firmwareVersionType: FirmwareVersionType
    ): FirmwareUpdateErrorInformation {
        // Downgrades take their own path and skip the slave setting and chip steps below.
        if (workingData.isDowngrade()) {
            return downgradeWirelessFirmware(workingData, progress, firmwareVersionType)
        }

        // Remember the currently connected BLE device as the update target
        targetPeripheral = getBleManager().connectedDeviceAddress ?: ""
        // The slave setting must succeed before any chip is written. On failure nothing is flashed
        // and no detail is attached.
        val setPceSlaveResult: CommunicationResult = setPceSlave()
        if (setPceSlaveResult.isError()) {
            return FirmwareUpdateErrorInformation(FirmwareUpdateEvent.ERROR_PCE_SLAVE_SETTING_FAILED, null)
        }

        // The DCAS image goes first. Any error here stops the update before the nRF step.
        val result = updateWirelessDcasFirmware(workingData, progress, firmwareVersionType)
        if (result.event.isError()) {
            return result
        }

        // The nRF step runs only when an nRF file set is present. Otherwise the DCAS result is
        // final.
        return if (hasNrfFileSet(workingData)) {
            updateWirelessNrfFirmware(workingData, progress)
        } else {
            result
        }
    }

    private suspend fun updateWirelessFirmwareBasedOnBleConnection(
        unit: HavingMultipleFirmwareWirelessChipUnit,
        firmwareWorkingData: FirmwareWorkingData,
        progress: UnitProgressData,
        firmwareVersionType: FirmwareVersionType
    ): FirmwareUpdateErrorInformation {
        // Without a BLE link the update goes over PLC. Only the BLE path records targetPeripheral.
        return if (!unit.multipleFirmwareWirelessChipUnit.isBleConnected()) {
            Log.communicationLog(null, "update wirelessFirmware with PLC")
            updateWirelessFirmwareWithPlc(firmwareWorkingData, progress)
        } else {
            Log.communicationLog(null, "update wirelessFirmware")
            updateWirelessFirmware(firmwareWorkingData, progress, firmwareVersionType)
        }
    }

    private suspend fun updateWirelessFirmwareWithPlc(
        workingData: FirmwareWorkingData,
        progress: UnitProgressData
    ): FirmwareUpdateErrorInformation {
        if (workingData.isDowngrade()) {
            return downgradeWirelessFirmwareWithPlc(workingData, progress)
        }

        val setPceSlaveResult: CommunicationResult = setPceSlave()
        if (setPceSlaveResult.isError()) {
            return FirmwareUpdateErrorInformation(FirmwareUpdateEvent.ERROR_PCE_SLAVE_SETTING_FAILED, null)
        }

        // The PLC variant takes no firmwareVersionType.
        val result = updateDcasFirmware(workingData, progress)
        if (result.event.isError()) {
            return result
        }

        return if (hasNrfFileSet(workingData)) {
            updateWirelessNrfFirmwareWithPlc(workingData, progress)
        } else {
            result
        }
    }
}
