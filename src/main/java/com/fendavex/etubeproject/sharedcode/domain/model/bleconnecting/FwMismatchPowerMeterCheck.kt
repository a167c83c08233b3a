package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.service.FirmwareService
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Checks the power meter firmware after a version mismatch and either restores
 * the power meter or shows the update check dialog.
 */
internal class FwMismatchPowerMeterCheck(
    private val unit: UnitProtocol,
    private val manager: BleConnectingManager,
    private val isBrokenIC2: Boolean,
) {
    suspend operator fun invoke() {
        // A missing version, firmware spec, newest file set or firmware delegate ends the check
        // with neither restore nor dialog.
        val pmVersion = unit.version ?: return
        // An invalid version is passed to canUpdatePM as DFU mode.
        val isDfuMode = pmVersion.isInvalid

        // Load the current version of DFU
        bleFirmware.loadDfuVersion()

        val firmwareSpec = unit.spec.firmware ?: return
        val serverSet = firmwareSpec.getNewestUpdateFileSet(unit.isPrototype)
        if (serverSet == null) {
            return
        }

        val firmwareDelegate = unit.firmware
        if (firmwareDelegate == null) {
            return
        }

        // Get Files which do not meet the required firmware version
        val invalidFWFiles = deps.firmwareFileUtil.checkFirmwareFiles(
            firmwareDelegate, serverSet, true
        ).invalidFiles

        val canUpdate = FirmwareService.canUpdatePM(unit, isDfuMode)
        // When canUpdatePM says no, the dialog is shown even if the invalid file list is empty.
        if (canUpdate == false) {
            manager.showDialogUpdateCheckFromFwMisMatch(unit, isBrokenIC2, invalidFWFiles)
            return
        }

        // Version mismatch check
        if (invalidFWFiles.isEmpty()) {
            // Restore happens only when updating is possible and every file meets the required
            // version.
            manager.restorePowerMeter(unit, isBrokenIC2)
            return
        }

        manager.showDialogUpdateCheckFromFwMisMatch(unit, isBrokenIC2, invalidFWFiles)
    }
}
