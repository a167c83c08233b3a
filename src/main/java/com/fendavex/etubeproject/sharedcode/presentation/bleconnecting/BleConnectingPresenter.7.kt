package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.ConnectionFwUpdateStatus
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.PowerMeterConnectionTaskType
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusChecker
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikes
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BleConnectingPresenter : CoroutinePresenter(),
    AssistLockReleaserListener,
    BleConnectorListener,
    UnitRecognitionListener,
    RecognizedUnitsConfirmerListener,
    ConnectedUnitStatusCheckListener,
    FirmwareUpdateErrorManagerListener, BleDisconnectedHandler {

    //region Utils

    private fun onAssistLockError() {
        val masterUnit = unitManager.masterUnit
        // A null master unit gives an empty name in the message rather than failing.
        val masterUnitName = masterUnit?.name ?: ""
        val errorMessage = """
        |${
            localize(
                localization.dialog15MayBeFaultyMessage,
                masterUnitName
            )
        }
        |${localization.errorCheckContactDealer}
        """.trimMargin()
        // The connection is cancelled before the error screen is shown, so it is not left running
        // behind it.
        launch {
            BleConnectingCanceler().execute()
            goToCommonErrorFreeScreen(errorMessage)
        }
    }
    //endregion

    //region 各種ダイアログボタン押下時の処理

    /**
     * （アップデートが必要な場合の）ダイアログの[アップデートする]ボタン押下時の処理
     */
    private fun onCautionDialogUpdateButtonClicked() {
        val hasConnectedDU =
            unitManager.connectedUnits.any { it is DUUnit || it is PowerMeterUnit }
        // A DU or power meter in the connected units must first be confirmed through the OK
        // dialog; the update starts only from its callback and is then called with false.
        if (hasConnectedDU) {
            view?.showDialogG(localization.dialog152Message, localization.commonOK) {
                launch {
                    updateFirmwareFromCompatibilityError(false)
                }
            }
        } else {
            launch {
                updateFirmwareFromCompatibilityError()
            }
        }
    }

    /**
     * FWアップデートステータスが変わった際のリスナ
     */
    internal fun onChangeFWUpdateStatus(status: ConnectionFwUpdateStatus) {
        Log.debugLog(
            "BleConnectingPresenter#onChangeFWUpdateStatus: " +
                    status.toString()
        )
        when (status) {
            ConnectionFwUpdateStatus.UPDATE_COMPLETED -> {
                startTasks()
            }
            ConnectionFwUpdateStatus.UPDATE_UPDATING -> startTasks()
            ConnectionFwUpdateStatus.UNAVAILABLE -> startTasks()
            ConnectionFwUpdateStatus.UPDATE_NEEDED -> {
                // An update that is still needed resumes at the compatibility sub-check of the
                // connected unit status step instead of rerunning every task from the start.
                startTasks(
                    startTaskType = BleConnectingManager.TaskType.CHECK_CONNECTED_UNIT_STATUS,
                    subTask = ConnectedUnitStatusChecker.TaskType.COMPATIBILITY
                )
            }
            // ERROR and NOT_UPDATED restart no tasks, so the connection flow stays stopped here.
            ConnectionFwUpdateStatus.ERROR -> {
                // do nothing
            }
            ConnectionFwUpdateStatus.NOT_UPDATED -> {
                // do nothing
            }
        }
    }
    //endregion

    //region 各種ダイアログボタン押下時の処理（不具合発見時など共通処理）
    private fun onDialogHelpDetailTapped(
        hasMasterUnitNotAllowedToUpdate: Boolean = false,
        shouldCanceled: Boolean = true,
        shouldGoToHome: Boolean = false,
        compatibilityGenres: CompatibilityGenres? = null
    ) {
        launch {
            // MasterUnitの更新必要があるかどうかで分岐
            if (hasMasterUnitNotAllowedToUpdate || compatibilityGenres == CompatibilityGenres.UPDATE_COMP) {
                if (shouldCanceled) {
                    // onCancel is switched onto the main dispatcher because this coroutine is not
                    // guaranteed to run there.
                    withContext(Dispatchers.Main) {
                        onCancel()
                    }
                }
                when (compatibilityGenres) {
                    CompatibilityGenres.UPDATE_COMP -> {
                        showGoToHelpFirmwareUpdatePage()
                    }
                    CompatibilityGenres.NOT_UPDATABLE -> {
                        showGoToHelpUpdatable()
                    }
                    else -> {
                        // do nothing
                    }
                }
            } else {
                // ダイアログを閉じて処理のリスタート
                if (shouldCanceled) {
                    withContext(Dispatchers.Main) {
                        onCancel()
                    }
                }
                if (shouldGoToHome) {
                    showGoToHome()
                } else {
                    showGoToShowGoToHelpSystemErrorUnableConnectUnit()
                }
            }
        }
    }
    //endregion

    //region 接続後エラー処理
    private suspend fun onErrorAfterBikeConnect() {
        // A missing directory or a null load falls back to MyBikes.empty, so the repository never
        // gets null.
        val myBikes =
            applicationDirectoryManager.myBikeDirectory?.loadAllBikes()
                ?: MyBikes.empty

        // The repository is refreshed with the stored bikes before cancelling and leaving for the
        // error screen.
        repository.myBikes = myBikes
        onCancel()
        goToCommonErrorFreeScreen(localization.errorBleDisconnect)
    }
    //endregion

    //region 出力系の処理
    internal suspend fun onPowerMeterConnect() {
        // The event is skipped when no analytics instance is set.
        deps.firebaseAnalytics?.sendConnectionTaskEventLog(
            PowerMeterConnectionTaskType.PM_CONNECT_AFTER
        )
        connectionCompleted()
        // completeConnection starts only from the callback once progress reaches 1.0, the full
        // bar.
        updateProgress(1.0F) {
            launch {
                completeConnection()
            }
        }
    }
    //endregion
}
