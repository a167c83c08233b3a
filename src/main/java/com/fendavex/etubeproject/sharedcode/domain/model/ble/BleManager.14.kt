package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.common.BleManagerNative
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel

/**
 * Holds per-connection flags and settings set by callers. Setters that take a plain value forward
 * it straight to the native layer instead of storing it here.
 */
class BleManager : BleManagerInterface, CoroutineScope {

    private val native: BleManagerNative

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before their setter
     * has been called.
     */
    private lateinit var eTubeDeviceDisconnectedEvent: BroadcastChannel<Unit>
    private lateinit var dfuDeviceDisconnectedEvent: Channel<Unit>
    private var passkey: String? = null

    private var isCancelling: Boolean = false
    private var isBleDcasBroken: Boolean = false
    private var isOnlyOneSidePowerMeter: Boolean = false

    private var isAdvertisedUnitInMyBike: Boolean = false
    private var isAuthConnection: Boolean = false
    private var isImmutablePassKey: Boolean = false
    private var softDeviceId: ByteArray? = null

    private var isIntentionalDisconnect: Boolean = false

    private var isFinishConnectWork: Boolean = false

    private var isDfuBoot: Boolean = false

    private lateinit var state: BleConnectionState

    private var hasDfuService: Boolean = false

    private var hasForceVectorService: Boolean = false

    private lateinit var manufacturerName: String

    private lateinit var deviceName: String

    /**
     * This is the only flag that defaults to true.
     */
    private var isBatteryConnected: Boolean = true

    private var listener: BleManagerListener? = null

    private lateinit var isPassKeyImmutableMap: MutableMap<String, Boolean>

    override fun setWithoutResponse(value: Boolean) {
        native.setWithoutResponse(value)
    }

    override fun setConnectPowerMeter(value: Boolean) {
        native.setConnectPowerMeter(value)
    }

    override fun setAdvertisedUnitInMyBike(isAdvertisedUnitInMyBike: Boolean) {
        this.isAdvertisedUnitInMyBike = isAdvertisedUnitInMyBike
    }

    override fun setAuthConnection(isAuthConnection: Boolean) {
        this.isAuthConnection = isAuthConnection
    }

    override fun setBatteryConnected(isBatteryConnected: Boolean) {
        this.isBatteryConnected = isBatteryConnected
    }

    override suspend fun setBleDcasFirmwareRevision(): BleCommunicationError? {
        var result: Boolean? = null
        // Up to three attempts. Only a true reply ends the loop early; a timeout (null) or a false
        // reply both lead to another try.
        for (i in 0..2) {
            val writeData = byteArrayOf(0, 5)
            // Handles the reply to the firmware revision request
            val event = CharacteristicUpdateEventHandlers.Handler { update -> updateDcasFirmwareRevision(update) }
            // The handler is registered before the write so that a reply arriving right after the
            // write is already caught.
            native.characteristicUpdateEventHandlers.register(event)
            native.writeCharacteristic(ETubeCharacteristicType.PCE_COMMAND, writeData);
            // A null result means no reply came within the 1000 wait passed to receive.
            result = native.characteristicUpdateEventHandlers.receive(event, 1000)
            if (result == null) println("setDcasFirmwareRevision:timeout")
            if (result == true) break
        }
        // After three attempts without a true reply, DCAS is marked broken and the error is stored
        // on the native side as well as returned. A null return means the revision was received.
        if (result != true) {
            setBleDcasBroken(true)
            native.setLastError(BleCommunicationError.DCAS_VER_NOT_FOUND_ERROR.toString())
            return BleCommunicationError.DCAS_VER_NOT_FOUND_ERROR
        }
        return null
    }

    override fun setBleDcasBroken(isBleDcasBroken: Boolean) {
        this.isBleDcasBroken = isBleDcasBroken
    }

    override fun setCancelling(isCancelling: Boolean) {
        this.isCancelling = isCancelling
    }

    override fun setDeviceName(deviceName: String) {
        this.deviceName = deviceName
    }

    override fun setDfuBoot(isDfuBoot: Boolean) {
        this.isDfuBoot = isDfuBoot
    }

    fun setDfuDeviceDisconnectedEvent(dfuDeviceDisconnectedEvent: Channel<Unit>) {
        this.dfuDeviceDisconnectedEvent = dfuDeviceDisconnectedEvent
    }

    override fun setETubeDeviceDisconnectedEvent(eTubeDeviceDisconnectedEvent: BroadcastChannel<Unit>) {
        this.eTubeDeviceDisconnectedEvent = eTubeDeviceDisconnectedEvent
    }

    override fun setFinishConnectWork(isFinishConnectWork: Boolean) {
        this.isFinishConnectWork = isFinishConnectWork
    }

    override fun setHasDfuService(hasDfuService: Boolean) {
        this.hasDfuService = hasDfuService
    }

    override fun setHasForceVectorService(hasForceVectorService: Boolean) {
        this.hasForceVectorService = hasForceVectorService
    }

    override fun setImmutablePassKey(isImmutablePassKey: Boolean) {
        this.isImmutablePassKey = isImmutablePassKey
    }

    override fun setIntentionalDisconnect(isIntentionalDisconnect: Boolean) {
        this.isIntentionalDisconnect = isIntentionalDisconnect
    }

    override fun setListener(listener: BleManagerListener?) {
        this.listener = listener
    }

    override fun setManufacturerName(manufacturerName: String) {
        this.manufacturerName = manufacturerName
    }

    override fun setOnlyOneSidePowerMeter(isOnlyOneSidePowerMeter: Boolean) {
        this.isOnlyOneSidePowerMeter = isOnlyOneSidePowerMeter
    }

    override fun setPassKeyImmutableMap(isPassKeyImmutableMap: MutableMap<String, Boolean>) {
        this.isPassKeyImmutableMap = isPassKeyImmutableMap
    }

    override fun setPasskey(passkey: String?) {
        this.passkey = passkey
    }

    private var refreshCacheOnDisconnect = false
    override fun setRefreshCacheOnDisconnect(refreshCacheOnDisconnect: Boolean) {
        this.refreshCacheOnDisconnect = refreshCacheOnDisconnect
    }

    private var shouldIgnoreDisconnectEvent = false
    override fun setShouldIgnoreDisconnectEvent(value: Boolean) {
        this.shouldIgnoreDisconnectEvent = value
        // The change is logged because it decides whether a disconnect is handled.
        Log.debugLog("set shouldIgnoreDisconnectEvent: ${value}")
    }

    override fun setSoftDeviceId(softDeviceId: ByteArray?) {
        this.softDeviceId = softDeviceId
    }

    override fun setState(state: BleConnectionState) {
        this.state = state
    }

}
