/*
 * Contract between the BLE connector and the screen hosting it: UI feedback such as messages,
 * dialogs and progress, restarting connector tasks, screen navigation, and firmware update and
 * restoration prompts. Several navigation and dialog methods are suspend functions, so they must
 * be called from a coroutine, and the connector can wait for them to finish.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface BleConnectorListener {
    //UI
    val isCanceled: Boolean
    fun setMessage(message: String)
    /**
     * When type is omitted, the dialog uses the OK_CANCEL layout.
     */
    fun showDialogA(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?, type: BaseView.DialogAType = BaseView.DialogAType.OK_CANCEL)
    fun showDialogB(message: String, okCallback: (() -> Unit)?)
    fun showDialogG(message: String, buttonText: String, buttonClickCallback: (() -> Unit)?)
    fun showDialogH(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?)
    fun showProgressCircleDialog(isCancelable: Boolean = false, dimAmount: Float)
    /**
     * force defaults to false and callback to null, so the short form passes only progress.
     */
    fun updateProgress(progress: Float, force: Boolean = false, callback: (()->Unit)? = null)
    fun setScreenControlEnabled(enabled: Boolean)
    //ロジック
    fun startBleConnectorTasks(subTask: BleConnector.TaskType? = null)
    fun connectionTaskProgressChanged(progress: ConnectionTaskProgress)
    //画面遷移
    fun goToHomeScreen()
    fun goToPassKeyInputScreen()
    /**
     * restoreUnitModelNo may be null.
     */
    fun goToFirmwareRestorationStopScreen(restoreUnitModelNo: String?)
    suspend fun goToCommonErrorFreeScreen(message: String)
    suspend fun goToReconnectAfterRestoredErrorScreen()

    fun confirmChangePasskey()

    fun onStartFWUpdate()

    fun onFinishUpdate()

    suspend fun startPowerMeterConnectionCheck()

    suspend fun handleMultipleBleDevicesReconnectionFailures()

    val isEnteredBackground: Boolean
    /**
     * The result is nullable, matching task results where null is returned on success.
     */
    fun setBackgroundRestoreResult(result: ConnectionTaskError?)

    suspend fun showRestorationCompleteDialog()

    fun showFirmwareRestoreConfirmationAlert()

    fun showInterruptedDialog(unitData : FirmwareUpdatingData)

    fun showWrongPassKeyError()
    fun showUpdateAgreementDialog()

    fun onCancel()
}
