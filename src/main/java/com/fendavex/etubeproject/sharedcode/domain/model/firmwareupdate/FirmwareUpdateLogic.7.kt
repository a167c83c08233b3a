package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.UnitProgressData
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.updateNrfFirmware
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.unitManager

class FirmwareUpdateLogic {

    // 次に書き込むFWのインデックス
    private var currentWritingFWIndex = 0
    // 書き込むべきFWの数
    private var fwFileCount = 0

    // 進捗データ取得用ラムダ式
    private var progressValueGetter: (() -> Long)? = null

    // FW更新が必要なファイルのみのリスト
    private val targetFWFiles: MutableList<FirmwareFile> = mutableListOf()

    private suspend fun powerMeterFirmwareUpdate(
        workingData: FirmwareWorkingData,
        progressData: UnitProgressData,
        firmwareVersionType: FirmwareVersionType
    ) : FirmwareUpdateErrorInformation {
        // Throws IllegalArgumentException for any other unit type, so every later cast to
        // PowerMeterUnit holds.
        require(workingData.unit is PowerMeterUnit)
        // IC1とIC2の両方のファイル仕様を持つか
        val usePm2Mode = (workingData.unit.firmware?.mspIC1FileSpec != null) && (workingData.unit.firmware?.mspIC2FileSpec != null)
        val ic1File = targetFWFiles.firstOrNull { it.fileType == FirmwareFileType.MSP_IC_1 }
        val ic2File = targetFWFiles.firstOrNull { it.fileType == FirmwareFileType.MSP_IC_2 }
        // IC2を書き込むか（復元済みの場合は書き込まない）
        val needsWriteIc2 = ic2File != null && !workingData.isRestoredIc2

        val links = PowerMeterDataLinks()
        val wirelessChipUnit = (workingData.unit as PowerMeterUnit).multipleFirmwareWirelessChipUnit

        // ic1, ic2, nrf の順番で書き込む
        var event = FirmwareUpdateEvent.SUCCESS
        // IC2が更新されたかどうか
        var isIc2Updated = false
        if (ic1File != null || ic2File != null) {
            progressData.state = FirmwareUpdateProgressState.MSP_IC1_WRITE

            // IC1更新ファイルの有無とIC2の書き込み有無でファイル数を補正
            if (ic1File != null) {
                // Correct the file count for the two MSP ICs. With both IC1 and IC2 to write it
                // rises by one; with neither it drops by one. Otherwise it stays as it is.
                if (needsWriteIc2) {
                    fwFileCount = fwFileCount.plus(1)
                }
            } else {
                if (!needsWriteIc2) {
                    fwFileCount = fwFileCount.minus(1)
                }
            }

            // IC1が更新されたかどうか
            var isIc1Updated = false

            if (ic1File != null) {
                // An IC1 failure, or failing to re-enter PC link mode, aborts before IC2 and nRF
                // are touched.
                val ic1Event = links.updateFirmware(ic1File, PowerMeterUnit.ICType.IC1)
                if (ic1Event.isError) {
                    return FirmwareUpdateErrorInformation(
                        ic1Event,
                        errorFileType = FirmwareFileType.MSP_IC_1
                    )
                }
                val result = links.startPCLinkMode()
                if (!result) {
                    return FirmwareUpdateErrorInformation(
                        FirmwareUpdateEvent.ERROR_CHANGE_PC_CONNECT_MODE_COMMAND_FAILED,
                        errorFileType = FirmwareFileType.MSP_IC_1
                    )
                }

                isIc1Updated = true
            }

            progressData.state = FirmwareUpdateProgressState.MSP_IC2_WRITE
            if (isIc1Updated) {
                // Advance to the next file only after a real write. Drop the getter so progress is
                // not read from the finished file.
                currentWritingFWIndex++
                progressValueGetter = null
            }
            if (needsWriteIc2 && ic2File != null) {
                // An IC2 error is not returned here; it is reported after the nRF pre-check as
                // MSP_IC_2.
                event = links.updateFirmware(ic2File, PowerMeterUnit.ICType.IC2)
                isIc2Updated = true
            }
        }

        // nRF更新後に結果を判定する処理
        val checkNrfResult: suspend () -> FirmwareUpdateEvent
        // Skip the post-nRF check when IC2 failed or the unit lacks both IC spec files. A failed
        // IC2 event still returns below.
        if (event != FirmwareUpdateEvent.SUCCESS || !usePm2Mode) {
            checkNrfResult = { FirmwareUpdateEvent.SUCCESS }
        } else {
            val protocol: UnitProtocol = EtubeDataLinksDccCommand.getUnit(0)
            val unit = protocol as? PowerMeterUnit
            wirelessChipUnit.getNrfChipVersion()
            val newerHexFileExists = wirelessChipUnit.isNewerHexFileExists(firmwareVersionType)
            // A version mismatch is acceptable here only when a newer nRF hex file exists and the
            // unit still reports data, since the nRF write below is expected to settle it.
            if (unit != null && newerHexFileExists && unit.multipleFirmwareWirelessChipUnit.isFirmwareVersionDisagreement && !unit.isNoData) {
                checkNrfResult = { FirmwareUpdateEvent.SUCCESS }
            } else if (unit != null && (unit.multipleFirmwareWirelessChipUnit.isFirmwareVersionDisagreement || unit.isNoData)) {
                event = FirmwareUpdateEvent.ERROR_GET_FW_VERSION_OR_FW_VERSION_NOT_MATCH_WHEN_NRF_NO_NEED_TO_BE_WRITTEN
                checkNrfResult = { FirmwareUpdateEvent.ERROR_GET_FW_VERSION_OR_FW_VERSION_NOT_MATCH_WHEN_NRF_NO_NEED_TO_BE_WRITTEN }
            } else {
                // The versions agree, so copy the unit's version onto the master unit.
                unitManager.masterUnit?.version = protocol.version
                checkNrfResult = { FirmwareUpdateEvent.SUCCESS }
            }
        }
        if (event.isError) {
            return FirmwareUpdateErrorInformation(
                event,
                errorFileType = FirmwareFileType.MSP_IC_2
            )
        }

        // nRF dfu 実行
        progressData.state = FirmwareUpdateProgressState.NRF_WRITE
        // IC2の更新を実施したか
        if (isIc2Updated) {
            currentWritingFWIndex++
            progressValueGetter = null
        }
        val isNrfOnly = (workingData.unit as PowerMeterUnit).isNrfOnlyUnit
        val nrfFileList = targetFWFiles.filter { it.fileType.isNrfFileType }
        // nRF errors are returned unchanged, with their own file type.
        val result = updateNrfFirmware(wirelessChipUnit, nrfFileList)
        if (result.event.isError) {
            return result
        }

        if (isNrfOnly) {
            // nRF MCUだけで動くパワーメータの場合、nRF MCUからPCリンクモードのコマンドを送る
            if (!links.startPCLinkMode()) {
                return FirmwareUpdateErrorInformation(
                    event = FirmwareUpdateEvent.ERROR_CHANGE_PC_CONNECT_MODE_COMMAND_FAILED,
                    errorFileType = FirmwareFileType.APPLICATION
                )
            }
        }

        // Any failure here, including a master unit that is not a PowerMeterUnit, becomes one
        // error with no file type.
        try {
            // バージョンの取り直し
            val pm = unitManager.masterUnit as PowerMeterUnit
            pm.multipleFirmwareWirelessChipUnit.getNrfChipVersion()

            // Run the deferred check only after the chip version has been re-read.
            val ret = checkNrfResult()
            return FirmwareUpdateErrorInformation(ret, errorFileType = null)
        } catch (e: Throwable) {
            return FirmwareUpdateErrorInformation(
                FirmwareUpdateEvent.ERROR_GET_POWER_METER_AS_MASTER_UNIT,
                errorFileType = null
            )
        }
    }
}
