package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.ImproperModificationDetectionManager
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.voltage.confirmation.DuUnitRestoreVoltageConfirmation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FirmwareRestorator : CoroutineScope by deps.defaultScope {

    companion object {
        private const val MASTER_UPDATE_RETRY_MAX = 3
        private const val MASTER_UPDATE_RETRY_WAIT_MS = 100L
    }

    private var writeFileSet = UpdateFirmwareFileSet()

    private var currentPercent = 0f
    private var restoredPercent = 0f

    private var sentByteCount = 0

    private suspend fun restoreDUDcasIfNeeded(
        isUpdateRenesas: Boolean
    ): FirmwareUpdateResult {

        var masterUpdateResult = FirmwareUpdateResult()

        // 対象の機種のユニットを取得
        val unit = getAllConnectingUnits().firstOrNull { it.spec.category == UnitCategory.DU } as? DUUnit ?: return masterUpdateResult

        val fwVersionFromMainUnitResult =
            deps.firmwareFileUtil.getDcasFirmwareVersion(unit.slotNo)

        // Restore when the DCAS firmware on the unit is older than the bundled one,
        // or when its version could not be read and the unit version is invalid
        val restoreFirmware = if (
            fwVersionFromMainUnitResult.result == CommunicationResult.SUCCESS && fwVersionFromMainUnitResult.version != null
        ) {
            // Both versions go through toInteger(3) so they are compared in the same form. The !!
            // throws if no DCAS file set is available.
            fwVersionFromMainUnitResult.version.toInteger(3) < this.getDcasFileSet()!!.version.toInteger(3)
        } else {
            unit.version?.compareTo(FirmwareVersion.INVALID) == 0
        }

        // The unit is marked as restored before deciding, so it stays marked even when no restore
        // is needed.
        unit.setRxRestored(true)

        if (!restoreFirmware) {
            if (unit.isDU22) {
                // DU-22の場合は、改造検知を行う
                delay(500)
                ImproperModificationDetectionManager.improperModificationDetection(unit, true)
            }
            return FirmwareUpdateResult()
        }

        if (!isUpdateRenesas) {
            val voltageConfirmation = DuUnitRestoreVoltageConfirmation().getBatteryVoltageErrorType(
                DuUnitRestoreVoltageConfirmation.Stage.FIRMWARE_UPDATE)
            // Any battery voltage error stops the restore and is reported as
            // ERROR_BLE_DISCONNECTED. This check is skipped when isUpdateRenesas is true.
            voltageConfirmation?.let {
                return FirmwareUpdateResult(
                    event = FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED)
            }
        }

        val fileSet = this.writeFileSet[FirmwareFileType.DCAS]
        if (fileSet == null) {
            masterUpdateResult =
                FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_DCAS_FIRMWARE_FILE_FAILED_WHEN_RX_RESTORE_AFTER)
        } else {
            // Capture the progress only on the first attempt; the error path below resets it to 0
            // so a later attempt captures it again.
            if (restoredPercent == 0f) {
                this.restoredPercent = this.currentPercent
            }
            delay(1000);

            var retry = 1
            masterUpdateResult = masterUpdate(unit)
            // masterUpdate runs at most twice: after the second failure retry becomes 3 and the
            // loop exits. Only two-microcontroller version errors are retried; any other result
            // ends the loop.
            while (masterUpdateResult.event.isTwoMiconFirmwareVersionError) {
                Log.warningLog("Failed to masterUpdate. result=$masterUpdateResult retry=$retry")
                delay(MASTER_UPDATE_RETRY_WAIT_MS)
                retry++
                if (retry >= MASTER_UPDATE_RETRY_MAX) {
                    break
                }
                masterUpdateResult = masterUpdate(unit)
            }
            // Cleared whether the update succeeded or failed.
            this.sentByteCount = 0
        }

        if (masterUpdateResult.event.isError) {
            this.restoredPercent = 0f
            return masterUpdateResult
        }

        return FirmwareUpdateResult()
    }

}
