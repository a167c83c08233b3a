/*
 * Runs a firmware restoration for one broken unit and turns its outcome into screens and dialogs
 * through the listener. executeRestoration tells other apps an update is starting, keeps the
 * screen on, locks screen controls and starts a progress poll. It then runs a settings update
 * check, awaits fwRestorator.execute() and passes the resulting event to onFWUpdateResult, which
 * maps each FirmwareUpdateEvent to a dialog, an error screen or the home screen. The retry and
 * download dialogs lead back into executeRestoration; the download path first replaces the
 * restorator's write file set. The download path, cancel and finishUpdateCheck share updateCheck
 * and updateCheckResult, and the manager also acts as the restorator's listener.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.log.FWUpdateErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.ConnectionFwUpdateStatus
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCM9050Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCM9051Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCMT800Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitcategory.UnitCategoryGroup
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheck
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckResult
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckTaskType
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementdialog.UpdateAgreementDialogArgs
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Every coroutine here starts through CoroutineBase's launch, which is built with
 * mainLoopDispatcher. The restorator is built with this manager as its listener, so its start and
 * threshold-prompt callbacks arrive at the overrides at the end of the class.
 */
class FirmwareRestorationManager(
    firmwareSpec: FirmwareSpec,
    internal val listener: FirmwareRestorationManagerListener,
    private val updateType: FirebaseAnalyticsUpdateType,
    private val updateItems: List<FirmwareUpdateItem>,
    val targetUnit: FirmwareBrokenUnitData,
    writeFileSet: UpdateFirmwareFileSet
) : CoroutineBase(mainLoopDispatcher), FirmwareRestoratorListener {
    /**
     * Callers may set this before executeRestoration. It is copied into fwRestorator on each run.
     * When it is non-null, the finish log reports FIRMWARE_RESTORE_FROM_UPDATE_INTERRUPTED, and
     * its modelNo chooses the units passed to the settings update.
     */
    var terminatedFirmupInfo: FirmwareUpdatingData? = null
    /**
     * A non-null value makes finishUpdateCheck open the stop screen. It also stops the download
     * path from starting a restoration.
     */
    private var updateCheckResult: UpdateCheckResult? = null
    /**
     * Only the download path assigns this. cancel checks it to decide whether a running check must
     * be marked canceled and resumed.
     */
    private var updateCheck: UpdateCheck? = null
    private val unitName: String
    /**
     * This model text is the text inserted into every dialog message. unitName is used only in the
     * opening progress message.
     */
    private val modelNo: String
    private val firmwareSpec: FirmwareSpec
    /**
     * The restorator is created once in init. Its writeFileSet can later be replaced through
     * setWriteFileSet.
     */
    val fwRestorator: FirmwareRestorator

    init {
        this.firmwareSpec = firmwareSpec
        // Fall back to the category label when the unit has no name
        this.unitName =
            if (this.targetUnit.name.isEmpty()) UnitCategoryGroup.fromCategory(
                this.targetUnit.unit.category,
                this.targetUnit.unit.compatibilityGenres
            )
                .label else this.targetUnit.name

        // firstOrNull gives null when selectedUnits is empty, and modelNo then falls back to
        // unitName. For example, a unit with an empty name and no selected units gets its category
        // label for both values.
        val protocol = this.targetUnit.selectedUnits.firstOrNull()
        this.modelNo = protocol?.name ?: this.unitName

        this.fwRestorator = FirmwareRestorator(this.targetUnit, writeFileSet, this)
    }

    /**
     * This does nothing when there is no update-check result. The download path calls it after the
     * check, and cancel calls it after resuming or clearing the check.
     */
    private fun finishUpdateCheck() {
        if (this.updateCheckResult == null) {
            return
        }
        this.goToFirmwareRestorationStopScreen()
    }

    private fun goToFirmwareRestorationStopScreen() {
        this.listener.goToFirmwareRestorationStopScreen()
    }

    private fun goToReconnectionErrorScreen() {
        // Each line starts with the "|" margin, which trimMargin strips. trimMargin also drops the
        // blank first and last lines, leaving two lines: the reconnect failure text with modelNo,
        // then the try-again text.
        val errStr = (
            "\n        |" + localize(
                localization.firmwareUpdateBlefwUpdateReconnectFailed,
                this.modelNo
            ) + "\n        |" + localization.firmwareUpdateBlefwUpdateTryConnectingAgain + "\n        "
        ).trimMargin()
        this.listener.goToCommonErrorFreeScreen(
            errStr,
            CommonErrorFactory.SubViewType.B
        )
    }

    /**
     * The adapter forwards loading messages to the progress message. An update-check failure
     * becomes the generic update-failed error screen with sub-view B.
     */
    private fun makeUpdateCheckListener(): UpdateCheck.Listener {
        return object : UpdateCheck.Listener {
            override fun updateLoadingMessage(message: String) {
                listener.onChangeMessage(message)
            }

            override fun goToErrorScreen() {
                listener.goToCommonErrorFreeScreen(
                    localization.commonsUpdateFailed,
                    CommonErrorFactory.SubViewType.B
                )
            }
        }
    }

    /**
     * The loop never ends by itself. It reports fwRestorator.calculateProgress() once per 1000 ms
     * until cancelled, so executeRestoration cancels it after execute() returns and in its
     * cancellation handler.
     */
    private fun makeUpdateProgressJob(): Job {
        return launch {
            while (true) {
                listener.onChangeProgress(fwRestorator.calculateProgress())
                // delay is the loop's only suspension point, so this is where cancellation stops
                // the job.
                delay(1000)
            }
        }
    }

    /**
     * The steps run in order: delete the invalid files, reload, run an update check that downloads
     * files, and go to the stop screen if the check gave a result. Then it reloads again and
     * installs the newest file set; the restoration starts only when the check gave no result.
     */
    fun onClickDownloadFirmwareFileButton() {
        launch {
            val invalidFWFiles = fwRestorator.invalidFWFiles
            // A null list deletes nothing.
            invalidFWFiles?.forEach { CommonFile(it.filePath).delete() }

            // The reload comes after the deletions so the file manager no longer lists the deleted
            // files when the check runs.
            firmwareFileManager.reload()
            // The check is stored in the field so cancel can reach it while start() is suspended.
            updateCheck = UpdateCheck(setOf(UpdateCheckItems.UPDATE_CHECK), false)
            // A local copy is taken because a mutable property cannot be smart-cast.
            val updateCheck = updateCheck

            updateCheck?.listener =
                makeUpdateCheckListener()
            // ここでDL
            this@FirmwareRestorationManager.updateCheckResult = updateCheck?.start()

            finishUpdateCheck()

            // ここでDL完了
            firmwareFileManager.reload()
            // DLして取得した最新のfirmファイルセットをセット
            val fileSet =
                this@FirmwareRestorationManager.firmwareSpec.getNewestUpdateFileSet(false)
            // When getNewestUpdateFileSet returns null, the restorator keeps its previous write
            // set.
            fileSet?.let { this@FirmwareRestorationManager.setWriteFileSet(it) }

            // A non-null result has already led to the stop screen through finishUpdateCheck, so
            // this path only restarts the restoration when start() returned null.
            if (updateCheckResult!=null) return@launch

            executeRestoration()
        }
    }


    /**
     * The checks run in a fixed order: the finish log, disconnection without a reconnectable
     * error, a completed master unit update, a failed Renesus restore, and last the per-event
     * mapping. For example, SUCCESS after a master unit update shows the master completion dialog,
     * not the restore-complete dialog.
     */
    private suspend fun onFWUpdateResult(
        fwUpdateResult: FirmwareUpdateEvent,
        firmwareFileType: FirmwareFileType?
    ) {
        // The log runs in its own launched coroutine, so the dialogs below do not wait for it.
        sendUpdateFinishLog(fwUpdateResult, firmwareFileType)
        // Disconnected without a reconnectable error: only close the progress dialog
        if (!bleManager.isConnected
            && fwUpdateResult != FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED
            && !fwUpdateResult.isReconnectonError
        ) {
            this.listener.dismissProgressCircleDialog()
            application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
            return
        }
        // This state takes priority over the event mapping. Any non-error event shows the master
        // unit completion dialog; any error shows the generic failure dialog.
        if (this.fwRestorator.isDoneMasterUnitUpdate) {
            if (!fwUpdateResult.isError) {
                this.showMasterUnitUpdateCompleteDialog()
                return
            }
            this.showErrorDialog()
            return
        }
        // A failed Renesus restore gets one retry offer before any event-specific handling.
        if (this.fwRestorator.isFailedRenesusRestore) {
            this.showErrorRenesusRestoreDialog()
            return
        }
        when (fwUpdateResult) {
            // These command and mode failures lead to the same completion dialog as SUCCESS.
            FirmwareUpdateEvent.SUCCESS,
            FirmwareUpdateEvent.ERROR_SET_PROTOCOL_MODE_COMMAND_FAILED,
            FirmwareUpdateEvent.ERROR_CHANGE_SLAVE_MODE_FAILED,
            FirmwareUpdateEvent.ERROR_SET_PC_CONNECT_MODE_FAILED,
            FirmwareUpdateEvent.ERROR_PNP_RETRY_FAILED,
            FirmwareUpdateEvent.ERROR_SET_PC_CONNECT_MODE_FAILED_WHEN_MASTER_UNIT_CONNECTED -> {
                this.showFWRestoreCompleteDialog()
            }

            // These events mean no broken firmware was found, so the unit-works-normally dialog is
            // shown.
            FirmwareUpdateEvent.ERROR_PC_INTERFACE_IS_SLAVE,
            FirmwareUpdateEvent.ERROR_NO_FW_VERSION_MISMATCH,
            FirmwareUpdateEvent.ERROR_NO_MICOM_POWER_OFF,
            FirmwareUpdateEvent.ERROR_BOOTLOADER_ACTIVE_DURING_FW_RESTORATION,
            FirmwareUpdateEvent.ERROR_DU_BOOTLOADER_ACTIVE_DURING_FW_RESTORATION,
            FirmwareUpdateEvent.ERROR_UNIT_WITH_ACTIVE_BOOTLOADER_IS_CONNECTED -> {
                this.showNoBrokenUnitDialog()
            }

            // The first communication failure offers a retry; a failure after that retry shows the
            // may-be-faulty finish dialog.
            FirmwareUpdateEvent.ERROR_PC_CONNECTION_MODE_COMMAND_FOR_POWER_METER_RESTORE,
            FirmwareUpdateEvent.ERROR_GET_DU_INFO_FROM_CONNECTING_UNIT_OR_BROKEN_UNIT,
            FirmwareUpdateEvent.ERROR_GET_UUID_WHEN_NRF_FW_UPDATE,
            FirmwareUpdateEvent.ERROR_BLE_RECONNECT_TIMEOUT_WHEN_NRF_FW_UPDATE,
            FirmwareUpdateEvent.ERROR_GET_NRF_BOOTLOADER_VERSION_WHEN_NRF_FW_UPDATE,
            FirmwareUpdateEvent.ERROR_DCAS_FW_UPDATE,
            FirmwareUpdateEvent.ERROR_INITIALIZE_COMMUNICATION_MODE_WHEN_WRITE_INITIAL_FW,
            FirmwareUpdateEvent.ERROR_GET_COMMUNICATION_MODE_WHEN_WRITE_INITIAL_FW,
            FirmwareUpdateEvent.ERROR_BLE_DISCONNECT_WHEN_DCAS_UPDATE_RETRY,
            FirmwareUpdateEvent.ERROR_COMMUNICATION_DISCONNECT_WHEN_DCAS_UPDATE_RETRY,
            FirmwareUpdateEvent.ERROR_BLE_CONNECT_AND_NOT_RETRYING_WHEN_IC1_RESTORE_FAILED,
            FirmwareUpdateEvent.ERROR_FOR_SOME_REASON_WHEN_FW_RESTORE_FAIL,
            FirmwareUpdateEvent.ERROR_UPDATE_START_COMMAND_FAILED,
            FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
            FirmwareUpdateEvent.ERROR_UPDATE_FAILED -> {
                this.showErrorCommunicationDialog()
            }

            // Every missing or unreadable file event goes straight to the stop screen.
            FirmwareUpdateEvent.ERROR_GET_UNIT_INFO_WHEN_DCAS_FW_BROKEN,
            FirmwareUpdateEvent.ERROR_NOT_EXIST_FW_FILE_WHEN_DCAS_FW_BROKEN,
            FirmwareUpdateEvent.ERROR_NOT_EXIST_FW_FILE_SET_WHEN_DCAS_FW_BROKEN,
            FirmwareUpdateEvent.ERROR_GET_DCAS_FW_FILE_SET_WHEN_DCAS_RESTORE,
            FirmwareUpdateEvent.ERROR_GET_IC1_FW_FILE_SET_WHEN_IC1_RESTORE,
            FirmwareUpdateEvent.ERROR_GET_IC2_FW_FILE_SET_WHEN_IC2_RESTORE,
            FirmwareUpdateEvent.ERROR_GET_AT_LEAST_ONE_NRF_FW_FILE,
            FirmwareUpdateEvent.ERROR_GET_DCAS_FW_FILE_WHEN_CHECKING_FOR_UPDATE_NECESSITY,
            FirmwareUpdateEvent.ERROR_GET_FW_FILE_SET_WHEN_UPDATE_NRF_APP,
            FirmwareUpdateEvent.ERROR_CONVERT_FW_FILE_TO_BINARY,
            FirmwareUpdateEvent.ERROR_GET_NRF_FW_FILE,
            FirmwareUpdateEvent.ERROR_RX_GET_FIRMWARE_FILE_FAILED -> {
                this.showErrorNoFileDialog()
            }

            // The invalid-date dialog appears only while the repository flag is true. The flag is
            // cleared before the dialog opens, so a later matching event goes to the stop screen.
            FirmwareUpdateEvent.ERROR_GET_FIRMWARE_FILE_FAILED_WHEN_FIRMWARE_RESTORE,
            FirmwareUpdateEvent.ERROR_UNIT_VERSION_IS_HIGHER_THAN_FIRMWARE_FILE_DCAS_VERSION,
            FirmwareUpdateEvent.ERROR_INVALID_FIRMWARE_WHEN_COMPARISON_CHECK,
            FirmwareUpdateEvent.ERROR_GET_RX_FIRMWARE_FILE_FAILED,
            FirmwareUpdateEvent.ERROR_GET_GENERATION_INFO_FAILED,
            FirmwareUpdateEvent.ERROR_GET_FIRMWARE_DATA,
            FirmwareUpdateEvent.ERROR_GET_DCAS_FIRMWARE_FILE_FAILED_WHEN_RX_RESTORE_AFTER -> {
                if (!repository.shouldShowInvalidFirmwareDateDialog) {
                    this.showErrorNoFileDialog()
                    return
                }
                repository.shouldShowInvalidFirmwareDateDialog = false
                this.showErrorInvalidFirmwareDateDialog()
            }

            // The cancel path tells other apps, drops the BLE connection and returns home.
            FirmwareUpdateEvent.USER_CANCEL -> {
                application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
                BleConnectingCanceler().execute()
                this.listener.goToHomeScreen()
            }

            // This case is reached only while connected, because a disconnected session with this
            // event was handled by the first check.
            FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED -> {
                application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
                this.listener.goToCommonErrorFreeScreen(
                    localization.errorBleDisconnect,
                    CommonErrorFactory.SubViewType.B
                )
            }

            // All of these failures happen after the update or during reconnection. Each tells
            // other apps, cancels the BLE connection and shows the reconnect error screen.
            FirmwareUpdateEvent.ERROR_NOT_START_PC_LINK_MODE,
            FirmwareUpdateEvent.ERROR_RECONNECTION_AFTER_DCAS_UPDATE,
            FirmwareUpdateEvent.ERROR_GET_UUID_AFTER_UPDATE,
            FirmwareUpdateEvent.VARIOUS_ERRORS_AFTER_UPDATE_PROCESSING_AND_BLE_DISCONNECT,
            FirmwareUpdateEvent.ERROR_TIMEOUT_AFTER_NRF_UPDATE,
            FirmwareUpdateEvent.ERROR_ETUBE_CONNECTION_AFTER_NRF_UPDATE -> {
                application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
                BleConnectingCanceler().execute()
                this.goToReconnectionErrorScreen()
            }

            FirmwareUpdateEvent.ERROR_WIRELESS_RD_UNIT_CHARGER_CONNECTED -> {
                this.showChargedRdUnitDialog()
            }

            FirmwareUpdateEvent.ERROR_LOCAL_FW_FILE_OLD -> {
                this.showErrorLocalFWFileOldDialog()
            }

            FirmwareUpdateEvent.ERROR_BLE_PLC_RESTORATION_NRF52_CANCEL -> {
                this.showErrorNrf52BrokenDialog()
            }

            else -> {
                // Every event not listed above ends the flow with the generic failure dialog and
                // UNIT_REPAIR_ERROR.
                this.showErrorDialog()
            }
        }
    }

    /**
     * The log gets an update item only on failure and an RSSI only while connected. Nothing is
     * sent when deps.firebaseAnalytics is null.
     */
    private fun sendUpdateFinishLog(
        fwUpdateResult: FirmwareUpdateEvent,
        firmwareFileType: FirmwareFileType?
    ) {
        launch {
            val type = if (this@FirmwareRestorationManager.terminatedFirmupInfo != null) {
                FirebaseAnalyticsUpdateType.FIRMWARE_RESTORE_FROM_UPDATE_INTERRUPTED
            } else {
                FirebaseAnalyticsUpdateType.FIRMWARE_RESTORE
            }
            val item = if (!fwUpdateResult.isSuccess) {
                FirmwareUpdateItem.make(this@FirmwareRestorationManager.targetUnit.unit)
            } else {
                null
            }
            val isConnected = bleManager.isConnected
            val rssi =
                if (isConnected) bleManager.calcRssi(false) else null
            deps.firebaseAnalytics?.sendUpdateFinishEventLog(
                type,
                item,
                fwUpdateResult.code,
                rssi,
                firmwareFileType
            )
        }
    }

    /**
     * The restorator then holds the newest file set found after the download.
     */
    private fun setWriteFileSet(fileSet: UpdateFirmwareFileSet) {
        this.fwRestorator.writeFileSet = fileSet
    }

    /**
     * OK runs in a coroutine: it cancels the BLE connection, then opens the home screen.
     */
    internal fun showChargedRdUnitDialog() {
        this.listener.showDialogG(
            localization.dialog146ShouldDisconnectCharger,
            localization.commonOK
        ) {
            this.launch {
                BleConnectingCanceler().execute()
                listener.goToHomeScreen()
            }
        }
    }

    /**
     * Every finish dialog closes through FinishFWRestoreAction, which receives this manager and
     * the status to report.
     */
    private fun showDefaultFinishDialog(
        message: String,
        fwUpdateStatus: ConnectionFwUpdateStatus
    ) {
        this.listener.showDialogG(
            message,
            localization.commonOK,
            FinishFWRestoreAction(this, fwUpdateStatus)
        )
    }

    /**
     * The status goes straight to the listener, which ends the restoration flow.
     */
    internal fun finishFWRestore(fwUpdateStatus: ConnectionFwUpdateStatus) {
        this.listener.finishFWRestore(fwUpdateStatus)
    }

    /**
     * The two messages are joined into one text. It is written to the error log and then shown
     * with UNIT_REPAIR_ERROR.
     */
    private fun showDoneRetryDialog() {
        val message =
            localize(
                localization.dialog15FirmwareRestorationFailureMessage,
                this.modelNo
            ) + localize(
                localization.dialog15MayBeFaultyMessage,
                this.modelNo
            )
        FWUpdateErrorLog.outputErrorLog(message)
        this.showDefaultFinishDialog(message, ConnectionFwUpdateStatus.UNIT_REPAIR_ERROR)
    }

    /**
     * isUpdateRetry is false on the first run, so the first failure offers a retry. After
     * showRetryDialog sets it, the final dialog is shown.
     */
    private fun showErrorCommunicationDialog() {
        if (!this.fwRestorator.isUpdateRetry) {
            this.showRetryDialog()
            return
        }
        this.showDoneRetryDialog()
    }

    private fun showErrorDialog() {
        val message = localize(
            localization.dialog15FirmwareRestorationFailureMessage,
            this.modelNo
        )
        FWUpdateErrorLog.outputErrorLog(message)
        this.showDefaultFinishDialog(message, ConnectionFwUpdateStatus.UNIT_REPAIR_ERROR)
    }

    /**
     * The dialog offers a download, which re-enters onClickDownloadFirmwareFileButton, or a stop
     * action built with this manager.
     */
    private fun showErrorInvalidFirmwareDateDialog() {
        val message = localize(
            localization.dialog15ConfirmDownloadLatestVersionOfFirmwareMessage,
            this.modelNo
        )
        FWUpdateErrorLog.outputErrorLog(message)
        this.listener.showDialogH(
            message,
            { this.launch { this@FirmwareRestorationManager.onClickDownloadFirmwareFileButton() } },
            InvalidFirmwareDateStopAction(this))
    }

    /**
     * OK runs LocalFirmwareOldOkAction with this manager.
     */
    private fun showErrorLocalFWFileOldDialog() {
        this.listener.showDialogG(
            localization.dialog65ApplicationOrFirmwareMayBeOutdatedMessage,
            localization.commonOK,
            LocalFirmwareOldOkAction(this)
        )
    }

    /**
     * The action of a dialog that ends the restoration: the stop screen follows.
     */
    internal fun handleUnknownErrorWithStopFlowOnOk() {
        this.goToFirmwareRestorationStopScreen()
    }

    /**
     * A missing file shows no dialog; the flow goes directly to the stop screen.
     */
    private fun showErrorNoFileDialog() {
        this.goToFirmwareRestorationStopScreen()
    }

    /**
     * OK cancels the BLE connection and returns home, the same as the charger dialog.
     */
    private suspend fun showErrorNrf52BrokenDialog() {
        this.listener.showDialogG(
            localization.dialog155Nrf52Broken,
            localization.commonOK
        ) {
            this.launch {
                BleConnectingCanceler().execute()
                listener.goToHomeScreen()
            }
        }
    }

    /**
     * This uses the same retry rule as communication errors. Once the retry is used up, it shows
     * the plain failure dialog without the may-be-faulty text.
     */
    private fun showErrorRenesusRestoreDialog() {
        if (!this.fwRestorator.isUpdateRetry) {
            this.showRetryDialog()
            return
        }
        this.showErrorDialog()
    }

    /**
     * dialog226 replaces the normal message once, and its repository flag is cleared. On OK, the
     * flow finishes with UNIT_REPAIR_SUCCESS unless the restorator asks for the switch-setting
     * dialog.
     */
    private fun showFWRestoreCompleteDialog() {
        var message = localize(
            localization.dialog15FirmwareRestoreMessage,
            this.modelNo
        )
        if (repository.shouldShowDialog226) {
            repository.shouldShowDialog226 = false
            message = localize(localization.dialog226Message, this.modelNo)
        }
        this.listener.showDialogG(
            message,
            localization.commonOK
        ) {
            if (!this.fwRestorator.shouldShowFWUpdateSWRL70Dialog) {
                this.listener.finishFWRestore(ConnectionFwUpdateStatus.UNIT_REPAIR_SUCCESS)
                return@showDialogG
            }
            this.showFWUpdateSWRL70Dialog()
        }
    }

    private fun showFWUpdateSWRL70Dialog() {
        // The connected units are matched against the model numbers of the three SC unit types,
        // read from fresh instances.
        val swrl70Units = unitManager.getConnectedUnits().filter { unitProtocol ->
            unitProtocol.modelNo == SCM9050Unit().modelNo
                    || unitProtocol.modelNo == SCM9051Unit().modelNo
                    || unitProtocol.modelNo == SCMT800Unit().modelNo
        }
        // With no match, the generic switch-setting text is shown. Otherwise the first matching
        // unit's modelNo goes into the message.
        if (swrl70Units.isEmpty()) {
            this.showDefaultFinishDialog(
                localization.dialog15CanChangeTheSwitchSettingMessage2,
                ConnectionFwUpdateStatus.UNIT_REPAIR_SUCCESS
            )
            return
        }
        this.showDefaultFinishDialog(
            localize(
                localization.dialog15CanChangeTheSwitchSettingMessage,
                swrl70Units.first().modelNo
            ), ConnectionFwUpdateStatus.UNIT_REPAIR_SUCCESS
        )
    }

    /**
     * This is launched as a coroutine, so the dialog opens after onFWUpdateResult returns.
     */
    private fun showMasterUnitUpdateCompleteDialog() {
        this.launch {
            this@FirmwareRestorationManager.showDefaultFinishDialog(
                localize(
                    localization.dialog15FirmwareWasUpdateMessage,
                    this@FirmwareRestorationManager.modelNo
                ), ConnectionFwUpdateStatus.UNIT_REPAIR_SUCCESS
            )
        }
    }

    /**
     * This uses the same one-time dialog226 override as the completion dialog. Either way, the
     * flow finishes with UNIT_REPAIR_SUCCESS.
     */
    private fun showNoBrokenUnitDialog() {
        var message1 = localize(
            localization.dialiog15FirmwareOfUnitFunctionsNormallyMessage,
            this.modelNo
        )
        if (!repository.shouldShowDialog226) {
            this.showDefaultFinishDialog(message1, ConnectionFwUpdateStatus.UNIT_REPAIR_SUCCESS)
            return
        }
        repository.shouldShowDialog226 = false
        message1 = localize(
            localization.dialog226Message,
            this.modelNo
        )
        this.showDefaultFinishDialog(message1, ConnectionFwUpdateStatus.UNIT_REPAIR_SUCCESS)
    }

    /**
     * OK resets the shown progress to 0 and the restorator's progress. It sets isUpdateRetry so
     * the next communication or Renesus failure ends the flow, then runs the restoration again.
     */
    private fun showRetryDialog() {
        val message = localize(
            localization.dialog15FirmwareRecoveryAgainMessage,
            this.modelNo
        )
        FWUpdateErrorLog.outputErrorLog(message)
        this.listener.showDialogG(
            message,
            localization.commonOK
        ) {
            this.listener.onChangeProgress(0.0f, true)
            this.fwRestorator.initProgress()
            this.fwRestorator.isUpdateRetry = true

            this.executeRestoration()
        }
    }

    /**
     * This keeps the protocols whose modelNo equals terminatedFirmupInfo's. When
     * terminatedFirmupInfo is null, each modelNo is compared with null. The list is stored for the
     * threshold settings update that runs next.
     */
    private suspend fun updateSettings() {
        val protocol = AllUnits.all
            .filter { protocol: UnitProtocol -> protocol.modelNo == terminatedFirmupInfo?.modelNo }
        repository.updateUnits = protocol
        UpdateCheck(setOf(UpdateCheckItems.THRESHOLD), false)
            .executeTasks(UpdateCheckTaskType.SETTINGS_UPDATE)
    }

    /**
     * Both branches end on the home screen. When a check exists, it is marked canceled and
     * resumed, and its result may first trigger the stop screen. Without one, the result is
     * cleared, so finishUpdateCheck does nothing.
     */
    fun cancel() {
        this.launch {
            this@FirmwareRestorationManager.cancelJob()
            if (updateCheck != null) {
                this@FirmwareRestorationManager.updateCheck?.isCanceled = true
                updateCheckResult = updateCheck?.resumeTask()
                this@FirmwareRestorationManager.finishUpdateCheck()
                this@FirmwareRestorationManager.listener.goToHomeScreen()
            } else {
                updateCheckResult = null
                this@FirmwareRestorationManager.finishUpdateCheck()
                this@FirmwareRestorationManager.listener.goToHomeScreen()
            }
        }
    }

    /**
     * The overview gives the order of steps. Screen keep-on and screen controls are restored on
     * both the normal path and the cancellation path.
     */
    fun executeRestoration() {
        this.launch {
            application.notifyOtherFendavexApp(
                OtherFendavexAppNotifyAction.START_UPDATE
            )
            deps.windowSetting.setKeepScreenOnEnabled(true)
            listener.setScreenControlEnabled(false)
            listener.shouldShowProgressCircleDialog()
            listener.onChangeMessage(localize(localization.commonsBeginFwRestoration,this@FirmwareRestorationManager.unitName))
            // The poll starts before updateSettings, so progress keeps updating during the
            // settings update.
            val progressJob = this@FirmwareRestorationManager.makeUpdateProgressJob()
            updateSettings()
            deps.firebaseAnalytics?.sendUpdateStartEventLog(
                updateType,
                updateItems
            )
            // Cancellation during execute() is handled as a BLE disconnect during the update,
            // using the file type the repository records as currently updating. The screen
            // settings are restored first because this path returns early.
            val result = try {
                // The value is copied right before execute(), so the latest terminatedFirmupInfo
                // is used on every retry.
                this@FirmwareRestorationManager.fwRestorator.terminatedFirmupInfo =
                    this@FirmwareRestorationManager.terminatedFirmupInfo
                fwRestorator.execute().also {
                    // The progress job is cancelled here when execute() returns normally.
                    progressJob.cancel()
                }
            } catch (e: CancellationException) {
                progressJob.cancel()
                deps.windowSetting.setKeepScreenOnEnabled(false)
                listener.setScreenControlEnabled(true)
                this@FirmwareRestorationManager.onFWUpdateResult(
                    FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
                    repository.firmwareFileTypeCurrentUpdating
                )
                return@launch
            }

            // Checks every 10 ms and waits while the unstable-connection dialog is showing, so the
            // result dialogs do not open over it.
            while (application.isShowingUnstableConnectionDialog()) {
                delay(10)
            }
            listener.shouldDismissProgressCircleDialog(result.event)
            listener.onChangeMessage(localization.m2Connecting)
            this@FirmwareRestorationManager.onFWUpdateResult(result.event, result.firmwareFileType)

            // This runs only after onFWUpdateResult returns, so the screen stays locked while the
            // result is handled.
            deps.windowSetting.setKeepScreenOnEnabled(false)
            listener.setScreenControlEnabled(true)
        }
    }

    /**
     * The restorator calls this when writing begins. It resets the shown progress to 0 along with
     * the message.
     */
    override fun onUpdateStart() {
        listener.onStartUpdate()
        listener.onChangeMessage(localization.firmwareUpdateFwRestoring)
        listener.onChangeProgress(0.0f, true)
    }

    /**
     * This suspends until the user answers: agree resumes with true, cancel with false. A
     * continuation can be resumed only once, so the dialog must call just one of the callbacks.
     */
    override suspend fun shouldShowFunctionThresholdDialog(): Boolean =
        suspendCoroutine { continuation ->
            val onAgree = { continuation.resume(true) }
            val onCancel = { continuation.resume(false) }
            val args = UpdateAgreementDialogArgs(
                this.modelNo,
                onAgree,
                onCancel
            )
            // The args are stored in the repository before the dialog is requested, so the dialog
            // can read them when it opens.
            repository.updateAgreementDialogArgs = args

            listener.showFunctionThresholdDialog()
        }
}
