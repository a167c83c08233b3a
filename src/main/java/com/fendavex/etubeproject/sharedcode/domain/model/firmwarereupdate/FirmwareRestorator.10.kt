package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType.MSP_IC_1
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType.MSP_IC_2
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent.ERROR_BLE_CONNECT_AND_NOT_RETRYING_WHEN_IC1_RESTORE_FAILED
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent.ERROR_GET_FW_FILE_FAILED
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent.ERROR_GET_IC1_FW_FILE_SET_WHEN_IC1_RESTORE
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent.ERROR_GET_IC2_FW_FILE_SET_WHEN_IC2_RESTORE
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent.ERROR_PC_CONNECTION_MODE_COMMAND_FOR_POWER_METER_RESTORE
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent.SUCCESS
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState.MSP_IC1_WRITE
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState.MSP_IC2_WRITE
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.UnitProgressData
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit.ICType
import kotlinx.coroutines.CoroutineScope

// Restores the power meter by writing the IC1 and IC2 firmware and then
// ending the PC link mode.
class FirmwareRestorator(
    private val coroutineScope: CoroutineScope
) : CoroutineScope by coroutineScope {

    /**
     * Must be assigned before restorePowerMeter runs, or reading it throws.
     */
    private lateinit var writeFileSet: UpdateFirmwareFileSet
    private var progressData: UnitProgressData? = null

    private var isUpdateRetry = false
    private var isFailedRenesusRestore = false

    private suspend fun restorePowerMeter(): FirmwareUpdateResult {
        deps.windowSetting.keepScreenOnEnabled = true

        try {
            val pmLinks = PowerMeterDataLinks()

            // IC1を書き戻す

            val fwFileSetIC1 = writeFileSet.get(MSP_IC_1)
                ?: return FirmwareUpdateResult(
                    event = ERROR_GET_IC1_FW_FILE_SET_WHEN_IC1_RESTORE,
                    firmwareFileType = MSP_IC_1
                )

            // Skipped when progressData is null; the write still proceeds.
            progressData?.state = MSP_IC1_WRITE

            // Uses the highest substrate number in the set and falls back to 1 when the set lists
            // none.
            val latestIC1Substrate = fwFileSetIC1.substrateNo.maxOrNull() ?: 1
            val fileDataIC1 = fwFileSetIC1.get(latestIC1Substrate)
                ?: return FirmwareUpdateResult(
                    event = ERROR_GET_FW_FILE_FAILED,
                    firmwareFileType = MSP_IC_1
                )

            val resultIC1 = pmLinks.updateFirmware(fileDataIC1, ICType.IC1)

            if (resultIC1 != SUCCESS) {
                val isConnected = bleManager.isConnected
                // When the link is still up and this is not a retry, the IC1 failure is reported
                // with a dedicated event in place of the raw write result.
                if (isConnected && !isUpdateRetry) {
                    return FirmwareUpdateResult(
                        event = ERROR_BLE_CONNECT_AND_NOT_RETRYING_WHEN_IC1_RESTORE_FAILED,
                        firmwareFileType = MSP_IC_1
                    )
                }
                return FirmwareUpdateResult(
                    event = resultIC1,
                    firmwareFileType = MSP_IC_1
                )
            }

            // PC link mode has to be entered after IC1 is written and before IC2; a failure here
            // is still reported against MSP_IC_1.
            if (!pmLinks.startPCLinkMode()) {
                return FirmwareUpdateResult(
                    event = ERROR_PC_CONNECTION_MODE_COMMAND_FOR_POWER_METER_RESTORE,
                    firmwareFileType = MSP_IC_1
                )
            }

            // IC2を書き戻す

            val fwFileSetIC2 = writeFileSet.get(MSP_IC_2)
                ?: return FirmwareUpdateResult(
                    event = ERROR_GET_IC2_FW_FILE_SET_WHEN_IC2_RESTORE,
                    firmwareFileType = MSP_IC_2
                )


            progressData?.state = MSP_IC2_WRITE

            val latestIC2Substrate = fwFileSetIC2.substrateNo.maxOrNull() ?: 1
            val fileDataIC2 = fwFileSetIC2.get(latestIC2Substrate)
                ?: return FirmwareUpdateResult(
                    event = ERROR_GET_FW_FILE_FAILED,
                    firmwareFileType = MSP_IC_2
                )

            val resultIC2 = pmLinks.updateFirmware(fileDataIC2, ICType.IC2)

            if (resultIC2 != SUCCESS) {
                // Set only when the IC2 write fails, never for IC1 or earlier errors.
                isFailedRenesusRestore = true
                return FirmwareUpdateResult(
                    event = resultIC2,
                    firmwareFileType = MSP_IC_2
                )
            }

            val slotNo = eTubeDataLinksMain.pcAppliSlotNo
            // Leaves PC link mode only after both ICs were written; every early return skips this
            // stop.
            EtubeDataLinksDccCommand.sendSetPcLinkModeStop(0, slotNo, 0)

        } finally {
            // Runs on every return path, including the early error returns, so the screen is not
            // left forced on.
            deps.windowSetting.keepScreenOnEnabled = false
        }

        // Reached only when both writes succeeded and the stop command was sent.
        return FirmwareUpdateResult()
    }

}
