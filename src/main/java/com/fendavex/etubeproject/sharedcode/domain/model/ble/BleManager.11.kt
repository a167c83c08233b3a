package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.exceptions.FirmwareVersionException
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnresponsiveUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.getBleFirmware
import com.fendavex.etubeproject.sharedcode.getDeps
import com.fendavex.etubeproject.sharedcode.getETubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.getUnitManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BleManager : BleManagerInterface, CoroutineScope {

    companion object

    private var isBatteryConnected = false

    override suspend fun getUnit(slotNo: Byte, slotUnit: UnitProtocol?): UnitProtocol? {

        // A unit passed in by the caller is used as is; the slot is only queried when none is
        // given.
        var unit = slotUnit ?: EtubeDataLinksDccCommand.getUnitProtocol(slotNo)

        // slotNo: 該当スロットの型式: unknown
        if (unit == null) {
            // A slot that gives no protocol still runs through the rebuild below instead of
            // returning here.
            unit = UnresponsiveUnit()
            EtubeDataLinksLog.communicationLog(slotNo, "Recognition failed.")
        }

        delay(100)

        // Rebuild the protocol for the slot: from the category when the model number is unknown, otherwise from the model number
        unit = if (unit.modelNo.contains(UnknownUnit.MODEL_NO) && unit.category != UnitCategory.UNKNOWN) {
            // A known category with an unknown model number is rebuilt from the category with
            // UNKNOWN status, so category-based handling still applies.
            UnitProtocol.from(slotNo, unit.category, UnitStatus.UNKNOWN)
        } else {
            UnitProtocol.from(slotNo, unit.modelNo)
        }

        // slotNo: 該当スロットのファームウェアバージョンの取得
        if (!unit.modelNo.contains(UnknownUnit.MODEL_NO) && unit != UnknownUnit()) {

            try {

                val pcAppliSlotNo = getETubeDataLinksMain().pcAppliSlotNo
                // Only slots other than the PC application slot are asked for their firmware
                // version over the link.
                if (slotNo != pcAppliSlotNo) {
                    val firmwareVersionResult =
                        EtubeDataLinksDccCommand.getUnitFWVersion(slotNo)
                    if (firmwareVersionResult.result == CommunicationResult.SUCCESS) {
                        unit.version = firmwareVersionResult.version
                    } else {
                        EtubeDataLinksLog.communicationLog(
                            slotNo,
                            "Failed to get unit firmware version."
                        )
                        // A failed version read drops the unit, so none of the steps below run for
                        // this slot.
                        return UnresponsiveUnit(slotNo)
                    }
                } else {
                    // The PC application slot takes the DCAS revision of the BLE firmware
                    val bleFirmware = getBleFirmware()
                    unit.version = bleFirmware.dcasFirmwareRevision
                }
            } catch (firmwareVersionEx: FirmwareVersionException) {
                // The version is marked invalid before the flags are copied, so the isInvalid
                // checks below pass for any unit that threw.
                unit.version = FirmwareVersion.INVALID
                when {
                    firmwareVersionEx.isFirmwareVersionDisagreement -> {
                        Log.communicationLog(unit.modelNo, "Firmware version disagreement detected.")
                    }
                    // A powered-off microcomputer is only logged when the unit manager reports a
                    // battery.
                    firmwareVersionEx.areAnyMicomPoweredOff && getUnitManager().isBatteryExists -> {
                        Log.communicationLog(unit.modelNo, "The inner microcomputer is powered off.")
                    }
                }
                if (unit is HavingMultipleFirmwareUnit) {
                    if (unit.version?.isInvalid == true) {
                        unit.multipleFirmwareUnit.also { multipleFirmwareUnitUnit ->
                            multipleFirmwareUnitUnit.firmwareVersionDisagreement = firmwareVersionEx.isFirmwareVersionDisagreement
                            multipleFirmwareUnitUnit.areAnyMicomPoweredOff = firmwareVersionEx.areAnyMicomPoweredOff
                        }
                    }
                } else if (unit is HavingMultipleFirmwareWirelessChipUnit) {
                    if (unit.version?.isInvalid == true) {
                        unit.multipleFirmwareWirelessChipUnit.also { multipleFirmwareChipUnit ->
                            multipleFirmwareChipUnit.firmwareVersionDisagreement = firmwareVersionEx.isFirmwareVersionDisagreement
                            multipleFirmwareChipUnit.areAnyMicomPoweredOff = firmwareVersionEx.areAnyMicomPoweredOff
                        }
                    }
                }
            }

            if (unit is HavingMultipleFirmwareWirelessChipUnit) {
                unit.multipleFirmwareWirelessChipUnit.getNrfChipVersion()
            }

            // A DU whose version could not be read falls back to its DCAS firmware version
            var duVersion: FirmwareVersion? = null
            if (unit.version?.isInvalid == true && unit.category == UnitCategory.DU) {

                val firmwareFileUtil = getDeps().firmwareFileUtil
                val firmwareVersionResult = firmwareFileUtil.getDcasFirmwareVersion(slotNo)
                // The DCAS version is kept only if it reaches the required-app-version support
                // version, so a non-null duVersion already satisfies the check below.
                duVersion = firmwareVersionResult.version?.takeIf {
                    FirmwareFile.requiredAppVersionSupportVersion.toInteger() <= it.toInteger()
                }
            }

            // The required app version is loaded when the unit version or the DCAS version supports it
            val protocolVersion = unit.version
            // Both versions are compared as integers. If the support version gives 300, a unit
            // version giving 310 loads the required app version and one giving 290 skips it,
            // unless duVersion was found.
            if ((protocolVersion != null && !protocolVersion.isInvalid &&
                        FirmwareFile.requiredAppVersionSupportVersion.toInteger() <= protocolVersion.toInteger()) ||
                duVersion != null
            ) {
                if (!unit.loadRequiredAppVersion(duVersion)) {
                    EtubeDataLinksLog.communicationLog(slotNo, "Failed to get support app version.")
                    // Unlike the version read, a failed required-app-version load returns an
                    // unresponsive unit even though the version is known.
                    return UnresponsiveUnit(slotNo)
                }
            }

            EtubeDataLinksLog.communicationLog(
                slotNo,
                "Get unit info data (model_no = " + unit.modelNo + ", firmware_version = " + unit.version + ")"
            )

            if (unit.category == UnitCategory.DU) {
                getUnitManager().let { manager ->
                    manager.isBatteryExists = this.isBatteryConnected()
                }
            }

            unit.specialProcessOfGetUnit?.also { specialProcess ->
                specialProcess.invoke(null, unit.version?.toInteger() ?: 0)
            }

            // CONNECTING is only reached after every read above has succeeded or been absorbed.
            unit.status = UnitStatus.CONNECTING

            if (unit is DUUnit) {

                val dcasVersionResult = getDeps().firmwareFileUtil.getRenesasFirmwareVersion(unit.slotNo)
                unit.renesasVersion = dcasVersionResult.version

                if (unit.canSetMaintenanceAlert) {

                    // メンテナンスアラート
                    unit.maintenanceAlert = runCatching { DUUnitDataLink.getMaintenanceAlert(unit.slotNo) }.getOrNull()
                    unit.maintenanceAlertDate = runCatching { DUUnitDataLink.getMaintenanceAlertDate(unit.slotNo) }.getOrNull()
                    unit.maintenanceAlertDistance = runCatching {
                        DUUnitDataLink.getMaintenanceAlertDistance(
                            unit.slotNo
                        )
                    }.getOrNull()
                }
            }
        }

        // This also runs for unknown and unresponsive units, which skip the block above.
        if (unit.isWirelessSwitch) {
            unit.connectedWirelessSwitch = true
        }

        return unit
    }
}
