package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.ETubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareWorkingData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.ImproperModificationDetectionManager
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.UnitProgressData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileUtil
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.voltage.confirmation.DuUnitRestoreVoltageConfirmation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FirmwareRestorator(
    private val firmwareBrokenData: FirmwareBrokenUnitData,
    private val datalink: ETubeDataLinksMain
) : CoroutineScope {

    private lateinit var writeFileSet: UpdateFirmwareFileSet

    private var progressData: UnitProgressData? = null
    private var isDoneMasterUnitUpdate = false

    /**
     * This decides whether unlisted errors are passed through as they are or replaced by a generic
     * restore failure.
     */
    internal var isUpdateRetry = false

    /**
     * This is set only after a successful restore of the 820-00-878 unit, for the caller to read.
     */
    var shouldShowFWUpdateSWRL70Dialog = false
        private set
    /**
     * This is set when the Renesas write or the following DCAS restore of a DU fails.
     */
    var isFailedRenesusRestore = false
        private set

    /**
     * This restores the broken unit in order: DCAS initial write, protocol mode reset, then for DU
     * units Renesas and DCAS, then NRF.
     */
    private suspend fun restoreFirmware(): FirmwareUpdateResult {
        val broken = firmwareBrokenData.unit

        // Power meters take a separate path and skip the DCAS, Renesas and NRF steps below.
        if (unitManager.bikeType == BikeType.POWER_METER) {
            // pwm専用の処理
            return restorePowerMeter()
        }

        // DCASのファイルセットを取得する
        getDcasFileSet() ?: return FirmwareUpdateResult(
            event = FirmwareUpdateEvent.ERROR_GET_DCAS_FW_FILE_SET_WHEN_DCAS_RESTORE,
            firmwareFileType = FirmwareFileType.DCAS
        )

        if (deps.isDebug) {
            eTubeDataLinksMain.setLogMode(true)
        }
        deps.getWindowSetting().setKeepScreenOnEnabled(true)

        val isMaster = broken.isMaster
        var result = firmwareBrokenData.writeInitialFirmware(getDcasFileSet(), broken.spec, isMaster)
        if (!result.isSuccess) {
            result.firmwareFileType = FirmwareFileType.DCAS
        }

        deps.getWindowSetting().setKeepScreenOnEnabled(false)
        if (result.isSuccess) {
            if (!isMaster) {
                // 3秒待ってからプロトコルモードを戻す
                delay(3000)
                val reliable = EtubeDataLinksPce.setProtocolMode(0, 0)
                if (reliable.isError) {
                    result = FirmwareUpdateResult(
                        event = FirmwareUpdateEvent.ERROR_CHANGE_SLAVE_MODE_FAILED,
                        firmwareFileType = FirmwareFileType.DCAS
                    )
                }
            } else {
                val result2 = sendSlavePCLinkModeStart()
                if (!result2) {
                    result = FirmwareUpdateResult(
                        event = FirmwareUpdateEvent.ERROR_SET_PROTOCOL_MODE_COMMAND_FAILED,
                        firmwareFileType = FirmwareFileType.DCAS
                    )
                }
            }
        }
        // Log mode is switched off only outside debug builds, and only when the event is not
        // marked isNotUpdated.
        if (!deps.isDebug && !result.event.isNotUpdated) {
            eTubeDataLinksMain.setLogMode(false)
        }

        when (result.event) {
            FirmwareUpdateEvent.ERROR_PC_INTERFACE_IS_SLAVE -> {
                // PC接続モードにしてから、必要ならマスターユニットを更新する
                val isConnectModeSet = datalink.dataLinksMain.dataLinksPce.setPCConnectMode(1)
                if (!isConnectModeSet) {
                    return result
                }
                unitManager.updateConnectedUnits(isForce = true)
                val masterUnit = unitManager.masterUnit ?: return result
                // The master unit is updated only when the file is strictly newer and both sides
                // agree on being a prototype. Otherwise the original slave-interface error is
                // returned unchanged.
                if (masterUnit.version!!.toInteger() >= writeFileSet.version!!.toInteger()) {
                    return result
                }
                if (masterUnit.version!!.isPrototype != writeFileSet.isPrototype) {
                    return result
                }
                // This flag is set before masterUpdate runs, so it stays true even if that update
                // fails.
                isDoneMasterUnitUpdate = true
                return masterUpdate(masterUnit)
            }

            FirmwareUpdateEvent.ERROR_NO_FW_VERSION_MISMATCH,
            FirmwareUpdateEvent.ERROR_NO_MICOM_POWER_OFF,
            FirmwareUpdateEvent.ERROR_BOOTLOADER_ACTIVE_DURING_FW_RESTORATION,
            FirmwareUpdateEvent.ERROR_DU_BOOTLOADER_ACTIVE_DURING_FW_RESTORATION,
            FirmwareUpdateEvent.ERROR_UNIT_WITH_ACTIVE_BOOTLOADER_IS_CONNECTED,
            FirmwareUpdateEvent.ERROR_PC_CONNECTION_MODE_COMMAND_FOR_POWER_METER_RESTORE,
            FirmwareUpdateEvent.ERROR_GET_DU_INFO_FROM_CONNECTING_UNIT_OR_BROKEN_UNIT,
            FirmwareUpdateEvent.ERROR_GET_UUID_WHEN_NRF_FW_UPDATE,
            FirmwareUpdateEvent.ERROR_BLE_RECONNECT_TIMEOUT_WHEN_NRF_FW_UPDATE,
            FirmwareUpdateEvent.ERROR_GET_NRF_BOOTLOADER_VERSION_WHEN_NRF_FW_UPDATE,
            FirmwareUpdateEvent.ERROR_DCAS_FW_UPDATE,
            FirmwareUpdateEvent.ERROR_INITIALIZE_COMMUNICATION_MODE_WHEN_WRITE_INITIAL_FW,
            FirmwareUpdateEvent.ERROR_GET_COMMUNICATION_MODE_WHEN_WRITE_INITIAL_FW,
            FirmwareUpdateEvent.ERROR_BLE_DISCONNECT_WHEN_DCAS_UPDATE_RETRY,
            FirmwareUpdateEvent.ERROR_COMMUNICATION_DISCONNECT_WHEN_DCAS_UPDATE_RETRY,
            FirmwareUpdateEvent.ERROR_BLE_CONNECT_AND_NOT_RETRYING_WHEN_IC1_RESTORE_FAILED,
            FirmwareUpdateEvent.ERROR_UPDATE_START_COMMAND_FAILED,
            FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
            FirmwareUpdateEvent.ERROR_UPDATE_FAILED,
            FirmwareUpdateEvent.ERROR_GET_UNIT_INFO_WHEN_DCAS_FW_BROKEN,
            FirmwareUpdateEvent.ERROR_NOT_EXIST_FW_FILE_WHEN_DCAS_FW_BROKEN,
            FirmwareUpdateEvent.ERROR_NOT_EXIST_FW_FILE_SET_WHEN_DCAS_FW_BROKEN,
            FirmwareUpdateEvent.ERROR_GET_DCAS_FW_FILE_SET_WHEN_DCAS_RESTORE,
            FirmwareUpdateEvent.ERROR_GET_IC1_FW_FILE_SET_WHEN_IC1_RESTORE,
            FirmwareUpdateEvent.ERROR_GET_IC2_FW_FILE_SET_WHEN_IC2_RESTORE,
            FirmwareUpdateEvent.ERROR_GET_AT_LEAST_ONE_NRF_FW_FILE,
            FirmwareUpdateEvent.ERROR_GET_DCAS_FW_FILE_WHEN_CHECKING_FOR_UPDATE_NECESSITY,
            FirmwareUpdateEvent.ERROR_GET_FW_FILE_SET_WHEN_UPDATE_NRF_APP,
            FirmwareUpdateEvent.ERROR_CONVERT_FW_FILE_TO_BINARY,
            FirmwareUpdateEvent.ERROR_GET_NRF_FW_FILE,
            FirmwareUpdateEvent.ERROR_GET_FIRMWARE_FILE_FAILED_WHEN_FIRMWARE_RESTORE,
            FirmwareUpdateEvent.ERROR_UNIT_VERSION_IS_HIGHER_THAN_FIRMWARE_FILE_DCAS_VERSION,
            FirmwareUpdateEvent.ERROR_INVALID_FIRMWARE_WHEN_COMPARISON_CHECK,
            FirmwareUpdateEvent.ERROR_GET_RX_FIRMWARE_FILE_FAILED,
            FirmwareUpdateEvent.ERROR_GET_GENERATION_INFO_FAILED,
            FirmwareUpdateEvent.ERROR_GET_FIRMWARE_DATA,
            FirmwareUpdateEvent.ERROR_GET_DCAS_FIRMWARE_FILE_FAILED_WHEN_RX_RESTORE_AFTER,
            FirmwareUpdateEvent.ERROR_SERIES_NO_MISMATCH_BETWEEN_FW_AND_UNIT,
            FirmwareUpdateEvent.ERROR_UNIT_NO_MISMATCH_BETWEEN_FW_AND_UNIT,
            FirmwareUpdateEvent.ERROR_GET_UNIT_NO_FROM_BOOTLOADER,
            FirmwareUpdateEvent.ERROR_GET_SERIAL_NO_FROM_BOOTLOADER,
            FirmwareUpdateEvent.ERROR_SERIES_NO_UNIT_NO_MISMATCH_BETWEEN_FW_AND_BOOTLOADER,
            FirmwareUpdateEvent.ERROR_NOTICE_UNIT_NO_TO_BOOTLOADER,
            FirmwareUpdateEvent.ERROR_NOTICE_SERIAL_NO_TO_BOOTLOADER,
            FirmwareUpdateEvent.ERROR_GET_FW_FILE_WHEN_NOTICE_UNIT_INFO_TO_BOOTLOADER,
            FirmwareUpdateEvent.ERROR_PC_LINK_MODE_START_FAILED -> return result

            FirmwareUpdateEvent.SUCCESS,
            FirmwareUpdateEvent.ERROR_SET_PROTOCOL_MODE_COMMAND_FAILED,
            FirmwareUpdateEvent.ERROR_CHANGE_SLAVE_MODE_FAILED,
            FirmwareUpdateEvent.ERROR_SET_PC_CONNECT_MODE_FAILED,
            FirmwareUpdateEvent.ERROR_PNP_RETRY_FAILED,
            FirmwareUpdateEvent.ERROR_SET_PC_CONNECT_MODE_FAILED_WHEN_MASTER_UNIT_CONNECTED -> {
                // Even a successful write is reported as a failure if BLE dropped during the
                // update, because the later steps need the connection.
                if (!bleManager.isConnected) {
                    return FirmwareUpdateResult(
                        event = FirmwareUpdateEvent.VARIOUS_ERRORS_AFTER_UPDATE_PROCESSING_AND_BLE_DISCONNECT,
                        firmwareFileType = FirmwareFileType.DCAS
                    )
                }
                // For this unit name, a DCAS file at or above the required SW-RL70 version raises
                // the dialog flag for the caller.
                if (firmwareBrokenData.name == "820-00-878") {
                    if (getDcasFileSet()!!.version.toInteger() >= CompatibilityConfig.requiredFirmwareVersion_SwRl70_CTD.toInteger()) {
                        shouldShowFWUpdateSWRL70Dialog = true
                    }
                }
            }

            else -> {
                // Unlisted errors become a generic restore failure on the first attempt. On a
                // retry the specific event is passed through. Non-error events continue.
                if (result.event.isError) {
                    if (!isUpdateRetry) {
                        return FirmwareUpdateResult(
                            event = FirmwareUpdateEvent.ERROR_FOR_SOME_REASON_WHEN_FW_RESTORE_FAIL,
                            firmwareFileType = FirmwareFileType.DCAS
                        )
                    }
                    return result
                }
            }
        }

        // The DU branch also runs when the initial write failed but a working DU restore is in
        // progress.
        if (broken is DUUnit && (result.isSuccess || firmwareBrokenData.isWorkingDURestore)) {
            val target: UnitProtocol?
            if (!firmwareBrokenData.getSelectedUnits().any()) {
                // With no selected units, the first connecting unit in the broken unit's category
                // is used.
                target = getAllConnectingUnits().firstOrNull { it.category == broken.category }
            } else {
                // With a selection, the first connecting unit that was also selected is used. It
                // is null if none overlap.
                target =
                    getAllConnectingUnits().intersect(firmwareBrokenData.getSelectedUnits().toSet())
                        .firstOrNull()
            }

            val versionInfo = target?.firmware
            // On a working DU restore, writeFileSet is replaced by the newest set of the connected
            // target. From here on it describes the connected unit rather than the DCAS set
            // fetched earlier.
            if (firmwareBrokenData.isWorkingDURestore && versionInfo != null) { // コネクトされたDCAS側の情報からwriteFileSetを再設定
                // ret: UpdateFirmwareFileSet
                val fileSet = versionInfo.getNewestUpdateFileSet(false)
                    ?: return FirmwareUpdateResult(
                        event = FirmwareUpdateEvent.ERROR_GET_FIRMWARE_FILE_FAILED_WHEN_FIRMWARE_RESTORE,
                        firmwareFileType = FirmwareFileType.RENESAS
                    )

                writeFileSet = fileSet

                // target is non-null here because versionInfo was read from it and checked for
                // null.
                val protocolEvent = checkAndFixInvalidFirmwareFiles(target!!)
                if (protocolEvent != FirmwareUpdateEvent.SUCCESS) {
                    return FirmwareUpdateResult(
                        event = protocolEvent,
                        firmwareFileType = FirmwareFileType.RENESAS
                    )
                }

                // 進捗データがなければ作成し、あればRenesas書き込み状態にする
                val currentProgress = progressData
                // If a progress entry already exists it is moved to the Renesas write state
                // instead of being recreated.
                if (currentProgress == null) {
                    progressData = UnitProgressData(FirmwareWorkingData(firmwareBrokenData.unit, fileSet), true)
                } else {
                    currentProgress.state = FirmwareUpdateProgressState.RENESAS_WRITE
                }
            }

            var updateRenesas = true
            if (getRenesasFileSet() == null) {
                // Renesasファイルが見つからない
                FirmwareUpdateResult(
                    event = FirmwareUpdateEvent.ERROR_GET_RX_FIRMWARE_FILE_FAILED,
                    firmwareFileType = FirmwareFileType.RENESAS
                )
            } else {
                // DUから取得できない場合はRenesasのバージョンを読み出す
                val renesasVersion = broken.getRenesasVersion()
                    ?: FirmwareFileUtil().getRenesasFirmwareVersion(0).version
                    ?: FirmwareVersion.INVALID
                val fileVersion = getRenesasFileSet()?.version ?: FirmwareVersion.INVALID

                // The unit's Renesas version comes from the DU, then from FirmwareFileUtil, then
                // INVALID. With INVALID no comparison is possible, so updateRenesas stays true and
                // the write is attempted.
                if (renesasVersion != FirmwareVersion.INVALID) {
                    // Versions are compared through toInteger(3). A unit newer than the file
                    // aborts with ERROR_LOCAL_FW_FILE_OLD. An equal version skips the write and
                    // only runs the modification check. A lower version falls through to the
                    // write.
                    if (renesasVersion.toInteger(3) > fileVersion.toInteger(3)) {
                        // DUよりもファイルの方が古い
                        return FirmwareUpdateResult(
                            event = FirmwareUpdateEvent.ERROR_LOCAL_FW_FILE_OLD,
                            firmwareFileType = FirmwareFileType.RENESAS
                        )
                    } else if (renesasVersion.toInteger(3) == fileVersion.toInteger(3)) {
                        // 同じバージョンなので書き込みはせず、不正な改造の検出のみ行う
                        try {
                            deps.getWindowSetting().setKeepScreenOnEnabled(true)
                            ImproperModificationDetectionManager.improperModificationDetection(broken, true)
                        } finally {
                            deps.getWindowSetting().setKeepScreenOnEnabled(false)
                        }
                        updateRenesas = false
                    }
                }

                // Renesasの書き込みを行う前に電圧を確認する
                if (updateRenesas) {
                    deps.getWindowSetting().setKeepScreenOnEnabled(true)
                    val errorType = DuUnitRestoreVoltageConfirmation()
                        .getBatteryVoltageErrorType(DuUnitRestoreVoltageConfirmation.Stage.FIRMWARE_UPDATE)
                    if (errorType != null) {
                        return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED)
                    }
                    result = updateRenesasFirmware()
                    deps.getWindowSetting().setKeepScreenOnEnabled(false)
                    // A recognised target unit returns here after the modification check, so
                    // restoreDUDcasIfNeeded is never reached on this path.
                    if (result.event.isTargetUnitRecognized) {
                        result.firmwareFileType = FirmwareFileType.RENESAS
                        // Renesas-Restoreでユニットが認識された場合のみ改造チェックを処理
                        try {
                            deps.getWindowSetting().setKeepScreenOnEnabled(true)
                            ImproperModificationDetectionManager.improperModificationDetection(broken, true)
                        } finally {
                            deps.getWindowSetting().setKeepScreenOnEnabled(false)
                        }
                        return result
                    } else if (result.event.isError) {
                        result.firmwareFileType = FirmwareFileType.RENESAS
                        isFailedRenesusRestore = true
                        return result
                    }
                }
            }

            // DCASのリストアを行う
            val returnRet = try {
                deps.getWindowSetting().setKeepScreenOnEnabled(true)
                // updateRenesas is passed on, so the DCAS step knows whether Renesas was just
                // rewritten or skipped as already current.
                restoreDUDcasIfNeeded(updateRenesas)
            } finally {
                deps.getWindowSetting().setKeepScreenOnEnabled(false)
            }

            // A DCAS error in the DU path also sets isFailedRenesusRestore.
            if (returnRet.event.isError) {
                returnRet.firmwareFileType = FirmwareFileType.DCAS
                isFailedRenesusRestore = true
                return returnRet
            }

            // returnRetがエラーでない場合
            result = returnRet
        }

        // NRF restore is skipped while BLE is connected. It is cancelled for NRF52 during a PLC
        // restore unless a version disagreement is being worked. Otherwise it runs only after
        // success or SKIP.
        if (broken is HavingMultipleFirmwareWirelessChipUnit) {
            if (broken.multipleFirmwareWirelessChipUnit.isBleConnected) {
                // BLE接続中はNRFのリストアを行わない
            } else if (broken.multipleFirmwareWirelessChipUnit.isNrf52 && firmwareBrokenData.isWorkingNrfPlcRestore && !firmwareBrokenData.isWorkingNrfFirmwareVersionDisagreement) {
                // NRF52でPLCのリストア中の場合は中断する
                return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_BLE_PLC_RESTORATION_NRF52_CANCEL)
            } else if (result.isSuccess || result.event == FirmwareUpdateEvent.SKIP) {
                result = restoreUnconnectedNrf()
            }
        }

        // Every path that reaches here reports the final event, including one replaced by the NRF
        // restore.
        executeWroteFirmware(result.event)

        return result
    }
}
