package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.Stm32UpdateProgress
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.UnitProgressData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.updateFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType

class FirmwareUpdateLogic {
    private suspend fun updateDcasFirmware(
        firmwareWorkingData: FirmwareWorkingData,
        progress: UnitProgressData
    ): FirmwareUpdateErrorInformation {
        // This falls back to an empty string when no device is connected.
        targetPeripheral = bleManager.connectedDeviceAddress ?: ""

        // BLEユニット以外のすべてのスレーブユニットに対してPC接続モードの解除を行う
        Log.applicationLog("BLEユニット以外のすべてのスレーブユニットに対してPC接続モードの解除を行う START")
        if (firmwareWorkingData.unit.isMaster) {
            // マスターの場合のみスレーブへPC接続モード解除を送信
            deps.eTubeDataLinksMobile.sendSlaveSetPcLinkModeEnd()
        }
        Log.applicationLog("BLEユニット以外のすべてのスレーブユニットに対してPC接続モードの解除を行う END")
        // This is set even for a non-master unit, where nothing was sent.
        isSendResetPnp = true

        progress.state = FirmwareUpdateProgressState.DCAS_WRITE
        val rc =
            firmwareWorkingData.unit.updateFirmware(firmwareWorkingData.dcasFileSet!!)


        return FirmwareUpdateErrorInformation(rc, FirmwareFileType.DCAS)
    }

    /**
     * 進捗更新
     *
     * @param sendPacketTime 0以上の場合は書込み進捗、-1の場合はSTM32の更新状態
     * @param sendByteCount 書込み済みのサイズ、またはSTM32の更新状態の値
     * @param totalByteCount データ全体サイズ
     */
    private fun updateProgress(sendPacketTime: Int, sendByteCount: Int, totalByteCount: Int) {
        // Without a current unit in progress, the update is skipped.
        val currentProgress = progressData.current ?: return

        val updateMethod: (((Int) -> Unit?))
        when {
            sendPacketTime >= 0 -> updateMethod =
                when (currentProgress.state) {
                    FirmwareUpdateProgressState.DCAS_WRITE -> {
                        { byteCount -> currentProgress.updateFirmwareProgress(byteCount) }
                    }

                    FirmwareUpdateProgressState.MSP_IC1_WRITE -> {
                        { byteCount -> currentProgress.updateMspIc1FirmwareProgress(byteCount) }
                    }

                    FirmwareUpdateProgressState.MSP_IC2_WRITE -> {
                        { byteCount -> currentProgress.updateMspIc2FirmwareProgress(byteCount) }
                    }

                    FirmwareUpdateProgressState.RENESAS_WRITE -> {
                        { byteCount -> currentProgress.updateRenesasFirmwareProgress(byteCount) }
                    }

                    else -> {
                        { byteCount -> }
                    } // STM32の場合には更新状態で更新
                }

            else -> {
                // Negative values other than -1 leave progress untouched.
                when (sendPacketTime) {
                    -1 -> {
                        updateMethod = {
                            val state = Stm32UpdateProgress.State.fromValue(it)
                            if (state != null) {
                                // With -1, sendByteCount holds a Stm32UpdateProgress state value
                                // instead of a byte count; values that fromValue does not
                                // recognize are dropped without updating progress.
                                currentProgress.updateRenesasFirmwareProgress(state)
                            }
                        }
                    }

                    else -> return
                }
            }
        }

        updateMethod(sendByteCount)
    }

    /**
     * 無線ユニットのDCASファームアップデート
     */
    private suspend fun updateWirelessDcasFirmware(
        workingData: FirmwareWorkingData,
        progress: UnitProgressData,
        firmwareVersionType: FirmwareVersionType
    ): FirmwareUpdateErrorInformation {
        // This guarantees the cast below; other units throw IllegalArgumentException.
        require(workingData.unit is HavingMultipleFirmwareWirelessChipUnit) {
            "無線ユニット以外のユニットが無線のアップデート対象になっています"
        }

        // The state must be set before writing so that progress callbacks during the write update
        // the DCAS counter.
        progress.state = FirmwareUpdateProgressState.DCAS_WRITE
        val rc = workingData.unit.updateFirmware(workingData.dcasFileSet!!)

        val isNewerHexFileExists =
            (workingData.unit as HavingMultipleFirmwareWirelessChipUnit).multipleFirmwareWirelessChipUnit.isNewerHexFileExists(
                firmwareVersionType
            )
        val isReconnectionError = rc.isReconnectonError

        // 再接続エラーで、より新しいHEXファイルがある場合は再接続失敗として返す
        if (isReconnectionError && isNewerHexFileExists) {
            return FirmwareUpdateErrorInformation(
                FirmwareUpdateEvent.ERROR_BLE_RECONNECTION_FAILED,
                FirmwareFileType.DCAS
            )
        }

        // The file type is set only on failure, so success carries null; updateDcasFirmware always
        // reports DCAS.
        return FirmwareUpdateErrorInformation(
            rc,
            if (!rc.isSuccess()) FirmwareFileType.DCAS else null
        )
    }

    private var isSendResetPnp = false
    private var targetPeripheral = ""
}
