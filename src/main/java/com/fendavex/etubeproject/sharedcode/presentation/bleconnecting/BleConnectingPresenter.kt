package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.getMainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaser
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnector
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConnectionTaskError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConnectionTaskProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusChecker
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmer
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognition
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidatorProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job

/**
 * Presenter for the BLE connecting screen, running on the main loop dispatcher. It listens to each
 * connecting stage and to disconnect and firmware-update error events.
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

    companion object {
        private const val SINGLE_BLE_DEVICE = 1
        private const val DELAY_TIME_3000 = 3000L
    }

    /**
     * The view is held weakly so the presenter does not keep it alive; get() can return null once
     * the view is gone.
     */
    private var weakView = WeakReference(view)
    var _isCanceled = false
    private var _isEnteredBackground = false
    private var backgroundRestoreResult: ConnectionTaskError? = null
    private var hasHandledCommonError = false
    private var taskJob: Job? = null
    private var isLoaded = false
    private var shouldGoToHomeScreen = false
    private var shouldGoBack = false
    private var shouldShowDialog024 = false
    private var shouldShowDialog026 = false
    private var restoreUnitModelNo: String? = null
    private var restoredProgress = 0f

    /**
     * Connection arguments are read once, at construction. If none are stored, the device address
     * and transition type below are both null and are passed on as null.
     */
    private val args: BleConnectionArgs? = getRepository().getBleConnectionArgs()
    private val deviceAddress = args?.deviceAddress
    val transitionType: BleConnectionTransitionType? = args?.transitionType
    /**
     * Every presenter starts in the connecting state.
     */
    private var state = BleConnectingState.CONNECTING
    private var shouldDisconnect = false
    private var isConnecting = false
    private var shouldKeepProgress = false


    /**
     * Receives this presenter as its listener while construction is still running; properties
     * declared below this line are not yet initialized at that moment.
     */
    val bleConnector = BleConnector(deviceAddress, getBleManager(), getRepository(), this, transitionType)
    private var unitRecognition = UnitRecognition(getRepository(), this)
    private val recognizedUnitsConfirmer = RecognizedUnitsConfirmer(
        getRepository(),
        this
    )
    private val assistLockReleaser = AssistLockReleaser(this, false)
    private val connectedUnitStatusChecker = ConnectedUnitStatusChecker(this)
    private var powerMeterFWFileCount = 5

    /**
     * Flattens every stage's progress enum into one list, in stage order: connection, unit
     * recognition, recognized-units confirmation, compatibility validation, then connected-unit
     * status check. Each value is cast to BleConnectingProgress, so an enum that does not
     * implement it makes construction throw.
     */
    private val progressList: List<BleConnectingProgress> = listOf(ConnectionTaskProgress.values().asList(), UnitRecognitionProgress.values().asList(), RecognizedUnitsConfirmerProgress.values().asList(), UnitsCompatibilityValidatorProgress.values().asList(), ConnectedUnitStatusCheckProgress.values().asList()).flatten().map { it as BleConnectingProgress }

    private val firmwareRestorationManagerListener = object : FirmwareRestorationManagerListener {
    }

    var currentProgress: Float = 0f // store the lastest progress
}
