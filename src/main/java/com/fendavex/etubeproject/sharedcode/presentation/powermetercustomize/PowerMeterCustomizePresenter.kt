/*
 * Presenter for the power meter customize screen. On creation it may run a one-time firmware check
 * on Android, and it sets the bike icon from the connected units' update status.
 * onDisconnectButtonTapped disables screen controls. It then either disconnects at once or, when
 * the connected power meter is listed as lacking a zero offset, first offers that calibration.
 * disconnect cancels BLE connecting in a coroutine, shows a disconnected dialog and returns home.
 * The view is held weakly, so view calls are skipped once it is gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetercustomize

import com.fendavex.etubeproject.sharedcode.app.AppStore
import com.fendavex.etubeproject.sharedcode.app.BikeTopAction
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.powermetertop.PowerMeterTopListener
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * When powerMeterTopListener is null, onBikeConnected does nothing.
 */
class PowerMeterCustomizePresenter(view: PowerMeterCustomizeView, private val powerMeterTopListener: PowerMeterTopListener?) :
    CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Set when a disconnect starts. After that, taps on the disconnect button return early.
     */
    private var isDisconnectButtonClick = false
    private var weakView: WeakReference<PowerMeterCustomizeView> = WeakReference(view)

    private fun getView() = weakView.get()

    fun onBikeConnected() {
        powerMeterTopListener?.onBikeConnected()
    }

    override fun onCreate() {
        super.onCreate()

        if (osType == OsType.ANDROID) {
            // The repository flag makes the check run only while the flag is unset, not on every
            // onCreate.
            if (!repository.isCheckedUnitsVersion) {
                repository.isCheckedUnitsVersion = true
                checkFirmwareUpdate()
            }
        }

        launch {
            // canFirmwareUpdate is called inside the presenter's coroutine, and the icon is then
            // set from its result together with the same connected units.
            val result = unitManager.connectedUnits.canFirmwareUpdate()
            setBikeIconIfNeed(result, unitManager.connectedUnits)
        }
    }

    fun onCustomizeViewAdded() {
        val view = getView() ?: return

        // The view gets true only when the force vector service exists and the current bike is
        // connected. If either is missing, it gets false.
        val hasForceVectorService = bleManager.hasForceVectorService
        if (!hasForceVectorService) {
            view.onCustomizeViewAdded(false)
            return
        }

        val isConnected = repository.isConnectedToCurrentBike
        if (!isConnected) {
            return view.onCustomizeViewAdded(false)
        }

        view.onCustomizeViewAdded(true)
    }

    // Disconnectボタンを表示するか判定する。
    fun setDisconnectButtonVisibility() {
        val view = getView() ?: return
        view.setDisconnectButtonVisibility(repository.isConnectedToCurrentBike)
    }

    fun setHelpType() {
        val view = getView() ?: return
        view.setHelpType(HelpType.TOP)
    }

    fun onDisconnectButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Disconnect Button(17)")
        if (isDisconnectButtonClick) {
            return
        }
        // Controls stay disabled along the disconnect paths. Only the dialog's agree callback
        // enables them again, just before opening zero offset setting.
        AppStore().dispatch(BikeTopAction.ShouldSetScreenControlEnabled(isEnabled = false))
        val connectedPowerMeterUnit = unitManager.connectedUnits.powerMeterUnit
        if (connectedPowerMeterUnit == null) {
            disconnect()
            return
        }

        // ゼロ点オフセット設定をしていないパワーメータが接続されている場合は、ゼロ点オフセット設定を促す。
        val powerMeterWithoutZeroOffsetList: List<String> = repository.powerMeterWithoutZeroOffsetList
        // If the list holds the connected unit's cachedPowerMeterID, the calibration dialog is
        // shown. Otherwise disconnect runs immediately.
        if (!powerMeterWithoutZeroOffsetList.contains(connectedPowerMeterUnit.cachedPowerMeterID)) {
            disconnect()
            return
        }
        // ゼロ点オフセット(センサキャリブレーション)を促すダイアログを表示する。
        val alertDialogData = AlertDialogData(
            title = null,
            message = localization.dialog216Message,
            negativeText = localization.dialog216NotAgree,
            negativeCallback = this::disconnect,
            neutralText = null,
            neutralCallback = null,
            positiveText = localization.dialog216Agree,
            positiveCallback = {
                AppStore().dispatch(BikeTopAction.ShouldSetScreenControlEnabled(isEnabled = true))
                getView()?.goToZeroOffsetSettingScreen()
            }
        )
        val view = getView() ?: return
        view.showAlertDialog(alertDialogData)
    }

    // 切断処理を実施する。
    fun disconnect() {
        launch {
            isDisconnectButtonClick = true
            BleConnectingCanceler().execute()

            // let is called without a safe call, so this block also runs when there is no current
            // bike and then receives a null nickname.
            repository.currentBike?.nickname.let { nickname ->
                showAndDismissDisconnectedDialog(nickname)

                getView()?.goToHomeScreen()
            }
        }
    }

    /**
     * Records the last units version each time the screen stops.
     */
    fun onStop() {
        setLastUnitsVersion()
    }
}
