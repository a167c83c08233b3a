/*
 * Handles a firmware mismatch on a power meter by either restoring the unit directly or showing
 * the update-check dialog. It returns quietly when the unit version, the newest update file set or
 * the current firmware is missing. The unit is restored only when updating is allowed and no
 * firmware file is reported invalid.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.service.FirmwareService
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun BleConnectingPresenter.checkFwMismatchPowerMeter(unit: UnitProtocol, isBrokenIC2: Boolean) {
    // ファームウェアバージョンチェック
    val version = unit.version ?: return

    val invalid = version.isInvalid

    // DFUファイルバージョンを読み込む
    bleFirmware.loadDfuVersion()

    // Which update set counts as newest depends on whether the unit is a prototype.
    val newestFirmwareVersionSet = unit.spec.firmware?.getNewestUpdateFileSet(unit.isPrototype) ?: return

    val firmwareFileCheckResult = unit.firmware?.let { currentVersion ->
        deps.firmwareFileUtil.checkFirmwareFiles(currentVersion, newestFirmwareVersionSet, true)
    }?.invalidFiles ?: return

    val canUpdate = FirmwareService.canUpdatePM(unit, invalid)

    // When updating is not allowed, the dialog is shown even if the invalid file list is empty.
    if (canUpdate) {
        if (firmwareFileCheckResult.isEmpty()) {
            // 全てOK
            restorePowerMeter(unit, isBrokenIC2)
        } else {
            showDialogUpdateCheckFromFwMisMatch(unit, isBrokenIC2, firmwareFileCheckResult)
        }
    } else {
        showDialogUpdateCheckFromFwMisMatch(unit, isBrokenIC2, firmwareFileCheckResult)
    }
}
