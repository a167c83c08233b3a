/*
 * Runs the Nordic (nRF) BLE firmware update as one step of the connection sequence driven by
 * BleConnector. execute first asks the updater which modules need updating, unless the connector
 * already flags the need. It then calls updateNordicFW, which prepares the screen, device and data
 * links, runs connector.bleFWUpdater, restores that state, logs the outcome to Firebase Analytics
 * and maps the result event to a ConnectionTaskError. The task reads and writes many connector
 * flags and the isFinished of the sibling DCAS tasks. A null result means the step passed, while
 * BLE_RECONNECT leaves the task unfinished.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.BleFirmwareUpdateLogic
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownPowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unitinfo.BleDfuModules
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

/**
 * A null result from execute means no error, and any other ConnectionTaskError is either a failure
 * or a signal for the caller, such as BLE_NORDIC_FIRMWARE_UPDATE or BLE_RECONNECT.
 */
class NordicFirmwareUpdateTask(
    device: BleManagerInterface,
    listener: BleConnectionTaskListener,
    private val connector: BleConnector,
) : BleConnectionTask(device, listener) {
    override val taskType: BleConnector.TaskType
        get() = BleConnector.TaskType.NORDIC_FIRMWARE_UPDATE

    /**
     * Set from checkUpdateModules in validateNordicFW and possibly extended with APPLICATION in
     * execute. When needNordicFWUpdate is already true on entry, validation is skipped and this
     * keeps its earlier value, which is NONE on a first run.
     */
    private var modules: BleDfuModules = BleDfuModules.NONE

    /**
     * Read through the connector on every access rather than cached, so it follows whatever
     * updater the connector holds.
     */
    private val updater: BleFirmwareUpdateLogic
        get() {
            return connector.bleFWUpdater
        }

    /**
     * True only when the firmware directory exists and at least one file path contains
     * "UPDATENRF-STEPS3". The pattern has no special characters, so this is a plain substring
     * test, and an empty directory gives false.
     */
    private fun existsSteps3FWFile(): Boolean {
        val firmwareDirectoryPath = applicationDirectoryManager.getFirmwareDirectoryPath()
        val firmwareDirectory = CommonFile(firmwareDirectoryPath)
        return firmwareDirectory.isDirectory() && firmwareDirectory.listFiles().any { file ->
            Regex("UPDATENRF-STEPS3").containsMatchIn(file.filePath)
        }
    }

    /**
     * On success the failed item and file type are sent as null. RSSI is sent only while the BLE
     * manager is still connected.
     */
    private suspend fun sendFirmwareUpdateResultToFirebase(
        information: FirmwareUpdateErrorInformation,
        fwUpdatingData: FirmwareUpdatingData
    ) {
        // Firebaseへのイベントログ送信
        val updateItem: FirmwareUpdateItem? = if (information.event.isSuccess) null else FirmwareUpdateItem.make(unitFrom(fwUpdatingData.modelNo))
        val rssi: Int? = if (bleManager.isConnected) bleManager.calcRssi(false) else null
        val fileType: FirmwareFileType? = if (information.event.isSuccess) null else information.fileType
        deps.firebaseAnalytics?.sendUpdateFinishEventLog(
            updateType = FirebaseAnalyticsUpdateType.BLE_NRF_FIRMWARE_RESTORE,
            updateFailedItem = updateItem,
            errorCode = information.event.code,
            finalRssiLevel = rssi,
            firmwareFileType = fileType
        )
    }

    /**
     * Marks the task done and returns null, the value callers read as "no error".
     */
    private fun succeed(): ConnectionTaskError? {
        isFinished = true
        return null
    }

    /**
     * Runs the update and turns the updater's event into a ConnectionTaskError. Screen, auth and
     * saved-data changes made before the update are undone after it, whatever the event.
     */
    private suspend fun updateNordicFW(bleDfuModules: BleDfuModules): ConnectionTaskError? {
        listener.onStartUpdate()

        // The phone battery is checked only outside DFU boot mode. A battery error returns here,
        // after onStartUpdate has already been called but before any state is changed.
        val dfuBoot = bleManager.isDfuBoot
        if (!dfuBoot) {
            if (!connector.isValidMobileBattery()) {
                connector.validateMobileDeviceBattery()?.let { error -> return error }
            }
        }

        // アップデート対象名をモデル名に
        val unitModelNo = updater.unitModelNo ?: localization.commonsGroupEww
        listener.showProgressCircleDialog (false, 0f)
        listener.onChangeBleUpdateMessage(updater.unitName ?: localization.commonsGroupEww)

        // A restore always writes only the APPLICATION module, whatever modules were passed in.
        val currentModules = if (connector.nordicFirmwareRestore) BleDfuModules.APPLICATION else bleDfuModules

        // Firebaseへのイベントログ送信
        val unit = if (bleManager.isConnectPowerMeter) UnknownPowerMeterUnit() else UnitProtocol.from(unitModelNo)
        val fwUpdatingData = FirmwareUpdatingData(unit.serialNo, unit.modelNo)
        // Kept only while the update runs and cleared with null after it.
        repository.saveFirmwareUpdatingDataList(listOf(fwUpdatingData))

        // アップデート開始
        // スリープしないようにする
        deps.windowSetting.setKeepScreenOnEnabled(true)
        listener.setScreenControlEnabled(false)

        // 自動処理を停止させる
        if (!bleManager.isDfuBoot && !bleManager.isConnectPowerMeter) {
            // Only for a normal, non-DFU connection to a unit that is not a power meter, so the
            // unit's automatic processing does not interfere with the update.
            eTubeDataLinksMain.dataLinksMain.dataLinksPce.setProtocolMode(0, 0)
            eTubeDataLinksMain.dataLinksMain.dataLinksPce.setPCConnectMode(1)
        }

        // アップデート中は認証機能を無効化する
        bleFirmware.setAuthFunctionEnabled(bleManager.isAuthConnection)

        deps.firebaseAnalytics?.sendUpdateStartEventLog(
            updateType = FirebaseAnalyticsUpdateType.BLE_NRF_FIRMWARE_RESTORE,
            updateItems = listOf(
                FirmwareUpdateItem.make(unitFrom(fwUpdatingData.modelNo))
            )
        )

        // アップデート処理
        val info = with(connector) {
            // Progress reports are forwarded to the connector as they arrive.
            bleFWUpdater.update(currentModules, nordicFirmwareRestore) {
                connector.connectionTaskProgressChanged(it)
            }
        }

        // These cleanup steps run for every returned event before the event is examined, undoing
        // the setup in roughly reverse order.
        bleFirmware.setAuthFunctionEnabled(null)
        deps.windowSetting.setKeepScreenOnEnabled(false)
        listener.setScreenControlEnabled(true)
        repository.saveFirmwareUpdatingDataList(null)
        listener.onFinishUpdate()
        connector.onFinishFWUpdate()

        sendFirmwareUpdateResultToFirebase(information = info, fwUpdatingData = fwUpdatingData)

        when (info.event) {
            FirmwareUpdateEvent.SUCCESS -> {
                connector.bleNrfFirmwareUpdated = true
                // A power meter gets POWER_METER_BLE_NORDIC_FW_UPDATE_COMPLETED instead of null,
                // and execute turns that back into null unless a restore is running.
                return if (!bleManager.isConnectPowerMeter) {
                    connector.needNordicFWUpdate = false
                    isFinished = true
                    null
                } else {
                    connector.needNordicFWUpdate = false
                    isFinished = true
                    ConnectionTaskError.POWER_METER_BLE_NORDIC_FW_UPDATE_COMPLETED
                }
            }

            FirmwareUpdateEvent.ERROR_PASSKEY_AUTHENTICATION,
            FirmwareUpdateEvent.ERROR_APPLICATION_AUTHENTICATION,
                -> {
                // Authentication failures still count as a finished update, but
                // AUTH_FUNCTION_ENABLED is reported so the caller can act on it.
                connector.bleNrfFirmwareUpdated = true
                connector.needNordicFWUpdate = false
                isFinished = true
                return ConnectionTaskError.AUTH_FUNCTION_ENABLED
            }
            else -> {
                // A version disagreement overrides the specific event. For example,
                // ERROR_BLE_DISCONNECTED without disagreement gives BLE_CONNECT_FAILED and sets
                // bleNrfFirmwareUpdated, while with disagreement it gives
                // BLE_FIRMWARE_VERSION_DISAGREEMENT_UPDATE_FAILED and leaves the flag alone.
                val error = if (!connector.isFirmwareVersionDisagreement) {
                    when (info.event) {
                        FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED -> {
                            connector.bleNrfFirmwareUpdated = true
                            ConnectionTaskError.BLE_CONNECT_FAILED
                        }

                        else -> {
                            // Reconnection errors are checked before the address-changed case, and
                            // any other event becomes the generic Nordic update failure.
                            if (info.event.isReconnectonError) {
                                ConnectionTaskError.BLE_RECONNECT_FAILED
                            } else if (info.event == FirmwareUpdateEvent.ERROR_BLE_ADDRESS_CHANGED) {
                                ConnectionTaskError.BLE_ADDRESS_CHANGED
                            } else {
                                ConnectionTaskError.BLE_NORDIC_FIRMWARE_UPDATE_FAILED
                            }
                        }
                    }
                } else {
                    ConnectionTaskError.BLE_FIRMWARE_VERSION_DISAGREEMENT_UPDATE_FAILED
                }
                // On failure the link is dropped only if still connected, and isFinished is left
                // as it was.
                if (bleManager.state == BleConnectionState.CONNECTED) {
                    bleManager.disconnect()
                }
                return error
            }
        }
    }

    /**
     * Returns error codes as signals and updates connector flags. With a version disagreement: no
     * file gives FILE_ERROR, no modules with DCAS not yet updated reopens the DCAS task and also
     * gives FILE_ERROR, and modules present give BLE_NORDIC_FIRMWARE_UPDATE. Without disagreement,
     * modules trigger an update only after a DCAS update, and otherwise null is returned.
     */
    private suspend fun validateNordicFW(): ConnectionTaskError? {
        // アップデート対象が存在するかチェック
        updater.checkUpdateModules(false).also { info ->
            modules = info.modules
            if (connector.isFirmwareVersionDisagreement) {
                if (info.result.isErrorNoFile) {
                    return ConnectionTaskError.BLE_FIRMWARE_VERSION_DISAGREEMENT_FILE_ERROR
                } else if (info.modules == BleDfuModules.NONE && !connector.bleDcasFWUpdated) {
                    // DCASファームウェアのダウンロードを行う
                    connector.bleDcasFirmwareUpdateTask.isFinished = false
                    return ConnectionTaskError.BLE_FIRMWARE_VERSION_DISAGREEMENT_FILE_ERROR
                } else if (info.modules != BleDfuModules.NONE) {
                    connector.needNordicFWUpdate = true
                    connector.hasAskedFoundNewBleFirmware = true
                    return ConnectionTaskError.BLE_NORDIC_FIRMWARE_UPDATE
                }
            } else {
                if (connector.bleDcasFWUpdated) {
                    if(info.modules != BleDfuModules.NONE){
                        connector.needNordicFWUpdate = true
                        return ConnectionTaskError.BLE_NORDIC_FIRMWARE_UPDATE
                    }
                } else {
                    return null
                }
            }
        }

        return null
    }

    /**
     * A null from validation marks the task finished, but execution still continues to the
     * disagreement and DCAS checks below.
     */
    override suspend fun execute(): ConnectionTaskError? {
        if (!connector.needNordicFWUpdate) {
            // With a disagreement and pending modules, validation itself sets
            // hasAskedFoundNewBleFirmware, so its error is swallowed and the update runs in this
            // same call.
            validateNordicFW()?.also { error ->
                if (connector.hasAskedFoundNewBleFirmware) {
                    // 確認済みの場合はそのままアップデートを続ける
                } else {
                    return error
                }
            } ?: run {
                isFinished = true
            }
        }
        if (connector.needNordicFWUpdate) {
            // STEPS3用ファイル（Application）が存在していたら、個別にアップデートする
            if (updater.nrfFileNameBase == "UPDATENRF-STEPS3" && existsSteps3FWFile()) {
                modules = modules.plus(BleDfuModules.APPLICATION)
            }

            // Any error other than a non-restore power meter completion is returned as is.
            updateNordicFW(modules)?.let { error ->
                if (error == ConnectionTaskError.POWER_METER_BLE_NORDIC_FW_UPDATE_COMPLETED && !connector.nordicFirmwareRestore) {
                    // 電力計のアップデート完了はエラーとして扱わない
                    return null
                } else {
                    return error
                }
            } ?: run {
                // NordicFWのアップデートが成功していた場合の処理
                // ファームが戻せる機種かをチェック
                if (connector.nordicFirmwareRestore) {
                    // Nordicファームの戻しが終わったので、DCASのアップデートが必要か改めて確認する
                    connector.nordicFirmwareRestore = false
                    // After a restore, DCAS need is checked again and the regular DCAS task is
                    // closed, while the after-restore DCAS task stays open only if a DCAS update
                    // is still needed.
                    validateDcasUpdateIsNeededAfterNRFAppRestored(connector)
                    connector.bleDcasFirmwareUpdateTask.isFinished = true
                    // DCASファームのアップデートが必要な場合はfinishedをfalseにする
                    connector.bleDcasFirmwareAfterNRFAppRestoredTask.isFinished = !connector.needBleDcasFWUpdate
                    // needNordicFWUpdate is set back to true with isFinished false, so this task
                    // is unfinished when BLE_RECONNECT is returned.
                    connector.needNordicFWUpdate = true
                    isFinished = false
                    return ConnectionTaskError.BLE_RECONNECT
                }
            }
        }
        if (connector.bleDcasFWUpdated) {
            // Records that a DCAS update from earlier has been carried into this connection.
            connector.bleDcasFwUpdatedUsedAfterConnection = true
        }
        // 正しいファームに書き換わる必要があるかどうかのトリガーとして利用
        if (connector.isFirmwareVersionDisagreement) {
            // A disagreement clears the trigger flags, reopens this task and the DCAS task, and
            // asks for a reconnect instead of finishing.
            connector.isFirmwareVersionDisagreement = false
            connector.hasAskedFoundNewBleFirmware = false
            connector.bleDcasFWUpdated = false
            connector.bleDcasFirmwareUpdateTask.isFinished = false
            isFinished = false
            return ConnectionTaskError.BLE_RECONNECT
        } else {
            // Reached when there is no disagreement, including when validation found nothing to
            // update.
            return succeed()
        }
    }
}
