package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.exceptions.FirmwareVersionException
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bmr.SMRD79AUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnresponsiveUnit

import kotlinx.coroutines.delay

class EtubeDataLinksDccCommand {

    companion object {
        // Recognizes the unit on the slot: reads its protocol, queries its firmware version,
        // handles disagreement and power-off states, and loads the required app version when needed.
        suspend fun getUnit(slotNo: Byte): UnitProtocol {
            val protocol = getUnitProtocol(slotNo) ?: UnresponsiveUnit().also {
                EtubeDataLinksLog.communicationLog(slotNo, "Recognition failed.")
            }
            delay(100)
            val protocolUnknown = UnknownUnit()
            val upDateProtocol =
                if (protocol.modelNo.indexOf(protocolUnknown.spec.modelNo) != -1 && protocol.category != UnitCategory.UNKNOWN) {
                    UnitProtocol.from(slotNo, protocol.category, UnitStatus.UNKNOWN)
                } else {
                    UnitProtocol.from(slotNo, protocol.modelNo)
                }
            // Unknown and unresponsive units return before the version query and keep their
            // status.
            if (upDateProtocol.modelNo.indexOf(UnknownUnit().spec.modelNo) != -1) {
                return upDateProtocol
            }
            if (upDateProtocol == UnknownUnit()) {
                return upDateProtocol
            }
            if (upDateProtocol == UnresponsiveUnit()) {
                return upDateProtocol
            }

            try {
                val firmwareVersionResult = getUnitFWVersion(slotNo)
                if (firmwareVersionResult.result == CommunicationResult.SUCCESS) {
                    upDateProtocol.version = firmwareVersionResult.version
                } else {
                    EtubeDataLinksLog.communicationLog(slotNo, "Failed to get unit firmware version.")
                    // A failed version query returns an unresponsive unit without the slot number.
                    return UnitProtocol.from(UnresponsiveUnit().spec.modelNo)
                }
            } catch (e: FirmwareVersionException) {
                // The version is set to INVALID on any version exception, so the isInvalid checks
                // below see the failed query.
                upDateProtocol.version = FirmwareVersion.INVALID
                if (e.isFirmwareVersionDisagreement) {
                    Log.communicationLog(upDateProtocol.modelNo, "Firmware version disagreement detected.")
                } else if (e.areAnyMicomPoweredOff) {
                    // A powered-off inner microcomputer is logged only when a battery is present
                    // or the bootloader generation is GEN3 or later.
                    if (unitManager.isBatteryExists || upDateProtocol.spec.minimumBootloaderGenerationNo >= BootloaderGenerationType.GEN3) {
                        Log.communicationLog(upDateProtocol.modelNo, "The inner microcomputer is powered off.")
                    }
                }

                val powerMeterUnit = upDateProtocol
                if (upDateProtocol.version?.isInvalid == true && powerMeterUnit is HavingMultipleFirmwareUnit) {
                    powerMeterUnit.multipleFirmwareUnit.firmwareVersionDisagreement = e.isFirmwareVersionDisagreement
                    powerMeterUnit.multipleFirmwareUnit.areAnyMicomPoweredOff = e.areAnyMicomPoweredOff
                }
                if (upDateProtocol is PowerMeterUnit) {
                    upDateProtocol.multipleFirmwareWirelessChipUnit.firmwareVersionDisagreement = e.isFirmwareVersionDisagreement
                    upDateProtocol.noData = e.isNoData
                }
                val havingMultipleFirmwareWirelessChipUnit = upDateProtocol as? HavingMultipleFirmwareWirelessChipUnit
                if (upDateProtocol.version?.isInvalid == true && havingMultipleFirmwareWirelessChipUnit != null) {
                    havingMultipleFirmwareWirelessChipUnit.multipleFirmwareWirelessChipUnit.firmwareVersionDisagreement = e.isFirmwareVersionDisagreement
                }
            }

            // Only a DU whose version query failed takes its required version from the DCAS
            // firmware file. A file version below the support version counts as none.
            val requiredAppVersion: FirmwareVersion? = if (upDateProtocol.version?.isInvalid == true &&
                upDateProtocol.spec.category == UnitCategory.DU
            ) {
                val dcasFwVersion = deps.firmwareFileUtil.getDcasFirmwareVersion(slotNo)
                dcasFwVersion.version?.takeIf { it.toInteger() >= FirmwareFile.requiredAppVersionSupportVersion.toInteger() }
            } else {
                null
            }

            // Loads the required app version when the unit's valid version is at least the support
            // version, or when a required version was taken from the DCAS file.
            if ((upDateProtocol.version?.run { !isInvalid } == true &&
                FirmwareFile.requiredAppVersionSupportVersion.toInteger() <= (upDateProtocol.version?.toInteger() ?: 0)) ||
                requiredAppVersion != null
            ) {
                val result = upDateProtocol.loadRequiredAppVersion(requiredAppVersion)
                if (!result) {
                    EtubeDataLinksLog.communicationLog(slotNo, "Failed to get support app version.")
                    // A failed load discards the recognized unit and returns an unresponsive unit.
                    return UnresponsiveUnit()
                }
            }

            EtubeDataLinksLog.communicationLog(slotNo, "Get unit info data (model_no = ${upDateProtocol.spec.modelNo}, firmware_version = ${upDateProtocol.version})")

            // Battery presence is refreshed only for the master unit on an SM-BCR2 interface. It
            // needs a positive voltage level.
            if (unitManager.pcInterfaceInfo.isSmBcr2 && upDateProtocol.isMaster) {
                val voltageLevel = SMRD79AUnit.getVoltageLevel(slotNo)
                unitManager.isBatteryExists = voltageLevel.first && voltageLevel.second > 0
            }

            // Null for every model other than the four DU models listed.
            val isBatteryTypeLithium: Boolean? = when (upDateProtocol.spec.modelNo) {
                "DU-E6000" -> true
                "DU-E6001",
                "DU-E6010",
                "DU-E6050",
                -> false
                else -> null
            }
            // Uses the unit's own version when it is valid, or when an E6000 with an invalid
            // version has a required version equal to the battery-type version. Otherwise uses the
            // required app version, or 0 when there is none, as with a null or invalid version and
            // no required version.
            val firmware =
                if (!(upDateProtocol.version?.isInvalid == true && requiredAppVersion != null && isBatteryTypeLithium == true && requiredAppVersion == CompatibilityConfig.requiredFirmwareVersion_DuE6000_BatteryType) &&
                    !(upDateProtocol.version?.isInvalid == false)
                ) {
                    requiredAppVersion?.toInteger() ?: 0
                } else {
                    upDateProtocol.version?.toInteger() ?: 0
                }

            upDateProtocol.specialProcessOfGetUnit?.invoke(isBatteryTypeLithium, firmware)

            // Only a fully recognized unit reaches CONNECTING.
            upDateProtocol.status = UnitStatus.CONNECTING
            return upDateProtocol
        }

    }
}
