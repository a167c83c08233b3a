/*
 * Drives a screen where the user steps an MU unit's derailleur adjustment and gear position one
 * notch at a time, sending each change to the unit and mirroring it in the view. On first onCreate
 * both button pairs are disabled and loadGearAndAdjustment is launched; later appearances redraw
 * from the stored current values. Each arrow tap goes through executeAdjustment or
 * executeGearChange, which range-check the target, call setAdjust or setCurrentGear, and on
 * success refresh the value, the complete button and the button enablement. Cancel asks for
 * confirmation, then revertSettingIfNeeded writes initialAdjustment back and saves it to the
 * preset. An error response shows an error dialog, and a receive timeout cancels the BLE
 * connection and opens the common error screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancemuadjustselector

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class MaintenanceMUAdjustSelectorPresenter(
    view: MaintenanceMUAdjustSelectorView
) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Set on the first onCreate, so later onCreate calls redraw from stored state instead of
     * reloading from the unit.
     */
    private var isNotFirstAppear = false
    private val weakView = WeakReference(view)
    /**
     * Baselines that updateCompleteButton and revertSettingIfNeeded compare the Int current values
     * against, after truncating those values with toByte.
     */
    internal var initialAdjustment: Byte = 0
    internal var initialPosition: Byte = 0
    private var currentAdjustment = 0
    private var currentPosition = 0
    internal var maxPosition: Byte = 0
    /**
     * Loaded once when the presenter is built; it is null when there is no current bike, and it is
     * passed as is to mergedPreset and RDMUPresetReadWriter.
     */
    private val preset = repository.currentBike?.loadLatestPreset()
    /**
     * The default 0..0 keeps both gear buttons disabled until a wider range is assigned.
     */
    internal var selectablePosition: IntRange = IntRange(0, 0)

    internal val view: MaintenanceMUAdjustSelectorView?
        get() = weakView.get()

    /**
     * Re-read on every access, and throws whenever no MU unit is connected, so every data-link
     * call and maxAdjustment depend on it.
     */
    internal val muUnit: MUUnit
        get() = unitManager.connectedUnits.muUnit ?: throw IllegalStateException("MU unit not found")

    private val selectableAdjustment: IntRange
        get() = muUnit.selectableAdjustment

    /**
     * The largest selectable value, for example 5 for a range of -5..5; it is passed to setAdjust
     * as the upper limit.
     */
    private val maxAdjustment: Byte
        get() = selectableAdjustment.maxOrNull()?.toByte() ?: throw IllegalStateException("selectableAdjustmentのmaxが取得できない")

    /**
     * For a range of -3..3 with a current value of -3, this is false, so the view disables the
     * left button at the lower bound.
     */
    internal val isLeftAdjustButtonEnabled: Boolean
        get() = currentAdjustment > selectableAdjustment.first

    internal val isRightAdjustButtonEnabled: Boolean
        get() = currentAdjustment < selectableAdjustment.last

    internal val isLeftGearButtonEnabled: Boolean
        get() = currentPosition > selectablePosition.first

    internal val isRightGearButtonEnabled: Boolean
        get() = currentPosition < selectablePosition.last

    /**
     * require throws before anything is launched if the target is out of range, which button
     * enablement normally prevents.
     */
    private fun executeAdjustment(adjustment: Int) {
        require(selectableAdjustment.contains(adjustment))
        launch {
            view?.showProgressDialog()
            val result = setAdjust(adjustment.toByte())
            // The progress dialog is dismissed only on success here; the error paths dismiss it
            // inside setAdjust.
            if (!result.isError) {
                updateCurrentAdjustment(adjustment)
                updateCompleteButton()
                view?.changeAdjustButtonsState(isLeftAdjustButtonEnabled, isRightAdjustButtonEnabled)
                view?.dismissProgressDialog()
            }
        }
    }

    private fun executeGearChange(position: Int) {
        require(selectablePosition.contains(position))
        launch {
            view?.showProgressDialog()
            val result = setCurrentGear(position.toByte())
            if (!result.isError) {
                updateCurrentGear(position)
                updateCompleteButton()
                view?.changeGearButtonsState(isLeftGearButtonEnabled, isRightGearButtonEnabled)
                view?.dismissProgressDialog()
            }
        }
    }

    private fun onYesButtonTapped() {
        launch {
            revertSettingIfNeeded()
        }
    }

    // 調整量を初期値に戻す
    private suspend fun revertSettingIfNeeded() {
        view?.showProgressDialog()
        // Sends a value only if the adjustment changed, for example current 2 and initial 0 sends
        // 0.
        if (currentAdjustment.toByte() != initialAdjustment) {
            // Passing true makes the error dialog's OK button return to the previous screen.
            val result = setAdjust(initialAdjustment, true)
            view?.dismissProgressDialog()
            when (result) {
                CommunicationResult.SUCCESS -> {
                    currentAdjustment = initialAdjustment.toInt()
                    saveSettingToPreset()
                    view?.goBack()
                }
                // setAdjust has already opened the common error screen for a timeout; goBack is
                // still called.
                CommunicationResult.RECEIVE_TIMEOUT -> {
                    view?.goBack()
                }
                else -> {
                    saveSettingToPreset()
                }
            }
        } else {
            view?.dismissProgressDialog()
            view?.goBack()
        }
    }

    // プリセットに保存
    internal suspend fun saveSettingToPreset(): Boolean {
        // Merges the connected units with the preset, then writes the derailleur adjustment; the
        // Boolean returned by save is passed back to the caller.
        val units = unitManager.connectedUnits.mergedPreset(preset)
        val writer = RDMUPresetReadWriter(muUnit.unit, preset)
        writer.setUnits(units)
        writer.writeDerailleurAdjustment(currentAdjustment)
        return writer.save()
    }

    // 調整量
    private suspend fun setAdjust(adjustment: Byte, isGoBackOnError: Boolean = false): CommunicationResult {
        // The outcome is handled here before it is returned, so callers only check isError for
        // success.
        val result = MUUnitDataLink.setAdjust(muUnit, adjustment, maxAdjustment)
        when (result) {
            CommunicationResult.ERROR_RESPONSE_RECEIVED -> {
                // Shows the error dialog only after the progress dialog is gone.
                view?.dismissProgressDialogSuspending { // 順序を保証する
                    view?.showErrorDialog(
                        localization.dialog87ProgrammingErrorMessage,
                        MaintenanceMUAdjustSelectorPresenterAdjustErrorOkCallback(isGoBackOnError, this)
                    )
                }
            }
            CommunicationResult.RECEIVE_TIMEOUT -> {
                // BLE切断
                view?.dismissProgressDialog()
                // A timeout is treated as a lost connection: the BLE connection is cancelled
                // before the error screen is shown.
                BleConnectingCanceler().execute()
                view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
            }
            CommunicationResult.SUCCESS -> { // なにもしない
            }
            else -> throw IllegalStateException("予期せぬresult")
        }
        return result
    }

    // 現在のギア
    private suspend fun setCurrentGear(position: Byte): CommunicationResult {
        // Addresses the unit by slotNo and spec, with maxPosition as the upper limit.
        val result = MUUnitDataLink.setCurrentGear(muUnit.slotNo, muUnit.spec, position, maxPosition)
        when (result) {
            CommunicationResult.ERROR_RESPONSE_RECEIVED -> {
                view?.dismissProgressDialogSuspending { // 順序を保証する
                    // Unlike the adjustment error, this dialog has no callback, so the screen
                    // stays open.
                    view?.showErrorDialog(localization.dialog87ProgrammingErrorMessage)
                }
            }
            CommunicationResult.RECEIVE_TIMEOUT -> {
                // BLE切断
                view?.dismissProgressDialog()
                BleConnectingCanceler().execute()
                view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
            }
            CommunicationResult.SUCCESS -> { // なにもしない
            }
            else -> throw IllegalStateException("予期せぬresult")
        }
        return result
    }

    // 完了Button
    internal fun updateCompleteButton() {
        // Enabled when either value differs from its initial value, for example position 3 against
        // an initial position of 2.
        view?.updateCompleteButton(currentAdjustment.toByte() != initialAdjustment || currentPosition.toByte() != initialPosition)
    }

    // 調整量
    internal fun updateCurrentAdjustment(value: Int) {
        // Positive values get a sign: 2 shows "+2", 0 shows "0" and -1 shows "-1".
        view?.updateCurrentAdjustment(if (value > 0) "+" + value.toString() else value.toString())
        currentAdjustment = value
    }

    /**
     * Called by the error dialog's OK callback; it only navigates when the failed write was a
     * revert.
     */
    internal fun onAdjustErrorOk(isGoBackOnError: Boolean) {
        if (isGoBackOnError) {
            view?.goBack()
        }
    }

    // Gearlevel
    internal fun updateCurrentGear(value: Int) {
        view?.updateCurrentGear(value.toString())
        currentPosition = value
    }

    fun onCancelButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Cancel Button(14)")
        // The null argument means no action is taken for the No choice.
        view?.showDialogA(localization.dialog63ConfirmCancelAdjustmentMessageMU, { onYesButtonTapped() }, null)
    }

    fun onCompleteButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Complete Button(10)")
        // Completion runs in the presenter's coroutine scope.
        launch { onCompleteButtonTapped1() }
    }

    override fun onCreate() {
        super.onCreate()
        if (!isNotFirstAppear) {
            isNotFirstAppear = true
            // Both button pairs stay disabled until the load sets the current values.
            view?.changeGearButtonsState(false, false)
            view?.changeAdjustButtonsState(false, false)
            launch { loadGearAndAdjustment() }
        } else {
            // Restores the view from the values kept across appearances.
            updateCurrentGear(currentPosition)
            updateCurrentAdjustment(currentAdjustment)
            updateCompleteButton()
            view?.changeGearButtonsState(isLeftGearButtonEnabled, isRightGearButtonEnabled)
            view?.changeAdjustButtonsState(isLeftAdjustButtonEnabled, isRightAdjustButtonEnabled)
        }
    }

    fun onHowToAdjustButtonTapped() {
        // 接続チェック
        val isConnected = isNetworkConnected(repository.reachability)
        // Checks reachability first and shows a network error dialog instead of an unreachable web
        // page.
        if (isConnected) {
            val url = MobileConstants.ADJUST_URL
            view?.goToWebViewScreen(url)
        } else {
            view?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
        }
    }

    fun onLeftAdjustButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Change Left Adjust Button(07)")
        // Steps one down; the range check happens in executeAdjustment.
        executeAdjustment(currentAdjustment - 1)
    }

    fun onLeftGearButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Change Left Gear Button(04)")
        // Steps one gear down; executeGearChange rejects a position below selectablePosition.
        executeGearChange(currentPosition - 1)
    }

    fun onRightAdjustButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Change Right Adjust Button(08)")
        executeAdjustment(currentAdjustment + 1)
    }

    fun onRightGearButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Change Right Gear Button(05)")
        // Steps one gear up; executeGearChange rejects a position above selectablePosition.
        executeGearChange(currentPosition + 1)
    }
}
