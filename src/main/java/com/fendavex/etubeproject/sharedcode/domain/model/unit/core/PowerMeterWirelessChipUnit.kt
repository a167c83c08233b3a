/*
 * Asks the power meter's wireless chip, over the DCC command channel, for its application,
 * bootloader and soft-device firmware versions. It stores them on the unit and then logs them.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.DfuFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareWirelessChipUnit

class PowerMeterWirelessChipUnit(unit: PowerMeterUnit) : MultipleFirmwareWirelessChipUnit(unit) {
    override suspend fun getNrfChipVersion() {
        // A null reply from either version query becomes FirmwareVersion.INVALID, so both fields
        // always hold a value.
        applicationVersion = EtubeDataLinksDccCommand.getWirelessChipFirmwareVersion(slotNo, DfuFileType.Application, false) ?: FirmwareVersion.INVALID
        bootloaderVersion = EtubeDataLinksDccCommand.getWirelessChipFirmwareVersion(slotNo, DfuFileType.BootLoader, false) ?: FirmwareVersion.INVALID
        // The bootloader version goes to bleFirmware as soon as it is read, before the soft-device
        // query.
        bleFirmware.setDfuBootloaderVersion(bootloaderVersion)
        dfuFwId = EtubeDataLinksDccCommand.getWirelessChipSoftDeviceFirmwareVersion(slotNo, false)
        // The soft-device version comes from the firmware ID rather than from a query of its own.
        softDeviceVersion = getSoftDeviceVersionFromFWID(dfuFwId)
        // This path never queries dcasVersion and always sets it to INVALID.
        dcasVersion = FirmwareVersion.INVALID
        EtubeDataLinksLog.communicationLog(slotNo, "WirelessChip firmware_version : Application = $applicationVersion, BootLoader = $bootloaderVersion, SoftDevice = $softDeviceVersion, Dcas(IC) = $version")
    }
}
