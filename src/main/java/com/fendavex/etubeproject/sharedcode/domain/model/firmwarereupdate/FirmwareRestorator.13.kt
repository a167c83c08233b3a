package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.Stm32UpdateProgress
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.ETubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.UnitProgressData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Restores firmware on a unit recorded in firmwareBrokenData through datalink, and sends transfer
 * progress to whichever UnitProgressData was selected.
 */
class FirmwareRestorator(
    private val firmwareBrokenData: FirmwareBrokenUnitData,
    private val datalink: ETubeDataLinksMain
) : CoroutineScope {
    /**
     * 進捗率用の変数
     */
    private var currentPercent = 0f

    /**
     * 進捗を表示するViewModel
     */
    private var progressData: UnitProgressData? = null

    /**
     * リストア開始処理.
     * After restoreFirmware() completes, display 100% on the progress view for 2 seconds
     * before returning, unless the restoration failed without the target unit being recognized.
     * @return FirmwareUpdateResult
     */
    private suspend fun startRestoration(): FirmwareUpdateResult {
        // Both callbacks are registered before restoreFirmware() so progress from the first packet
        // sent reaches the view.
        datalink.setUpdateProgress { sendPacketTime, sendByteCount, totalByteCount ->
            updateProgress(sendPacketTime, sendByteCount, totalByteCount)
        }
        // progressData is set only by this callback. Until then, every progress report falls to
        // NOT_STARTED and is dropped.
        firmwareBrokenData.setFirmwareFileSelected { selectedProgressData ->
            progressData = selectedProgressData
        }
        Log.applicationLog("ファームウェアリストア開始")

        val result = restoreFirmware()

        // If the restoration failed and the target unit was not recognized,
        // return the result directly without displaying 100%
        if (!result.isSuccess && !result.event.isTargetUnitRecognized) {
            return result
        }

        // Display 100% and wait 2 seconds before returning
        if (currentPercent < 1f) {
            currentPercent = 1f
            delay(2000L)
        }

        return result
    }

    internal fun updateProgress(sendPacketTime: Int, sendByteCount: Int, totalByteCount: Int) {
        // Values of 0 or more are packet counts. -1 marks the STM32 protocol. Any other negative
        // value is ignored.
        if (sendPacketTime >= 0) {
            // nRF, Renesas, MSP等のファームアップ時の進捗
            val state = progressData?.state ?: FirmwareUpdateProgressState.NOT_STARTED
            when (state) {
                FirmwareUpdateProgressState.NRF_STARTED -> {
                    progressData?.updateNrfFirmwareProgress(sendPacketTime)
                }

                FirmwareUpdateProgressState.RENESAS_STARTED -> {
                    progressData?.updateRenesasFirmwareProgress(sendByteCount)
                }

                FirmwareUpdateProgressState.MSP_BIN1_STARTED -> {
                    progressData?.updateMspIc1FirmwareProgress(sendByteCount)
                }

                FirmwareUpdateProgressState.MSP_BIN2_STARTED -> {
                    progressData?.updateMspIc2FirmwareProgress(sendByteCount)
                }

                FirmwareUpdateProgressState.FIRMWARE_STARTED -> {
                    progressData?.updateFirmwareProgress(sendByteCount)
                }

                else -> {}
            }
        } else if (sendPacketTime == -1) {
            // STM32のファームアップ時の進捗
            val stm32State: Stm32UpdateProgress.State? = Stm32UpdateProgress.State.fromValue(sendByteCount)
            // For STM32, sendByteCount carries a state code, not a byte count. Codes that
            // fromValue cannot map are ignored.
            if(stm32State != null) progressData?.updateRenesasFirmwareProgress(stm32State)
        }
    }

}
