package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.app.AppStore
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionParams
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.extensions.toUnits
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.toItems
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementforfwupdatedialog.UpdateAgreementForFWUpdateDialogArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Presenter for the firmware update screen; it also receives DCAS-W information, update error and
 * BLE disconnect callbacks.
 */
class FirmwareUpdatePresenter : CoroutinePresenter(),
    DcasWInformationReceiverListener,
    FirmwareUpdateErrorManagerListener,
    BleDisconnectedHandler {

    private var firmwareVersionType: FirmwareVersionType? = null
    private var selectedSameItem: FirmwareUpdateItem? = null
    private var isDisplayedUpdateAgreementForFWUpdateDialog = false
    private var isFunctionThresholdAgreed = false

    internal val model: FirmwareUpdateTask

    private val store: AppStore
    private lateinit var updateItems: List<FirmwareUpdateItem>
    private lateinit var units: Units
    private val checkFunctionThresholdItems: List<FirmwareUpdateItem>

    private fun showFirstUpdateBleUnitDialog(unitName: String) {
        getView()?.showDialogG(
            message = localize(localization.dialog15FirstUpdateFirmwareMessage, unitName),
            positiveButtonText = localization.commonOK
        ) {
            // After OK, the controls return to the idle state: disconnect disabled, update and
            // screen enabled.
            setDisconnectButtonDisabled()
            setUpdateButtonEnabled(true)
            setScreenControlEnabled(true)
        }
    }

    private fun showSwitchRecognitionDialog(
        targetUnits: Units,
        recognizedSlotNoList: List<Byte>
    ) {
        getView()?.showSwitchRecognitionDialog(
            SwitchRecognitionParams(
                text = localization.dialog36PressSwitchMessage,
                units = targetUnits,
                recognizedSlotNoList = recognizedSlotNoList
            )
        )
    }

    private fun showSwitchRecognitionDialogIfNeeded(item: FirmwareUpdateItem) {
        if (item.isRecognized) return
        val sameUnitItems = updateItems.toItems().getSameUnitItems(updateItem = item)
        val targetUnits = sameUnitItems.map { it.unit }.toUnits()
        // Slots already recognized are passed so the dialog can mark them.
        val recognizedSlotNoList =
            sameUnitItems.filter { it.isRecognized }
                .map { it.unit.slotNo }
        // 同一ユニットが複数あり、選択中の場合のみ切り替え確認ダイアログを表示する
        if (targetUnits.size() > 1) {
            if (item.isSelected) {
                selectedSameItem = item
                showSwitchRecognitionDialog(
                    targetUnits = targetUnits,
                    recognizedSlotNoList = recognizedSlotNoList
                )
            }
        }
    }

    private fun showUpdateAgreementForFWUpdateDialog() {
        // With no threshold items this returns before the displayed flag is set.
        if (checkFunctionThresholdItems.isEmpty()) {
            return
        }
        isDisplayedUpdateAgreementForFWUpdateDialog = true

        // Agreeing is stored in the repository, then the caution dialog follows; cancelling it
        // restores the controls and clears the displayed flag.
        val onAgreeAction: () -> Unit = {
            repository.isFunctionThresholdAgreed = true
            getView()?.showUpdateCautionDialog(
                this::startUpdate,
                {
                    setDisconnectButtonDisabled()
                    setUpdateButtonEnabled(true)
                    setScreenControlEnabled(true)
                    isDisplayedUpdateAgreementForFWUpdateDialog = false
                }
            )
        }

        val onNotAgreeAction = {
            setDisconnectButtonDisabled()
            setUpdateButtonEnabled(true)
            setScreenControlEnabled(true)
        }
        isFunctionThresholdAgreed = false
        // The dialog takes no arguments, so its items and callbacks are handed over through the
        // repository.
        repository.updateAgreementForFWUpdateDialogArgs = UpdateAgreementForFWUpdateDialogArgs(
            checkFunctionThresholdItems = checkFunctionThresholdItems,
            onAgreeAction = onAgreeAction,
            onNotAgreeAction = onNotAgreeAction
        )

        getView()?.showUpdateAgreementForFWUpdateDialog()
    }

    /**
     * Confirming runs startUpdate; cancelling restores the idle controls.
     */
    internal fun showUpdateCautionDialog() {
        getView()?.showUpdateCautionDialog(
            this::startUpdate,
            {
                setDisconnectButtonDisabled()
                setUpdateButtonEnabled(true)
                setScreenControlEnabled(true)
            }
        )
    }

    private fun showUpdateCheckDialog() {
        launch {
            // Polls every 10 ms until no other dialog is visible, so the check request or error
            // dialog never overlaps an open dialog.
            while (application.isDialogVisible) delay(10L)
            if (repository.reachability.isNetworkConnected()) {
                // Once the firmware file download has completed, no new latest-update check is
                // dispatched.
                if (repository.isFirmwareFileDownloadCompleted) {
                    return@launch
                }
                store.dispatch(
                    FirmwareUpdateAction.ShouldStartLatestUpdateCheck(
                        isOnForegroundOnly = true,
                        updateCheckItems = setOf(UpdateCheckItems.FIRMWARE_ONLY)
                    )
                )
            } else {
                getView()?.showCommonErrorDialog(
                    message = localization.dialog79ConnectToTheInternetMessage
                )
            }
        }
    }

    private suspend fun startFirmwareUpdate(): FirmwareUpdateTask.UpdateResult {
        // Only a non-empty pending list starts an update; otherwise EMPTY is returned and the
        // buttons and timer are left untouched.
        model.updatePendingList.firstOrNull()?.let {
            // 切断ボタンを非活性化する
            setDisconnectButtonEnabled(false)
            // The update button stays visible only while some item is still pending.
            setUpdateButtonVisible(updateItems.any { item -> item.isUpdatePending })
            setButtonType(FirmwareUpdateButtonType.UPDATE_CANCEL)
            setUpdateButtonEnabled(true)
            // リスナーのセット
            model.listener = createListener()
            // The version type is passed only when the user type can use proto firmware; a null
            // user type also sends null.
            val type = if (repository.corporateUserType?.canUseProto == true) {
                firmwareVersionType
            } else {
                null
            }
            // タイマーを停止
            getView()?.stopTimer()
            // アップデート開始
            return model.startUpdate(
                firmwareUpdateType = FirebaseAnalyticsUpdateType.FIRMWARE_UPDATE,
                shouldSendFa = true,
                firmwareVersionType = type,
                shouldUseMultiplePacket = true
            )
        }
        return FirmwareUpdateTask.UpdateResult.EMPTY
    }
}
