package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.BleFirmwareUpdateLogic
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheck
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.localization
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
    val bleDcasFirmwareUpdateTask = BleDcasFirmwareUpdateTask(bleManager, this, this)
    val bleDcasFirmwareAfterNRFAppRestoredTask = BleDcasFirmwareAfterNRFAppRestoredTask(bleManager, this, this)

    private val tasks: List<BleConnectionTask> = listOf(
        passkeyTask,
        RssiLevelTask(bleManager, this),
        DfuBootTask(bleManager, this, bleFWUpdater, this),
        NordicFirmwareUpdateTask(bleManager, this, this),
        bleDcasFirmwareAfterNRFAppRestoredTask,
        AppAuthTask(bleManager, this),
        BleRunningUpdateTask(bleManager, this, this),
        bleDcasFirmwareUpdateTask,
    )

    /**
     * Runs the tasks from [startType] on, skipping finished ones. The first error is handled
     * (or kept for the foreground when the app is in the background) and returned; null when all
     * tasks passed.
     */
    suspend fun start(startType: TaskType = TaskType.PASSKEY): BleConnectingError? {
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

    /** Shows what the user can do about a connection task error. */
    suspend fun onError(error: ConnectionTaskError) {
        when (error) {
            ConnectionTaskError.BLE_WRONG_PASS_KEY -> onWrongPassKeyError()
            ConnectionTaskError.BLE_REQUIRED_PASS_KEY_CHANGE -> listener.confirmChangePasskey()
            ConnectionTaskError.BLE_CONNECT_POWER_METER -> listener.startPowerMeterConnectionCheck()
            ConnectionTaskError.BLE_RECONNECT -> listener.startBleConnectorTasks()
            ConnectionTaskError.BLE_RECONNECT_FAILED -> listener.handleMultipleBleDevicesReconnectionFailures()
            ConnectionTaskError.BLE_DCAS_FIRMWARE_RESTORE -> listener.showFirmwareRestoreConfirmationAlert()
            ConnectionTaskError.POWER_METER_FW_UPDATE_COMPLETED,
            ConnectionTaskError.POWER_METER_BLE_NORDIC_FW_UPDATE_COMPLETED -> listener.showRestorationCompleteDialog()
            ConnectionTaskError.MOBILE_DEVICE_LOW_BATTERY -> { } // the confirmation dialog is already shown
            ConnectionTaskError.BLE_RSSI_LOW_LEVEL -> listener.showDialogA(
                localization.diaog15CannotUpdateMessage,
                { BleConnectorOnBleConnectErrorOnOkLambda(this).invoke() },
                { BleConnectorOnBleConnectErrorOnCancelLambda(this).invoke() },
            )
            ConnectionTaskError.BLE_DCAS_FW_BROKEN -> listener.showDialogA(
                localization.dialog48FailedToConnectBicycleMessage,
                { BleConnectorOnBleDcasFirmwareBrokenErrorOnOkLambda(this).invoke() },
                { BleConnectorOnBleDcasFirmwareBrokenErrorOnCancelLambda(this).invoke() },
            )
            ConnectionTaskError.BLE_INVALID_FIRMWARE_FILE -> {
                val name = bleFWUpdater.unitModelNo ?: localization.commonsGroupEww
                listener.showDialogA(
                    localization.dialog48FailedToConnectBicycleMessage,
                    { onBleInvalidFirmwareFileErrorOnOk(this, name) },
                    { BleConnectorOnBleInvalidFirmwareFileErrorOnCancelLambda(this, name).invoke() },
                )
            }
            ConnectionTaskError.BLE_FIRMWARE_VERSION_DISAGREEMENT_FILE_ERROR -> listener.showDialogA(
                localization.dialog48FailedToConnectBicycleMessage,
                { BleConnectorOnBleFirmwareVersionDisagreementFileErrorOnOkLambda(this).invoke() },
                { BleConnectorOnBleFirmwareVersionDisagreementFileErrorOnCancelLambda(this).invoke() },
            )
            ConnectionTaskError.BLE_NORDIC_FIRMWARE_UPDATE_FAILED,
            ConnectionTaskError.BLE_NORDIC_FIRMWARE_RESTORE_NO_FILE,
            ConnectionTaskError.BLE_FIRMWARE_VERSION_DISAGREEMENT_UPDATE_FAILED,
            ConnectionTaskError.BLE_DISCONNECTED_WHEN_UPDATE -> {
                val name = bleFWUpdater.unitModelNo ?: localization.commonsGroupEww
                listener.showDialogB(
                    localization.firmwareUpdateStopFwUpdate,
                    { BleConnectorOnBleFirmwareUpdateErrorOnCancelLambda(name, this).invoke() },
                )
            }
            else -> listener.showDialogA(
                localization.dialog48FailedToConnectBicycleMessage,
                { BleConnectorOnBleConnectErrorOnOkLambda(this).invoke() },
                { BleConnectorOnBleConnectErrorOnCancelLambda(this).invoke() },
            )
        }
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
            { BleConnectorOnBleConnectErrorOnOkLambda(this).invoke() },
            { BleConnectorOnBleConnectErrorOnCancelLambda(this).invoke() },
        )
    }

    fun isValidMobileBattery(): Boolean = isMobileBatteryConfirmed

    /**
     * Asks the user to confirm the update with the mobile device's battery; the tasks restart
     * from the OK button.
     */
    fun validateMobileDeviceBattery(): ConnectionTaskError? {
        if (isMobileBatteryConfirmed) return null
        listener.showDialogA(
            localization.dialog15ConfirmStartUpdateMessage,
            {
                isMobileBatteryConfirmed = true
                listener.startBleConnectorTasks()
            },
            { BleConnectorOnBleDcasFirmwareUpdateLowBatteryErrorOnCancelLambda(this).invoke() },
        )
        return ConnectionTaskError.MOBILE_DEVICE_LOW_BATTERY
    }

    /** Checks that the BLE-D-CAS firmware file for the connected BLE unit can be read. */
    fun validateFirmwareFile(reconnectOnError: Boolean = false): ConnectionTaskError? {
        val result = bleFWUpdater.checkUpdateDcasModules().result
        if (!result.isError) return null
        return ConnectionTaskError.BLE_INVALID_FIRMWARE_FILE
    }

    /** Downloads the firmware files again and checks them. */
    suspend fun downloadFirmwareFiles(): ConnectionTaskError? {
        UpdateCheck.doUpdateCheck(setOf(UpdateCheckItems.UPDATE_CHECK))
        return validateFirmwareFile()
    }

    fun onFinishFWUpdate() {
        bleDcasFWUpdated = true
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
        listener.setMessage(unitName)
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
            Log.debugLog("BleConnector: firmware update of $name failed")
            connector.listener.goToHomeScreen()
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
