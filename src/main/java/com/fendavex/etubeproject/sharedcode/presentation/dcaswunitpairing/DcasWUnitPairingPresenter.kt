package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWPairingTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognizer
import com.fendavex.etubeproject.sharedcode.getMainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import java.lang.ref.WeakReference
import kotlinx.coroutines.sync.Mutex

class DcasWUnitPairingPresenter(
    view: DcasWUnitPairingView,
    private val bleConnectionTransitionType: BleConnectionTransitionType,
    private val dcasWPairingTransitionType: DcasWPairingTransitionType,
) : CoroutinePresenter(getMainLoopDispatcher(), view) {
    /**
     * The presenter holds the view only weakly, so it does not keep the view from being garbage
     * collected.
     */
    private var weakView = WeakReference(view)
    /**
     * There is one setting per unit type, in enum declaration order.
     */
    private val settings = DcasWUnitPairingUnitType.values().map {
        PairingUnitSetting(it)
    }

    val mutex = Mutex()

    private var isLaunchedQRScanner = false

    private val hasRegisterBikeTask = bleConnectionTransitionType == BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT ||
            bleConnectionTransitionType == BleConnectionTransitionType.MOVE_REGISTER_POWERMETER_UNIT

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block must
     * stay above initialSettings for the snapshot to capture the loaded paired units.
     */
    init {
        initializeUnitSettingsByPairedUnits()
    }

    // Snapshot of the settings right after loading the paired units
    private val initialSettings: List<PairingUnitSetting> = settings.map { it.copy() }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var dcasWInformationReceiver: DcasWInformationReceiver
    var isReceivedFromDcasWInformationReceiver = false

    private var isSoftInputVisible = false

    private var focusedPairingUnitType: DcasWUnitPairingUnitType? = null
    private var switchRecognizer: SwitchRecognizer? = null
}
