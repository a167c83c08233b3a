/*
 * Runs a bike connection attempt as a chain of steps (BLE connection, unit recognition,
 * recognized-units confirmation, assist lock release and connected-unit status check), then
 * resolves the connected bike and picks the next screen. startTasks launches the chain in one
 * coroutine kept in taskJob, and executeTasks recurses from the chosen step to the last one,
 * returning the first error a step reports. The steps call back into this manager as their
 * listener to report progress, show dialogs and restart the chain from a given step and sub-task.
 * Progress from every step is mapped onto one bar through progressList and updateProgress. A
 * separate path restores or updates power meter firmware: it switches state to FW_UPDATING so that
 * disconnects lead to the error screen, and it reconnects afterwards. Flags such as shouldGoBack,
 * shouldShowDialog024 and shouldDisconnect are recorded while the app is in the background and
 * acted on in onEnterForeground.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.application.closeUnstableConnectionDialog
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.log.FWUpdateErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaseResult
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaser
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnector
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConfirmPasskeyChangeResultType
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConnectionTaskError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConnectionTaskProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusChecker
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmer
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognition
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidatorProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate.FirmwareRestorationManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManager
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateLogic
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogCategory
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogType
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitManager
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.CreateMyBikeResult
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegister
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegisterType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterConnectionError
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterUnitDataAcquireType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheck
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckResult
import com.fendavex.etubeproject.sharedcode.extensions.toMyBikes
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType
import com.fendavex.etubeproject.sharedcode.presentation.dualmiconerror.DualMiconErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.presentation.passkeychange.PassKeyChangeResult
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PassKeyInputResult
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror.RestoreUnitDetectionErrorArgs
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 自転車との接続処理の段階
 *
 * Runs the connecting steps for the connection screen: BLE connection, unit recognition, the
 * recognized-units check, assist lock release and the connected-unit status check, then finds the
 * connected bike and goes on to the next screen. It is the listener of every step and reports to
 * the screen through [listener].
 */
class BleConnectingManager(
    internal val deviceAddress: String?,
    managerListener: BleConnectingManagerListener,
    val transitionType: BleConnectionTransitionType?,
) : CoroutineBase(mainLoopDispatcher),
    AssistLockReleaserListener,
    BleConnectorListener,
    UnitRecognitionListener,
    RecognizedUnitsConfirmerListener,
    ConnectedUnitStatusCheckListener,
    BleDisconnectedHandler,
    FirmwareUpdateErrorManagerListener {

    /**
     * The connecting steps, run in this order; each step starts the next one when it ends
     * without an error.
     */
    enum class TaskType {
        /**
         * startTasks and executeTasks start from this step when no start type is given.
         */
        BLE_CONNECTION,
        UNIT_RECOGNITION,
        RECOGNIZED_UNIT_CONFIRMER,
        RELEASE_ASSIST_LOCK,
        /**
         * The last step; when it succeeds it calls connectionCompleted, and startTasks then goes
         * on to afterConnect if the link is still up.
         */
        CHECK_CONNECTED_UNIT_STATUS,
    }

    /**
     * Every screen update goes through this reference; the constructor parameter is not read
     * anywhere else.
     */
    val listener: BleConnectingManagerListener = managerListener

    /**
     * Set by onCancel and cleared by every startTasks. It is read through isCanceled: afterConnect
     * checks it after updating the bike cache, and onCancel checks it to skip a repeated waiting
     * cancel.
     */
    private var _isCanceled = false
    /**
     * While true, onBleDisconnected also sets shouldDisconnect, so the disconnect is handled again
     * when the app returns to the foreground.
     */
    private var _isEnteredBackground = false
    /**
     * Stored by setBackgroundRestoreResult; onEnterForeground passes it to bleConnector.onError
     * once and then clears it.
     */
    private var backgroundRestoreResult: ConnectionTaskError? = null

    /**
     * Nothing here resets this flag outside the Android foreground path, so it holds for the
     * manager's whole lifetime.
     */
    private var hasHandledCommonError: Boolean = false

    /**
     * The coroutine running executeTasks. cancelTaskJob cancels it and clears the global
     * disconnect handler, and startTasks cancels any previous job before it launches a new one.
     */
    private var taskJob: Job? = null
    /**
     * When true, onEnterForeground closes the connecting dialog with a not-connected result,
     * resets this flag and goes home.
     */
    internal var shouldGoToHomeScreen = false
    /**
     * Set by onDialogHelpDetailTapped for REGISTER, CHANGE_WIRELESS_UNIT and MAKE_PAIRING;
     * onEnterForeground consumes it and goes back once.
     */
    internal var shouldGoBack = false
    /**
     * Set when the passkey input screen reports help. onEnterForeground then reopens the passkey
     * input screen, and goToPassKeyInputScreen clears the flag.
     */
    private var shouldShowDialog024 = false
    /**
     * Set when the passkey change confirmation reports HELP. onEnterForeground then calls
     * confirmChangePasskey again, which clears the flag.
     */
    internal var shouldShowDialog026 = false
    internal var restoreUnitModelNo: String? = null
    /**
     * Written together with currentProgress by onPowerMeterRestoreProgress during the IC2 restore.
     */
    internal var restoredProgress = 0f

    /**
     * Every manager starts in the connecting state.
     */
    private var state = BleConnectingState.CONNECTING

    /**
     * Records a disconnect that arrived while in the background. onEnterForeground clears it and,
     * on Android only, runs onBleDisconnected again with hasHandledCommonError reset.
     */
    private var shouldDisconnect = false
    /**
     * When true, the next onResume leaves the progress bar and message unchanged and clears the
     * flag instead of resetting them.
     */
    private var shouldKeepProgress = false

    /**
     * Receives this manager as its listener while construction is still running.
     */
    val bleConnector = BleConnector(deviceAddress, bleManager, repository, this, transitionType)

    /**
     * A var so that initUnitRecognition can replace the instance; executeTasks and setDebugError
     * read the current instance at the time of the call.
     */
    private var unitRecognition = UnitRecognition(repository, this)

    /**
     * Started by the RECOGNIZED_UNIT_CONFIRMER step; setDebugError also sends errors of its type
     * here.
     */
    private val recognizedUnitsConfirmer = RecognizedUnitsConfirmer(repository, this)

    /**
     * Started only through releaseAssistLock, which also turns an ERROR result into the assist
     * lock error screen.
     */
    private val assistLockReleaser = AssistLockReleaser(this, false)
    /**
     * Started by startConnectedUnitStatusCheck for the last step, either from the chain or from
     * callbacks that choose a sub-task.
     */
    private val connectedUnitStatusChecker = ConnectedUnitStatusChecker(this)
    /**
     * Passed unchanged to BleConnectingCommon.restorePowerMeterBrokenIC2 as the file count;
     * nothing in this class changes it.
     */
    internal var powerMeterFWFileCount = 5

    /**
     * Every stage's progress enum in one list, in stage order: connection, unit recognition,
     * recognized-units confirmation, compatibility validation, then connected-unit status check.
     */
    private val progressList: List<BleConnectingProgress> = listOf(
        ConnectionTaskProgress.values().asList(),
        UnitRecognitionProgress.values().asList(),
        RecognizedUnitsConfirmerProgress.values().asList(),
        UnitsCompatibilityValidatorProgress.values().asList(),
        ConnectedUnitStatusCheckProgress.values().asList()
    ).flatten().map { it as BleConnectingProgress }

    /**
     * Created once per manager and wraps this instance.
     */
    internal val firmwareRestorationManagerListener: FirmwareRestorationManagerListener =
        BleConnectingManagerFirmwareRestorationListener(this)

    /**
     * Holds the last value accepted by updateProgress, or a restore percentage written directly by
     * onPowerMeterRestoreProgress. updateProgress compares new values against it, and
     * restorePowerMeterFlow reads it to decide whether to force the dialog to 100%.
     */
    var currentProgress: Float = 0f // store the lastest progress

    /**
     * Any path that cannot resolve a bike reports the error and returns, so neither the passkey
     * dialog nor the transition runs.
     */
    private suspend fun afterConnect() {
        // Runs only from startTasks, after every step passed and the link is still connected.
        Log.debugLog("afterConnect")

        // The flag is set and the timers are started before the bike lookup, so they run even when
        // the lookup ends in an error.
        repository.isAfterConnection = true
        listener.startTimer()
        GlobalTimer.startBES3ConnectTimerIfNeeded()

        try {
            // The outcome picks the path. Found continues below; NotFound fails at once;
            // NotFoundAfterProgress fills the bar and then fails; NoLookup ends afterConnect here.
            val lookup = BleConnectingCommon.lookUpConnectedBike(
                transitionType,
                deviceAddress,
                setOf(
                    BleConnectionTransitionType.AUTO_CONNECT,
                    BleConnectionTransitionType.CONNECT_BEFORE_BIKE_IDENTIFICATION
                )
            )
            when (lookup) {
                is BleConnectingCommon.ConnectedBikeLookup.Found -> {
                    updateBikeCacheAfterConnect(lookup.bike)
                    // updateBikeCacheAfterConnect calls onErrorAfterBikeConnect on failure, and
                    // that calls onCancel, so this check also stops the flow after that error.
                    if (isCanceled) return
                }
                BleConnectingCommon.ConnectedBikeLookup.NotFound -> {
                    // Reloads the bikes, cancels, and shows the disconnect message as the first
                    // common error.
                    onErrorAfterBikeConnect()
                    return
                }
                BleConnectingCommon.ConnectedBikeLookup.NotFoundAfterProgress -> {
                    // Unlike NotFound, the error is shown only after the bar reaches 100%, through
                    // the callback.
                    completeProgressWithDelay(BikeNotFoundAfterProgressCallback(this)::invoke)
                    return
                }
                BleConnectingCommon.ConnectedBikeLookup.NoLookup -> {
                    // A new bike: its registration screen follows once the progress is full.
                    if (transitionType == BleConnectionTransitionType.REGISTER) {
                        completeProgressWithDelay(NewBikeRegisterCallback(this)::invoke)
                    }
                    // For any other transition type, NoLookup ends the flow with nothing shown.
                    return
                }
            }

            // パスキー送信許可
            if (!repository.isPasskeyRegistToServerAgreed
                && isNetworkConnected(repository.reachability)) {
                // The agreement dialog takes over the flow: both of its answers continue from
                // their callbacks, so transitionAfterBikeConnect is not called here.
                showPasskeyRegistToServerAgreementDialog(false)
                return
            }

            // Reached when the bike was found and consent was either given already or cannot be
            // requested because the network is offline.
            transitionAfterBikeConnect()
        } catch (e: UnauthorizedException) {
            // An unauthorized response goes to the application controller instead of becoming a
            // connection error.
            applicationController.onUnauthorizedException(false)
        }
    }

    private fun beforeConnect() {
        // Runs at the start of each task job. connectionCompleted clears the connecting flag
        // again, and afterConnect sets the connected bike anew.
        repository.isBikeConnecting = true
        repository.connectedBike = null
    }

    fun cancelTaskJob() {
        taskJob?.cancel()
        // After this, a disconnect no longer reaches onBleDisconnected; startTasks and
        // restorePowerMeterFlow set the handler again when they need it.
        applicationController.bleDisconnectedHandler = null
    }

    // Fills the progress to 100% and then runs the callback.
    private fun completeProgressWithDelay(callback: (() -> Unit)? = null) {
        // The callback runs only through the animation callback of updateProgress. That callback
        // exists only while state is CONNECTING, and nothing happens when currentProgress is
        // already 1.0, because an unforced equal value is ignored.
        updateProgress(1.0f, callback = callback)
    }

    private fun connectionCompleted() {
        // Ends the connecting flag set by beforeConnect. Cancel is disabled and the cancel
        // confirmation is closed, so the user can no longer cancel once every step has passed.
        repository.isBikeConnecting = false

        listener.setCancelButtonEnabled(false)
        listener.dismissConnectCancelConfirmationDialog()

        // The final step's progress uses the same progressList mapping as the other steps.
        progressChanged(ConnectedUnitStatusCheckProgress.CONNECTION_FINISHED)
    }

    private fun createUpdateCheckListener(): UpdateCheck.Listener {
        // Error requests are moved into a coroutine in this manager's scope; loading messages go
        // straight to the screen.
        return object : UpdateCheck.Listener {
            override fun goToErrorScreen() {
                launch {
                    goToErrorScreen(this@BleConnectingManager)
                }
            }

            override fun updateLoadingMessage(message: String) {
                listener.updateLoadingMessage(message)
            }
        }
    }

    /**
     * Feeds a debug error into the step that owns it, as if that step had raised it.
     */
    suspend fun setDebugError(error: BleConnectingError) {
        // Errors of any other type, such as status check errors, fall into the else branch and are
        // ignored.
        when (error) {
            is ConnectionTaskError -> bleConnector.onError(error)
            is UnitRecognitionError -> unitRecognition.onError(error)
            is RecognizedUnitsConfirmerError -> recognizedUnitsConfirmer.onError(error)
            else -> {}
        }
    }

    /**
     * The message and progress are reset after dismissal, so the next progress dialog starts
     * empty.
     */
    internal suspend fun dismissProgressDialog() {
        listener.dismissProgressCircleDialog()
        listener.setProgressCircleDialogMessage("")
        listener.setProgressCircleDialogProgress(0f)
    }

    private fun executeRestoration(unitData: FirmwareUpdatingData) {
        // Lets the synchronous OK action of the interrupted update dialog start the suspending
        // restoration in this manager's scope.
        launch { executeRestoration(unitData, this@BleConnectingManager) }
    }

    // Runs the connecting steps in order; each step starts the next one when it ends without an error.
    private suspend fun executeTasks(taskType: TaskType, value: Any? = null): BleConnectingError? {
        Log.debugLog("BleConnectingManager#executeTasks: $taskType, $value")
        // Example: startTasks(UNIT_RECOGNITION) runs recognition, the confirmer, the assist lock
        // release and the status check in turn; if the confirmer returns an error, the assist lock
        // step never runs and that error is returned.
        return when (taskType) {
            TaskType.BLE_CONNECTION -> {
                // A value of another type fails the safe cast, so the step falls back to its
                // default sub-task, here PASSKEY.
                val type = value as? BleConnector.TaskType ?: BleConnector.TaskType.PASSKEY
                // A non-null error ends the chain here and is returned unchanged up to startTasks.
                bleConnector.start(type)?.let {
                    return it
                }

                // Later steps get no value, so each one begins with its default sub-task.
                executeTasks(TaskType.UNIT_RECOGNITION)
            }
            TaskType.UNIT_RECOGNITION -> {
                val type = value as? UnitRecognition.TaskType
                    ?: UnitRecognition.TaskType.START_UNIT_RECOGNITION

                unitRecognition.start(type)?.let {
                    return it
                }

                executeTasks(TaskType.RECOGNIZED_UNIT_CONFIRMER)
            }
            TaskType.RECOGNIZED_UNIT_CONFIRMER -> {
                val type = value as? RecognizedUnitsConfirmer.TaskType
                    ?: RecognizedUnitsConfirmer.TaskType.START_RECOGNIZED_UNITS_CONFIRMER

                recognizedUnitsConfirmer.start(type)?.let {
                    return it
                }

                executeTasks(TaskType.RELEASE_ASSIST_LOCK)
            }
            TaskType.RELEASE_ASSIST_LOCK -> {
                val type = value as? AssistLockReleaser.TaskType
                    ?: AssistLockReleaser.TaskType.START_ASSIST_LOCK_RELEASER

                // releaseAssistLock has already shown the error screen for an ERROR result; any
                // other non-null result still stops the chain.
                releaseAssistLock(type)?.let {
                    return it
                }

                executeTasks(TaskType.CHECK_CONNECTED_UNIT_STATUS)
            }
            TaskType.CHECK_CONNECTED_UNIT_STATUS -> {
                val type = value as? ConnectedUnitStatusChecker.TaskType
                    ?: ConnectedUnitStatusChecker.TaskType.START_CONNECTED_UNIT_STATUS_CHECKER

                // This step's result is the result of the whole chain.
                startConnectedUnitStatusCheck(type)
            }
        }
    }

    // パワーメーターからオートゼロオフセットの現在値を取得し、ユニットに設定する
    suspend fun getAutoZeroOffsetValue() {
        // When the value could not be set, this function returns here; the dialog of
        // onAutoZeroOffsetSilentFailure leads on through its OK action instead.
        val isSet = BleConnectingCommon.setAutoZeroOffsetValue(AutoZeroOffsetSilentFailureCallback(this)::invoke)
        if (!isSet) return
        connectPowerMeter(this)
    }

    private fun goToCompatibilityErrorScreen(error: UnitsCompatibilityValidator.Error) {
        // The screen gets three helpers built around this manager: a result listener, a result
        // forwarder and an action that hides the bike connecting dialog.
        listener.goToCompatibilityErrorScreen(
            error,
            CompatibilityErrorResultListener(this),
            CompatibilityErrorResultForwarder(this),
            HideBikeConnectingDialogAction(this)
        )
    }

    // Initialize the UnitRecognition
    fun initUnitRecognition() {
        // Only the next UNIT_RECOGNITION step uses the new instance; a step already running keeps
        // the instance it was started on.
        unitRecognition = UnitRecognition(repository, this)
    }

    fun makeBrokenData(pairingUnit: UnitProtocol): FirmwareBrokenUnitData =
        BleConnectingCommon.makeBrokenData(pairingUnit)

    //region Utils

    private fun onAssistLockError() {
        // The message is read before the coroutine starts. The canceler runs before the error
        // screen, and goToCommonErrorFreeScreen shows only the first common error of this manager.
        val errorMessage = BleConnectingCommon.assistLockErrorMessage()
        launch {
            BleConnectingCanceler().execute()
            goToCommonErrorFreeScreen(errorMessage)
        }
    }

    //endregion

    /**
     * FWアップデートステータスが変わった際のリスナ
     */
    internal fun onChangeFWUpdateStatus(status: ConnectionFwUpdateStatus) {
        Log.debugLog(
            "BleConnectingManager#onChangeFWUpdateStatus: " +
                    status.toString()
        )
        // UNIT_REPAIR_SUCCESS, UPDATE_UPDATING and UNAVAILABLE restart the whole chain from
        // BLE_CONNECTION. UPDATE_NEEDED resumes only the status check at its COMPATIBILITY
        // sub-task. The two remaining statuses leave the flow as it is.
        when (status) {
            ConnectionFwUpdateStatus.UNIT_REPAIR_SUCCESS -> {
                startTasks()
            }
            ConnectionFwUpdateStatus.UPDATE_UPDATING -> startTasks()
            ConnectionFwUpdateStatus.UNAVAILABLE -> startTasks()
            ConnectionFwUpdateStatus.UPDATE_NEEDED -> {
                startTasks(
                    startTaskType = TaskType.CHECK_CONNECTED_UNIT_STATUS,
                    subTask = ConnectedUnitStatusChecker.TaskType.COMPATIBILITY
                )
            }
            ConnectionFwUpdateStatus.UNIT_REPAIR_ERROR -> {
                // do nothing
            }
            ConnectionFwUpdateStatus.NOT_UPDATED -> {
                // do nothing
            }
        }
    }

    /**
     * Helpボタンuiをクリックした場合
     */
    internal fun onDialogHelpDetailTapped(
        hasMasterUnitNotAllowedToUpdate: Boolean = false,
        compatibilityGenres: CompatibilityGenres? = null
    ) {
        // Runs in a coroutine because the canceler and the dialog dismissal suspend; the caller
        // returns at once.
        launch {
            // 接続中のダイアログは非表示にする
            BleConnectingCanceler().execute()
            dismissProgressDialog()

            // This runs before the network check, so the dialog closes or the back flag is set even if no
            // help page opens.
            when (transitionType) {
                BleConnectionTransitionType.AUTO_CONNECT -> {
                    // 自動接続時はBikeConnectingDialogを結果付きで閉じる
                    listener.closeDialogWithResult(BikeConnectingResult(deviceAddress, false))
                }

                BleConnectionTransitionType.REGISTER,
                BleConnectionTransitionType.CHANGE_WIRELESS_UNIT,
                BleConnectionTransitionType.MAKE_PAIRING -> {
                    shouldGoBack = true
                }

                else -> {}
            }

            val networkConnected = isNetworkConnected(repository.reachability)
            // When offline, only an OK dialog appears. Its action goes home, goes back, or does nothing
            // for auto connect without a blocked master unit.
            if (!networkConnected) {
                listener.showDialogG(
                    message = localization.dialog73CannnotConnectToNetworkMessage,
                    buttonText = localization.commonOK
                ) {
                    if (hasMasterUnitNotAllowedToUpdate) {
                        // 更新不可のマスターユニットがある場合はホーム画面に遷移
                        listener.goToHomeScreen()
                    } else {
                        // 自動接続以外の場合は前の画面に戻る
                        if (transitionType != BleConnectionTransitionType.AUTO_CONNECT) {
                            listener.goBack()
                        }
                    }
                }

                return@launch
            }

            // The master-unit FAQ takes priority over the passkey help page.
            if (hasMasterUnitNotAllowedToUpdate) {
                // 更新不可のマスターユニットがある場合は互換性ジャンルに応じたFAQを表示する
                if (compatibilityGenres == CompatibilityGenres.EX310) {
                    // The EX310 genre gets its own FAQ page; any other genre, including null, gets
                    // the page below.
                    listener.goToWebViewScreen("https://bike.example/faq/EPC0A?q=EW-EX310")
                } else {
                    listener.goToWebViewScreen("https://bike.example/faq/EPC0A?q=FH")
                }

                return@launch
            }

            // A language code with no help URL entry returns silently and opens nothing.
            val url =
                MobileConstants.PASSKEY_ERROR_HELP_URL[localization.languageCode.code] ?: return@launch
            // The passkey change confirmation reaches this point through its HELP answer, which
            // calls with the default arguments.
            listener.goToWebViewScreen(url)
        }
    }

    //region 接続後エラー処理
    private suspend fun onErrorAfterBikeConnect() {
        // Reloads the bike list, cancels the connection (which launches the cancel routing), and
        // then shows the disconnect message only if no common error was handled yet.
        BleConnectingCommon.reloadMyBikes()
        onCancel()
        goToCommonErrorFreeScreen(localization.errorBleDisconnect)
    }

    //endregion

    //region 出力系の処理
    internal suspend fun onPowerMeterConnect() {
        deps.firebaseAnalytics?.sendConnectionTaskEventLog(
            PowerMeterConnectionTaskType.PM_CONNECT_AFTER
        )
        // connectionCompleted disables cancel before the bar is filled, so the final animation
        // cannot be cancelled.
        connectionCompleted()
        // The power meter steps start only from the callback once progress reaches 1.0, the full
        // bar.
        updateProgress(1.0F, callback = PowerMeterConnectProgressCallback(this)::invoke)
    }

    //endregion

    private fun onPowerMeterConnectionError(debugText: String) {
        // Works like onAssistLockError but with the given text; the callers pass localized
        // messages from the power meter check.
        launch {
            BleConnectingCanceler().execute()
            goToCommonErrorFreeScreen(debugText)
        }
    }

    fun progressChanged(progress: BleConnectingProgress) {
        // Turns a step's progress enum into a fraction of the bar from its place in progressList.
        // The value is passed without force or callback, so it can never lower the bar.
        updateProgress(BleConnectingCommon.progressValue(progressList, progress))
    }

    fun reDownloadFWFile(updateTask: FirmwareUpdateTask) {
        launch {
            // Deletes the task's invalid files and runs an update check before deciding where to
            // go.
            updateCheck(updateTask.invalidFWFiles)
            val unit = updateTask.updateUnit.unit
            // A wireless unit ends the connection and goes home; any other unit retries the
            // firmware update with the files reloaded by updateCheck.
            if (unit.isWirelessUnit) {
                bleManager.disconnect()

                listener.goToHomeScreen()
            } else {
                updateFirmwareFromCompatibilityError()
            }
        }
    }

    private suspend fun releaseAssistLock(taskType: AssistLockReleaser.TaskType): BleConnectingError? {
        // Any non-null result from the releaser stops the chain, but only ERROR also shows the
        // assist lock error screen; null lets executeTasks go on.
        assistLockReleaser.start(taskType)?.let {
            if (it == AssistLockReleaseResult.ERROR) {
                onAssistLockError()
            }
            return it
        }
        return null
    }

    fun restorePowerMeter(unit: UnitProtocol, isBrokenIC2: Boolean) {
        // Synchronous entry point that runs restorePowerMeterFlow in this manager's scope.
        launch {
            restorePowerMeterFlow(unit, isBrokenIC2)
        }
    }

    internal suspend fun restorePowerMeterBrokenIC2(unit: UnitProtocol): FirmwareUpdateEvent =
        BleConnectingCommon.restorePowerMeterBrokenIC2(
            unit,
            powerMeterFWFileCount,
            onFilesMissing = PowerMeterRestoreFilesMissingCallback(this)::invoke,
            onProgress = PowerMeterRestoreProgressCallback(this, unit)::invoke,
            onRestoreFailed = {
                dismissProgressDialog()
                bleConnector.onNordicFirmwareUpdateFailed()
            }
        )

    internal fun setCurrentProgressToProgressCircleDialog(modelNo: String) {
        listener.setProgressCircleDialogProgress(currentProgress)
        val message = localize(localization.firmwareUpdateIsUpdatingFw, modelNo)
        // The percent is truncated by toInt, so a currentProgress of 0.456 shows as (45%).
        listener.setProgressCircleDialogMessage("$message(${(currentProgress * 100).toInt()}%)")
    }

    internal fun setState(value: BleConnectingState) {
        // Every state change in this class goes through here except the one in
        // updateFirmwareFromCompatibilityError, which writes state directly and is not logged. The
        // state decides how onBleDisconnected reacts and whether onResume resets the progress.
        state = value
        Log.debugLog("State changed: $state")
    }

    internal fun showDialogUpdateCheckFromFwMisMatch(
        unit: UnitProtocol,
        isBrokenIC2: Boolean,
        invalidFWFiles: List<FirmwareFile>
    ) {
        // Joins the two localized messages with a newline; the OK and cancel actions are built
        // around this manager, the invalid files, the unit and the IC2 flag.
        val message = localization.connectionNewFirmwareFileNotFound + "\n" + localization.firmwareUpdateInvalidFirmwareFileDownloadComfirm
        listener.showDialogA(
            message,
            FwMismatchUpdateCheckOkAction(this, invalidFWFiles, unit, isBrokenIC2)::invoke,
            FwMismatchUpdateCheckCancelAction(this)::invoke,
            BaseView.DialogAType.OK_CANCEL
        )
    }

    internal fun showFHConnectedDialogIfNeededAndGoToNextScreen(callback: (() -> Unit)?) {
        val fhUnit = unitManager.connectedUnits.fhUnit
        // Without that unit, or with the repository flag off, the callback runs at once; otherwise
        // it runs when the dialog closes, so the next screen follows in both cases.
        if (fhUnit == null || !repository.shouldShowFHCharge) {
            callback?.invoke()
            return
        }
        listener.showConnectFHDialog(
            localize(localization.connectFHDialogMessage, fhUnit.name),
            localization.m10NotAskAgain,
            localization.commonOK
        ) {
            callback?.invoke()
        }
    }

    internal suspend fun showUnexpectedErrorDialog() {
        // Cancels the connection before the dialog appears, so nothing keeps running behind it.
        BleConnectingCanceler().execute()
        listener.showDialogG(
            localization.dialog77UnexpectedErrorMessage,
            localization.commonOK,
            UnexpectedErrorOkAction(this)::invoke
        )
    }

    private fun showPasskeyRegistToServerAgreementDialog(isPowerMeterConnected: Boolean) {
        // isPowerMeterConnected picks the continuation: the power meter path goes on to the auto
        // zero offset step, and the bike path goes to the transition after passkey registration.
        val data = AlertDialogData(
            message =
                localization.dialog191Message,
            negativeText =
                localization.dialog191NotAgree,
            negativeCallback = {
                if (isPowerMeterConnected) {
                    launch { getAutoZeroOffsetValue() }
                } else {
                    transitionAfterPasskeyRegist(this)
                }
            },
            positiveText =
                localization.dialog191Agree,
            positiveCallback = {
                if (isPowerMeterConnected) {
                    launch { PasskeyRegistAgreedConnectCallback(this@BleConnectingManager)() }
                } else {
                    launch { PasskeyRegistAgreedTransitionCallback(this@BleConnectingManager)() }
                }
            }
        )
        listener.showAlertDialog(data)
    }

    internal fun showLocalFWOldDialog() {
        listener.showDialogG(
            localization.dialog65ApplicationOrFirmwareMayBeOutdatedMessage,
            localization.commonOK,
            OutdatedFirmwareFileOkAction(this)::invoke)
    }

    private fun showFWMismatchPowerMeterDialog(unit: UnitProtocol, isBrokenIC2: Boolean) {
        // The IC2 flag is passed through to the OK action; startPowerMeterConnectionCheck sets it
        // when no firmware version could be read.
        val message = localize(localization.connectionErrorFirmwareBroken, unit.name)
        listener.showDialogB(message, FwMismatchPowerMeterOkAction(unit, this, isBrokenIC2)::invoke)
    }

    private suspend fun showFailedToConnectBikeError() {
        // Closes the connecting dialog with a not-connected result before the common error dialog;
        // the error overloads use this for BIKE_CONNECT or REGISTER instead of the error screen.
        listener.closeDialogWithResult(BikeConnectingResult(deviceAddress, false))
        listener.showCommonErrorDialog(localization.dialog48FailedToConnectBicycleMessage)
    }

    /**
     * The checker's error is returned as is; connectionCompleted runs only when every check task
     * finished without error.
     */
    private suspend fun startConnectedUnitStatusCheck(startTaskType: ConnectedUnitStatusChecker.TaskType = ConnectedUnitStatusChecker.TaskType.START_CONNECTED_UNIT_STATUS_CHECKER): BleConnectingError? {
        val error: ConnectedUnitStatusCheckError? = connectedUnitStatusChecker.start(startTaskType)
        if (error != null) return error
        connectionCompleted()
        return null
    }

    private fun startProgressUpdateJob(updateLogic: FirmwareUpdateLogic? = null, unit: UnitProtocol): Job {
        // Reflects the progress of the running firmware update on the dialog until cancelled
        return launch {
            updateProgressLoop(this@BleConnectingManager, updateLogic, unit)
        }
    }

    internal fun transitionAfterBikeConnect() {
        // FROM_BLE_CONNECTION fills the bar and then runs the status check again. Import and
        // work-bike transitions skip the bar and go to the bike top screen after the optional
        // dialog. Other types do nothing here.
        when (transitionType) {
            BleConnectionTransitionType.FROM_BLE_CONNECTION -> {
                completeProgressWithDelay(StartConnectedUnitStatusCheckCallback(this)::invoke)
            }
            BleConnectionTransitionType.FROM_IMPORT,
            BleConnectionTransitionType.FROM_WORK_BIKE -> {
                showFHConnectedDialogIfNeededAndGoToNextScreen(ImportBikeTopScreenCallback(this)::invoke)
            }
            // The bike connecting dialog waits for its result before the bike top screen.
            BleConnectionTransitionType.AUTO_CONNECT -> {
                completeProgressWithDelay(AutoConnectProgressCallback(this)::invoke)
            }
            else -> {}
        }
    }

    private suspend fun updateBikeCacheAfterConnect(targetBike: MyBike) {
        // A false result from afterBikeConnect is treated as a connection error; true lets
        // afterConnect go on.
        if (targetBike.afterBikeConnect(unitManager.getConnectedUnitsWithWirelessSwitch())) return
        onErrorAfterBikeConnect()
    }

    internal suspend fun updateCheck(invalidFWFiles: List<FirmwareFile>?): UpdateCheckResult? {
        BleConnectingCommon.deleteInvalidFilesIfNeeded(invalidFWFiles)
        val fileManager = firmwareFileManager
        // The file manager is reloaded both before and after UpdateCheck runs, so the caller reads
        // the file list as it stands after the check.
        fileManager.reload()
        val result = UpdateCheck(setOf(UpdateCheckItems.UPDATE_CHECK), false).apply {
            listener = createUpdateCheckListener()
        }.start()
        // The loading dialog is closed whatever the result, even when it is null.
        listener.dismissLoadingDialog()
        fileManager.reload()
        return result
    }

    /** パワーメーター用の接続処理 */
    internal suspend fun handlePowerMeterConnect() {
        // Each transition ends on a different screen. AUTO_CONNECT closes the dialog as connected,
        // MAKE_PAIRING and REGISTER go to monitor mode, and CHANGE_WIRELESS_UNIT goes to the power
        // meter top screen. Other types do nothing.
        when (transitionType) {
            BleConnectionTransitionType.AUTO_CONNECT -> {
                // 自動接続の場合はMyBikeを更新してダイアログ完了
                repository.currentBike = repository.findMyBikeWithPowerMeter(deviceAddress = deviceAddress)
                updateMyBike()
                listener.closeDialogWithResult(BikeConnectingResult(deviceAddress, isConnected = true))
            }

            BleConnectionTransitionType.MAKE_PAIRING -> {
                // Throws IllegalStateException when currentBike is null; callers must set it before a
                // MAKE_PAIRING transition.
                val mybike = repository.currentBike ?: error("MAKE_PAIRINGでは必ずcurrentBikeがセットされている")
                // first() throws NoSuchElementException when no unit is connected, and the first
                // connected unit is taken as the power meter.
                val myBikePowerMeterUnit = MyBikeUnit.fromUnit(unitManager.connectedUnits.first())
                val currentPowerMeterUnit = mybike.units.firstOrNull { it.unitType == MyBikeUnit.UnitType.POWER_METER}
                myBikePowerMeterUnit.apply {
                    // Carries over id and myBikeID from the bike's existing power meter unit. Both
                    // stay null when the bike has none.
                    id = currentPowerMeterUnit?.id
                    myBikeID = currentPowerMeterUnit?.myBikeID
                    bleDeviceAddress = deviceAddress
                }

                // When adding or updating the unit fails, the unexpected error dialog appears and
                // updateMyBike is not called.
                if (!mybike.addOrUpdateMyBikeUnits(units = listOf(myBikePowerMeterUnit))) {
                    showUnexpectedErrorDialog()
                } else {
                    updateMyBike()
                    listener.goToMonitorModeScreen()
                }
            }

            BleConnectionTransitionType.REGISTER -> {
                // The bike is looked up by address first, then by matching the connected power
                // meter against all stored bikes.
                var myBike = repository.findMyBikeWithPowerMeter(deviceAddress = deviceAddress)
                if (myBike == null) {
                    val powerMeterUnit = unitManager.connectedUnits.firstOrNull { it.category == UnitCategory.POWER_METER}
                    // Throws IllegalStateException when no power meter unit is among the connected
                    // units.
                    checkNotNull(powerMeterUnit) { "パワーメーターが接続されているべき" }
                    val myBikes = repository.myBikes.toMyBikes()
                    val matchedMyBike = myBikes.findByPowerMeter(powerMeter = powerMeterUnit)

                    // A matched bike is adopted only if it already has a BLE address. Otherwise myBike
                    // stays null and the flow below decides.
                    if (matchedMyBike?.bleDeviceAddress != null) {
                        // マイバイクのBLEアドレスを接続中のものに更新
                        matchedMyBike.bleDeviceAddress = bleManager.connectedDeviceAddress
                        myBike = matchedMyBike
                    }
                }

                // A bike found by either lookup becomes the current bike and goes through
                // updateMyBike before the monitor screen.
                if (myBike != null) {
                    repository.currentBike = myBike
                    updateMyBike()
                    listener.goToMonitorModeScreen()
                    return
                }

                // マイバイクが見つからずログイン済の場合パワーメーター登録画面へ
                if (myBike == null && repository.isLoggedIn) {
                    // A logged-in user registers the power meter on its own screen instead of
                    // getting a bike created automatically.
                    listener.goToPowerMeterRegisterScreen()
                    return
                }

                // それ以外は登録をスキップしてマイバイクを作成
                val result = try {
                    // Registers an OTHER_BIKE for the connected units and the current address with
                    // the POWER_METER_SKIP_REGISTER type.
                    val register = MyBikeRegister(
                        nickname = "",
                        bleDeviceAddress = bleManager.connectedDeviceAddress,
                        bikeType = MyBikeType.OTHER_BIKE,
                        connectedUnits = unitManager.connectedUnitsWithWirelessSwitch,
                        registerType = MyBikeRegisterType.POWER_METER_SKIP_REGISTER
                    )

                    register.execute()
                } catch(throwable: Throwable) {
                    // Any throwable during registration is logged and shown as the
                    // device-connection error screen; currentBike stays unchanged.
                    Log.exceptionLog(throwable.message)
                    listener.goToCommonErrorAScreen(type = CommonErrorAType.DEVICE_CONNECTION)
                    return
                }

                when(result) {
                    is CreateMyBikeResult.Success -> {
                        repository.currentBike = result.myBike
                        listener.goToMonitorModeScreen()
                    }
                    is CreateMyBikeResult.Error -> {
                        // An error result shows its own message with no buttons, and currentBike
                        // stays unchanged.
                        listener.goToCommonErrorFreeScreen(message = result.message, buttonType = CommonErrorButtonType.NONE)
                    }
                }
            }

            BleConnectionTransitionType.CHANGE_WIRELESS_UNIT -> {
                // Throws IllegalStateException when currentBike is null, as in MAKE_PAIRING.
                val mybike = repository.currentBike ?: error("CHANGE_WIRELESS_UNIT では必ずcurrentBikeがセットされている")
                // Unlike MAKE_PAIRING, no id or myBikeID is carried over from the bike's existing
                // power meter unit; only the address is set.
                val myBikePowerMeterUnit = MyBikeUnit.fromUnit(unitManager.connectedUnits.first())
                myBikePowerMeterUnit.apply {
                    bleDeviceAddress = bleManager.connectedDeviceAddress
                }

                val success = try {
                    mybike.addOrReplacePowerMeterUnit(myBikePowerMeterUnit)
                } catch(e: UnauthorizedException) {
                    // An unauthorized response ends this branch with no rename and no screen
                    // change apart from the controller's own handling.
                    applicationController.onUnauthorizedException(false)
                    return
                }

                // The rename runs before success is checked, so it also happens when the unit update
                // returned false. It is skipped when makeValidDeviceName returns null.
                PowerMeterUnit.makeValidDeviceName(mybike.nickname)?.let {
                    bleManager.updateDeviceName(newDeviceName = it)
                }

                if (!success) {
                    showUnexpectedErrorDialog()
                } else {
                    updateMyBike()
                    listener.goToPowerMeterTopScreen()
                }
            }

            else -> {}
        }
    }

    internal suspend fun restorePowerMeterFlow(
        unit: UnitProtocol,
        isBrokenIC2: Boolean,
    ) {
        // The other app is told an update starts, and the start event is logged, before anything
        // is shown.
        application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.START_UPDATE)
        deps.firebaseAnalytics?.sendUpdateStartEventLog(
            updateType = FirebaseAnalyticsUpdateType.RESTORE_POWER_METER_FROM_FIRMWARE_MISMATCH,
            updateItems = listOf(FirmwareUpdateItem.make(unit))
        )
        // In FW_UPDATING, onBleDisconnected shows the disconnect error instead of handling the
        // event as a connection failure, and onResume does not reset the progress.
        setState(BleConnectingState.FW_UPDATING)

        // The bar is reset before the dialog opens, so the value from an earlier restore is not
        // shown.
        listener.setProgressCircleDialogProgress(0.0f)
        listener.showProgressCircleDialog(isCancellable = false, isPowerMeterRestoration = true)

        // RSSI is sampled once before the update and reused in every result report; null when not
        // connected.
        val rssiDbm = if (bleManager.isConnected) bleManager.calcRssi(false) else null

        // The manager handles disconnects while updating; every exit clears this except the
        // reconnect-error branch.
        applicationController.bleDisconnectedHandler = this

        // With a broken IC2, its restore runs first and must succeed before the power meter update.
        if (isBrokenIC2) {
            val errorEventInRestoring = try {
                // The IC2 restore is reported and handled on its own; its cancellation is reported
                // as a disconnect during the update.
                restorePowerMeterBrokenIC2(unit)
            } catch (e: CancellationException) {
                BleConnectingCommon.sendFirmwareUpdateResultToFirebase(
                    FirebaseAnalyticsUpdateType.RESTORE_POWER_METER_FROM_FIRMWARE_MISMATCH,
                    unit,
                    rssiDbm,
                    BleConnectingCommon.disconnectedWhenUpdateInformation()
                )
                dismissProgressDialog()
                bleConnector.onNordicFirmwareUpdateFailed()
                applicationController.bleDisconnectedHandler = null

                return
            }

            // IC2 restore errors are always reported with file type MSP_IC_2.
            if (errorEventInRestoring.isError) {
                BleConnectingCommon.sendFirmwareUpdateResultToFirebase(
                    FirebaseAnalyticsUpdateType.RESTORE_POWER_METER_FROM_FIRMWARE_MISMATCH,
                    unit,
                    rssiDbm,
                    FirmwareUpdateErrorInformation(errorEventInRestoring, FirmwareFileType.MSP_IC_2)
                )
                dismissProgressDialog()
                bleConnector.onNordicFirmwareUpdateFailed()
                applicationController.bleDisconnectedHandler = null

                return
            }
        } else {
            // Only this path sets the dialog's progress message before updatePowerMeter.
            setCurrentProgressToProgressCircleDialog(unit.name)
        }

        // Cancellation is mapped to a disconnect error, then the dialog closes and the connector is
        // told the update failed.
        val mspInformation = try {
            updatePowerMeter(isBrokenIC2)
        } catch (e: CancellationException) {
            BleConnectingCommon.sendFirmwareUpdateResultToFirebase(
                FirebaseAnalyticsUpdateType.RESTORE_POWER_METER_FROM_FIRMWARE_MISMATCH,
                unit,
                rssiDbm,
                BleConnectingCommon.disconnectedWhenUpdateInformation()
            )
            dismissProgressDialog()
            bleConnector.onNordicFirmwareUpdateFailed()
            applicationController.bleDisconnectedHandler = null

            return
        }

        // Success and failure both send the MSP result, with the RSSI sampled before the update.
        BleConnectingCommon.sendFirmwareUpdateResultToFirebase(
            FirebaseAnalyticsUpdateType.RESTORE_POWER_METER_FROM_FIRMWARE_MISMATCH,
            unit,
            rssiDbm,
            mspInformation
        )

        // Sent once the update has finished, whether it succeeded or failed.
        application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
        if (!mspInformation.event.isSuccess) {
            dismissProgressDialog()
            // Reconnect errors go to a dedicated screen instead of failing the connector.
            if (mspInformation.event.isReconnectonError) {
                goToReconnectAfterRestoredErrorScreen()
            } else {
                bleConnector.onNordicFirmwareUpdateFailed()
                applicationController.bleDisconnectedHandler = null
            }
            return
        }

        // Forces the dialog to 100% when progress stopped short, e.g. 0.97 is shown as (100%).
        if (currentProgress < 1.0f) {
            listener.setProgressCircleDialogProgress(1.0f)
            listener.setProgressCircleDialogMessage(
                "${
                    localization.firmwareUpdateIsUpdatingFw.localize(unit.modelNo)
                }(100%)"
            )
        }

        // Keeps the finished dialog visible for 2 seconds before it closes and reconnecting starts.
        delay(2000)
        dismissProgressDialog()
        // State goes back to CONNECTING before bleConnector.start, so a disconnect during the
        // reconnect counts as a connection failure rather than an update error.
        setState(BleConnectingState.CONNECTING)
        // Reconnects with the connector's default task directly, outside startTasks and taskJob.
        bleConnector.start()
        // Cleared only after start returns, so a disconnect during the reconnect still reaches
        // onBleDisconnected.
        applicationController.bleDisconnectedHandler = null
    }

    /**
     * Maps each firmware update error to a recovery step; any error not listed below is ignored.
     */
    internal suspend fun updateErrorHandler(
        firmwareUpdateError: FirmwareUpdateTask.FirmwareUpdateError,
        updateTask: FirmwareUpdateTask,
    ) {
        when (firmwareUpdateError) {
            FirmwareUpdateTask.FirmwareUpdateError.PNP,
            FirmwareUpdateTask.FirmwareUpdateError.CONNECT_THE_CHARGER,
            FirmwareUpdateTask.FirmwareUpdateError.SIGNAL_IS_WEAK,
            -> {
                // The BLE link is closed before leaving, so home is reached with no bike still
                // connected.
                bleManager.disconnect()
                listener.goToHomeScreen()
            }

            FirmwareUpdateTask.FirmwareUpdateError.LOW_MOBILE_DEVICE_BATTERY -> {
                // A low phone battery runs updateFirmwareFromCompatibilityError again with
                // isValidMobileBattery set to true.
                updateFirmwareFromCompatibilityError(true)
            }

            FirmwareUpdateTask.FirmwareUpdateError.INVALID_FIRMWARE_FILE -> {
                // An invalid file leads to a fresh download check; reDownloadFWFile decides the
                // screen that follows.
                reDownloadFWFile(updateTask)
            }

            FirmwareUpdateTask.FirmwareUpdateError.UPDATE_FAILED -> {
                // Built before the unit is removed below and holds only the failed unit.
                val uploadData = FirmwareBrokenUnitData().run {
                    // loadBootLoaderInfo fills the data before the selected units are set.
                    loadBootLoaderInfo()
                    selectedUnits = listOf(updateTask.updateUnit.unit)
                    this
                }
                // 対象者の除去
                val targetSlotNo = updateTask.updateUnit.unit.slotNo
                // Drops every connected unit whose slot number matches the failed unit, not just one
                // entry.
                val units =
                    unitManager.allConnectingAndEssentialUnits.filterNot { it.slotNo == targetSlotNo }
                unitManager.updateConnectedUnits(units)
                // The restore screen gets the broken data; goToRestoreUnitDetectionErrorScreen
                // cancels the job and moves state to FW_UPDATING.
                goToRestoreUnitDetectionErrorScreen(uploadData)
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Waits one second after completeConnection before complete runs; null only waits.
     */
    internal suspend fun updateProgressDelay(complete: Function0<*>?) {
        // The screen is told the connection is complete before the wait starts.
        listener.completeConnection()
        delay(1000)
        complete?.invoke()
    }

    private fun updateErrorOccurred(
        updateTask: FirmwareUpdateTask,
        firmwareUpdateError: FirmwareUpdateTask.FirmwareUpdateError
    ) {
        // GET_MULTIPLE_MCU_FIRMWARE_VERSION skips the error dialog: it logs the start of
        // restoration for the unit's model and opens the restore screen. Every other error is
        // shown by FirmwareUpdateErrorManager with an OK action built from the task and the error.
        if (firmwareUpdateError != FirmwareUpdateTask.FirmwareUpdateError.GET_MULTIPLE_MCU_FIRMWARE_VERSION) {
            val firmwareUpdateErrorManager = FirmwareUpdateErrorManager(this)
            val error = FirmwareUpdateErrorManager.FirmwareUpdateError(
                firmwareUpdateError,
                updateTask.updateUnit.unit.modelNo,
                FirmwareUpdateErrorOkAction(this, updateTask, firmwareUpdateError)::invoke
            )
            firmwareUpdateErrorManager.updateError(error)
        } else {
            FWUpdateErrorLog.outputErrorLog(
                localization.commonsBeginFwRestoration.localize(updateTask.updateUnit.unit.modelNo)
            )
            goToRestoreUnitDetectionErrorScreen(makeBrokenData(updateTask.updateUnit.unit))
        }
    }

    suspend fun updateFirmwareFromCompatibilityError(isValidMobileBattery: Boolean = true) {
        // Cancel stays disabled for the whole update.
        listener.setCancelButtonEnabled(false)

        // Written directly instead of through setState, so this change is not logged.
        state = BleConnectingState.FW_UPDATING
        val updateTask = FirmwareUpdateTask()
        // The trailing lambda reports DISCONNECTED for this task; a null result ends this function
        // with nothing restarted.
        val updateResult = BleConnectingCommon.updateFirmwareFromCompatibilityError(
            updateTask,
            BleConnectingManagerFirmwareUpdateListener(this),
            isValidMobileBattery,
            this
        ) {
            updateErrorOccurred(updateTask, FirmwareUpdateTask.FirmwareUpdateError.DISCONNECTED)
        } ?: return

        val error = updateResult.error
        // Success restarts the whole chain with the bar forced back to 0. A failure also restarts
        // it when a power meter is connected. Only other failures reach updateErrorOccurred; for
        // example, INVALID_FIRMWARE_FILE without a power meter shows the error dialog.
        if (error == null) {
            updateProgress(0.0F, true)
            startTasks()
        } else if (bleManager.isConnectPowerMeter) {
            updateProgress(0.0F, true)
            startTasks()
        }
        else updateErrorOccurred(updateTask, error)
    }

    /**
     * Delegates with this manager's device address; handlePowerMeterConnect calls it before the
     * screen change in the branches that reuse an existing bike.
     */
    internal suspend fun updateMyBike() = BleConnectingCommon.updateMyBike(deviceAddress)

    internal suspend fun updatePowerMeter(isRestoredIc2: Boolean): FirmwareUpdateErrorInformation =
        BleConnectingCommon.updatePowerMeter(isRestoredIc2, ::startProgressUpdateJob)

    override fun checkSupportedMoveWirelessUnit(): ConnectedUnitStatusCheckError? =
        BleConnectingCommon.checkSupportedMoveWirelessUnit()

    override fun confirmChangePasskey() {
        // Cleared here, so only a new HELP answer makes the prompt come back on foreground.
        shouldShowDialog026 = false
        listener.onConfirmChangePasskey(PasskeyChangeResultForwarder(this))
    }

    override fun connectedUnitStatusCheckerProgressChanged(progress: ConnectedUnitStatusCheckProgress) {
        this.progressChanged(progress as BleConnectingProgress)
    }

    override fun connectedUnitStatusCheckerPresetCompleted() {
        listener.connectedUnitStatusCheckerPresetCompleted()
    }

    override fun connectedUnitStatusCheckerFirmwareUpdateCompleted() {
        listener.connectedUnitStatusCheckerFirmwareUpdateCompleted()
    }

    override fun connectedUnitStatusCheckerCompleted() {
        listener.connectedUnitStatusCheckerCompleted()
    }

    override fun connectionTaskProgressChanged(progress: ConnectionTaskProgress) {
        this.progressChanged(progress as BleConnectingProgress)
    }

    override suspend fun goToBatteryAcquisitionErrorScreen() {
        // Unlike goToCommonErrorFreeScreen, this opens the screen directly, so it appears even
        // after another common error was handled.
        listener.closeDialogWithResult(BikeConnectingResult(deviceAddress = deviceAddress,
            isConnected = false))
        BleConnectingCanceler().execute()
        listener.goToCommonErrorFreeScreen(
            localization.commonsErrorBattery,
            CommonErrorFactory.SubViewType.B
        )
    }

    override fun goToCommonErrorAScreen(type: CommonErrorAType) {
        // Same order as the battery error: close the dialog with a not-connected result, cancel,
        // then open the screen. It is launched because this override does not suspend.
        launch {
            listener.closeDialogWithResult(BikeConnectingResult(deviceAddress = deviceAddress,
                isConnected = false))
            BleConnectingCanceler().execute()
            listener.goToCommonErrorAScreen(type)
        }
    }

    override suspend fun goToCommonErrorFreeScreen(message: String, buttonType: CommonErrorButtonType) {
        // Only BIKE_CONNECT turns into the connect-failure dialog here; the other overload does
        // this for REGISTER and also closes the unstable connection dialog.
        listener.dismissConnectCancelConfirmationDialog()
        // Only the first common error is shown; later calls return here.
        if (hasHandledCommonError) return

        hasHandledCommonError = true

        when(transitionType) {
            BleConnectionTransitionType.BIKE_CONNECT ->
                showFailedToConnectBikeError()
            else ->
                listener.goToCommonErrorFreeScreen(message, buttonType)
        }
    }

    override suspend fun goToCommonErrorFreeScreen(message: String) {
        listener.dismissConnectCancelConfirmationDialog()
        applicationController.app.closeUnstableConnectionDialog()
        // hasHandledCommonError is shared with the other overload, so whichever call comes first
        // wins; for example, after onBleDisconnected in CONNECTING sets the flag, later calls show
        // nothing.
        if (!hasHandledCommonError) {
            hasHandledCommonError = true
            if (transitionType == BleConnectionTransitionType.REGISTER) {
                showFailedToConnectBikeError()
            } else {
                listener.goToCommonErrorFreeScreen(message, CommonErrorFactory.SubViewType.B)
            }
        }
    }

    override fun goToDualMiconErrorScreen(dualMiconErrorUnit: UnitProtocol) {
        // The error screen reads these arguments from the repository and reports its result back
        // to this manager.
        repository.dualMiconErrorArgs =
            DualMiconErrorArgs(
                errorUnit = dualMiconErrorUnit,
                onChangeFWUpdateStatus = DualMiconErrorScreenStatusListener(this)
            )
        // FW_UPDATING is set before the screen change, so a resume in this state does not reset
        // the progress.
        setState(BleConnectingState.FW_UPDATING)
        listener.goToDualMiconErrorScreen()
    }

    /**
     * Firmware Restoration Stop画面に遷移する
     */
    override fun goToFirmwareRestorationStopScreen(restoreUnitModelNo: String?) {
        launch {
            // The update notice ends and the end command is sent in this order, whatever the model
            // number is.
            application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)

            deps.eTubeDataLinksMobile.setPcConnectModeEndCommand()

            // The connection is checked only after the end command has been sent.
            val isConnected = bleManager.isConnected
            // If the model number is null or the link is down, nothing happens after the notify and
            // end-command steps.
            restoreUnitModelNo?.let {
                if (isConnected) {
                    BleConnectingCanceler().execute()
                    dismissProgressDialog()

                    // The model number fills the single-file message, and the stop-restoring text is
                    // appended with no separator.
                    val message = localize(localization.firmwareUpdateInvalidFirmwareFileSingle, it) +
                            localization.firmwareUpdateStopFwRestoring

                    listener.goToCommonErrorFreeScreen(
                        message,
                        CommonErrorFactory.SubViewType.B
                    )
                }
            }
        }
    }

    override fun goToHomeScreen() {
        listener.goToHomeScreen()
    }

    override fun goToPassKeyInputScreen() {
        // Clears the pending-help flag before reopening, so only a new help answer brings the
        // screen back.
        shouldShowDialog024 = false
        listener.goToPassKeyInputScreen(PassKeyInputResultListener(this))
    }

    override suspend fun goToReconnectAfterRestoredErrorScreen() {
        // Goes through the REGISTER-aware overload, so it shows only if no common error was
        // handled yet.
        goToCommonErrorFreeScreen(BleConnectingCommon.reconnectAfterRestoredErrorMessage())
    }

    override fun goToRestoreUnitDetectionErrorScreen(firmwareBrokenUnit: FirmwareBrokenUnitData) {
        // Stops the running chain and clears the disconnect handler before the restore screen
        // opens.
        cancelTaskJob()
        repository.restoreUnitDetectionErrorArgs =
            RestoreUnitDetectionErrorArgs(
                firmwareBrokenUnit = firmwareBrokenUnit,
                onChangeFWUpdateStatus = RestoreUnitDetectionErrorStatusListener(this)
            )
        setState(BleConnectingState.FW_UPDATING)
        listener.goToRestoreUnitDetectionErrorScreen()
    }

    fun goneBikeConnectingDialog() {
        listener.goneBikeConnectingDialog()
    }

    override suspend fun handleMultipleBleDevicesReconnectionFailures() {
        listener.dismissConnectCancelConfirmationDialog()
        // Shows an auto-dismissing message for 3000 ms, cancels, and returns to the scanner as
        // REGISTER whatever this manager's transition type is.
        listener.autoDismissDialog(localization.dialog147SelectWirelessUnitWhenRestoreSuccess, 3000L)
        BleConnectingCanceler().execute()
        listener.backToBleScannerScreen(BleConnectionTransitionType.REGISTER)
    }

    override val isCanceled: Boolean
        get() = _isCanceled

    override val isEnteredBackground: Boolean
        get() = _isEnteredBackground

    // -------------------------------------------------------------------------


    // MARK: - BleDisconnectedHandler

    override suspend fun onBleDisconnected(): Boolean {
        // A disconnect in the background is recorded so that onEnterForeground can handle it again
        // on Android.
        if (isEnteredBackground) {
            this.shouldDisconnect = true
        }

        Log.applicationLog("BleConnectingManager.onBleDisconnected()")

        // Stops the chain and unregisters this handler before deciding what to report.
        cancelTaskJob()
        bleManager.shouldIgnoreDisconnectEvent = false

        if (osType == OsType.IOS) {
            // On iOS, the unstable connection dialog is also turned off.
            applicationController.canShowUnstableConnectionDialog = false
        }

        // FW_UPDATING shows the disconnect error and returns true. CONNECTING blocks later common
        // errors and returns whether the BLE manager still reports a connection.
        return when (state) {
            BleConnectingState.FW_UPDATING -> {
                val errorMessage = localization.errorBleDisconnect
                goToCommonErrorFreeScreen(errorMessage)

                true
            }

            BleConnectingState.CONNECTING -> {
                this.hasHandledCommonError = true
                bleManager.isConnected
            }
        }
    }

    // -------------------------------------------------------------------------


    // MARK: - User events

    override fun onCancel() {
        onCancel(shouldGoToHomeScreen = false, shouldWaitBleConnected = false)
    }

    override fun onCancel(shouldGoToHomeScreen: Boolean, shouldWaitBleConnected: Boolean) {
        // A waiting cancel is ignored when the manager is already cancelled; a non-waiting cancel
        // always goes on.
        if (shouldWaitBleConnected && isCanceled) {
            return
        }

        this._isCanceled = true

        // When waiting, the job is left running so the pending connect work can finish;
        // cancelBleConnecting cancels it after the wait.
        if (!shouldWaitBleConnected) {
            cancelTaskJob()
        }

        launch {
            cancelBleConnecting(shouldWaitBleConnected, shouldGoToHomeScreen)
        }
    }

    /**
     * Cancels an in-progress BLE connection and routes the screen; shouldGoToHomeScreen matters
     * only for transition types without their own branch.
     */
    private suspend fun cancelBleConnecting(shouldWaitBleConnected: Boolean, shouldGoToHomeScreen: Boolean) {
        if (shouldWaitBleConnected) {
            // Wait up to 2 seconds for the pending connect work to finish
            val watch = StopWatch()
            watch.start()

            while(!bleManager.isFinishConnectWork) {
                // Polls every 100 ms and stops waiting after about 2000 ms, which is roughly 20
                // polls, whether or not the work finished.
                if (watch.elapsedMilliseconds > 2000L) {
                    break
                }

                delay(100)
            }
            watch.stop()
            cancelTaskJob()
        }

        // When isConnectedFH holds and unitVoltage is below 1, the battery shortage screen
        // replaces the routing of every transition type.
        if (unitManager.connectedUnits.isConnectedFH() && repository.unitVoltage < 1) {
            // should jump to battery shortage error screen

            if (repository.hasMoveQueryItems) {
                // Pending move query items are discarded on both paths that go home.
                repository.resetMoveQueryItems()
            }

            BleConnectingCanceler().execute()

            listener.goToCommonErrorAScreen(CommonErrorAType.BATTERY_SHORTAGE)
            return
        }

        BleConnectingCanceler().execute()

        // AUTO_CONNECT also closes the dialog before going home, CHANGE_WIRELESS_UNIT returns to
        // the scanner, and RESTORE ends the update notice first.
        when (transitionType) {
            BleConnectionTransitionType.AUTO_CONNECT -> {
                listener.closeDialogWithResult(BikeConnectingResult(deviceAddress, false))
                listener.goToHomeScreen()
            }
            BleConnectionTransitionType.CHANGE_WIRELESS_UNIT -> {
                listener.backToBleScannerScreen(transitionType)
            }
            BleConnectionTransitionType.RESTORE -> {
                application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
                listener.goToHomeScreen()
            }
            else -> {
                if (!shouldGoToHomeScreen) {
                    dismissProgressDialog()
                    listener.goBack()
                } else {
                    if (repository.hasMoveQueryItems) {
                        repository.resetMoveQueryItems()
                    }
                    listener.goToHomeScreen()
                }
            }
        }
    }

    /**
     * 互換性エラーのダイアログの結果を処理する
     *
     * @param resultType ダイアログの結果
     */
    fun onCompatibilityErrorResult(resultType: CompatibilityErrorResultType) {
        when (resultType) {
            CompatibilityErrorResultType.CANCEL -> {
                onCancel()
            }

            CompatibilityErrorResultType.CONTINUE -> {
                // CONTINUE resumes the status check at its E_BIKE_DUAL_MICON sub-task instead of
                // from the start.
                startTasks(
                    startTaskType = TaskType.CHECK_CONNECTED_UNIT_STATUS,
                    ConnectedUnitStatusChecker.TaskType.E_BIKE_DUAL_MICON
                )
            }

            CompatibilityErrorResultType.FW_UPDATE -> {
                // FW_UPDATE starts the update in a coroutine because the update suspends.
                launch {
                    updateFirmwareFromCompatibilityError()
                }
            }
        }
    }

    /**
     * Passkeyの変更を促すダイアログの結果を処理する
     *
     * @param resultType ダイアログの結果
     */
    fun onConfirmPasskeyChangeResult(resultType: ConfirmPasskeyChangeResultType) {
        when (resultType) {
            ConfirmPasskeyChangeResultType.LATER -> {
                // Each answer's selection is sent before the answer is acted on.
                BleConnectingCommon.sendConfirmPasskeyChangeSelection(resultType)

                // Passkeyを簡易設定にする
                bleConnector.setPasskey("000000")

                // The connector's sub-task comes from afterSkipPasskeyChange and depends on
                // whether the link is authenticated.
                startTasks(
                    startTaskType = TaskType.BLE_CONNECTION,
                    BleConnector.TaskType.afterSkipPasskeyChange(bleManager.isAuthConnection)
                )
            }

            ConfirmPasskeyChangeResultType.CHANGE_PASSKEY -> {
                BleConnectingCommon.sendConfirmPasskeyChangeSelection(resultType)

                // PasskeyChangeScreenに進む
                listener.goToPasskeyChangeScreen(PassKeyChangeResultListener(this))
            }

            ConfirmPasskeyChangeResultType.HELP -> {
                // Set before help opens, so returning to the foreground shows this prompt again.
                shouldShowDialog026 = true

                BleConnectingCommon.sendConfirmPasskeyChangeSelection(resultType)

                onDialogHelpDetailTapped()
            }
        }
    }

    /**
     * Starts from the compatibility error screen: with no result, the firmware update it asked
     * for; with a result, that result.
     */
    suspend fun startFromCompatibilityError(result: CompatibilityErrorResultType? = null) {
        if (result == null) {
            updateFirmwareFromCompatibilityError()
        } else {
            onCompatibilityErrorResult(result)
        }
    }

    /**
     * Resumes the connection with the result of the passkey change screen.
     */
    fun startAfterChangingPassKey(result: PassKeyChangeResult) {
        onPassKeyChangeResult(result)
    }

    fun onEnterBackground() {
        _isEnteredBackground = true
    }

    fun onEnterForeground() {
        _isEnteredBackground = false

        // A result stored while in the background is applied only now, after the current
        // connection is cancelled.
        backgroundRestoreResult?.let {
            launch {
                BleConnectingCanceler().execute()
                bleConnector.onError(it)
                backgroundRestoreResult = null
            }
        }

        // Each flag is cleared when it is acted on, so one return to the foreground handles it
        // once.
        if (shouldGoBack) {
            shouldGoBack = false
            listener.goBack()
        }

        if (shouldGoToHomeScreen) {
            launch {
                listener.closeDialogWithResult(BikeConnectingResult(deviceAddress, false))
                shouldGoToHomeScreen = false
                listener.goToHomeScreen()
            }
        }

        // The passkey prompts return early, so a pending shouldDisconnect waits for a later return
        // to the foreground.
        if (shouldShowDialog024) {
            goToPassKeyInputScreen()
            return
        }

        if (shouldShowDialog026) {
            confirmChangePasskey()
            return
        }

        if (shouldDisconnect) {
            shouldDisconnect = false
            launch {
                // Only Android handles the disconnect again; on other systems the flag is cleared
                // with no action.
                when (osType) {
                    OsType.ANDROID -> {
                        // Cleared before onBleDisconnected runs again, so in FW_UPDATING its error
                        // screen can appear even after an earlier common error.
                        hasHandledCommonError = false
                        onBleDisconnected()
                    }
                    else -> {}
                }
            }
        }
    }

    // CONTINUE の場合のみ進捗を保持する
    fun onFinishCompatibilityError(resultType: CompatibilityErrorResultType) {
        shouldKeepProgress = resultType == CompatibilityErrorResultType.CONTINUE
    }

    override fun onFinishUpdate() {
        // Pairs with onStartFWUpdate: once the update ends, disconnects count as connection
        // failures again.
        setState(BleConnectingState.CONNECTING)
    }

    fun onPassKeyChangeResult(result: PassKeyChangeResult) {
        // A cancel outside AUTO_CONNECT reopens the confirmation. Under AUTO_CONNECT a cancel goes
        // on like a result with no new passkey.
        if (result.isCanceled && transitionType != BleConnectionTransitionType.AUTO_CONNECT) {
            confirmChangePasskey()
            return
        }
        bleConnector.setPasskey("000000")
        // A new passkey is stored only when the result carries one.
        result.passKey?.let {
            bleConnector.setNewPasskey(it)
        }
        // The connector's next sub-task depends on whether the link is authenticated.
        val type = BleConnector.TaskType.afterPasskeyChanged(bleManager.isAuthConnection)
        startTasks(
            TaskType.BLE_CONNECTION,
            type,
        )
    }

    fun onPassKeyInputResult(result: PassKeyInputResult) {
        // Help takes priority over cancel: only the flag is set here, and onEnterForeground
        // reopens the input screen.
        if (result.isHelped) {
            shouldShowDialog024 = true
            return
        }
        if (result.isCanceled) {
            onCancel()
            return
        }

        // In this branch the result must carry a passkey; the USER_AUTH sub-task then retries the
        // connection with it.
        bleConnector.setPasskey(result.passKey!!)
        startTasks(
            TaskType.BLE_CONNECTION,
            BleConnector.TaskType.USER_AUTH
        )
    }

    fun onPause() {
        BleConnectingCommon.pauseConnectionTask()
    }

    fun onResume(){
        // Skipped during firmware updates. Otherwise, from 0.6 for example, the
        // BLE_CONNECT_STARTED value is ignored if it is lower, and the forced 0 then resets the
        // bar, unless shouldKeepProgress was set.
        if(state != BleConnectingState.FW_UPDATING){
            repository.isConnectionTaskRunning = true

            if (!shouldKeepProgress) {
                progressChanged(ConnectionTaskProgress.BLE_CONNECT_STARTED)
                updateProgress(0f, true)
                listener.setMessage(localization.m2Connecting)
            } else {
                shouldKeepProgress = false
            }
        }
    }

    override fun onStartFWUpdate() {
        // Pairs with onFinishUpdate; while updating, disconnects lead to the error screen and
        // onResume keeps the progress.
        setState(BleConnectingState.FW_UPDATING)
    }

    /**
     * Set before showing the dialog, so the resume that follows it keeps the progress bar.
     */
    override fun showFHLowBatteryReminderDialog() {
        shouldKeepProgress = true
        listener.showFHLowBatteryReminderDialog(
            localization.dialog219Hint,
            localization.dialog219Title1,
            localization.dialog219Message,
            localization.dialog219Title2.localize(80),
            FhLowBatteryReminderOkAction(this)::invoke,
            FhLowBatteryReminderClosedAction(this)::invoke,
            FhLowBatteryReminderClosedForErrorAction(this)::invoke
        )
    }

    override suspend fun showDisallowRecoveryDialog() {
        // With no master unit, the genres are null.
        val masterUnit = unitManager.masterUnit
        val compatibilityGenres = masterUnit?.compatibilityGenres

        listener.dismissConnectCancelConfirmationDialog()

        val data = AlertDialogData(
            message = localization.dialog185Message,
            positiveText = localization.dialog45SecondButtonTitle,
            // Without a master unit the genres stand as NONE, which opens the same help page as none.
            positiveCallback = DisallowRecoveryHelpAction(this, compatibilityGenres ?: CompatibilityGenres.NONE)::invoke,
            negativeText = localization.commonOK,
            negativeCallback = DisallowRecoveryOkAction(this)::invoke
        )

        // The connection is cancelled after the dialog data is built and before the dialog
        // appears.
        BleConnectingCanceler().execute()

        listener.showAlertDialog(data)
    }

    override suspend fun onUnitsCompatibilityError(error: UnitsCompatibilityValidator.Error) {
        // The error is logged before the screen opens.
        BleConnectingCommon.loggingCompatibilityError()
        goToCompatibilityErrorScreen(error)
    }

    /**
     * Cancel and bottom navigation are always switched together.
     */
    override fun setScreenControlEnabled(enabled: Boolean) {
        listener.setCancelButtonEnabled(enabled)
        listener.setBottomNavigationEnabled(enabled)
    }

    override fun setMessage(message: String) {
        listener.setMessage(message)
    }

    override fun showDialogA(
        message: String,
        okCallback: (() -> Unit)?,
        cancelCallback: (() -> Unit)?,
        type: BaseView.DialogAType
    ) {
        listener.showDialogA(message, okCallback, cancelCallback, type)
    }

    override fun showDialogD(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?) {
        listener.showDialogD(message, okCallback, cancelCallback)
    }

    override fun showDialogH(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?) {
        listener.showDialogH(message, okCallback, cancelCallback)
    }

    override fun showFirmwareRestoreConfirmationAlert() {
        listener.showFirmwareRestoreConfirmationAlert(FirmwareRestoreCancelCallback(this))
    }

    override fun showMoveUnsupportedDialog() {
        val data = AlertDialogData(
            message = localization.dialog204Message,
            positiveText = localization.commonOK,
            positiveCallback = MoveUnsupportedOkAction(this)::invoke
        )
        listener.showAlertDialog(data)
    }

    override fun showInterruptedDialog(unitData: FirmwareUpdatingData) {
        listener.showDialogG(
            BleConnectingCommon.interruptedDialogMessage(unitData),
            localization.commonOK,
            InterruptedUpdateOkAction(this, unitData)::invoke
        )
    }

    override fun showDialogG(
        message: String,
        buttonText: String,
        buttonClickCallback: (() -> Unit)?
    ) {
        listener.showDialogG(message, buttonText, buttonClickCallback)
    }

    override fun showDialogB(message: String, okCallback: (() -> Unit)?) {
        listener.showDialogB(message, okCallback)
    }

    override fun setBackgroundRestoreResult(result: ConnectionTaskError?) {
        // Only stored here; the connector error is applied on the next onEnterForeground.
        backgroundRestoreResult = result
    }

    override fun recognizedUnitsConfirmerProgressChanged(progress: RecognizedUnitsConfirmerProgress) {
        progressChanged(progress)
    }

    /**
     * Confirming the dialog always leads to the home screen.
     */
    override fun showMoveUnsupportedFWDialog() {
        listener.showAlertDialog(
            AlertDialogData(
                message = localization.dialog205Message,
                positiveText = localization.commonOK,
                positiveCallback = MoveUnsupportedFirmwareOkAction(this)::invoke))
    }

    /**
     * The connection screen shows no progress circle for the connector, so the request is
     * ignored.
     */
    override fun showProgressCircleDialog(isCancelable: Boolean, dimAmount: Float) {}

    override suspend fun showRestorationCompleteDialog() {
        listener.dismissConnectCancelConfirmationDialog()
        listener.showRestorationCompleteDialog()
        // The completion dialog stays up for 3 seconds before it is closed.
        delay(3000)
        listener.closeRestorationCompleteDialog()
        // A false result from finishRestorationComplete goes back; true goes home.
        if (!BleConnectingCommon.finishRestorationComplete()) {
            listener.goBack()
        } else {
            listener.goToHomeScreen()
        }
    }

    override fun showUpdateAgreementDialog() {
        listener.showUpdateAgreementDialog()
    }

    override fun startAssistLockReleaserTasks(subTask: AssistLockReleaser.TaskType?) {
        startTasks(startTaskType = TaskType.RELEASE_ASSIST_LOCK, subTask = subTask)
    }

    override fun startBleConnectorTasks(subTask: BleConnector.TaskType?) {
        // Only the sub-task is passed, so the connector's restarts always begin at BLE_CONNECTION.
        startTasks(subTask = subTask)
    }

    override fun startConnectedUnitStatusCheckerTasks(subTask: ConnectedUnitStatusChecker.TaskType?) {
        startTasks(startTaskType = TaskType.CHECK_CONNECTED_UNIT_STATUS, subTask = subTask)
    }

    override fun showWrongPassKeyError() {
        // OK cancels the connection; help opens the help detail.
        listener.showWrongPassKeyError(
            okCallback = wrongPassKeyCancelAction(this),
            helpCallback = wrongPassKeyHelpAction(this)
        )
    }

    override suspend fun startPowerMeterConnectionCheck() {
        deps.firebaseAnalytics?.sendConnectionTaskEventLog(
            PowerMeterConnectionTaskType.START_PM_CONNECTION_CHECK
        )
        // With the mock unit manager, recognition is skipped and the connection completes at once.
        if (unitManager is MockUnitManager) {
            onPowerMeterConnect()
            return
        }
        val connection = PowerMeterDataLinks()
        // Reads all power meter data; any error picks one of the branches below.
        val error = connection.recognizePowerMeter(true, PowerMeterUnitDataAcquireType.ALL)
        if (error == null) {
            when(transitionType) {
                BleConnectionTransitionType.NEW_MOVE_WIRELESS_UNIT,
                BleConnectionTransitionType.UPDATED_MOVE_WIRELESS_UNIT -> {
                    // Move wireless transitions stop with a dialog only for unsupported firmware;
                    // any other result goes on to the auto zero offset step.
                    when(checkSupportedMoveWirelessUnit()) {
                        ConnectedUnitStatusCheckError.MOVE_NOT_SUPPORT_FM_VERSION -> {
                            showMoveUnsupportedFWDialog()
                            return
                        }
                        else -> { }
                    }
                }
                BleConnectionTransitionType.NEW_UNIT,
                BleConnectionTransitionType.NEW_UNIT_WITH_NEW_BLE,
                BleConnectionTransitionType.UPDATED_UNIT -> {
                    // New or updated units ask for passkey consent first when the network is up
                    // and consent was not yet given; the dialog then continues with
                    // isPowerMeterConnected set to true.
                    if (!repository.isPasskeyRegistToServerAgreed &&
                        isNetworkConnected(repository.reachability)) {
                        showPasskeyRegistToServerAgreementDialog(true)
                        return
                    }
                }
                else -> { }
            }
            getAutoZeroOffsetValue()
        } else {
            when(error) {
                PowerMeterConnectionError.CONNECT_CANCEL -> {
                    onCancel()
                    return
                }
                PowerMeterConnectionError.ERROR -> {
                    onPowerMeterConnectionError(localization.errorBleDisconnect)
                    return
                }
                PowerMeterConnectionError.FW_VER_MISMATCH -> {
                    // A missing firmware version is passed as a broken IC2; without a master unit
                    // nothing is shown and the function returns.
                    val fwVersion = connection.getFwVersion()
                    showFWMismatchPowerMeterDialog(
                        unitManager.masterUnit ?: return,
                        fwVersion == null
                    )
                }
                PowerMeterConnectionError.NO_DATA -> {
                    onPowerMeterConnectionError(localization.powerMeterZeroOffsetErrorCrankCommunication)
                    return
                }
                PowerMeterConnectionError.UNKNOWN_UNIT -> {
                    onPowerMeterConnectionError(BleConnectingCommon.unknownPowerMeterUnitMessage())
                    return
                }
                PowerMeterConnectionError.UNSUPPORTED_REQ_APP_VERSION -> {
                    listener.showDialogG(
                        message = localization.dialog79AppVersionUnsupportedErrorMessage,
                        buttonText = localization.commonOK,
                        buttonClickCallback = UnsupportedAppVersionOkAction(this)::invoke)
                    return
                }
            }
        }
    }

    override fun startRecognizedUnitsConfirmerTasks(
        startTaskType: TaskType,
        subTask: RecognizedUnitsConfirmer.TaskType?
    ) {
        startTasks(startTaskType = startTaskType, subTask = subTask)
    }

    fun startTasks(startTaskType: TaskType = TaskType.BLE_CONNECTION, subTask: Any? = null) {
        // Every start resets the state and the cancel flag, so a cancelled manager can be started
        // again.
        setState(BleConnectingState.CONNECTING)
        _isCanceled = false

        listener.setMessage(localization.m2Connecting)
        listener.setCancelButtonEnabled(true)
        // The previous job is cancelled first, so only one chain runs at a time; this also clears
        // the disconnect handler, which the new job sets again.
        cancelTaskJob()
        taskJob = launch {
            beforeConnect()
            // Set inside the job, so a disconnect during any step reaches onBleDisconnected.
            applicationController.bleDisconnectedHandler = this@BleConnectingManager

            try {
                val error = executeTasks(startTaskType, subTask)
                if (error == null) {
                    // Cleared before afterConnect, so a disconnect while the bike is being
                    // resolved is not handled by this manager.
                    applicationController.bleDisconnectedHandler = null

                    // afterConnect runs only if the link is still up after every step.
                    if (bleManager.isConnected) {
                        BleConnectingCommon.doStorageRDInfo()
                        afterConnect()
                    }
                } else {
                    // A step error is only logged here.
                    Log.generate("executeTasks failed: $error",
                        LogCategory.APPLICATION,
                        LogType.LOG
                    )
                }
            } finally {
                // Runs on success, on error and on cancellation. When the job was cancelled, delay
                // throws at once and the clearing below is skipped; cancelTaskJob has already
                // cleared the handler in that case.
                bleManager.shouldIgnoreDisconnectEvent = false
                delay(1000)
                applicationController.bleDisconnectedHandler = null
            }
        }
    }

    // Implement UnitRecognitionListener
    override fun startUnitRecognitionTasks(subTask: UnitRecognition.TaskType?) {
        // A recognition restart goes on through the remaining steps, as executeTasks does.
        startTasks(TaskType.UNIT_RECOGNITION, subTask)
    }

    override fun unitRecognitionProgressChanged(
        progress: UnitRecognitionProgress
    ) {
        progressChanged(progress)
    }

    override fun unitsCompatibilityValidatorProgressChanged(
        progress: UnitsCompatibilityValidatorProgress
    ) {
        progressChanged(progress)
    }

    override fun updateProgress(
        progress: Float,
        force: Boolean,
        callback: (() -> Unit)?
    ) {
        // Progress never moves backwards or repeats unless forced.
        if (!force && progress <= currentProgress) {
            return
        }

        // The bar animates only when it moves forward; a forced lower value, such as 0 after 0.6,
        // jumps without animation.
        val anim = (progress > currentProgress)

        // On completion while connecting, the bar shows the finished state for a second before
        // the callback runs.
        val progressAnimationCallback: (() -> Unit)? = if (progress == 1F && state == BleConnectingState.CONNECTING) {
            // A missing callback becomes a no-op, so the one-second completion sequence still
            // runs.
            ConnectingProgressAnimationCallback(this, callback ?: {})::invoke
        } else {
            null
        }

        listener.progressChanged(progress, anim, progressAnimationCallback)
        // Stored only after the listener has been notified.
        currentProgress = progress
    }

    /**
     * Callback bodies kept as static functions that take the manager explicitly; each returns
     * Any?, so results of different types fit one signature.
     */
    companion object {
        /** The full-progress callback of afterConnect when no bike was found. */
        @JvmStatic
        internal fun onBikeNotFoundAfterProgress(manager: BleConnectingManager): Any? =
            manager.launch { manager.onErrorAfterBikeConnect() }

        /** The full-progress callback of afterConnect for a new bike. */
        @JvmStatic
        internal fun onNewBikeProgressComplete(manager: BleConnectingManager): Any? =
            manager.listener.goToBikeRegisterScreen(BleConnectionTransitionType.REGISTER)

        /** The file-set checker of BleConnectingCommon.deleteInvalidFilesIfNeeded: every file set is taken. */
        @JvmStatic
        internal fun acceptAnyFileSet(@Suppress("UNUSED_PARAMETER") fileSet: SubstrateFirmwareFileSet): Any? = true

        /** The OK action of the firmware mismatch update check dialog. */
        @JvmStatic
        internal fun onFwMismatchUpdateCheckOk(
            manager: BleConnectingManager,
            invalidFWFiles: List<*>,
            unit: UnitProtocol,
            isBrokenIC2: Boolean
        ): Any? = manager.launch {
            // The list arrives untyped and is cast back to a list of FirmwareFile; the cast is
            // unchecked.
            @Suppress("UNCHECKED_CAST")
            UpdateCheckFromFwMismatchOkCallback(manager, invalidFWFiles as List<FirmwareFile>, unit, isBrokenIC2)()
        }

        /** The silent-failure callback of getAutoZeroOffsetValue. */
        @JvmStatic
        internal fun onAutoZeroOffsetSilentFailure(manager: BleConnectingManager): Any? =
            manager.listener.showDialogG(
                localization.unexpectedValueChangeToDefault,
                localization.commonOK,
                AutoZeroOffsetDialogOkAction(manager)::invoke
            )

        /** The progress callback of restorePowerMeterBrokenIC2. */
        @JvmStatic
        internal fun onPowerMeterRestoreProgress(manager: BleConnectingManager, unit: UnitProtocol, fileWritingPercent: Float): Any? {
            // Written directly, without updateProgress and its forward-only check, so the restore
            // percentage is shown as it is reported.
            manager.currentProgress = fileWritingPercent
            manager.restoredProgress = fileWritingPercent
            return manager.setCurrentProgressToProgressCircleDialog(unit.name)
        }

        /** The progress animation callback of updateProgress on completion while connecting. */
        @JvmStatic
        internal fun onConnectingProgressAnimationEnd(manager: BleConnectingManager, callback: Function0<*>): Any? =
            manager.launch { manager.updateProgressDelay(callback) }

        /** The OK action of the auto zero offset dialog. */
        @JvmStatic
        internal fun onAutoZeroOffsetDialogOk(manager: BleConnectingManager): Any? =
            manager.launch { awaitPowerMeterConnect(manager) }

        /** The OK action of the interrupted update dialog. */
        @JvmStatic
        internal fun onInterruptedUpdateOk(manager: BleConnectingManager, unitData: FirmwareUpdatingData): Any? =
            manager.executeRestoration(unitData)

        /** The OK action of the power meter firmware mismatch dialog. */
        @JvmStatic
        internal fun onFwMismatchPowerMeterOk(unit: UnitProtocol, manager: BleConnectingManager, isBrokenIC2: Boolean): Any? =
            manager.launch { FwMismatchPowerMeterCheck(unit, manager, isBrokenIC2)() }

        /** The full-progress callback of onPowerMeterConnect. */
        @JvmStatic
        internal fun onPowerMeterConnectProgressComplete(manager: BleConnectingManager): Any? =
            manager.launch {
                manager.handlePowerMeterConnect()
            }

        /** The missing-files callback of restorePowerMeterBrokenIC2. */
        @JvmStatic
        internal fun onPowerMeterRestoreFilesMissing(manager: BleConnectingManager): Any? =
            manager.showLocalFWOldDialog()

        /** The cancel action of the firmware mismatch update check dialog. */
        @JvmStatic
        internal fun onFwMismatchUpdateCheckCancel(manager: BleConnectingManager): Any? =
            manager.showLocalFWOldDialog()

        /** The OK action of the unexpected error dialog. */
        @JvmStatic
        internal fun onUnexpectedErrorOk(manager: BleConnectingManager): Any? =
            manager.listener.goBack()

        /** The OK action of the outdated firmware file dialog. */
        @JvmStatic
        internal fun onOutdatedFirmwareFileOk(manager: BleConnectingManager): Any? =
            manager.onCancel()

        /** The full-progress callback of transitionAfterBikeConnect from the BLE connection screen. */
        @JvmStatic
        internal fun onStartConnectedUnitStatusCheck(manager: BleConnectingManager): Any? =
            manager.launch {
                // The error returned by the status check is discarded here.
                manager.startConnectedUnitStatusCheck()
            }

        /** The next-screen callback of transitionAfterBikeConnect from import and work bike. */
        @JvmStatic
        internal fun onImportBikeTopScreen(manager: BleConnectingManager): Any? =
            manager.listener.goToBikeTopScreen()

        /** The full-progress callback of transitionAfterBikeConnect for auto connect. */
        @JvmStatic
        internal fun onAutoConnectProgressComplete(manager: BleConnectingManager): Any? =
            manager.launch { closeDialogAndGoToNextScreen(manager) }

        /** The next-screen callback of closeDialogAndGoToNextScreen. */
        @JvmStatic
        internal fun onAutoConnectBikeTopScreen(manager: BleConnectingManager): Any? =
            manager.listener.goToBikeTopScreen()

        /** The OK action of the firmware update error. */
        @JvmStatic
        internal fun onFirmwareUpdateErrorOk(
            manager: BleConnectingManager,
            updateTask: FirmwareUpdateTask,
            firmwareUpdateError: FirmwareUpdateTask.FirmwareUpdateError
        ): Any? = manager.launch { manager.updateErrorHandler(firmwareUpdateError, updateTask) }

        /** The continue action of the FH low battery reminder dialog. */
        @JvmStatic
        internal fun onFhLowBatteryReminderOk(manager: BleConnectingManager): Any? =
            manager.startTasks(TaskType.RECOGNIZED_UNIT_CONFIRMER)

        /** The cancel action of the FH low battery reminder dialog. */
        @JvmStatic
        internal fun onFhLowBatteryReminderClosed(manager: BleConnectingManager): Any? =
            manager.onCancel(true)

        /** The third action of the FH low battery reminder dialog. */
        @JvmStatic
        internal fun onFhLowBatteryReminderClosedForError(manager: BleConnectingManager): Any? =
            manager.launch { FhLowBatteryReminderCallback(manager)() }

        /** The OK action of the disallowed recovery dialog. */
        @JvmStatic
        internal fun onDisallowRecoveryOk(manager: BleConnectingManager): Any? =
            manager.listener.goToHomeScreen()

        /** The OK action of the MoveWireless unsupported unit dialog. */
        @JvmStatic
        internal fun onMoveUnsupportedOk(manager: BleConnectingManager): Any? =
            manager.startTasks(TaskType.CHECK_CONNECTED_UNIT_STATUS, ConnectedUnitStatusChecker.TaskType.ACQUIRE_UNIT_DATA)

        /** The OK action of the MoveWireless unsupported firmware dialog. */
        @JvmStatic
        internal fun onMoveUnsupportedFirmwareOk(manager: BleConnectingManager): Any? =
            manager.goToHomeScreen()

        /** The OK action of the unsupported app version dialog of the power meter check. */
        @JvmStatic
        internal fun onUnsupportedAppVersionOk(manager: BleConnectingManager): Any? =
            manager.onCancel(shouldGoToHomeScreen = true, shouldWaitBleConnected = false)

        /** The help action of the disallowed recovery dialog. */
        @JvmStatic
        internal fun onDisallowRecoveryHelp(manager: BleConnectingManager, compatibilityGenres: CompatibilityGenres): Any? =
            manager.onDialogHelpDetailTapped(true, compatibilityGenres)
    }
}
