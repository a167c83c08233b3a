package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.common.BleManagerNative
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import util001.framework.init.JA
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

class BleManager(private val native: BleManagerNative) :
        BleManagerInterface,
        CoroutineScope
    {

    private var shouldIgnoreDisconnectEvent: Boolean = false
    private var firmwareRevisionReceivedValue: ByteArray? = null

    companion object {
        const val OTHER_UNIT_0XFF_BATTERY_VALUE = 4
        private const val OTHER_PM_0XFF_BATTERY_VALUE = 4
        const val PM_0XFF_NOT_CHARGE_BATTERY_VALUE = 9
        const val PM_0XFF_CHARGED_BATTERY_VALUE = 11

        private const val CONNECTION_TIMEOUT = 10000L
        private const val CONNECTION_RETRY_TIMEOUT = 60000L
    }

    private val job = Job()
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
    // Every coroutine launched here is a child of job and runs on the main thread.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job + exceptionHandler
    private var state: BleConnectionState = BleConnectionState.DISCONNECTED
    private var listener: BleManagerListener? = null
    private var manufacturerName: String = ""
    private var deviceName: String = ""
    // Conflated, so only the latest disconnect event is kept for receivers that lag behind.
    var eTubeDeviceDisconnectedEvent = BroadcastChannel<Unit>(Channel.CONFLATED)
    // Rendezvous channel: a send suspends until a receiver takes it.
    var dfuDeviceDisconnectedEvent = Channel<Unit>()
    val updateDfuCharacteristicValueChannel = BroadcastChannel<ByteArray>(Channel.CONFLATED)

    private var isIntentionalDisconnect: Boolean = false

    private var isBleDcasBroken: Boolean = false

    private var randomNonse: ByteArray? = null

    private var passkey: String? = null

    private var isImmutablePassKey = false
    private var isBatteryConnected = false

    private var isPassKeyImmutableMap = mutableMapOf<String, Boolean>()


    private var refreshCacheOnDisconnect = false

    private var isCancelling: Boolean = false

    private var isAuthConnection: Boolean = false
    private var isDfuBoot: Boolean = false

    private var hasDfuService: Boolean = false
    private var hasForceVectorService: Boolean = false
    private var isAdvertisedUnitInMyBike: Boolean = false
    private var isFinishConnectWork: Boolean = false
    private var isOnlyOneSidePowerMeter: Boolean = false
    private var softDeviceId: ByteArray? = null

    init {
        // Held weakly so the native callbacks registered below do not keep this manager reachable
        // on their own.
        val meRef: WeakReference<BleManager> = WeakReference(this)
        native.apply {
            setDisconnectEvent {
                // Each native event is handled in a coroutine on the main dispatcher, so handlers
                // run one at a time on the main thread.
                launch {
                    bleManagerDisconnect(meRef)
                }
            }
            setCertificationEvent {
                launch {
                    bleManagerCertification(meRef)
                }
            }
        }
    }

    // Returns null on success and OTHER_ERROR on any read or parse failure.
    private suspend fun afterConnectToDfuPeripheral(): BleCommunicationError? {
        val format = JA.Ha
        commonAfterConnectToPeripheral()

        try {
            val charData = getDfuCharacteristicType(DfuCharacteristicType.DFU_VERSION)

            // A reply shorter than five bytes throws on indexing and is reported as OTHER_ERROR
            // below.
            val data = readCharacteristic(charData)
            // Bytes 0-1 hold the SoftDevice ID, bytes 2-4 the bootloader version
            Log.communicationLog(null, "CHAR_DFU_VERSION SoftDeviceID=0x" + commonStringFormat(format, data[0], data[1]) + " Bootloader=0x" + commonStringFormat(format, data[2], data[3], data[4]))
            // Keeps a new two-byte array rather than the whole reply.
            setSoftDeviceId(data.copyOfRange(0, 2))
        } catch (error: Exception) {
            Log.exceptionLog(error)
            Log.communicationLog(null, "CHAR_DFU_VERSION Read Error")
            return BleCommunicationError.OTHER_ERROR
        }

        return null
    }

}
