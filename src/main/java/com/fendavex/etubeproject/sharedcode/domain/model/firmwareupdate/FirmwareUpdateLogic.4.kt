package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.UnitProgressData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType

internal class FirmwareUpdateLogic {
    private var progressValueGetter: (() -> Long)? = null

    private val targetFWFiles: MutableList<FirmwareFile> = ArrayList()

    // ---- private helper methods

    /**
     * Downgrade procedure for PLC series wireless units: sets the PCE slave, writes the nRF
     * firmware through PLC and then updates the DCAS firmware.
     */
    private suspend fun downgradeWirelessFirmwareWithPlc(
        workingData: FirmwareWorkingData,
        progress: UnitProgressData
    ): FirmwareUpdateErrorInformation {
        progress.state = FirmwareUpdateProgressState.NRF_PLC_WRITE
        // The PCE slave is set before the nRF write, so a failure here stops before anything is
        // flashed.
        if (setPceSlave().isError) {
            return FirmwareUpdateErrorInformation(FirmwareUpdateEvent.ERROR_PCE_SLAVE_SETTING_FAILED, null)
        }

        // Flash the nRF firmware through PLC.
        val nrfUpdateResult = updateWirelessNrfFirmwareWithPlc(workingData, progress)
        if (nrfUpdateResult.event.isError) {
            return nrfUpdateResult
        }

        // The DCAS update runs only after the nRF update has succeeded.
        return updateDcasFirmware(workingData, progress)
    }

    private fun getCurrentWorkingProgressValue(): Long {
        // Reports 0 while no progress getter is set.
        return progressValueGetter?.invoke() ?: 0L
    }

    /**
     * Adds the nRF bootloader, soft device and application files that are newer than the unit's
     * versions to the target files. Returns an error result if a needed file is missing, else null.
     */
    private suspend fun getNrfFw(
        updateUnit: FirmwareWorkingData,
        firmwareVersionType: FirmwareVersionType
    ): FirmwareUpdateResult? {
        // The cast throws ClassCastException if the unit is not a
        // HavingMultipleFirmwareWirelessChipUnit.
        val internalUnit = updateUnit.unit as HavingMultipleFirmwareWirelessChipUnit
        val nrfFileSet = updateUnit.nrfFileSet

        // A null version compares unequal to false as well, so the version is read from the chip
        // when it is missing or invalid.
        if (internalUnit.multipleFirmwareWirelessChipUnit.version?.isInvalid != false) {
            // we do not have a proper version yet -> read it from the chip
            internalUnit.multipleFirmwareWirelessChipUnit.getNrfChipVersion()
        }

        // Files are appended in a fixed order: bootloader, then soft device, then application.
        if (internalUnit.multipleFirmwareWirelessChipUnit.isNewerHexBootLoaderFileExists(
                firmwareVersionType
            )
        ) {
            // A missing file returns right away, but files already added by this call stay in
            // targetFWFiles.
            targetFWFiles += nrfFileSet.bootloader?.get(1)
                ?: return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_NRF_FW_FILE)
        }
        if (internalUnit.multipleFirmwareWirelessChipUnit.isNewerHexSoftDeviceFileExists(
                firmwareVersionType
            )
        ) {
            targetFWFiles += nrfFileSet.softDevice?.get(1)
                ?: return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_NRF_FW_FILE)
        }
        if (internalUnit.multipleFirmwareWirelessChipUnit.isNewerHexFileApplicationExists(
                firmwareVersionType
            )
        ) {
            targetFWFiles += nrfFileSet.application?.get(1)
                ?: return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_NRF_FW_FILE)
        }

        return null
    }
}
