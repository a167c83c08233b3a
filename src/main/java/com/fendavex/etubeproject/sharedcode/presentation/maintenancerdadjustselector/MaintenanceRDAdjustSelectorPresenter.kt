/*
 * Runs a screen where the user steps a rear derailleur's gear position and adjustment value one
 * unit at a time, writing each change to the unit through MUUnitDataLink. onCreate resolves
 * rdUnit, disables every button, then reads the gear and adjustment in a coroutine before enabling
 * the buttons. Each tap goes through executeAdjustment or executeGearChange, which wrap the write
 * in showProgressDialog and dismissProgressDialog. When the master unit is an FHUnit, those two
 * calls send false and then true on applyTaskChannel, and a battery subscription re-evaluates the
 * buttons on each voltage update. Finishing saves currentAdjustment into the latest preset;
 * cancelling first writes initialAdjustment back when the two differ.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach

/**
 * 整備RD調整selector画面のPresenter
 */
class MaintenanceRDAdjustSelectorPresenter(view: MaintenanceRDAdjustSelectorView, private val rdAdjustmentMaxPosition: RDAdjustmentMaxPosition) :
    CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Static helpers that take the presenter as an argument, so the callback objects passed to the
     * view can reach the presenter's view.
     */
    companion object {
        private const val DIALOG_CLOSE_BATTERY_LESS = 1
        private const val DIALOG_CLOSE_BATTERY_MIDDLE = 10

        @JvmStatic
        fun showGearErrorDialog(presenter: MaintenanceRDAdjustSelectorPresenter) {
            presenter.view?.showErrorDialog(
                message = localization.dialog87ProgrammingErrorMessage
            )
        }

        @JvmStatic
        fun onAdjustErrorOk(isGoBackOnError: Boolean, presenter: MaintenanceRDAdjustSelectorPresenter) {
            // isGoBackOnError is true only for the write made by revertSettingIfNeeded, so the
            // screen closes only when the revert fails.
            if (isGoBackOnError) presenter.view?.goToMaintenanceScreen()
        }

        @JvmStatic
        fun showAdjustErrorDialog(presenter: MaintenanceRDAdjustSelectorPresenter, isGoBackOnError: Boolean) {
            // The OK action carries isGoBackOnError through to onAdjustErrorOk.
            presenter.view?.showErrorDialog(
                message = localization.dialog87ProgrammingErrorMessage,
                onOK = MaintenanceRDAdjustSelectorPresenterAdjustErrorOkCallback(isGoBackOnError, presenter)::invoke
            )
        }
    }

    /**
     * The view is held weakly and every use goes through view?, so after the view is collected
     * those calls do nothing.
     */
    private var weakView: WeakReference<MaintenanceRDAdjustSelectorView> = WeakReference(view)

    internal val view: MaintenanceRDAdjustSelectorView?
        get() = weakView.get()

    /**
     * Holds the last adjustment the unit accepted. Cancel compares it with initialAdjustment.
     */
    private var currentAdjustment = 0
    /**
     * The value read in onCreate. Cancel writes it back if currentAdjustment has moved away from
     * it.
     */
    private var initialAdjustment: Byte = 0
    /**
     * Loaded once at construction. It is null when there is no current bike, and that null is
     * passed on to the preset writer.
     */
    private val preset: Preset? = repository.currentBike?.loadLatestPreset()
    /**
     * Assigned in onCreate. Any member that reads selectableAdjustment before that throws.
     */
    internal lateinit var rdUnit: RDUnit
    private val selectableAdjustment get() = rdUnit.selectableAdjustment
    /**
     * One-based gear position. It is 0 until onCreate reads the gear.
     */
    private var rdPosition: Int = 0
    private val selectablePosition get() = IntRange(1, rdAdjustmentMaxPosition.value)
    /**
     * Zero-based index the view expects; for example, rdPosition 3 gives 2.
     */
    private val correctedRDPosition get() = rdPosition - 1

    private val maxAdjustment: Byte
        get() {
            // The upper bound is sent with every adjust write. An empty selectable range throws
            // here.
            return selectableAdjustment.maxOrNull()
                ?.toByte()
                ?: throw IllegalStateException("selectableAdjustmentのmaxが取得できない")
        }

    /**
     * Stays null unless the master unit is an FHUnit. In that case onCreate starts it.
     */
    private var batteryResidualObservationTask: Job? = null


    /**
     * RD調整値読み取り
     */
    private suspend fun getCurrentAdjustment(): Byte {
        // A failed level read falls back to the unit's default instead of aborting the load,
        // unlike the gear read.
        val adjustLevel = MUUnitDataLink.getAdjustLevel(rdUnit.unit.slotNo) ?: return rdUnit.defaultAdjustment.toByte()
        return adjustLevel.currentAdj
    }

    /**
     * RDギア値読み取り
     */
    private suspend fun getCurrentRDGearPosition(): Int? {
        // Returns null when the read yields no gear. onCreate treats that null as a load failure.
        return MUUnitDataLink.getCurrentGear(rdUnit.unit)?.currentGear?.toInt()
    }

    /**
     * プログレスダイアログ表示処理
     */
    internal suspend fun showProgressDialog(): Boolean {

        suspend fun isFHConnect() = repository.isAfterConnection && bleManager.isConnected && unitManager.masterUnit is FHUnit

        // 他の処理が終わるまでプログレス表示しない
        if (GlobalTimer.isShowDialog) {
            // Waits in one-second polls until no other dialog is showing, and gives up with false
            // if the link drops.
            while (GlobalTimer.isShowDialog) {
                if (!bleManager.isConnected) return false
                delay(1000L)
            }
        }

        // プログレス表示
        view?.showProgressDialog()

        // FH適用中状態監視
        if (isFHConnect()) {
            // Gives the FH apply task up to four one-second checks to finish. If it is still
            // running on the fourth check (i = 3), this returns false without notifying.
            for (i in 0..3) {
                if (!GlobalTimer.isDoingTask) break
                if (3 == i && GlobalTimer.isDoingTask) {
                    return false
                }
                if (!bleManager.isConnected) return false
                delay(1000L)
            }
            // ダイアログ表示が終わるまで待ってから適用タスク停止を通知
            while (GlobalTimer.isShowDialog) {
                if (!bleManager.isConnected) return false
                delay(1000L)
            }
            // false on applyTaskChannel pauses the apply task for this exchange.
            // dismissProgressDialog later sends true.
            deps.notificationCenter.applyTaskChannel.send(false)
        }
        // true tells the caller it may talk to the unit. Callers still call dismissProgressDialog
        // on false, because the dialog may already be up.
        return bleManager.isConnected
    }

    /**
     * プログレスダイアログ非表示処理
     */
    internal suspend fun dismissProgressDialog() {
        view?.dismissProgressDialog()
        // These checks are the same conditions as isFHConnect, so true is sent only in the
        // FH-connected case.
        if (!repository.isAfterConnection) return
        if (!bleManager.isConnected) return
        if (unitManager.masterUnit !is FHUnit) return
        deps.notificationCenter.applyTaskChannel.send(true)
    }

    internal suspend fun cancelBatteryResidualObservationTaskIfNeeded() {
        batteryResidualObservationTask?.cancel()
        // cancel only requests cancellation. Polling every 10 ms until the job is inactive keeps a
        // late battery update from changing buttons during the steps that follow.
        while (batteryResidualObservationTask?.isActive == true) delay(10)
    }

    /**
     * 画面を抜ける時の共通処理
     */
    private suspend fun revertSettingIfNeeded() {
        // If the link cannot be used, the screen is left without writing anything.
        if (showProgressDialog()) {
            // If no value changed, nothing is written and the screen closes.
            if (currentAdjustment.toByte() == this.initialAdjustment) {
                dismissProgressDialog()
                view?.goToMaintenanceScreen()
                return
            }
            // Passing true makes an error response's OK button return to the maintenance screen.
            val result = setAdjust(this.initialAdjustment, true)
            dismissProgressDialog()
            // ERROR_RESPONSE_RECEIVED falls to else: the unreverted currentAdjustment is saved and
            // navigation is left to the error dialog.
            when (result) {
                CommunicationResult.SUCCESS -> {
                    // Reset before saving so the preset stores the restored value.
                    this.currentAdjustment = this.initialAdjustment.toInt()
                    saveSettingToPreset()
                    view?.goToMaintenanceScreen()
                }
                CommunicationResult.RECEIVE_TIMEOUT -> {
                    view?.goToMaintenanceScreen()
                }
                else -> saveSettingToPreset()
            }
        } else {
            dismissProgressDialog()
            view?.goToMaintenanceScreen()
        }
    }

    // 完了ボタンタップ時処理
    fun onFinishButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            type = OperationLogType.BUTTON_TAP,
            buttonId = "Complete Button(11)"
        )
        // The battery task is stopped first so it cannot toggle buttons while the screen is saving
        // and leaving.
        launch {
            cancelBatteryResidualObservationTaskIfNeeded()
            // The preset is saved only while connected. The screen closes in either case.
            if (showProgressDialog()) {
                saveSettingToPreset()
            }
            dismissProgressDialog()
            view?.goToMaintenanceScreen()
        }
    }

    fun onCancelButtonTapped() {
        // The OK callback is bound to this presenter. cancelCallback is null, so declining only
        // closes the dialog.
        val okCallback: () -> Unit = MaintenanceRDAdjustSelectorPresenterYesButtonReference(this)::invoke
        view?.apply {
            OperationLogType.makeOperationUILogForTapOrDrag(
                type = OperationLogType.BUTTON_TAP,
                buttonId = "Cancel Button(02)"
            )
            showDialogA(
                message = localization.dialog63ConfirmCancellAdjustmentMessage,
                okCallback = okCallback,
                cancelCallback = null
            )
        }
    }

    /**
     * Runs when the cancel confirmation is accepted. It stops the battery task before reverting.
     */
    fun onYesButtonTapped() {
        launch {
            cancelBatteryResidualObservationTaskIfNeeded()
            revertSettingIfNeeded()
        }
    }

    /**
     * プリセット保存
     */
    internal suspend fun saveSettingToPreset(): Boolean {
        // Connected units are merged with the loaded preset, and only the derailleur adjustment is
        // overwritten before saving.
        val units = unitManager.connectedUnits.mergedPreset(preset)
        val rdPresetReadWriter = RDMUPresetReadWriter(rdUnit.unit, preset).also { it.setUnits(units) }
        rdPresetReadWriter.writeDerailleurAdjustment(this.currentAdjustment)
        // Returns the preset store's result.
        return rdPresetReadWriter.save()
    }

    /**
     * RD調整値変更
     * @param adj 設定する調整値
     */
    private suspend fun setAdjust(adj: Byte, isGoBackOnError: Boolean = false): CommunicationResult {
        // Only SUCCESS returns quietly. Both failure branches tear down the progress UI
        // themselves, so callers must not dismiss again.
        val result = MUUnitDataLink.setAdjust(rdUnit, adj, maxAdjustment)
        when (result) {
            CommunicationResult.SUCCESS -> return result
            // The view dismisses the progress dialog and then shows the adjust error dialog.
            // dismissProgressDialog is bypassed, so the FH apply-task resume is sent here under
            // its same conditions.
            CommunicationResult.ERROR_RESPONSE_RECEIVED -> {
                view?.dismissProgressDialogSuspending(
                    MaintenanceRDAdjustSelectorPresenterShowAdjustErrorCallback(this, isGoBackOnError)::invoke
                )
                if (!repository.isAfterConnection) return result
                if (!bleManager.isConnected) return result
                if (unitManager.masterUnit is FHUnit) deps.notificationCenter.applyTaskChannel.send(true)
                return result
            }
            // A timeout stops the battery task, closes the progress dialog, cancels the BLE
            // connection and opens the device-connection error screen.
            CommunicationResult.RECEIVE_TIMEOUT -> {
                cancelBatteryResidualObservationTaskIfNeeded()
                dismissProgressDialog()
                BleConnectingCanceler().execute()
                view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
                return result
            }
            else -> throw IllegalStateException("予期せぬresult")
        }
    }

    /**
     * 調整値減少ボタン有効可否
     */
    private fun isLeftAdjustButtonEnabled(): Boolean = (selectableAdjustment.first < currentAdjustment && !isLowBattery()) // 現在値が最小値の場合は非活性

    /**
     * 調整値増加ボタン有効可否
     */
    private fun isRightAdjustButtonEnabled(): Boolean = (selectableAdjustment.last > currentAdjustment && !isLowBattery()) // 現在値が最大値の場合は非活性

    /**
     * ギア減少ボタン有効可否
     */
    private fun isLeftGearButtonEnabled(): Boolean = (selectablePosition.first < rdPosition && !isLowBattery()) // 現在値が最小値の場合は非活性

    /**
     * ギア増加ボタン有効可否
     */
    private fun isRightGearButtonEnabled(): Boolean = (selectablePosition.last > rdPosition && !isLowBattery()) // 現在値が最大値の場合は非活性

    /**
     * バッテリー残量監視
     */
    private fun setBatteryResidualObservationTask() {
        // The handle is kept so cancelBatteryResidualObservationTaskIfNeeded can stop the
        // subscription.
        this.batteryResidualObservationTask =
                launch(mainLoopDispatcher) {
                    // Each reading is stored in repository.unitVoltage before the buttons are
                    // recomputed, because isLowBattery reads it. For example, 9 with an FH unit
                    // connected disables all four buttons.
                    deps.notificationCenter.batteryResidualChannel.openSubscription().consumeEach { batteryResidual ->
                        repository.unitVoltage = batteryResidual
                        // ボタンの切り替え
                        view?.changeGearButtonsState(
                            isLeftGearButtonEnabled(),
                            isRightGearButtonEnabled()
                        )
                        view?.changeAdjustButtonsState(
                            isLeftAdjustButtonEnabled(),
                            isRightAdjustButtonEnabled()
                        )
                        // 電池レス処理
                        if (batteryResidual < 1) {
                            // A reading below 1 is also reported as BATTERYLESS.
                            deps.notificationCenter.batteryUIStatusChannel.send(BikeConnectionState.BATTERYLESS)
                        }
                    }
                }
    }

    /**
     * RDギア変更
     * @param gear 設定するギア位置
     */
    private suspend fun setCurrentGear(gear: Byte): CommunicationResult {
        // The highest selectable position is sent as the gear limit.
        val max = selectablePosition.last.toByte()
        val result = MUUnitDataLink.setCurrentGear(rdUnit.slotNo, rdUnit.spec, gear, max)
        when (result) {
            CommunicationResult.SUCCESS -> return result
            // Mirrors setAdjust's error handling, showing the gear error dialog instead.
            CommunicationResult.ERROR_RESPONSE_RECEIVED -> {
                view?.dismissProgressDialogSuspending(
                    MaintenanceRDAdjustSelectorPresenterShowGearErrorCallback(this)::invoke
                )
                if (!repository.isAfterConnection) return result
                if (!bleManager.isConnected) return result
                if (unitManager.masterUnit is FHUnit) deps.notificationCenter.applyTaskChannel.send(true)
                return result
            }
            // Same timeout teardown as setAdjust.
            CommunicationResult.RECEIVE_TIMEOUT -> {
                cancelBatteryResidualObservationTaskIfNeeded()
                dismissProgressDialog()
                BleConnectingCanceler().execute()
                view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
                return result
            }
            else -> throw IllegalStateException("予期せぬresult")
        }
    }

    // 調整値変更時処理
    private fun executeAdjustment(adjustment: Int) {

        // Throws before any coroutine starts. Button enablement normally keeps taps in range; for
        // example, at the range's first value the left button is disabled.
        require(selectableAdjustment.contains(adjustment))

        launch {

            // プログレスダイアログ表示
            if (!showProgressDialog()) {
                // Closes the dialog that showProgressDialog may already have opened.
                dismissProgressDialog()
                return@launch
            }

            val result = setAdjust(adjustment.toByte())

            // On error setAdjust has already handled the UI, so currentAdjustment keeps its old
            // value and nothing is dismissed here.
            if (!result.isError) {
                // 調整値UI更新
                updateCurrentAdjustment(adjustment)
                // Recomputed after updateCurrentAdjustment, so the new value decides which ends
                // are disabled.
                view?.changeAdjustButtonsState(
                    isLeftAdjustButtonEnabled(),
                    isRightAdjustButtonEnabled()
                )
                dismissProgressDialog()
            }
        }
    }

    // 調整値UI更新
    private fun updateCurrentAdjustment(newAdjustment: Int) {
        // Zero is shown unsigned; other values carry a sign. For example, 3 becomes "+3" and -2
        // becomes "-2".
        val adjustString = if (newAdjustment == 0) newAdjustment.toString() else commonStringFormat("%+d", newAdjustment)
        val subText = " $adjustString"
        // previousAdjustment still holds the old value here because the field is overwritten only
        // afterwards.
        view?.updateCurrentAdjustment(
            text = localization.m10Adjust + subText,
            currentAdjustment = newAdjustment,
            previousAdjustment = currentAdjustment
        )
        currentAdjustment = newAdjustment
    }

    // ギア変更時処理
    private fun executeGearChange(gear: Int) {

        // Same range guard as executeAdjustment, applied to 1 through the maximum position.
        require(selectablePosition.contains(gear))

        launch {

            // プログレスダイアログ表示
            if (!showProgressDialog()) {
                dismissProgressDialog()
                return@launch
            }

            // The one-based gear is sent as a byte.
            val result = setCurrentGear(gear.toByte())

            // Like executeAdjustment, rdPosition and the buttons change only on success.
            if (!result.isError) {
                // ギアUI更新
                updateCurrentGear(gear)
                // ボタンの切り替え
                view?.changeGearButtonsState(
                    isLeftGearButtonEnabled(),
                    isRightGearButtonEnabled()
                )
                dismissProgressDialog()
            }
        }
    }

    // ギアUI更新
    private fun updateCurrentGear(newGear: Int) {
        // The view gets zero-based indexes. For example, moving from 4 to 5 passes currentGear 4
        // and previousGear 3, so this call must come before rdPosition changes.
        view?.updateCurrentGear(
            text = newGear.toString(),
            currentGear = newGear - 1,
            previousGear = correctedRDPosition
        )
        rdPosition = newGear
    }

    // 低電圧判定(FH接続時のみ)
    private fun isLowBattery() = repository.unitVoltage.let { it < 10 && unitManager.connectedUnits.fhUnit != null }

    /**
     * エラー画面への遷移
     */
    private fun goToCommonErrorScreen() {
        // Launched in a coroutine because onCreate, the only caller, is not suspending.
        launch {
            cancelBatteryResidualObservationTaskIfNeeded()
            BleConnectingCanceler().execute()
            view?.goToCommonErrorFreeScreen(localization.errorBleDisconnect, CommonErrorFactory.SubViewType.B)
        }
    }

    /**
     * 処理失敗の場合
     */
    private suspend fun onLoadFailed() {
        // Used when the gear read fails. It performs the same teardown as a communication timeout.
        cancelBatteryResidualObservationTaskIfNeeded()
        dismissProgressDialog()
        BleConnectingCanceler().execute()
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    override fun onCreate() {
        super.onCreate()

        // RDユニット取得
        this.rdUnit = unitManager.connectedUnits.rdUnit ?: run {
            // Returning here leaves rdUnit unset, so none of the later steps that read it run.
            goToCommonErrorScreen()
            return
        }

        // UI初期化(ヘルプ/ボタン非活性化/スケール設定)
        view?.setHelpType(HelpType.MAINTENANCE_REAR_DERAILLEUR_ADJUSTMENT)
        // The buttons stay disabled until both reads finish.
        view?.changeGearButtonsState(false, false)
        view?.changeAdjustButtonsState(false, false)
        view?.setUpScalesView(selectableAdjustment)
        // TEN hides the CS11 and CS12 views, and ELEVEN hides only CS12. Other values leave all
        // views shown.
        when (rdAdjustmentMaxPosition) {
            RDAdjustmentMaxPosition.TEN -> {
                view?.hideCS11Views()
                view?.hideCS12Views()
            }
            RDAdjustmentMaxPosition.ELEVEN -> {
                view?.hideCS12Views()
            }
            else -> {}
        }

        launch {
            if (!showProgressDialog()) {
                dismissProgressDialog()
                return@launch
            }

            // 現在のギア値読み込み
            val gear = getCurrentRDGearPosition()

            // A missing gear aborts the load. A missing adjustment falls back to a default
            // instead.
            if (gear == null) {
                onLoadFailed()
                return@launch
            } else {
                rdPosition = gear
            }

            // Called with 1 before the gear is shown; its result is not checked.
            MUUnitDataLink.setShiftMode(rdUnit, 1)
            // ギアUI更新
            updateCurrentGear(rdPosition)

            // 現在の調整値読み込み
            initialAdjustment = getCurrentAdjustment()
            // This also sets currentAdjustment equal to initialAdjustment, so cancelling without
            // taps writes nothing.
            updateCurrentAdjustment(initialAdjustment.toInt())
            // ボタンの切り替え
            view?.changeGearButtonsState(isLeftGearButtonEnabled(), isRightGearButtonEnabled())
            // The buttons are enabled only after both values are known.
            view?.changeAdjustButtonsState(isLeftAdjustButtonEnabled(), isRightAdjustButtonEnabled())
            dismissProgressDialog()
            // Battery observation starts only when the master unit is an FHUnit, and isLowBattery
            // likewise applies only when an FH unit is connected.
            if (unitManager.connectedUnits.masterUnit !is FHUnit) return@launch
            setBatteryResidualObservationTask()
        }
    }

    // 調整値減少ボタンタップ処理
    fun onLeftAdjustButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            type = OperationLogType.BUTTON_TAP,
            buttonId = "Left Adjust Button(08)"
        )
        // Steps by one from the confirmed value; for example, -2 requests -3, which require then
        // checks against the range.
        executeAdjustment(currentAdjustment - 1)
    }

    // 調整値増加ボタンタップ処理
    fun onRightAdjustButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            type = OperationLogType.BUTTON_TAP,
            buttonId = "Right Adjust Button(10)"
        )
        // Steps up by one. Tapping at the top of the range is normally prevented by the disabled
        // button.
        executeAdjustment(currentAdjustment + 1)
    }

    // 現在のギア減少ボタンタップ処理
    fun onLeftGearButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            type = OperationLogType.BUTTON_TAP,
            buttonId = "Left Gear Button(05)"
        )
        // Steps the one-based position down; for example, 1 would request 0, which lies outside
        // selectablePosition.
        executeGearChange(rdPosition - 1)
    }

    // 現在のギア増加ボタンタップ処理
    fun onRightGearButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            type = OperationLogType.BUTTON_TAP,
            buttonId = "Right Gear Button(06)"
        )
        // Steps the position up by one, up to rdAdjustmentMaxPosition.value.
        executeGearChange(rdPosition + 1)
    }

}
