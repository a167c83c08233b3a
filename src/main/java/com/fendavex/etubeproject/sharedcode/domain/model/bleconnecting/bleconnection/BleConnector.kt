package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCommunicationError
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.BleFirmwareUpdateLogic
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheck
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * BLE 接続処理（パスキー・電波強度・DFU ブート・BLE ユニットのファームウェア確認と更新・アプリ認証）を
 * 順に実行する
 */
class BleConnector(
    private val deviceAddress: String?,
    private val bleManager: BleManagerInterface,
    val repository: DataRepository,
    val listener: BleConnectorListener,
    private val transitionType: BleConnectionTransitionType?,
) : BleConnectionTaskListener {

    /**
     * The BLE connection tasks, run in this order. USER_AUTH runs only when a passkey has been
     * entered; a normal start begins at PASSKEY.
     */
    enum class TaskType {
        USER_AUTH,
        PASSKEY,
        RSSI_LEVEL,
        DFU_BOOT,
        NORDIC_FIRMWARE_UPDATE,
        APP_AUTH,
        BLE_RUNNING_UPDATE,
        BLE_DCAS_FIRMWARE_UPDATE;

        companion object {
            /** A connection that needs user authentication authenticates again with the passkey first. */
            fun afterPasskeyChanged(isAuthConnection: Boolean): TaskType =
                if (isAuthConnection) USER_AUTH else PASSKEY

            fun afterSkipPasskeyChange(isAuthConnection: Boolean): TaskType =
                if (isAuthConnection) USER_AUTH else PASSKEY
        }
    }

    val bleFWUpdater = BleFirmwareUpdateLogic()

    var needNordicFWUpdate = false
    var nordicFirmwareRestore = false
    var needBleDcasFWUpdate = false
    var bleDcasFWUpdated = false
    var bleNrfFirmwareUpdated = false
    var bleDcasFwUpdatedUsedAfterConnection = false
    var hasAskedFoundNewBleFirmware = false
    var isFirmwareVersionDisagreement = false
    var isNewFirmwareChecked = false
    var restorationForPM = false
    var bleSeriesNo: Byte = 0
    var bleUnitNo: Byte = 0

    /** Set once the user agreed to update with the mobile device's battery as it is. */
    private var isMobileBatteryConfirmed = false

    private val passkeyTask = PasskeyTask(bleManager, this, repository)
    val nordicFirmwareUpdateTask = NordicFirmwareUpdateTask(bleManager, this, this)
    val bleDcasFirmwareUpdateTask = BleDcasFirmwareUpdateTask(bleManager, this, this)
    val bleDcasFirmwareAfterNRFAppRestoredTask = BleDcasFirmwareAfterNRFAppRestoredTask(bleManager, this, this)

    /**
     * In the order of TaskType. The BLE-D-CAS checks talk to the unit over the data link, so they
     * follow the app authentication; the restore after the nRF application comes first of the two
     * (it starts finished and only runs once the nRF task has restored the application).
     */
    private val tasks: List<BleConnectionTask> = listOf(
        passkeyTask,
        RssiLevelTask(bleManager, this),
        DfuBootTask(bleManager, this, bleFWUpdater, this),
        nordicFirmwareUpdateTask,
        AppAuthTask(bleManager, this),
        BleRunningUpdateTask(bleManager, this, this),
        bleDcasFirmwareAfterNRFAppRestoredTask,
        bleDcasFirmwareUpdateTask,
    )

    /**
     * Runs the tasks from [startType] on, skipping finished ones. The first error is handled
     * (or kept for the foreground when the app is in the background) and returned; null when all
     * tasks passed.
     */
    suspend fun start(startType: TaskType = TaskType.PASSKEY): ConnectionTaskError? {
        bleFirmware.setBleUpdatingProgressChanged(::onChangeBleUpdateProgress)
        // The tasks talk over the data link, so a link that is not up yet is opened first.
        if (startType != TaskType.USER_AUTH && !bleManager.isConnected) {
            val address = deviceAddress ?: bleManager.connectedDeviceAddress
            when (if (address != null) bleManager.initDataLink(address) else BleCommunicationError.OTHER_ERROR) {
                null -> {}
                BleCommunicationError.AUTH_FUNCTION_ENABLED -> return handleError(ConnectionTaskError.AUTH_FUNCTION_ENABLED)
                BleCommunicationError.BLE_ADDRESS_CHANGED -> return handleError(ConnectionTaskError.BLE_ADDRESS_CHANGED)
                BleCommunicationError.PASS_KEY_ERROR -> return handleError(ConnectionTaskError.BLE_WRONG_PASS_KEY)
                else -> return handleError(ConnectionTaskError.BLE_CONNECT_FAILED)
            }
        }
        if (startType == TaskType.USER_AUTH) {
            val passkey = bleManager.passkey ?: ""
            if (!bleManager.authenticateUser(passkey)) {
                return handleError(ConnectionTaskError.BLE_WRONG_PASS_KEY)
            }
        }
        for (task in tasks) {
            if (task.taskType.ordinal < startType.ordinal || task.isFinished) continue
            if (listener.isCanceled) return null
            val error = task.execute() ?: continue
            Log.debugLog("BleConnector: ${task.taskType} -> $error")
            return handleError(error)
        }
        return null
    }

    private suspend fun handleError(error: ConnectionTaskError): ConnectionTaskError {
        if (listener.isEnteredBackground) {
            listener.setBackgroundRestoreResult(error)
        } else {
            onError(error)
        }
        return error
    }

    fun setPasskey(passkey: String) {
        bleManager.passkey = passkey
    }

    fun setNewPasskey(passkey: String) {
        passkeyTask.newPasskey = passkey
    }

    /**
     * Shows what the user can do about a connection task error. Errors whose dialog the task side
     * has already shown (low mobile battery, invalid firmware file) need nothing more here.
     */
    suspend fun onError(error: ConnectionTaskError) {
        val modelNo = bleFWUpdater.unitModelNo ?: localization.commonsGroupEww
        val unitName = bleFWUpdater.unitName ?: localization.commonsGroupEww
        when (error) {
            ConnectionTaskError.BLE_CONNECT_FAILED ->
                onBleConnectError(localization.dialog48FailedToConnectBicycleMessage)
            ConnectionTaskError.BLE_WRONG_PASS_KEY -> onWrongPassKeyError()
            // the unit advertises under another address after the update: select it again
            ConnectionTaskError.BLE_ADDRESS_CHANGED -> listener.handleMultipleBleDevicesReconnectionFailures()
            // the RSSI task is finished, so OK goes on with the next tasks
            ConnectionTaskError.BLE_RSSI_LOW_LEVEL -> listener.showDialogG(
                localization.diaog15CannotUpdateMessage,
                localization.commonOK,
            ) { listener.startBleConnectorTasks() }
            ConnectionTaskError.BLE_REQUIRED_PASS_KEY_CHANGE -> listener.confirmChangePasskey()
            // the unit's authentication function refused the updated firmware: enter the passkey
            ConnectionTaskError.AUTH_FUNCTION_ENABLED -> listener.goToPassKeyInputScreen()
            ConnectionTaskError.BLE_CONNECT_POWER_METER -> listener.startPowerMeterConnectionCheck()
            ConnectionTaskError.BLE_RECONNECT -> reconnect()
            ConnectionTaskError.BLE_RECONNECT_FAILED -> listener.goToReconnectAfterRestoredErrorScreen()
            ConnectionTaskError.BLE_DCAS_FIRMWARE_RESTORE ->
                repository.interruptedFirmwareUpdateData?.let { listener.showInterruptedDialog(it) }
            ConnectionTaskError.BLE_DCAS_FW_BROKEN -> listener.showDialogA(
                localization.dialog64ConfirmRestoreTheFirmwareMessage,
                { onBleDcasFirmwareBrokenErrorOnOk(this) },
                { onBleDcasFirmwareBrokenErrorOnCancel(this) },
            )
            ConnectionTaskError.BLE_DISCONNECTED_WHEN_UPDATE,
            ConnectionTaskError.BLE_NORDIC_FIRMWARE_UPDATE_FAILED -> listener.showDialogB(
                """
                |${localize(localization.firmwareUpdateBlefwUpdateFailed, unitName)}
                |${localization.firmwareUpdateBlefwUpdateRestoration}
                """.trimMargin(),
            ) { onBleFirmwareUpdateErrorOnCancel(modelNo, this) }
            ConnectionTaskError.BLE_NORDIC_FIRMWARE_RESTORE_NO_FILE -> listener.showDialogB(
                """
                |${localize(localization.firmwareUpdateInvalidFirmwareFileSingle, modelNo)}
                |${localization.firmwareUpdateStopFwRestoring}
                """.trimMargin(),
            ) { onBleFirmwareUpdateErrorOnCancel(modelNo, this) }
            // run the nRF check again: it updates the BLE unit while the versions disagree
            ConnectionTaskError.BLE_FIRMWARE_VERSION_DISAGREEMENT -> {
                nordicFirmwareUpdateTask.isFinished = false
                listener.startBleConnectorTasks()
            }
            ConnectionTaskError.BLE_FIRMWARE_VERSION_DISAGREEMENT_FILE_ERROR -> listener.showDialogH(
                localize(localization.dialog15ConfirmDownloadLatestVersionOfFirmwareMessage, modelNo),
                { onBleFirmwareVersionDisagreementFileErrorOnOk(this) },
                { onBleFirmwareVersionDisagreementFileErrorOnCancel(this) },
            )
            ConnectionTaskError.BLE_FIRMWARE_VERSION_DISAGREEMENT_UPDATE_FAILED ->
                listener.showFirmwareRestoreConfirmationAlert()
            // new nRF firmware found after the BLE-D-CAS update: the update runs once confirmed
            ConnectionTaskError.BLE_NORDIC_FIRMWARE_UPDATE -> listener.showDialogG(
                localize(localization.dialog15FirstUpdateFirmwareMessage, unitName),
                localization.commonOK,
            ) {
                hasAskedFoundNewBleFirmware = true
                listener.startBleConnectorTasks()
            }
            ConnectionTaskError.POWER_METER_FW_UPDATE_COMPLETED,
            ConnectionTaskError.POWER_METER_BLE_NORDIC_FW_UPDATE_COMPLETED -> listener.showRestorationCompleteDialog()
            ConnectionTaskError.BLE_INVALID_FIRMWARE_FILE,
            ConnectionTaskError.MOBILE_DEVICE_LOW_BATTERY -> { }
        }
    }

    /**
     * Runs the tasks again; a link that dropped (the unit restarts after an update) is connected
     * again first.
     */
    private suspend fun reconnect() {
        if (!bleManager.isConnected) {
            val address = deviceAddress ?: bleManager.connectedDeviceAddress
            val result = if (address != null) {
                bleManager.scanAndConnectPeripheral(address)
            } else {
                BleCommunicationError.OTHER_ERROR
            }
            if (result != null && result != BleCommunicationError.AUTH_FUNCTION_ENABLED) {
                onError(ConnectionTaskError.BLE_RECONNECT_FAILED)
                return
            }
        }
        listener.startBleConnectorTasks()
    }

    suspend fun onNordicFirmwareUpdateFailed() {
        onError(ConnectionTaskError.BLE_NORDIC_FIRMWARE_UPDATE_FAILED)
    }

    fun onWrongPassKeyError() {
        listener.showWrongPassKeyError()
    }

    /** Shows a connection error with the given detail; OK retries, cancel leaves the connection. */
    fun onBleConnectError(message: String) {
        listener.showDialogA(
            message,
            { onBleConnectErrorOnOk(this) },
            { onBleConnectErrorOnCancel(this) },
        )
    }

    fun isValidMobileBattery(): Boolean = isMobileBatteryConfirmed

    /**
     * Asks the user to confirm the update with the mobile device's battery; OK runs the tasks
     * again, cancel stops the update.
     */
    fun validateMobileDeviceBattery(): ConnectionTaskError? {
        if (isMobileBatteryConfirmed) return null
        listener.showDialogH(
            localization.dialog15ConfirmStartUpdateMessage,
            {
                isMobileBatteryConfirmed = true
                listener.startBleConnectorTasks()
            },
            { onBleDcasFirmwareUpdateLowBatteryErrorOnCancel(this) },
        )
        return ConnectionTaskError.MOBILE_DEVICE_LOW_BATTERY
    }

    /**
     * Checks that the BLE-D-CAS firmware file of the connected BLE unit can be read (this also
     * picks the file the update writes). When it can't, the user is asked to download the files
     * again; OK downloads them and runs the tasks again.
     */
    fun validateFirmwareFile(reconnectOnError: Boolean = false): ConnectionTaskError? {
        val result = bleFWUpdater.checkUpdateDcasModules().result
        if (!result.isError) return null
        val name = bleFWUpdater.unitModelNo ?: localization.commonsGroupEww
        Log.debugLog("BleConnector: invalid firmware file of $name (reconnectOnError=$reconnectOnError)")
        listener.showDialogH(
            localize(localization.dialog15ConfirmDownloadLatestVersionOfFirmwareMessage, name),
            { onBleInvalidFirmwareFileErrorOnOk(this, name) },
            { onBleInvalidFirmwareFileErrorOnCancel(this, name) },
        )
        return ConnectionTaskError.BLE_INVALID_FIRMWARE_FILE
    }

    /** Downloads the firmware files again and checks that the BLE-D-CAS file can be read now. */
    suspend fun downloadFirmwareFiles(): ConnectionTaskError? {
        UpdateCheck.doUpdateCheck(setOf(UpdateCheckItems.UPDATE_CHECK))
        if (bleFWUpdater.checkUpdateDcasModules().result.isError) {
            return ConnectionTaskError.BLE_INVALID_FIRMWARE_FILE
        }
        return null
    }

    /** The update is over: the other apps are told, as the tasks told them when it started. */
    fun onFinishFWUpdate() {
        application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
    }

    fun restoredPowerMeter() {
        restorationForPM = false
        listener.connectionTaskProgressChanged(ConnectionTaskProgress.FIRMWARE_RESTORATION_ENDED)
    }

    fun onChangeBleUpdateProgress(progress: Float?) {
        progress?.let { listener.updateProgress(it) }
    }

    // BleConnectionTaskListener

    override fun connectionTaskProgressChanged(progressConnection: ConnectionTaskProgress) {
        listener.connectionTaskProgressChanged(progressConnection)
    }

    override fun showProgressCircleDialog(isCancelable: Boolean, dimAmount: Float) {
        listener.showProgressCircleDialog(isCancelable, dimAmount)
    }

    override fun setScreenControlEnabled(enabled: Boolean) {
        listener.setScreenControlEnabled(enabled)
    }

    override fun onChangeBleUpdateMessage(unitName: String) {
        listener.setMessage(localize(localization.firmwareUpdateIsUpdatingFw, unitName))
    }

    override fun onStartUpdate() {
        listener.onStartFWUpdate()
    }

    override fun onFinishUpdate() {
        listener.onFinishUpdate()
    }

    override fun updateAuthPassKey(passKey: String) {
        bleManager.passkey = passKey
    }

    override fun startDfuBoot() {
        listener.startBleConnectorTasks(TaskType.DFU_BOOT)
    }

    companion object {
        private fun launchMain(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
            GlobalScope.launch(mainLoopDispatcher, block = block)
        }

        fun onBleConnectErrorOnOk(connector: BleConnector) {
            connector.listener.startBleConnectorTasks()
        }

        fun onBleConnectErrorOnCancel(connector: BleConnector) {
            connector.listener.onCancel()
        }

        fun onBleDcasFirmwareBrokenErrorOnOk(connector: BleConnector) {
            connector.needBleDcasFWUpdate = true
            // the numbers read from the bootloader name the unit whose firmware file is written
            bleFirmware.setBleUnitSeriesNo(connector.bleSeriesNo)
            bleFirmware.setBleUnitUnitNo(connector.bleUnitNo)
            launchMain { BleConnectorOnBleDcasFirmwareBrokenErrorOkCallback(connector).invoke(this) }
        }

        fun onBleDcasFirmwareBrokenErrorOnCancel(connector: BleConnector) {
            connector.listener.onCancel()
        }

        fun onBleDcasFirmwareUpdateLowBatteryErrorOnCancel(connector: BleConnector) {
            launchMain { BleConnectorOnBleDcasFirmwareUpdateLowBatteryErrorCancelCallback(connector).invoke(this) }
        }

        fun onBleDiscoverServiceErrorOnOk(connector: BleConnector) {
            connector.listener.startBleConnectorTasks()
        }

        fun onBleDiscoverServiceErrorOnCancel(connector: BleConnector) {
            connector.listener.onCancel()
        }

        fun onBleFailedConnectToTmServiceErrorOnOk(connector: BleConnector) {
            connector.listener.startBleConnectorTasks()
        }

        fun onBleFailedConnectToTmServiceErrorOnCancel(connector: BleConnector) {
            connector.listener.onCancel()
        }

        fun onBleFirmwareUpdateErrorOnCancel(name: String, connector: BleConnector) {
            Log.debugLog("BleConnector: firmware update of $name stopped")
            connector.listener.goToFirmwareRestorationStopScreen(name)
        }

        fun onBleFirmwareVersionDisagreementFileErrorOnOk(connector: BleConnector) {
            launchMain { BleConnectorOnBleFirmwareVersionDisagreementFileErrorOkCallback(connector).invoke(this) }
        }

        fun onBleFirmwareVersionDisagreementFileErrorOnCancel(connector: BleConnector) {
            connector.listener.onCancel()
        }

        private fun onBleInvalidFirmwareFileErrorOnOk(connector: BleConnector, name: String) {
            launchMain { BleConnectorOnBleInvalidFirmwareFileErrorOkCallback(connector, name).invoke(this) }
        }

        fun onBleInvalidFirmwareFileErrorOnCancel(connector: BleConnector, name: String) {
            onBleFirmwareUpdateErrorOnCancel(name, connector)
        }

        fun onBleInvalidFirmwareFileErrorOnFailed(name: String, connector: BleConnector) {
            Log.debugLog("BleConnector: re-download of the firmware file of $name failed")
        }

        fun onBleReadErrorCallback(connector: BleConnector) {
            connector.listener.startBleConnectorTasks()
        }

        fun onErrorCallback(connector: BleConnector) {
            connector.listener.goToHomeScreen()
        }

        fun onUnsupportedBleFirmwareWarningOnCancel(connector: BleConnector) {
            connector.listener.onCancel()
        }

        fun onWrongPassKeyErrorCallback(connector: BleConnector) {
            connector.listener.goToPassKeyInputScreen()
        }
    }
}
