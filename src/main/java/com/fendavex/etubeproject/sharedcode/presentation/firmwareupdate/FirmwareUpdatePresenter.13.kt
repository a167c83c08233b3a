package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.firmwareChanger
import kotlinx.coroutines.launch

class FirmwareUpdatePresenter : CoroutinePresenter(), DcasWInformationReceiverListener,
    FirmwareUpdateErrorManagerListener, BleDisconnectedHandler {

    companion object

    val model = FirmwareUpdateTask()
    private var updateItems: List<FirmwareUpdateItem> = emptyList()
    private var isViewLoaded : Boolean = false
    private var isEnteredBackground = false
    private var backgroundUpdateResult: FirmwareUpdateTask.UpdateResult? = null
    private var shouldShowAccuracyStepScreen = false

    /**
     * アップデートの完了チェック
     */
    fun onCompleteUpdateCheck(shouldNotifyFirmwareUpdateOfConnectingUnit: Boolean) {
        launch {
            // The update is cancelled before its saved data list is cleared and the screen is
            // rebuilt.
            model.cancelUpdate(true)

            // update用に収集したリストは全て削除する
            repository.saveFirmwareUpdatingDataList(null)

            // list数を更新する
            updateDisplayListItems()

            // リストを取り直す
            firmwareFileManager.reload()

            // 画面リセット
            resetScreen()
        }
    }
    
    override fun onCreate() {
        super.onCreate()
        isViewLoaded = true
        firmwareChanger = null
    }
    
    override fun onDestroy() {
        super.onDestroy()

        setScreenControlEnabled(false)
        // Cleared so that an earlier "agree" does not carry over to a later screen.
        shouldShowAccuracyStepScreen = false
    }

    /**
     * ファイルダウンロードが完了した際にダイアログを表示する
     */
    fun onCompletionDownloadFirmwareFile(message: String) {
        // Caches are reset even when no view exists. The list refresh runs only after OK is
        // pressed in the dialog.
        updateItems.forEach {
            // clear unitCacheData
            it.init()
            it.unitCacheData = null
        }
        val view = view ?: return
        view.showDialogG(message, localization.commonOK, ::updateDisplayListItems)
    }
    
    fun onDisconnectButtonClicked() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Disconnect Button"
        )
        setScreenControlEnabled(false)
        setDisconnectButtonEnabled(false)

        val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit
        // Power meters in the saved without-zero-offset list must pass through dialog 216. Either
        // answer disconnects, but only "agree" also sets the flag for the accuracy step screen.
        if (powerMeterUnit != null
            && repository.getPowerMeterWithoutZeroOffsetList()
                .contains(powerMeterUnit.cachedPowerMeterID)) {
            val view = view
            // With no view the dialog cannot be shown, so the controls are restored and no
            // disconnect happens.
            if (view == null) {
                setScreenControlEnabled(true)
                setDisconnectButtonEnabled(true)
                return
            }
            val dialogData = AlertDialogData(
                    message = localization.dialog216Message,
                    cancelButtonTitle = localization.dialog216NotAgree,
                    cancelButtonHandler = { launch { disconnect() } },
                    okButtonTitle = localization.dialog216Agree,
                    okButtonHandler = {
                        shouldShowAccuracyStepScreen = true
                        launch { disconnect() }
                    }
            )
            view.showAlertDialog(dialogData)
            // Controls come back as soon as the dialog is shown. Here the disconnect starts only
            // from a dialog button.
            setScreenControlEnabled(true)
            setDisconnectButtonEnabled(true)
            return
        }

        launch {
            disconnect()
        }
    }

    fun onEnterForeground() {
        launch {
            isEnteredBackground = false
            // A result stored while in the background is replayed here; with none stored,
            // returning to the foreground only clears the flag.
            val updateResult = backgroundUpdateResult ?: return@launch
            updateFinished(updateResult)
        }
    }
}
