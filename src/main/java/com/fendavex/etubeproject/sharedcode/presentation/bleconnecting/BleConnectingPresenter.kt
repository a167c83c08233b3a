/*
 * Runs the steps that follow a Bluetooth LE link to a bike or power meter for one connecting
 * screen. startTasks launches one cancellable coroutine job, and that job runs executeTasks, which
 * goes through the connection, unit recognition, recognized-unit confirmation, assist-lock release
 * and connected-unit status steps in that order and stops at the first step that returns an error.
 * Each step object holds this presenter as its listener, so a step calls back here to report
 * progress, show dialogs, restart the chain from a chosen step and sub-task, or open an error
 * screen. Progress from all steps becomes one 0..1 value that only moves forward unless forced,
 * and the view is held weakly, so UI calls are skipped once the view is gone. The CONNECTING or
 * FW_UPDATING state decides how disconnects, resumes and full progress are handled, and flags set
 * while in the background are acted on in onEnterForeground.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate.FirmwareRestorationManagerListener
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.getMainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.application.closeUnstableConnectionDialog
import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.domain.log.FWUpdateErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingCommon
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.ConnectionFwUpdateStatus
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.PowerMeterConnectionTaskType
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
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManager
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateLogic
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogCategory
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogType
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitManager
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImageSize
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterConnectionError
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterUnitDataAcquireType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheck
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckResult
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressCircleDialog
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType
import com.fendavex.etubeproject.sharedcode.presentation.dualmiconerror.DualMiconErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.passkeychange.PassKeyChangeResult
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PassKeyInputResult
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror.RestoreUnitDetectionErrorArgs
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presenter for the BLE connecting screen, running on the main loop dispatcher. It listens to each
 * connecting stage and to disconnect and firmware-update error events.
 *
 * Drives the steps after a BLE link is up: it resolves which saved bike is connected, then either
 * asks for passkey upload consent or moves on.
 *
 * Acts as the listener for every connecting step, so each step reports back to this presenter.
 *
 * Presenter for the BLE connecting screen, acting as the listener for each connection step.

 */
class BleConnectingPresenter(view: BleConnectingView) :
    CoroutinePresenter(getMainLoopDispatcher(), view),
    AssistLockReleaserListener,
    BleConnectorListener,
    UnitRecognitionListener,
    RecognizedUnitsConfirmerListener,
    ConnectedUnitStatusCheckListener,
    BleDisconnectedHandler,
    FirmwareUpdateErrorManagerListener {

    /**
     * Static bridges that the separate callback classes call. Because they sit in the companion,
     * they can reach the presenter's private members. Each bridge that needs a suspend function
     * starts it in the given presenter's coroutine scope.
     */
    companion object {
        private const val SINGLE_BLE_DEVICE = 1
        private const val DELAY_TIME_3000 = 3000L

        // Bodies of the presenter's callbacks, in the form its callback classes
        // call them.

        // afterConnect: no bike was found, so the error follows the full progress.
        @JvmStatic
        fun launchErrorAfterBikeConnect(presenter: BleConnectingPresenter) {
            // Launched because onErrorAfterBikeConnect is a private suspend function and the
            // callback is a plain function.
            presenter.launch { presenter.onErrorAfterBikeConnect() }
        }

        // afterConnect: the registration screen follows the full progress.
        @JvmStatic
        fun goToBikeRegisterAfterProgress(presenter: BleConnectingPresenter) {
            // In afterConnect this callback's class is built only in the NoLookup branch for the
            // four registration transition types, so transitionType is non-null when it runs.
            presenter.view?.goToBikeRegisterScreen(presenter.transitionType!!)
        }

        // getAutoZeroOffsetValue: the value could not be read, so the default is announced.
        @JvmStatic
        fun onAutoZeroOffsetUnreadable(presenter: BleConnectingPresenter) {
            // The dialog's OK goes on to onPowerMeterConnect through the power-meter connect
            // callback, so the connection still completes after the user acknowledges the message.
            presenter.view?.showDialogG(
                getLocalization().unexpectedValueChangeToDefault,
                getLocalization().commonOK,
                BleConnectingPresenterPowerMeterConnectCallback(presenter)
            )
        }

        @JvmStatic
        fun launchPowerMeterConnect(presenter: BleConnectingPresenter) {
            presenter.launch { presenter.onPowerMeterConnect() }
        }

        // onCautionDialogUpdateButtonClicked: OK of the dialog shown while a DU or power meter is
        // connected.
        @JvmStatic
        fun onCompatibilityCautionOk(presenter: BleConnectingPresenter) {
            presenter.launch {
                // Passes isValidMobileBattery = false. The direct path in
                // onCautionDialogUpdateButtonClicked, taken when no DU or power meter is
                // connected, uses the default true.
                presenter.updateFirmwareFromCompatibilityError(false)
            }
        }

        // onPowerMeterConnect: the progress is full.
        @JvmStatic
        fun launchCompleteConnection(presenter: BleConnectingPresenter) {
            presenter.launch {
                // completeConnection is private and suspending, so it needs the coroutine.
                presenter.completeConnection()
            }
        }

        // completeConnection: the completed state has been shown.
        @JvmStatic
        fun launchConnectPowerMeter(presenter: BleConnectingPresenter) {
            // connectPowerMeter is called in the presenter's scope after the completed state has
            // been shown.
            presenter.launch { presenter.connectPowerMeter() }
        }

        // restorePowerMeterBrokenIC2: a file the restoration needs is missing.
        @JvmStatic
        fun onRestoreFileMissing(presenter: BleConnectingPresenter) {
            presenter.showLocalFWOldDialog()
        }

        // showDialogUpdateCheckFromFwMisMatch: OK and cancel.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onFwMismatchUpdateCheckOk(presenter: BleConnectingPresenter, list: List<Unit>, protocol: UnitProtocol, isBrokenIC2: Boolean) {
            presenter.launch {
                // The list was stored as List<Unit> in showDialogUpdateCheckFromFwMisMatch.
                // Generic types are erased at runtime, so both casts change only the static type,
                // and the elements are still the FirmwareFile objects that were passed in.
                presenter.updateCheckOkCallback(list as List<FirmwareFile>, protocol, isBrokenIC2)
            }
        }

        @JvmStatic
        fun onFwMismatchUpdateCheckCancel(presenter: BleConnectingPresenter) {
            presenter.showLocalFWOldDialog()
        }

        // restorePowerMeterBrokenIC2: the restore's share of the whole.
        @JvmStatic
        fun onRestoreProgress(presenter: BleConnectingPresenter, protocol: UnitProtocol, progress: Float) {
            // Both fields get the same fraction. restoredProgress is kept apart because
            // updateProgress also moves currentProgress.
            presenter.currentProgress = progress
            presenter.restoredProgress = progress
            // With a progress of 0.375, the dialog shows the localized updating message followed
            // by (37%), because the percentage is truncated by toInt.
            presenter.setCurrentProgressToProgressCircleDialog(protocol.name)
        }

        // showUnexpectedErrorDialog: OK.
        @JvmStatic
        fun onUnexpectedErrorOk(presenter: BleConnectingPresenter) {
            // Leaves the screen after the unexpected error dialog. The connection was already
            // cancelled before the dialog was shown.
            presenter.view?.goBack()
        }

        // showLocalFWOldDialog: OK.
        @JvmStatic
        fun onLocalFwOldOk(presenter: BleConnectingPresenter) {
            // OK on the outdated firmware dialog cancels the connection without going home and
            // without waiting for the BLE link.
            presenter.onCancel()
        }

        // showFWMismatchPowerMeterDialog: OK.
        @JvmStatic
        fun onFwMismatchPowerMeterOk(presenter: BleConnectingPresenter, protocol: UnitProtocol, isBrokenIC2: Boolean) {
            // checkFwMismatchPowerMeter gets the unit and the flag that
            // startPowerMeterConnectionCheck worked out when the firmware version could not be
            // read.
            presenter.launch { presenter.checkFwMismatchPowerMeter(protocol, isBrokenIC2) }
        }

        // transitionAfterBikeConnect: the progress is full, or the FH dialog is done.
        @JvmStatic
        fun launchConnectedUnitStatusCheck(presenter: BleConnectingPresenter) {
            presenter.launch {
                // Starts the status check with its default start sub-task. On success,
                // startConnectedUnitStatusCheck marks the connection as completed.
                presenter.startConnectedUnitStatusCheck()
            }
        }

        @JvmStatic
        fun goToBikeTopAfterConnect(presenter: BleConnectingPresenter) {
            presenter.view?.goToBikeTopScreen()
        }

        // updateErrorOccurred: OK of the firmware update error.
        @JvmStatic
        fun onUpdateErrorOk(presenter: BleConnectingPresenter, task: FirmwareUpdateTask, e: FirmwareUpdateTask.FirmwareUpdateError) {
            // Logs the error name and opens the restore unit detection error screen for the unit
            // of the failed task.
            presenter.updateErrorHandler(task, e)
        }

        @JvmStatic
        fun launchFunction(presenter: BleConnectingPresenter, function: () -> Unit) {
            // The function runs in the given presenter's coroutine scope.
            presenter.launch {
                function()
            }
        }

        // onTapOutsideDialog: OK of the connect-cancel confirmation.
        @JvmStatic
        fun onConnectCancelConfirmOk(presenter: BleConnectingPresenter) {
            presenter.onCancel()
        }

        // showFHLowBatteryReminderDialog: OK, later, and closed on an error.
        @JvmStatic
        fun onFHLowBatteryReminderOk(presenter: BleConnectingPresenter) {
            // Restarts the chain at the recognized-unit confirmation step, so assist-lock release
            // and the status check run again after it.
            presenter.startRecognizedUnitConfirmer(presenter)
        }

        @JvmStatic
        fun onFHLowBatteryReminderClosed(presenter: BleConnectingPresenter) {
            presenter.cancelRecognizedUnitConfirmer(presenter)
        }

        @JvmStatic
        fun onFHLowBatteryReminderClosedForError(presenter: BleConnectingPresenter) {
            // Shows the reminder again through fhLowBatteryReminder in a new coroutine of the
            // presenter.
            presenter.showFHLowBatteryReminderDialogCallback()
        }

        // showDisallowRecoveryDialog: help action, and OK.
        @JvmStatic
        fun onDisallowRecoveryHelp(presenter: BleConnectingPresenter, genres: CompatibilityGenres?) {
            // Opens the help detail with hasMasterUnitNotAllowedToUpdate and shouldGoToHome set.
            // The genres are the master unit's compatibility genres, captured when the dialog was
            // built.
            presenter.onDialogHelpDetailTapped(true, shouldGoToHome = true, compatibilityGenres = genres)
        }

        @JvmStatic
        fun onDisallowRecoveryOk(presenter: BleConnectingPresenter) {
            presenter.view?.goToHomeScreen()
        }

        // showMoveUnsupportedDialog: OK.
        @JvmStatic
        fun onMoveUnsupportedOk(presenter: BleConnectingPresenter) {
            // Resumes the status check at its ACQUIRE_UNIT_DATA sub-task.
            presenter.showMoveUnsupportedDialogCallback()
        }

        // showInterruptedDialog: OK.
        @JvmStatic
        fun onInterruptedOk(presenter: BleConnectingPresenter, data: FirmwareUpdatingData) {
            // Starts the restoration of the interrupted unit's firmware, and only while a view is
            // attached.
            presenter.showInterruptedDialogCallback(data)
        }

        // showMoveUnsupportedFWDialog: OK.
        @JvmStatic
        fun onMoveUnsupportedFwOk(presenter: BleConnectingPresenter) {
            presenter.goToHomeScreen()
        }

        // startPowerMeterConnectionCheck: OK of the unsupported app version dialog.
        @JvmStatic
        fun onUnsupportedAppVersionOk(presenter: BleConnectingPresenter) {
            // Cancels without waiting for the BLE link and asks the cancel flow to end on the home
            // screen.
            presenter.onCancel(shouldGoToHomeScreen = true, shouldWaitBleConnected = false)
        }

        // updateProgress: the progress animation has ended.
        @JvmStatic
        fun onProgressAnimationEnd(function: () -> Unit) {
            // Runs the step callback once the view reports that its progress animation has ended.
            function()
        }
    }

    /**
     * Holds the view weakly, so the presenter does not keep a closed screen alive. The view getter
     * then returns null, which is why almost every UI call is written as view?.
     */
    private var weakView = WeakReference(view)

    /**
     * Set by onCancel and cleared by startTasks. onCancel checks it to ignore a repeated cancel
     * that waits for the BLE link.
     */
    var _isCanceled = false
    /**
     * Set by onEnterBackground and cleared by onEnterForeground. onBleDisconnected reads it to
     * postpone a disconnect until the app returns to the foreground.
     */
    private var _isEnteredBackground = false
    /**
     * An error handed in through setBackgroundRestoreResult. onEnterForeground cancels the
     * connection, passes the error to bleConnector.onError and then clears it.
     */
    private var backgroundRestoreResult: ConnectionTaskError? = null

    /**
     * Lets only the first common error of an attempt reach the screen. onBleDisconnected also sets
     * it in the CONNECTING state, and it is reset only by the Android disconnect replay in
     * onEnterForeground.
     */
    private var hasHandledCommonError: Boolean = false

    /**
     * The coroutine running the current step chain. cancelTaskJob cancels it, and startTasks
     * replaces it.
     */
    private var taskJob: Job? = null
    /**
     * Ensures that onCreate starts the full chain only once, even if it runs again.
     */
    private var isLoaded = false
    /**
     * Deferred navigation: onEnterForeground closes the connecting dialog as failed, clears this
     * flag and then goes home.
     */
    internal var shouldGoToHomeScreen = false
    /**
     * Deferred navigation: onEnterForeground clears this flag and goes back.
     */
    internal var shouldGoBack = false
    /**
     * Set when the user opens help from pass-key input. onEnterForeground then reopens pass-key
     * input, and goToPassKeyInputScreen clears the flag.
     */
    private var shouldShowDialog024 = false
    /**
     * Set when the user opens help from the passkey change confirmation. onEnterForeground then
     * shows the confirmation again, and confirmChangePasskey clears the flag.
     */
    internal var shouldShowDialog026 = false
    internal var restoreUnitModelNo: String? = null
    /**
     * Last fraction reported by the power-meter restore through onRestoreProgress.
     */
    internal var restoredProgress = 0f

    /**
     * Read once when the presenter is built. onCreate consumes the pass-key change and
     * compatibility results stored in it by setting them to null.
     */
    private val args: BleConnectionArgs? = getRepository().bleConnectionArgs

    /**
     * Both values are null when the repository holds no connection args.
     */
    internal val deviceAddress = args?.deviceAddress
    val transitionType: BleConnectionTransitionType? = args?.transitionType

    /**
     * CONNECTING while steps run, FW_UPDATING during a firmware update or restore screens. It
     * decides the outcome of onBleDisconnected, whether onResume resets progress, and whether full
     * progress runs its callback.
     */
    private var state = BleConnectingState.CONNECTING

    /**
     * Records a disconnect that arrived while in the background. onEnterForeground clears it and,
     * only on Android, runs onBleDisconnected again.
     */
    private var shouldDisconnect = false
    private var isConnecting = false
    /**
     * Makes the next onResume keep the current progress instead of resetting it. onResume consumes
     * it once. It is set for the FH reminder dialog and for a CONTINUE compatibility result.
     */
    private var shouldKeepProgress = false

    /**
     * Built with the connection args and this presenter as listener. Later calls change its
     * passkey before the BLE_CONNECTION step is restarted.
     */
    val bleConnector = BleConnector(deviceAddress, getBleManager(), getRepository(), this, transitionType)

    /**
     * A var because initUnitRecognition replaces it with a fresh instance in setup, unless debug
     * args are present.
     */
    private var unitRecognition = UnitRecognition(getRepository(), this)

    private val recognizedUnitsConfirmer = RecognizedUnitsConfirmer(
        getRepository(),
        this
    )

    private val assistLockReleaser = AssistLockReleaser(this, false)
    private val connectedUnitStatusChecker = ConnectedUnitStatusChecker(this)
    /**
     * Passed unchanged to BleConnectingCommon.restorePowerMeterBrokenIC2. It is an internal var,
     * so it can be set from outside the class before a restore.
     */
    internal var powerMeterFWFileCount = 5

    /**
     * Every progress value of the five step enums, in the order connection, recognition,
     * confirmer, compatibility and status check. progressChanged looks a step's value up in this
     * list through BleConnectingCommon.progressValue.
     */
    private val progressList: List<BleConnectingProgress> = listOf(ConnectionTaskProgress.values().asList(), UnitRecognitionProgress.values().asList(), RecognizedUnitsConfirmerProgress.values().asList(), UnitsCompatibilityValidatorProgress.values().asList(), ConnectedUnitStatusCheckProgress.values().asList()).flatten().map { it as BleConnectingProgress }

    /**
     * Built once with the view that was passed to the constructor, not with the weak reference.
     */
    internal val firmwareRestorationManagerListener: FirmwareRestorationManagerListener =
        BleConnectingPresenterFirmwareRestorationManagerListener(this, view)

    /**
     * Last progress handed to the view or stored while no view was attached. updateProgress
     * compares against it to keep progress moving forward only.
     */
    var currentProgress: Float = 0f // store the lastest progress

    /**
     * Runs after the step chain succeeds with the link still up. It finds the connected bike,
     * updates its cache, then either asks for passkey upload consent or moves on by transition
     * type.
     */
    private suspend fun afterConnect() {
        Log.debugLog("afterConnect")

        // Marks the connection phase as finished for other code that reads the repository, then
        // starts the view's timer and, if needed, the connect timer.
        repository.isAfterConnection = true
        view?.startTimer()
        GlobalTimer.startBES3ConnectTimerIfNeeded()

        try {
            // Only the AUTO_CONNECT and CONNECT_BEFORE_BIKE_IDENTIFICATION types are passed as the
            // set of types that are looked up with progress completion. What each lookup result
            // means is decided by BleConnectingCommon.
            val lookup = BleConnectingCommon.lookUpConnectedBike(
                transitionType,
                deviceAddress,
                setOf(BleConnectionTransitionType.AUTO_CONNECT, BleConnectionTransitionType.CONNECT_BEFORE_BIKE_IDENTIFICATION)
            )
            when (lookup) {
                is BleConnectingCommon.ConnectedBikeLookup.Found -> updateBikeCacheAfterConnect(lookup.bike)
                BleConnectingCommon.ConnectedBikeLookup.NotFound -> {
                    // A missing bike goes to the error at once, without filling the progress bar.
                    onErrorAfterBikeConnect()
                    return
                }
                BleConnectingCommon.ConnectedBikeLookup.NotFoundAfterProgress -> {
                    // Fills the bar to 100% first. The error callback runs only if the view's
                    // animation end fires, which updateProgress arranges only in the CONNECTING
                    // state.
                    completeProgressWithDelay(BleConnectingPresenterErrorAfterConnectCallback(this))
                    return
                }
                BleConnectingCommon.ConnectedBikeLookup.NoLookup -> {
                    // A new bike, a new wireless unit for the current bike, or units moved to a
                    // bike by a move link: the registration screen follows once the progress is full.
                    if (transitionType == BleConnectionTransitionType.REGISTER ||
                        transitionType == BleConnectionTransitionType.CHANGE_WIRELESS_UNIT ||
                        transitionType == BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT ||
                        transitionType == BleConnectionTransitionType.MOVE_REGISTER_POWERMETER_UNIT) {
                        completeProgressWithDelay(BleConnectingPresenterBikeRegisterCallback(this))
                    }
                    // Transition types other than the four registration ones end here, with no
                    // further screen change from afterConnect.
                    return
                }
            }

            // パスキー送信許可
            if (!repository.isPasskeyRegistToServerAgreed
                && isNetworkConnected(repository.reachability)) {

                // Both buttons of the consent dialog later continue with
                // transitionAfterBikeConnect, so returning here only postpones it until the user
                // answers.
                showPasskeyRegistToServerAgreementDialog(false)
                return
            }

            // Reached when consent was already given or there is no network, so no dialog is
            // shown.
            transitionAfterBikeConnect()
        } catch (e: UnauthorizedException) {
            // An expired session during the lookup or cache update is handed to the application
            // controller, and the connecting flow stops.
            applicationController.onUnauthorizedException(false)
        }
    }

    private fun beforeConnect() {
        // Clears the previous connected bike at the start of each chain run, so afterConnect looks
        // it up again.
        repository.isBikeConnecting = true
        repository.connectedBike = null
    }

    fun cancelTaskJob() {
        // Also clears the disconnect handler, so later BLE disconnects no longer reach
        // onBleDisconnected until startTasks registers the presenter again.
        taskJob?.cancel()
        applicationController.bleDisconnectedHandler = null
    }

    // Fills the progress to 100% and then runs the callback.
    private fun completeProgressWithDelay(callback: (() -> Unit)? = null) {
        // Forces nothing. If currentProgress is already 1.0, updateProgress returns early and the
        // callback never runs. It also never runs when no view is attached or the state is not
        // CONNECTING.
        updateProgress(1.0f, callback = callback)
    }

    private fun connectionCompleted() {
        // Called both after the status check and after a power meter connects. It turns off the
        // cancel button and the cancel confirmation, because the connection can no longer be
        // cancelled.
        isConnecting = false
        repository.isBikeConnecting = false

        view?.setCancelButtonEnabled(false)
        view?.dismissConnectCancelConfirmationDialog()

        // Pushes CONNECTION_FINISHED through the progress mapping, which moves the bar only if
        // that value is above the current one.
        progressChanged(ConnectedUnitStatusCheckProgress.CONNECTION_FINISHED)
    }

    private fun createUpdateCheckListener(): UpdateCheck.Listener {
        // Adapter handed to UpdateCheck. It routes the error-screen request into a coroutine of
        // the presenter and passes loading messages straight to the view.
        return object : UpdateCheck.Listener {
            override fun goToErrorScreen() {
                launch {
                    this@BleConnectingPresenter.goToErrorScreen()
                }
            }

            override fun updateLoadingMessage(message: String) {
                view?.updateLoadingMessage(message)
            }
        }
    }

    // DEBUG METHODS ----------------------------------------------------------

    private fun debugConnectionTaskError(error: ConnectionTaskError) {
        // Feeds an injected error to the connector as if its step had failed. It is used only by
        // parseDebugArgs.
        launch {
            bleConnector.onError(error)
        }
    }

    private fun debugRecognizedUnitConfirmerError(error: RecognizedUnitsConfirmerError) {
        launch {
            recognizedUnitsConfirmer.onError(error)
        }
    }

    internal suspend fun dismissProgressDialog() {
        // The message and progress are reset after dismissing, so the next progress circle dialog
        // starts empty at 0.
        view?.let { it.dismissProgressCircleDialog() }
        view?.setProgressCircleDialogMessage("")
        view?.setProgressCircleDialogProgress(0f)
    }

    private fun executeRestoration(unitData: FirmwareUpdatingData) {
        // Without a view, no restoration is started.
        val view = view ?: return
        launch { executeRestoration(unitData, view) }
    }

    // Runs the connecting steps in order; each step starts the next one when it ends without an error.
    private suspend fun executeTasks(taskType: BleConnectingManager.TaskType, value: Any? = null): BleConnectingError? {
        // Worked example: executeTasks(UNIT_RECOGNITION, X) runs recognition with sub-task X, then
        // the confirmer, assist-lock release and status check with their start sub-tasks. The
        // value applies only to the first step. A value of another type silently falls back to
        // that step's default.
        Log.debugLog("BleConnectingPresenter#executeTasks: $taskType, $value")
        return when (taskType) {
            BleConnectingManager.TaskType.BLE_CONNECTION -> {
                val type = value as? BleConnector.TaskType ?: BleConnector.TaskType.PASSKEY
                // A non-null result from a step ends the whole chain with that error. The step
                // itself has already reported it through its listener calls.
                bleConnector.start(type)?.let {
                    return it
                }

                executeTasks(BleConnectingManager.TaskType.UNIT_RECOGNITION)
            }
            BleConnectingManager.TaskType.UNIT_RECOGNITION -> {
                val type = value as? UnitRecognition.TaskType
                    ?: UnitRecognition.TaskType.START_UNIT_RECOGNITION

                unitRecognition.start(type)?.let {
                    return it
                }

                executeTasks(BleConnectingManager.TaskType.RECOGNIZED_UNIT_CONFIRMER)
            }
            BleConnectingManager.TaskType.RECOGNIZED_UNIT_CONFIRMER -> {
                val type = value as? RecognizedUnitsConfirmer.TaskType
                    ?: RecognizedUnitsConfirmer.TaskType.START_RECOGNIZED_UNITS_CONFIRMER

                recognizedUnitsConfirmer.start(type)?.let {
                    return it
                }

                executeTasks(BleConnectingManager.TaskType.RELEASE_ASSIST_LOCK)
            }
            BleConnectingManager.TaskType.RELEASE_ASSIST_LOCK -> {
                val type = value as? AssistLockReleaser.TaskType
                    ?: AssistLockReleaser.TaskType.START_ASSIST_LOCK_RELEASER

                releaseAssistLock(type)?.let {
                    return it
                }

                executeTasks(BleConnectingManager.TaskType.CHECK_CONNECTED_UNIT_STATUS)
            }
            BleConnectingManager.TaskType.CHECK_CONNECTED_UNIT_STATUS -> {
                val type = value as? ConnectedUnitStatusChecker.TaskType
                    ?: ConnectedUnitStatusChecker.TaskType.START_CONNECTED_UNIT_STATUS_CHECKER

                // The last step. Its result is the chain's result, and on success it marks the
                // connection as completed.
                startConnectedUnitStatusCheck(type)
            }
        }
    }

    /**
     * Resolves the weak reference on every read, so consecutive view?. calls may see the view
     * disappear between them.
     */
    val view: BleConnectingView?
        get() = weakView.get()

    // パワーメーターからオートゼロオフセットの現在値を取得し、ユニットに設定する
    suspend fun getAutoZeroOffsetValue() {
        // On a silent failure onPowerMeterConnect runs only from the dialog's OK callback.
        val isSet = BleConnectingCommon.setAutoZeroOffsetValue(BleConnectingPresenterAutoZeroOffsetUnreadableCallback(this))
        if (!isSet) return
        // Reached only when the value was set, so the connection completes without a dialog.
        onPowerMeterConnect()
    }

    private fun goToCompatibilityErrorScreen(error: UnitsCompatibilityValidator.Error) {
        // Goes straight to the weak reference. Without a view the error is dropped after it has
        // been logged by onUnitsCompatibilityError.
        val view = weakView.get() ?: return
        view.goToCompatibilityErrorScreen(error)
    }

    // Initialize the UnitRecognition
    private fun initUnitRecognition() {
        // Replaces the instance made at construction, so each setup starts with a new
        // UnitRecognition holding this presenter as listener.
        unitRecognition = UnitRecognition(getRepository(), this)
    }

    /**
     * Delegates to BleConnectingCommon. updateErrorHandler and updateErrorOccurred pass its result
     * to the restore unit detection error screen.
     */
    fun makeBrokenData(pairingUnit: UnitProtocol): FirmwareBrokenUnitData =
        BleConnectingCommon.makeBrokenData(pairingUnit)

    //region Utils

    private fun onAssistLockError() {
        // The message is built before the coroutine, then the connection is cancelled before the
        // error screen opens.
        val errorMessage = BleConnectingCommon.assistLockErrorMessage()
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
        // Checks every connected unit. With one DU or power meter among them, the dialog is shown.
        // With neither, the update starts at once with the default battery flag true.
        val hasConnectedDU =
            unitManager.connectedUnits.any { it is DUUnit || it is PowerMeterUnit }
        if (hasConnectedDU) {
            view?.showDialogG(localization.dialog152Message, localization.commonOK, BleConnectingPresenterCompatibilityCautionOkCallback(this))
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
            // Repair success, an ongoing update and an unavailable update all rerun the whole
            // chain from BLE_CONNECTION.
            ConnectionFwUpdateStatus.UNIT_REPAIR_SUCCESS -> {
                startTasks()
            }
            ConnectionFwUpdateStatus.UPDATE_UPDATING -> startTasks()
            ConnectionFwUpdateStatus.UNAVAILABLE -> startTasks()
            ConnectionFwUpdateStatus.UPDATE_NEEDED -> {
                // A needed update skips the earlier steps and resumes the status check at its
                // compatibility sub-task.
                startTasks(
                    startTaskType = BleConnectingManager.TaskType.CHECK_CONNECTED_UNIT_STATUS,
                    subTask = ConnectedUnitStatusChecker.TaskType.COMPATIBILITY
                )
            }
            // UNIT_REPAIR_ERROR and NOT_UPDATED restart no tasks, so the connection flow stays stopped here.
            ConnectionFwUpdateStatus.UNIT_REPAIR_ERROR -> {
                // do nothing
            }
            ConnectionFwUpdateStatus.NOT_UPDATED -> {
                // do nothing
            }
        }
    }

    //endregion

    //region 各種ダイアログボタン押下時の処理（不具合発見時など共通処理）
    internal fun onDialogHelpDetailTapped(
        hasMasterUnitNotAllowedToUpdate: Boolean = false,
        shouldCanceled: Boolean = true,
        shouldGoToHome: Boolean = false,
        compatibilityGenres: CompatibilityGenres? = null
    ) {
        // The cancel, the offline dialog and the help page are handled by dialogHelpDetailTapped.
        launch {
            dialogHelpDetailTapped(shouldCanceled, shouldGoToHome, hasMasterUnitNotAllowedToUpdate, compatibilityGenres)
        }
    }

    //endregion

    //region 接続後エラー処理
    private suspend fun onErrorAfterBikeConnect() {
        // Reloads the saved bikes and cancels the connection before showing the disconnect error,
        // so later screens see fresh bike data.
        BleConnectingCommon.reloadMyBikes()
        onCancel()
        goToCommonErrorFreeScreen(localization.errorBleDisconnect)
    }

    //endregion

    //region 出力系の処理
    internal suspend fun onPowerMeterConnect() {
        // Logs the post-connection event only if an analytics instance is available.
        deps.firebaseAnalytics?.sendConnectionTaskEventLog(
            PowerMeterConnectionTaskType.PM_CONNECT_AFTER
        )
        connectionCompleted()
        // Worked example: connectionCompleted may move the bar to the CONNECTION_FINISHED value
        // first. This call then animates it to 1.0, and completeConnection runs when the animation
        // ends.
        updateProgress(1.0F, callback = BleConnectingPresenterCompleteConnectionCallback(this))
    }

    // Shows the connection as complete, then moves on to the screen for the connected power meter.
    private suspend fun completeConnection() {
        finishProgressUpdate(this, BleConnectingPresenterConnectPowerMeterCallback(this)::invoke)
    }

    //endregion

    private fun onPowerMeterConnectionError(debugText: String) {
        // Cancels the connection, then shows the given text as a common error. Unlike the cancel
        // flow, it never goes home directly.
        launch {
            BleConnectingCanceler().execute()
            goToCommonErrorFreeScreen(debugText)
        }
    }

    private fun parseDebugArgs(): Boolean {
        // The first non-null injected error wins, checked in the order connection, recognition,
        // confirmer. Returning true makes setup skip initUnitRecognition.
        val connectionTaskError = args?.connectionTaskError
        if (connectionTaskError != null) {
            debugConnectionTaskError(connectionTaskError)
            return true
        }
        val unitRecognitionError = args?.unitRecognitionError
        if (unitRecognitionError != null) {
            debugUnitRecognitionError(unitRecognitionError)
            return true
        }
        val recognizedUnitsConfirmerError = args?.recognizedUnitsConfirmerError
        if (recognizedUnitsConfirmerError != null) {
            debugRecognizedUnitConfirmerError(recognizedUnitsConfirmerError)
            return true
        }
        return false
    }

    private fun progressChanged(progress: BleConnectingProgress) {
        // Goes through updateProgress without force, so a progress value below the current one
        // leaves the bar unchanged.
        updateProgress(BleConnectingCommon.progressValue(progressList, progress))
    }

    fun reDownloadFWFile(updateTask: FirmwareUpdateTask) {
        launch {
            // Deletes the invalid files and runs a fresh update check before retrying.
            updateCheck(updateTask.invalidFWFiles)
            val unit = updateTask.updateUnit.unit
            if (unit.isWirelessUnit) {
                // A wireless unit cannot be updated from here, so the link is dropped and the user
                // is sent home. Other units retry the compatibility update with the battery flag
                // true.
                bleManager.disconnect()

                view?.goToHomeScreen()
            } else {
                updateFirmwareFromCompatibilityError()
            }
        }
    }

    private suspend fun releaseAssistLock(taskType: AssistLockReleaser.TaskType): BleConnectingError? {
        // Any non-null result stops the chain. Only ERROR also cancels and opens the assist-lock
        // error screen, while other results stop the chain without a screen change.
        assistLockReleaser.start(taskType)?.let {
            if (it == AssistLockReleaseResult.ERROR) {
                onAssistLockError()
            }
            return it
        }
        return null
    }

    fun restorePowerMeter(unit: UnitProtocol, isBrokenIC2: Boolean) {
        launch {
            // The flow runs in the presenter's scope, so cancelling the scope stops it.
            this@BleConnectingPresenter.restorePowerMeterFlow(unit, isBrokenIC2)
        }
    }

    internal suspend fun restorePowerMeterBrokenIC2(unit: UnitProtocol): FirmwareUpdateEvent =
        BleConnectingCommon.restorePowerMeterBrokenIC2(
            unit,
            powerMeterFWFileCount,
            onFilesMissing = BleConnectingPresenterRestoreFileMissingCallback(this)::invoke,
            onProgress = BleConnectingPresenterRestoreProgressCallback(this, unit),
            onRestoreFailed = {
                dismissProgressDialog()
                bleConnector.onNordicFirmwareUpdateFailed()
            }
        )

    internal suspend fun sendFirmwareUpdateResultToFirebase(
        updateType: FirebaseAnalyticsUpdateType,
        unit: UnitProtocol,
        rssiLevel: Int?,
        updateResult: FirmwareUpdateErrorInformation
    ) = BleConnectingCommon.sendFirmwareUpdateResultToFirebase(updateType, unit, rssiLevel, updateResult)

    internal fun setCurrentProgressToProgressCircleDialog(modelNo: String) {
        // Shows the current progress both as the dialog's bar and as a truncated percentage after
        // the localized message naming the model.
        view?.setProgressCircleDialogProgress(currentProgress)
        val message = localize(localization.firmwareUpdateIsUpdatingFw, modelNo)
        view?.setProgressCircleDialogMessage("$message(${(currentProgress * 100).toInt()}%)")
    }

    internal fun setState(value: BleConnectingState) {
        // All state changes go through here, except the direct assignment in
        // updateFirmwareFromCompatibilityError, so the log records them.
        state = value
        Log.debugLog("State changed: $state")
    }

    private fun setup() {
        // Sets up the view and loads the bike image in parallel. Debug args are then checked
        // before the unit recognition instance is replaced.
        view?.setHelpType(HelpType.TOP)
        view?.setupView(args?.displayName)
        setupView()
        launch {
            showBikeImageIfNeeded()
        }
        if (parseDebugArgs()) {
            return
        }
        initUnitRecognition()
    }

    private fun setupView() {
        // Resets the message and re-enables the cancel button at every chain start, because
        // startTasks calls this again.
        view?.setMessage(localization.m2Connecting)
        view?.setCancelButtonEnabled(true)
        view?.showProgressBar()
    }

    private suspend fun showBikeImageIfNeeded() {
        // Needs args, a saved bike and its id. Any of them missing means no image is loaded.
        val args = args ?: return
        val myBike = args.myBike ?: return
        val id = myBike.id ?: return
        try {
            val url = repository.getMyBikeImageUrl(id, MyBikeImageSize.FULL)
            // A null URL shows no image and is not an error.
            if (url != null) {
                view?.showBikeImage(url)
            }
        } catch (e: UnauthorizedException) {
            // An expired session is handed to the application controller. A failure of the
            // optional image load does not stop the connection.
            applicationController.onUnauthorizedException(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun showDialogUpdateCheckFromFwMisMatch(
        unit: UnitProtocol,
        isBrokenIC2: Boolean,
        invalidFWFiles: List<FirmwareFile>
    ) {
        // Joins the file-not-found text and the download confirmation on two lines of one dialog.
        val message = localization.connectionNewFirmwareFileNotFound + "\n" + localization.firmwareUpdateInvalidFirmwareFileDownloadComfirm
        val view = view ?: return
        // OK retries through updateCheckOkCallback with the same files and flag. Cancel shows the
        // outdated firmware dialog.
        view.showDialogA(
            message,
            BleConnectingPresenterFwMismatchUpdateCheckOkCallback(this, invalidFWFiles as List<Unit>, unit, isBrokenIC2),
            BleConnectingPresenterFwMismatchUpdateCheckCancelCallback(this)
        )
    }

    private fun showFHConnectedDialogIfNeededAndGoToNextScreen(callback: (() -> Unit)?) {
        // Without a connected FH unit, or with the FH dialog turned off in the repository, the
        // callback runs at once.
        val fhUnit = unitManager.connectedUnits.fhUnit
        if (fhUnit == null || !repository.shouldShowFHCharge) {
            callback?.invoke()
            return
        }
        // With no view attached, neither the dialog nor the callback runs, so the flow stops here.
        val view = view ?: return
        view.showConnectFHDialog(
            localize(localization.connectFHDialogMessage, fhUnit.name),
            localization.m10NotAskAgain,
            localization.commonOK
        ) {
            callback?.invoke()
        }

    }

    // Actions of the FH low battery reminder dialog.
    internal fun startRecognizedUnitConfirmer(presenter: BleConnectingPresenter) {
        // Both helpers act on the presenter they are given, not on this.
        presenter.startTasks(BleConnectingManager.TaskType.RECOGNIZED_UNIT_CONFIRMER)
    }

    internal fun cancelRecognizedUnitConfirmer(presenter: BleConnectingPresenter) {
        presenter.onCancel(true)
    }

    internal suspend fun showUnexpectedErrorDialog() {
        // Cancels the connection before the dialog, so OK only needs to leave the screen.
        BleConnectingCanceler().execute()
        view?.showDialogG(
            localization.dialog77UnexpectedErrorMessage,
            localization.commonOK,
            BleConnectingPresenterUnexpectedErrorOkCallback(this)
        )
    }

    /**
     * The OK of the interrupted dialog starts the restoration with the same unit data.
     */
    private fun showInterruptedDialogCallback(unitData: FirmwareUpdatingData) =
        executeRestoration(unitData)

    private fun showPasskeyRegistToServerAgreementDialog(isPowerMeterConnected: Boolean) {
        // isPowerMeterConnected picks the follow-up. A power meter continues with the auto zero
        // offset, and a bike continues with transitionAfterBikeConnect. Both buttons continue, and
        // agreeing also goes through the agree functions first.
        val data = AlertDialogData(
            message =
                localization.dialog191Message,
            negativeText =
                localization.dialog191NotAgree,
            negativeCallback = {
                if (isPowerMeterConnected) {
                    launch { getAutoZeroOffsetValue() }
                } else {
                    launch { transitionAfterBikeConnect() }
                }
            },
            positiveText =
                localization.dialog191Agree,
            positiveCallback = {
                if (isPowerMeterConnected) {
                    launch { agreePasskeyRegistAndZeroOffset() }
                } else {
                    launch { agreePasskeyRegistAndTransition() }
                }
            }
        )
        // The dialog data is built first. Without a view nothing is shown, and the flow waits for
        // no answer.
        val view = view ?: return
        view.showAlertDialog(data)
    }

    private fun showMoveUnsupportedDialogCallback() = startTasks(BleConnectingManager.TaskType.CHECK_CONNECTED_UNIT_STATUS,
        ConnectedUnitStatusChecker.TaskType.ACQUIRE_UNIT_DATA)

    private fun showMoveUnsupportedFWDialogCallback() {
        launch { showMoveUnsupportedFWDialogDataBlock(this@BleConnectingPresenter) }
    }

    internal fun showFHLowBatteryReminderDialogCallback() {
        launch { fhLowBatteryReminder() }
    }

    internal fun showLocalFWOldDialog() {
        // OK cancels the whole connection through onLocalFwOldOk.
        view?.showDialogG(
            localization.dialog65ApplicationOrFirmwareMayBeOutdatedMessage,
            localization.commonOK,
            BleConnectingPresenterLocalFwOldOkCallback(this))
    }

    private fun showFWMismatchPowerMeterDialog(unit: UnitProtocol, isBrokenIC2: Boolean) {
        val message = localize(localization.connectionErrorFirmwareBroken, unit.name)
        // OK passes the unit and the flag on to checkFwMismatchPowerMeter.
        view?.showDialogB(message, BleConnectingPresenterFwMismatchPowerMeterOkCallback(this, unit, isBrokenIC2))
    }

    private suspend fun showFailedToConnectBikeError() {
        // Closes the bike connecting dialog with a failed result before showing the error, so the
        // screen that waits for the result gets it first.
        view?.let { it.closeDialog(
            BikeConnectingResult(deviceAddress, false)) }
        val view = view ?: return
        view.showCommonErrorDialog(
            localization.dialog48FailedToConnectBicycleMessage,
            true)
    }

    private suspend fun startConnectedUnitStatusCheck(startTaskType: ConnectedUnitStatusChecker.TaskType = ConnectedUnitStatusChecker.TaskType.START_CONNECTED_UNIT_STATUS_CHECKER): BleConnectingError? {
        // A non-null error is passed up to executeTasks, and only success marks the connection as
        // completed.
        val error: ConnectedUnitStatusCheckError? = connectedUnitStatusChecker.start(startTaskType)
        if (error != null) return error
        connectionCompleted()
        return null
    }

    private fun startProgressUpdateJob(updateLogic: FirmwareUpdateLogic? = null, unit: UnitProtocol): Job {
        // The loop runs until the returned Job is cancelled.
        return launch {
            // Reflects the progress of the running firmware update on the view
            progressUpdateLoop(updateLogic, unit)
        }
    }

    internal suspend fun transitionAfterBikeConnect() {
        when (transitionType) {
            // Connecting from BLE fills the bar, then starts the connected unit status check.
            BleConnectionTransitionType.FROM_BLE_CONNECTION -> {
                completeProgressWithDelay(BleConnectingPresenterConnectedUnitStatusCheckCallback(this))
            }
            BleConnectionTransitionType.FROM_IMPORT,
            BleConnectionTransitionType.FROM_WORK_BIKE -> {
                // Import and work bike transitions skip the bar completion and go to bike top
                // after the optional FH dialog.
                showFHConnectedDialogIfNeededAndGoToNextScreen(BleConnectingPresenterBikeTopCallback(this))
            }
            // The bike connecting dialog closes with a success result, which the screen below it
            // waits for.
            BleConnectionTransitionType.AUTO_CONNECT -> completeProgressWithDelay {
                launch {
                    view?.closeDialog(BikeConnectingResult(deviceAddress, true))
                    showFHConnectedDialogIfNeededAndGoToNextScreen(BleConnectingPresenterBikeTopCallback(this@BleConnectingPresenter))
                }
            }
            else -> {}
        }
    }

    private suspend fun updateBikeCacheAfterConnect(targetBike: MyBike) {
        // afterBikeConnect returning true means the cache was updated. False leads to the same
        // error path as a missing bike.
        if (targetBike.afterBikeConnect(unitManager.getConnectedUnitsWithWirelessSwitch())) return
        onErrorAfterBikeConnect()
    }

    internal suspend fun updateCheck(invalidFWFiles: List<FirmwareFile>?): UpdateCheckResult? {
        // Deletes invalid firmware files if there are any, then reloads the file manager so the
        // check sees the current files.
        BleConnectingCommon.deleteInvalidFilesIfNeeded(invalidFWFiles)
        return firmwareFileManager.let {
            it.reload()
            val result = UpdateCheck(setOf(UpdateCheckItems.UPDATE_CHECK), false).apply {
                listener = createUpdateCheckListener()
            }.start()
            // With or without a view, the file manager is reloaded again after the check. With a
            // view, the loading dialog is dismissed first. The check's result is returned either
            // way.
            with(view) {
                if (this == null) {
                    it.reload()
                    return@let result
                }
                dismissLoadingDialog()
                it.reload()
                return@let result
            }
        }
    }

    private fun updateErrorHandler(
        updateTask: FirmwareUpdateTask,
        firmwareUpdateError: FirmwareUpdateTask.FirmwareUpdateError
    ) {
        launch {
            // Records the error and continues with the restore flow of the unit
            FWUpdateErrorLog.outputErrorLog(firmwareUpdateError.name)
            goToRestoreUnitDetectionErrorScreen(makeBrokenData(updateTask.updateUnit.unit))
        }
    }

    private fun updateErrorOccurred(
        updateTask: FirmwareUpdateTask,
        firmwareUpdateError: FirmwareUpdateTask.FirmwareUpdateError
    ) {
        // A failure to read multiple MCU firmware versions skips the error dialog and goes
        // straight to restoring the unit.
        if (firmwareUpdateError != FirmwareUpdateTask.FirmwareUpdateError.GET_MULTIPLE_MCU_FIRMWARE_VERSION) {
            // Errors are only reported while a view is attached
            val firmwareUpdateErrorManager = view?.let { FirmwareUpdateErrorManager(this) }
            val error = FirmwareUpdateErrorManager.FirmwareUpdateError(
                firmwareUpdateError,
                updateTask.updateUnit.unit.modelNo,
                BleConnectingPresenterUpdateErrorOkCallback(this, updateTask, firmwareUpdateError)
            )
            // The manager shows the error, and its OK leads through updateErrorHandler to the
            // restore unit detection error screen.
            firmwareUpdateErrorManager?.updateError(error)
        } else {
            FWUpdateErrorLog.outputErrorLog(
                localization.commonsBeginFwRestoration.localize(updateTask.updateUnit.unit.modelNo)
            )
            goToRestoreUnitDetectionErrorScreen(makeBrokenData(updateTask.updateUnit.unit))
        }
    }

    suspend fun updateFirmwareFromCompatibilityError(isValidMobileBattery: Boolean = true) {
        // The cancel button is disabled even when no view is attached. With no view, the method
        // returns before the state changes.
        view?.setCancelButtonEnabled(false)
        val view = view ?: return

        // From here on, a BLE disconnect goes to the common error screen instead of being handled
        // as a connecting failure.
        state = BleConnectingState.FW_UPDATING
        val updateTask = FirmwareUpdateTask()
        // This presenter receives disconnect callbacks only while the update runs.
        val updateResult = BleConnectingCommon.updateFirmwareFromCompatibilityError(
            updateTask,
            BleConnectingPresenterFirmwareUpdateListener(this, view),
            isValidMobileBattery,
            this
        ) {
            // Reports a disconnect during the update as a DISCONNECTED update error.
            updateErrorOccurred(updateTask, FirmwareUpdateTask.FirmwareUpdateError.DISCONNECTED)
        } ?: return

        val error = updateResult.error
        // A null result means the shared update code stopped on its own.
        if (error == null) {
            // Worked example: after a successful update the bar is forced back from its current
            // value to 0 and the whole chain reruns from BLE_CONNECTION. A connected power meter
            // takes the same path even on error.
            updateProgress(0.0F, true)
            startTasks()
        } else if (bleManager.isConnectPowerMeter) {
            updateProgress(0.0F, true)
            startTasks()
        }
        else updateErrorOccurred(updateTask, error)
    }

    /**
     * Updates the saved bike for the current device address through BleConnectingCommon.
     */
    internal suspend fun updateMyBike() = BleConnectingCommon.updateMyBike(deviceAddress)

    internal suspend fun updatePowerMeter(isRestoredIc2: Boolean): FirmwareUpdateErrorInformation =
        BleConnectingCommon.updatePowerMeter(isRestoredIc2, ::startProgressUpdateJob)

    override fun checkSupportedMoveWirelessUnit(): ConnectedUnitStatusCheckError? =
        BleConnectingCommon.checkSupportedMoveWirelessUnit()

    override fun confirmChangePasskey() {
        // Clears the help flag, so the confirmation is not shown again on the next return to the
        // foreground.
        shouldShowDialog026 = false
        view?.confirmChangePasskey()
    }

    override fun connectedUnitStatusCheckerProgressChanged(progress: ConnectedUnitStatusCheckProgress) {
        // The status checker's progress enums are part of progressList, so the cast keeps the
        // mapping.
        this.progressChanged(progress as BleConnectingProgress)
    }

    override fun connectedUnitStatusCheckerPresetCompleted() {
        // Do nothing by default
    }

    override fun connectedUnitStatusCheckerFirmwareUpdateCompleted() {
        // Do nothing by default
    }

    override fun connectedUnitStatusCheckerCompleted() {
        // Do nothing by default
    }

    override fun connectionTaskProgressChanged(progress: ConnectionTaskProgress) {
        this.progressChanged(progress as BleConnectingProgress)
    }

    fun debugUnitRecognitionError(error: UnitRecognitionError) {
        launch {
            unitRecognition.onError(error)
        }
    }

    /**
     * Closes the bike connecting dialog as failed and cancels before the battery error screen.
     * This path does not check hasHandledCommonError.
     */
    override suspend fun goToBatteryAcquisitionErrorScreen() {
        view?.closeDialog(BikeConnectingResult(deviceAddress = deviceAddress,
            isConnected = false))
        BleConnectingCanceler().execute()
        view?.goToCommonErrorFreeScreen(
            localization.commonsErrorBattery,
            CommonErrorFactory.SubViewType.B
        )
    }

    override fun goToCommonErrorAScreen(type: CommonErrorAType) {
        // Same order as the battery error: close as failed, cancel, then show the given common
        // error A type.
        launch {
            view?.closeDialog(BikeConnectingResult(deviceAddress = deviceAddress,
                isConnected = false))
            BleConnectingCanceler().execute()
            view?.goToCommonErrorAScreen(type)
        }
    }

    override suspend fun goToCommonErrorFreeScreen(message: String, buttonType: CommonErrorButtonType) {
        // The confirmation dialog is dismissed even when the error itself is suppressed.
        view?.dismissConnectCancelConfirmationDialog()
        // Worked example: a disconnect error followed by a step error in the same attempt shows
        // only the first one. The second returns here.
        if (hasHandledCommonError) return

        hasHandledCommonError = true

        // A BIKE_CONNECT transition shows the failed-to-connect dialog and ignores the message and
        // button type.
        when(transitionType) {
            BleConnectionTransitionType.BIKE_CONNECT ->
                showFailedToConnectBikeError()
            else ->
                view?.goToCommonErrorFreeScreen(message, buttonType)
        }
    }

    override suspend fun goToCommonErrorFreeScreen(message: String) {
        view?.dismissConnectCancelConfirmationDialog()
        // Unlike the two-argument overload, this one also closes the unstable connection dialog
        // and always uses the B sub-view.
        applicationController.app.closeUnstableConnectionDialog()
        if (!hasHandledCommonError) {
            hasHandledCommonError = true
            // A BIKE_CONNECT transition shows the failed-to-connect error instead of the common error
            // screen.
            if (transitionType == BleConnectionTransitionType.BIKE_CONNECT) {
                showFailedToConnectBikeError()
            } else {
                view?.goToCommonErrorFreeScreen(message, CommonErrorFactory.SubViewType.B)
            }
        }
    }

    override fun goToDualMiconErrorScreen(dualMiconErrorUnit: UnitProtocol) {
        // The next screen reads its args from the repository. Its status change callback sends the
        // user back to the scanner in restore mode.
        repository.dualMiconErrorArgs =
            DualMiconErrorArgs(
                errorUnit = dualMiconErrorUnit,
                onChangeFWUpdateStatus = { view?.backToBleScannerScreen(BleConnectionTransitionType.RESTORE) }
            )
        // FW_UPDATING makes a later disconnect open the common error screen, and it makes onResume
        // leave the progress alone.
        setState(BleConnectingState.FW_UPDATING)
        view?.goToDualMiconErrorScreen()
    }

    override fun goToFirmwareRestorationStopScreen(restoreUnitModelNo: String?) {
        launch {
            // Calls the two-argument goToFirmwareRestorationStopScreen with this presenter in a
            // new coroutine.
            goToFirmwareRestorationStopScreen(restoreUnitModelNo, this@BleConnectingPresenter)
        }
    }

    override fun goToHomeScreen() {
        view?.goToHomeScreen()
    }

    override fun goToPassKeyInputScreen() {
        // Clears the help flag so the return to the foreground does not open pass-key input twice.
        shouldShowDialog024 = false
        view?.goToPassKeyInputScreen()
    }

    override suspend fun goToReconnectAfterRestoredErrorScreen() {
        // Uses the guarded one-argument overload, so this message is dropped if another common
        // error was shown already.
        goToCommonErrorFreeScreen(BleConnectingCommon.reconnectAfterRestoredErrorMessage())
    }

    override fun goToRestoreUnitDetectionErrorScreen(firmwareBrokenUnit: FirmwareBrokenUnitData) {
        // Stops the running chain and the disconnect handler before leaving for the restore
        // screen.
        cancelTaskJob()
        repository.restoreUnitDetectionErrorArgs =
            RestoreUnitDetectionErrorArgs(
                firmwareBrokenUnit = firmwareBrokenUnit,
                onChangeFWUpdateStatus = { view?.backToBleScannerScreen(BleConnectionTransitionType.RESTORE) }
            )
        setState(BleConnectingState.FW_UPDATING)
        view?.goToRestoreUnitDetectionErrorScreen()
    }

    fun goToUpdateCheckScreen(updateCheckItem: UpdateCheckItems, callback: () -> Unit) {
        view?.goToUpdateCheckScreen(updateCheckItem, callback)
    }

    fun goneBikeConnectingDialog() {
        view?.goneBikeConnectingDialog()
    }

    override suspend fun handleMultipleBleDevicesReconnectionFailures() {
        view?.dismissConnectCancelConfirmationDialog()
        // Shows the hint for a fixed 3000 ms, cancels, and sends the user back to the scanner in
        // register mode.
        view?.autoDismissDialog(localization.dialog147SelectWirelessUnitWhenRestoreSuccess, 3000L)
        BleConnectingCanceler().execute()
        view?.backToBleScannerScreen(BleConnectionTransitionType.REGISTER)
    }

    override val isCanceled: Boolean
        get() = _isCanceled

    override val isEnteredBackground: Boolean
        get() = _isEnteredBackground

    // -------------------------------------------------------------------------


    // MARK: - BleDisconnectedHandler

    override suspend fun onBleDisconnected(): Boolean {
        // A disconnect while in the background is also remembered so onEnterForeground can replay
        // it. On Android the replay resets hasHandledCommonError first.
        if (isEnteredBackground) {
            this.shouldDisconnect = true
        }

        Log.applicationLog("BleConnectingPresenter.onBleDisconnected()")

        // The chain job and the handler are dropped before the state is checked, so no step keeps
        // running on a dead link.
        cancelTaskJob()
        bleManager.shouldIgnoreDisconnectEvent = false

        // On iOS the unstable connection dialog is turned off for the rest of this handling.
        if (osType == OsType.IOS) {
            applicationController.canShowUnstableConnectionDialog = false
        }

        return when (state) {
            BleConnectingState.FW_UPDATING -> {
                val errorMessage = localization.errorBleDisconnect
                goToCommonErrorFreeScreen(errorMessage)

                // Returns true after routing a disconnect during a firmware update to the common
                // error screen.
                true
            }

            BleConnectingState.CONNECTING -> {
                // Set only in the CONNECTING state. The FW_UPDATING state goes to the
                // common error screen instead.
                this.hasHandledCommonError = true
                // Returns whether the BLE manager still reports a link.
                bleManager.isConnected
            }
        }
    }

    // -------------------------------------------------------------------------


    // MARK: - User events

    override fun onCancel() {
        // The plain cancel neither goes home nor waits for the BLE link.
        onCancel(shouldGoToHomeScreen = false, shouldWaitBleConnected = false)
    }

    override fun onCancel(shouldGoToHomeScreen: Boolean, shouldWaitBleConnected: Boolean) {
        // Only a waiting cancel is ignored when already cancelled. A non-waiting cancel always
        // runs again.
        if (shouldWaitBleConnected && isCanceled) {
            return
        }

        this._isCanceled = true

        // A waiting cancel leaves the chain job running, so the cancel flow can wait for the
        // connection.
        if (!shouldWaitBleConnected) {
            cancelTaskJob()
        }

        launch {
            // The actual disconnect and navigation are done by cancelBleConnecting in the
            // presenter's scope.
            cancelBleConnecting(this@BleConnectingPresenter, shouldWaitBleConnected, shouldGoToHomeScreen)
        }
    }

    /**
     * 互換性エラーのダイアログの結果を処理する
     *
     * @param resultType ダイアログの結果
     */
    fun onCompatibilityErrorResult(resultType: CompatibilityErrorResultType) {
        // CANCEL ends the connection, CONTINUE resumes the status check at the dual-micon
        // sub-task, and FW_UPDATE starts the firmware update with the battery flag true.
        when (resultType) {
            CompatibilityErrorResultType.CANCEL -> {
                onCancel()
            }

            CompatibilityErrorResultType.CONTINUE -> {
                startTasks(
                        startTaskType = BleConnectingManager.TaskType.CHECK_CONNECTED_UNIT_STATUS,
                        ConnectedUnitStatusChecker.TaskType.E_BIKE_DUAL_MICON
                )
            }

            CompatibilityErrorResultType.FW_UPDATE -> {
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
                // Each choice is sent to analytics before it is acted on.
                BleConnectingCommon.sendConfirmPasskeyChangeSelection(resultType)

                // Passkeyを簡易設定にする
                bleConnector.setPasskey("000000")

                // Restarts the connection step with the sub-task for a skipped passkey change,
                // which depends on whether the link is an authenticated connection.
                startTasks(
                        startTaskType = BleConnectingManager.TaskType.BLE_CONNECTION,
                        BleConnector.TaskType.afterSkipPasskeyChange(bleManager.isAuthConnection)
                )
            }

            ConfirmPasskeyChangeResultType.CHANGE_PASSKEY -> {
                BleConnectingCommon.sendConfirmPasskeyChangeSelection(resultType)

                // PasskeyChangeScreenに進む
                view?.goToPasskeyChangeScreen()
            }

            ConfirmPasskeyChangeResultType.HELP -> {
                // Set so the confirmation comes back on the return to the foreground.
                // shouldCanceled = false keeps the connection alive while help is shown.
                shouldShowDialog026 = true

                BleConnectingCommon.sendConfirmPasskeyChangeSelection(resultType)

                onDialogHelpDetailTapped(shouldCanceled = false)
            }
        }
    }

    // Handles startup: closes the dialog when Bluetooth is off, then resumes a pending
    // firmware update, pass-key result or compatibility result, or starts the connection tasks.
    override fun onCreate() {
        super.onCreate()

        // With Bluetooth off, the connecting dialog is closed as failed and the flag cleared, but
        // setup and the rest of onCreate still run.
        if (!bleManager.isBleEnabled) {
            launch {
                when (val view = view) {
                    null -> {
                        repository.isBikeConnecting = false
                    }
                    else -> {
                        view.closeDialog(
                            BikeConnectingResult(
                                deviceAddress,
                                false
                            )
                        )
                        repository.isBikeConnecting = false
                    }
                }
            }
        }

        // setup runs before any pending result is handled, so the view and unit recognition are
        // ready for it.
        setup()

        if (repository.needUpdateFirmwareFromCompatibilityError) {
            launch {
                // The flag is cleared before the update, so a later onCreate does not start it
                // again.
                repository.needUpdateFirmwareFromCompatibilityError = false
                updateFirmwareFromCompatibilityError()
            }
        } else {
            val passKeyChangeResult = args?.passKeyChangeResult
            if (passKeyChangeResult != null) {
                // The result is consumed before the 500 ms delay. Returning here skips the initial
                // startTasks and leaves isLoaded unset.
                args?.passKeyChangeResult = null
                launch {
                    delay(500L)
                    onPassKeyChangeResult(
                        passKeyChangeResult
                    )
                }
                return
            }

            val compatibilityErrorResult = args?.compatibilityErrorResult
            if (compatibilityErrorResult != null) {
                // A cancel hides the connecting dialog at once, before the delayed result handler
                // cancels the connection.
                if (args?.compatibilityErrorResult == CompatibilityErrorResultType.CANCEL) {
                    view?.goneBikeConnectingDialog()
                }
                args?.compatibilityErrorResult = null
                launch {
                    delay(500L)
                    onCompatibilityErrorResult(
                        compatibilityErrorResult
                    )
                }
                return
            }

            // Moves the bar to the connection start value. Only the first onCreate starts the
            // chain.
            progressChanged(ConnectionTaskProgress.BLE_CONNECT_STARTED)
            if (!isLoaded) {
                isLoaded = true
                startTasks()
            }
        }
    }

    public fun onEnterBackground() {
        // Makes onBleDisconnected postpone disconnect handling until onEnterForeground.
        _isEnteredBackground = true
    }

    // MARK: Interface Method

    fun onEnterForeground() {
        _isEnteredBackground = false

        // Replays the error stored while in the background: the connection is cancelled, then the
        // connector handles the error as usual.
        backgroundRestoreResult?.let {
            launch {
                BleConnectingCanceler().execute()
                bleConnector.onError(it)
                backgroundRestoreResult = null
            }
        }

        if (shouldGoBack) {
            shouldGoBack = false
            view?.goBack()
        }

        if (shouldGoToHomeScreen) {
            launch {
                view?.closeDialog(BikeConnectingResult(deviceAddress, false))
                shouldGoToHomeScreen = false
                view?.goToHomeScreen()
            }
        }

        // The pass-key help flag and then the passkey change help flag return early. A pending
        // disconnect is then handled only on a later return to the foreground.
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
                // Only Android replays the disconnect. Resetting the guard first lets the replay
                // show its common error again.
                when (osType) {
                    OsType.ANDROID -> {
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
        // Only CONTINUE keeps the progress on the next onResume. Any other result lets it reset.
        shouldKeepProgress = resultType == CompatibilityErrorResultType.CONTINUE
    }

    override fun onFinishUpdate() {
        // Called when an update ends, so later disconnects are handled as connecting failures
        // again.
        setState(BleConnectingState.CONNECTING)
    }

    fun onPassKeyChangeResult(result: PassKeyChangeResult) {
        // A cancelled passkey change goes back to the confirmation, except in AUTO_CONNECT, where
        // it continues as if no new passkey were given.
        if (result.isCanceled && transitionType != BleConnectionTransitionType.AUTO_CONNECT) {
            confirmChangePasskey()
            return
        }
        // Sets the same fixed passkey as the LATER branch of onConfirmPasskeyChangeResult, then
        // adds the user's new passkey only when the result carries one.
        bleConnector.setPasskey("000000")
        result.passKey?.let {
            bleConnector.setNewPasskey(it)
        }
        // The sub-task after a passkey change depends on whether the link is an authenticated
        // connection.
        val type = BleConnector.TaskType.afterPasskeyChanged(bleManager.isAuthConnection)
        startTasks(
            BleConnectingManager.TaskType.BLE_CONNECTION,
            type,
        )
    }

    fun onPassKeyInputResult(result: PassKeyInputResult) {
        // Help only sets the flag, and the input screen comes back when the app returns to the
        // foreground. Nothing else happens until then.
        if (result.isHelped) {
            shouldShowDialog024 = true
            return
        }
        if (result.isCanceled) {
            onCancel()
            return
        }

        // A result that is neither help nor cancel is expected to carry a passkey, and the !!
        // throws if it does not.
        bleConnector.setPasskey(result.passKey!!)
        startTasks(
            BleConnectingManager.TaskType.BLE_CONNECTION,
            BleConnector.TaskType.USER_AUTH
        )
    }

    fun onPause() {
        // Pausing the screen pauses the running connection task through BleConnectingCommon.
        BleConnectingCommon.pauseConnectionTask()
    }

    fun onResume(){
        // During a firmware update, resume neither marks the task as running nor touches the
        // progress.
        if(state != BleConnectingState.FW_UPDATING){
            repository.isConnectionTaskRunning = true

            if (!shouldKeepProgress) {
                // Worked example: with the bar at 0.6 the start value is ignored as lower, then
                // the forced update sets it to 0, and the message returns to the connecting text.
                progressChanged(ConnectionTaskProgress.BLE_CONNECT_STARTED)
                updateProgress(0f, true)
                view?.setMessage(localization.m2Connecting)
            } else {
                // The kept progress is used once, and the next resume resets as usual.
                shouldKeepProgress = false
            }
        }
    }

    override fun onStartFWUpdate() {
        setState(BleConnectingState.FW_UPDATING)
    }

    fun onTapOutsideDialog() {
        view?.showConnectCancelConfirmationDialog(
            localization.dialog103BleAutoConnectCancelMessage,
            BleConnectingPresenterConnectCancelConfirmCallback(this)
        )
    }

    override fun showFHLowBatteryReminderDialog() {
        // Keeps the progress when the screen resumes after the reminder dialog.
        shouldKeepProgress = true
        // OK restarts at the recognized-unit confirmer, closing cancels toward home, and the error
        // callback shows the reminder again.
        view?.showFHLowBatteryReminderDialog(
            localization.dialog219Hint,
            localization.dialog219Title1,
            localization.dialog219Message,
            localization.dialog219Title2.localize(80),
            BleConnectingPresenterFHLowBatteryReminderOkCallback(this),
            BleConnectingPresenterFHLowBatteryReminderClosedCallback(this),
            BleConnectingPresenterFHLowBatteryReminderErrorCallback(this)
        )
    }

    override suspend fun showDisallowRecoveryDialog() {
        // The genres come from the master unit at the time the dialog is built, and are null
        // without a master unit.
        val masterUnit = unitManager.masterUnit
        val compatibilityGenres = masterUnit?.compatibilityGenres

        view?.dismissConnectCancelConfirmationDialog()

        val data = AlertDialogData(
            message = localization.dialog185Message,
            positiveText = localization.dialog45SecondButtonTitle,
            positiveCallback = BleConnectingPresenterDisallowRecoveryHelpCallback(this, compatibilityGenres),
            negativeText = localization.commonOK,
            negativeCallback = BleConnectingPresenterDisallowRecoveryOkCallback(this)
        )

        // The connection is cancelled before the dialog shows. Help opens the help detail and goes
        // home, and OK goes home.
        BleConnectingCanceler().execute()

        view?.showAlertDialog(data)
    }

    override suspend fun onUnitsCompatibilityError(error: UnitsCompatibilityValidator.Error) {
        // The error is logged even when no view is left to show the compatibility screen.
        BleConnectingCommon.loggingCompatibilityError()
        goToCompatibilityErrorScreen(error)
    }

    override fun setScreenControlEnabled(enabled: Boolean) {
        // Enables or disables both the cancel button and bottom navigation together.
        view?.setCancelButtonEnabled(enabled)
        view?.setBottomNavigationEnabled(enabled)
    }

    /**
     * This and the dialog overrides below forward the listener's request to the view unchanged,
     * and do nothing without a view.
     */
    override fun setMessage(message: String) {
        view?.setMessage(message)
    }

    override fun showDialogA(
        message: String,
        function: (() -> Unit)?,
        cancelCallback: (() -> Unit)?,
        type: BaseView.DialogAType
    ) {
        view?.showDialogA(message, function, cancelCallback, type)
    }

    override fun showDialogD(message: String, function: (() -> Unit)?, cancelCallback: (() -> Unit)?) {
        view?.showDialogD(message, function, cancelCallback)
    }

    override fun showDialogH(message: String, function: (() -> Unit)?, cancelCallback: (() -> Unit)?) {
        view?.showDialogH(message, function, cancelCallback)
    }

    override fun showFirmwareRestoreConfirmationAlert(){
        view?.showFirmwareRestoreConfirmationAlert()
    }

    override fun showMoveUnsupportedDialog() {
        val data = AlertDialogData(
            message = localization.dialog204Message,
            positiveText = localization.commonOK,
            positiveCallback = BleConnectingPresenterMoveUnsupportedOkCallback(this)
        )
        view?.showAlertDialog(data)
    }

    override fun showInterruptedDialog(unitData: FirmwareUpdatingData) {
        // The message is built from the interrupted unit's data, and OK starts restoring that
        // unit.
        val message = BleConnectingCommon.interruptedDialogMessage(unitData)
        val callback = BleConnectingPresenterInterruptedOkCallback(this, unitData)
        view?.showDialogG(
            message,
            localization.commonOK,
            callback
        )
    }

    override fun showDialogG(
        message: String,
        buttonText: String,
        buttonClickCallback: (() -> Unit)?
    ) {
        view?.showDialogG(message, buttonText, buttonClickCallback)
    }

    override fun showDialogB(message: String, function: (() -> Unit)?) {
        view?.showDialogB(message, function)
    }

    override fun setBackgroundRestoreResult(result: ConnectionTaskError?) {
        backgroundRestoreResult = result
    }

    override fun recognizedUnitsConfirmerProgressChanged(progress: RecognizedUnitsConfirmerProgress) {
        progressChanged(progress)
    }

    override fun showMoveUnsupportedFWDialog() {
        // OK goes to the home screen.
        view?.showAlertDialog(
            AlertDialogData(
                message = getLocalization().dialog205Message,
                positiveText = getLocalization().commonOK,
                positiveCallback = BleConnectingPresenterMoveUnsupportedFwOkCallback(this)))
    }

    override fun showProgressCircleDialog(isCancelable:Boolean, dimAmount:Float) {}

    override suspend fun showRestorationCompleteDialog(){
        view?.dismissConnectCancelConfirmationDialog()
        view?.showRestorationCompleteDialog()
        // Keeps the completion dialog up for 3000 ms before closing it.
        delay(3000)
        view?.let {view ->
            view.closeRestorationCompleteDialog()
        }
        // If the advertised unit is not in the user's bike, the screen goes back instead of home.
        if(!BleConnectingCommon.finishRestorationComplete()){
            view?.goBack()

        }else{
            view?.goToHomeScreen()
        }
    }

    override fun showUpdateAgreementDialog(){
        view?.showUpdateAgreementDialog()
    }

    override fun startAssistLockReleaserTasks(subTask: AssistLockReleaser.TaskType?) {
        // Restarts the chain at assist-lock release with the given sub-task, or with its start
        // sub-task when null.
        startTasks(startTaskType = BleConnectingManager.TaskType.RELEASE_ASSIST_LOCK, subTask = subTask)
    }

    override fun startBleConnectorTasks(subTask: BleConnector.TaskType?) {
        // Uses the default start step, so the chain restarts at BLE_CONNECTION with the given
        // sub-task.
        startTasks(subTask = subTask)
    }

    override fun startConnectedUnitStatusCheckerTasks(subTask: ConnectedUnitStatusChecker.TaskType?) {
        startTasks(startTaskType = BleConnectingManager.TaskType.CHECK_CONNECTED_UNIT_STATUS, subTask = subTask)
    }

    override fun showWrongPassKeyError() {
        // OK cancels the connection; help opens the help detail.
        view?.showWrongPassKeyError(
            okCallback = WrongPassKeyCancelCallback(this),
            helpCallback = WrongPassKeyHelpDetailCallback(this))
    }

    override suspend fun startPowerMeterConnectionCheck() {
        deps.firebaseAnalytics?.sendConnectionTaskEventLog(
            PowerMeterConnectionTaskType.START_PM_CONNECTION_CHECK
        )
        // With a mock unit manager, recognition is skipped and the connection completes at once.
        if (unitManager is MockUnitManager) {
            onPowerMeterConnect()
            return
        }
        val connection = PowerMeterDataLinks()
        // Recognizes the power meter and acquires all of its unit data. A null error continues to
        // the transition-specific checks below.
        val error = connection.recognizePowerMeter(true, PowerMeterUnitDataAcquireType.ALL)
        if (error == null) {
            when(transitionType) {
                BleConnectionTransitionType.NEW_MOVE_WIRELESS_UNIT,
                BleConnectionTransitionType.UPDATED_MOVE_WIRELESS_UNIT -> {
                    // Move transitions stop on an unsupported firmware version, and that dialog's
                    // OK goes home. Any other result carries on to the auto zero offset.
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
                    // New or updated units first ask for passkey upload consent when it is missing
                    // and the network is up. The dialog later continues with the zero offset.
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
                // The user's cancel ends the connection, and the other errors cancel and show a
                // common error with a matching message.
                PowerMeterConnectionError.CONNECT_CANCEL -> {
                    onCancel()
                    return
                }
                PowerMeterConnectionError.ERROR -> {
                    onPowerMeterConnectionError(localization.errorBleDisconnect)
                    return
                }
                PowerMeterConnectionError.FW_VER_MISMATCH -> {
                    // A firmware version that cannot be read is passed on as isBrokenIC2 = true.
                    // Without a master unit, the method returns without a dialog.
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
                    // The dialog's OK cancels without waiting for the link and goes home.
                    view?.showDialogG(
                        message = localization.dialog79AppVersionUnsupportedErrorMessage,
                        buttonText = localization.commonOK,
                        buttonClickCallback = BleConnectingPresenterUnsupportedAppVersionOkCallback(this))
                    return
                }
            }
        }
    }

    override fun startRecognizedUnitsConfirmerTasks(
        startTaskType: BleConnectingManager.TaskType,
        subTask: RecognizedUnitsConfirmer.TaskType?
    ) {
        // Passes the step and sub-task chosen by the confirmer straight to startTasks.
        startTasks(startTaskType = startTaskType, subTask = subTask)
    }

    fun startTasks(startTaskType: BleConnectingManager.TaskType = BleConnectingManager.TaskType.BLE_CONNECTION, subTask: Any? = null) {
        // Every restart resets the state to CONNECTING and clears the cancelled flag before the
        // new job starts.
        setState(BleConnectingState.CONNECTING)
        _isCanceled = false

        setupView()
        // Cancels the previous job first, so only one step chain runs at a time.
        cancelTaskJob()
        taskJob = launch {
            beforeConnect()
            // The presenter receives BLE disconnects only while this job runs.
            applicationController.bleDisconnectedHandler = this@BleConnectingPresenter

            try {
                val error =executeTasks(startTaskType,subTask)
                if (error == null) {
                    // Disconnects after a successful chain are no longer routed here. afterConnect
                    // runs only if the link is still up.
                    applicationController.bleDisconnectedHandler = null

                    if (bleManager.isConnected) {
                        BleConnectingCommon.doStorageRDInfo()
                        afterConnect()
                    }
                } else {
                    // A failed chain is only logged here, because the failing step has already
                    // shown its own error.
                    Log.generate("executeTasks failed: $error",
                        LogCategory.APPLICATION,
                        LogType.LOG
                    )
                }
            } finally {
                // In a cancelled job, delay throws CancellationException at once, so the line
                // below is skipped. cancelTaskJob has already cleared the handler in that case.
                // Otherwise the handler is cleared one second after the chain ends.
                bleManager.shouldIgnoreDisconnectEvent = false
                delay(1000)
                applicationController.bleDisconnectedHandler = null
            }

        }
    }

    // Implement UnitRecognitionListener
    override fun startUnitRecognitionTasks(subTask: UnitRecognition.TaskType?) {
        // Restarts at unit recognition with the given sub-task.
        startTasks(BleConnectingManager.TaskType.UNIT_RECOGNITION, subTask)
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
        // Worked example: with currentProgress 0.4, an unforced 0.3 returns here, and a forced 0.3
        // is applied without animation because it is not higher.
        if (!force && progress <= currentProgress) {
            return
        }

        val anim = (progress > currentProgress)

        // The callback is only handed to the view when progress completes while connecting
        val progressAnimationCallback: (() -> Unit)? = if ( progress == 1F && state == BleConnectingState.CONNECTING){
            BleConnectingPresenterProgressEndCallback(callback ?: {})
        } else {
            null
        }

        val view = view
        if (view == null) {
            // Without a view the value is still recorded, so later calls compare against it, and
            // any callback is lost.
            currentProgress = progress
            return
        } else {
            view.progressChanged(progress,anim,progressAnimationCallback )
            currentProgress = progress
        }
    }
}
