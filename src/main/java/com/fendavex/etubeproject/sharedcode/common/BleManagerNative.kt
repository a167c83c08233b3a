/*
 * Wraps another BleManagerNativeInterface and passes every call and property access shown here
 * straight to it. Each operation comes in two forms: a suspend function that returns its result,
 * and a "Native" function that hands the result to a completion callback. Both forms go to the
 * matching member of impl. This class keeps no state besides impl, so all connection state, queued
 * data, event handlers and flags live in the wrapped object and are shared with anyone else
 * holding it. Nothing is checked, cached or changed on the way through.
 */
package com.fendavex.etubeproject.sharedcode.common

import com.fendavex.etubeproject.sharedcode.data.BooleanWithError
import com.fendavex.etubeproject.sharedcode.data.ByteArrayWithError
import com.fendavex.etubeproject.sharedcode.data.IntWithError
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCommunicationError
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerNativeInterface
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleServiceType
import com.fendavex.etubeproject.sharedcode.domain.model.ble.CharacteristicUpdateEventHandlers
import com.fendavex.etubeproject.sharedcode.utils.CommonCharacteristic
import com.fendavex.etubeproject.sharedcode.utils.CommonUuid

class BleManagerNative(
    private val impl: BleManagerNativeInterface
) : BleManagerNativeInterface {

    /**
     * The address and the timeout are passed on unchanged; this class does no checking or
     * defaulting.
     */
    override suspend fun connect(deviceMacAddress: String, timeoutMilliseconds: Long): BleCommunicationError? = impl.connect(deviceMacAddress, timeoutMilliseconds)

    /**
     * Callback form of connect; unlike the suspend form it accepts a null address, which is
     * forwarded as is, so impl alone decides how a null address is handled.
     */
    override fun connectNative(
        deviceMacAddress: String?,
        timeoutMilliseconds: Long,
        completion: (BleCommunicationError?) -> Unit
    ) = impl.connectNative(deviceMacAddress, timeoutMilliseconds, completion)

    override suspend fun connectToDfuPeripheral(deviceMacAddress: String): BleCommunicationError? = impl.connectToDfuPeripheral(deviceMacAddress)

    /**
     * Accepts a nullable address like connectNative, while the suspend form requires one.
     */
    override fun connectToDfuPeripheralNative(
        deviceMacAddress: String?,
        completion: (BleCommunicationError?) -> Unit
    ) = impl.connectToDfuPeripheralNative(deviceMacAddress, completion)

    /**
     * A null from impl is returned unchanged.
     */
    override suspend fun dequeOrNullReceivedList(): ByteArray? = impl.dequeOrNullReceivedList()

    /**
     * The result and any error arrive together in one ByteArrayWithError, not as a thrown
     * exception.
     */
    override fun dequeOrNullReceivedListNative(completion: (ByteArrayWithError) -> Unit) = impl.dequeOrNullReceivedListNative(completion)

    override suspend fun disconnect() = impl.disconnect()

    override fun disconnectNative(completion: (Throwable?) -> Unit) = impl.disconnectNative(completion)

    override suspend fun enableNotification(
        characteristicType: BleCharacteristicType,
        enable: Boolean
    ): BleCommunicationError? = impl.enableNotification(characteristicType, enable)

    override fun enableNotificationNative(
        characteristicType: BleCharacteristicType,
        enable: Boolean,
        completion: (Throwable?) -> Unit
    ) = impl.enableNotificationNative(characteristicType, enable, completion)

    /**
     * Not suspending: the call returns as soon as impl's enque returns.
     */
    override fun enque(data: ByteArray) = impl.enque(data)

    /**
     * A null CommonUuid from impl is passed back unchanged, in both the suspend and the callback
     * forms.
     */
    override suspend fun findDfuPeripheral(targetAddress: String, timeout: Long): CommonUuid? = impl.findDfuPeripheral(targetAddress, timeout)

    override fun findDfuPeripheralNative(
        targetAddress: String,
        timeout: Long,
        completion: (CommonUuid?) -> Unit
    ) = impl.findDfuPeripheralNative(targetAddress, timeout, completion)

    /**
     * isDfuIncluded is forwarded untouched and only affects behaviour through impl.
     */
    override suspend fun findETubePeripheral(
        targetAddress: String,
        timeout: Long,
        isDfuIncluded: Boolean
    ): CommonUuid? = impl.findETubePeripheral(targetAddress, timeout, isDfuIncluded)

    override fun findETubePeripheralNative(
        targetAddress: String,
        timeout: Long,
        isDfuIncluded: Boolean,
        completion: (CommonUuid?) -> Unit
    ) = impl.findETubePeripheralNative(targetAddress, timeout, isDfuIncluded, completion)

    override suspend fun getByteLength(): Int = impl.getByteLength()

    override fun getByteLengthNative(completion: (IntWithError) -> Unit) = impl.getByteLengthNative(completion)

    /**
     * The getter and setter both go to impl, so assigning a handler here replaces the one impl
     * holds, and reading gives impl's current handler.
     */
    override var certificationEvent: (() -> Unit)?
        get() = impl.certificationEvent
        set(value) {
            impl.certificationEvent = value
        }

    override suspend fun getCharacteristic(characteristicType: BleCharacteristicType): CommonCharacteristic? = impl.getCharacteristic(characteristicType)

    override fun getCharacteristicNative(
        characteristicType: BleCharacteristicType,
        completion: (CommonCharacteristic?) -> Unit
    ) = impl.getCharacteristicNative(characteristicType, completion)

    /**
     * Read from impl on every access rather than stored here, so a value replaced inside impl is
     * seen at once.
     */
    override val characteristicUpdateEventHandlers: CharacteristicUpdateEventHandlers
        get() = impl.characteristicUpdateEventHandlers

    override val connectedDeviceAddress: String?
        get() = impl.connectedDeviceAddress

    /**
     * Setting this replaces impl's disconnect handler; setting null leaves impl with no handler.
     */
    override var disconnectEvent: (() -> Unit)?
        get() = impl.disconnectEvent
        set(value) {
            impl.disconnectEvent = value
        }

    /**
     * Writes reach impl, so clearing lastError here also clears it for every other user of the
     * same impl.
     */
    override var lastError: String?
        get() = impl.lastError
        set(value) {
            impl.lastError = value
        }

    override fun hasService(serviceType: BleServiceType): Boolean = impl.hasService(serviceType)

    override fun initReceivedList() = impl.initReceivedList()

    override val isBleEnabled: Boolean
        get() = impl.isBleEnabled

    override suspend fun isBonded(address: String): Boolean = impl.isBonded(address)

    override fun isBondedNative(address: String?, completion: (BooleanWithError) -> Unit) = impl.isBondedNative(address, completion)

    /**
     * Stored only in impl; this wrapper keeps no copy.
     */
    override var isConnectPowerMeter: Boolean
        get() = impl.isConnectPowerMeter
        set(value) {
            impl.isConnectPowerMeter = value
        }

    override val isConnected: Boolean
        get() = impl.isConnected

    override val isReconnectingForPowerMeter: Boolean
        get() = impl.isReconnectingForPowerMeter

    /**
     * Both reads and writes go straight to impl's flag.
     */
    override var isWithoutResponse: Boolean
        get() = impl.isWithoutResponse
        set(value) {
            impl.isWithoutResponse = value
        }

    override suspend fun readCharacteristic(characteristicType: BleCharacteristicType): ByteArray? = impl.readCharacteristic(characteristicType)

    override fun readCharacteristicNative(
        characteristicType: BleCharacteristicType,
        completion: (ByteArrayWithError) -> Unit
    ) = impl.readCharacteristicNative(characteristicType, completion)

    override fun refreshGattCache() = impl.refreshGattCache()

    override fun removeBond(address: String) = impl.removeBond(address)

    /**
     * The noResponse flag and the timeout are both forwarded, so impl chooses the write type and
     * enforces the timeout.
     */
    override suspend fun writeCharacteristic(
        characteristicType: BleCharacteristicType,
        data: ByteArray,
        noResponse: Boolean,
        timeoutMilliseconds: Long
    ): BleCommunicationError? = impl.writeCharacteristic(characteristicType, data, noResponse, timeoutMilliseconds)

    override fun writeCharacteristicNative(
        characteristicType: BleCharacteristicType,
        data: ByteArray,
        noResponse: Boolean,
        timeoutMilliseconds: Long,
        completion: (BleCommunicationError?) -> Unit
    ) = impl.writeCharacteristicNative(characteristicType, data, noResponse, timeoutMilliseconds, completion)

    override suspend fun writeCharacteristicNoResponse(
        characteristicType: BleCharacteristicType,
        data: ByteArray,
        timeoutMilliseconds: Long
    ): BleCommunicationError? = impl.writeCharacteristicNoResponse(characteristicType, data, timeoutMilliseconds)

    /**
     * Takes no timeout, unlike the suspend form, so none is passed on; the bytes named value here
     * are handed on as impl's data argument.
     */
    override fun writeCharacteristicNoResponseNative(
        characteristicType: BleCharacteristicType,
        value: ByteArray,
        completion: (BleCommunicationError?) -> Unit
    ) = impl.writeCharacteristicNoResponseNative(characteristicType, value, completion)
}
