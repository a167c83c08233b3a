/*
 * Declares the contract the shared BLE code uses to drive a platform Bluetooth stack. Every
 * suspend operation has a Native twin that takes a completion callback instead, and each twin has
 * an empty default body, so an implementation can supply either form. Failures surface as a
 * nullable BleCommunicationError or Throwable, or, in the callback forms, through wrapper types
 * such as BooleanWithError, ByteArrayWithError and IntWithError. Connection status is exposed
 * through properties plus the disconnectEvent and certificationEvent callbacks, and received bytes
 * pass through enque and dequeOrNullReceivedList.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.data.BooleanWithError
import com.fendavex.etubeproject.sharedcode.data.ByteArrayWithError
import com.fendavex.etubeproject.sharedcode.data.IntWithError
import com.fendavex.etubeproject.sharedcode.utils.CommonCharacteristic
import com.fendavex.etubeproject.sharedcode.utils.CommonUuid

interface BleManagerNativeInterface {
    /**
     * The default getter always yields false; an implementation overrides it, possibly as a var,
     * to report its real status.
     */
    val isConnected: Boolean
        get() = false
    val characteristicUpdateEventHandlers: CharacteristicUpdateEventHandlers

    var lastError: String?

    var isWithoutResponse: Boolean
    var isConnectPowerMeter: Boolean // 簡易モード(パワーメーター)で繋いでいるかどうか
    /**
     * Only implementations that override this report a power-meter reconnect; otherwise it is
     * false.
     */
    val isReconnectingForPowerMeter: Boolean get() = false

    val connectedDeviceAddress: String?
    var disconnectEvent: (() -> Unit)?
    var certificationEvent: (() -> Unit)?

    fun initReceivedList()
    fun refreshGattCache()
    val isBleEnabled: Boolean
    fun hasService(serviceType: BleServiceType): Boolean
    fun removeBond(address: String)

    /**
     * Without an explicit timeout the connect attempt gets 5000 ms; the Native twin uses the same
     * default but accepts a null address.
     */
    suspend fun connect(
        deviceMacAddress: String,
        timeoutMilliseconds: Long = 5000L,
    ): BleCommunicationError?

    fun connectNative(
        deviceMacAddress: String?,
        timeoutMilliseconds: Long = 5000L,
        completion: (BleCommunicationError?) -> Unit,
    ) {}

    suspend fun findETubePeripheral(
        targetAddress: String,
        timeout: Long,
        isDfuIncluded: Boolean,
    ): CommonUuid?

    fun findETubePeripheralNative(
        targetAddress: String,
        timeout: Long,
        isDfuIncluded: Boolean,
        completion: (CommonUuid?) -> Unit,
    ) {}

    suspend fun findDfuPeripheral(
        targetAddress: String,
        timeout: Long,
    ): CommonUuid?

    fun findDfuPeripheralNative(
        targetAddress: String,
        timeout: Long,
        completion: (CommonUuid?) -> Unit,
    ) {}

    suspend fun connectToDfuPeripheral(deviceMacAddress: String): BleCommunicationError?

    fun connectToDfuPeripheralNative(
        deviceMacAddress: String?,
        completion: (BleCommunicationError?) -> Unit,
    ) {}

    suspend fun disconnect()

    fun disconnectNative(completion: (Throwable?) -> Unit) {}

    suspend fun getCharacteristic(characteristicType: BleCharacteristicType): CommonCharacteristic?

    fun getCharacteristicNative(
        characteristicType: BleCharacteristicType,
        completion: (CommonCharacteristic?) -> Unit,
    ) {}

    /**
     * Defaults to a write with response and a 1000 ms timeout.
     */
    suspend fun writeCharacteristic(
        characteristicType: BleCharacteristicType,
        data: ByteArray,
        noResponse: Boolean = false,
        timeoutMilliseconds: Long = 1000L,
    ): BleCommunicationError?

    fun writeCharacteristicNative(
        characteristicType: BleCharacteristicType,
        data: ByteArray,
        noResponse: Boolean = false,
        timeoutMilliseconds: Long,
        completion: (BleCommunicationError?) -> Unit,
    ) {}

    /**
     * Unlike writeCharacteristic, this takes no noResponse flag, and its Native twin takes no
     * timeout at all.
     */
    suspend fun writeCharacteristicNoResponse(
        characteristicType: BleCharacteristicType,
        data: ByteArray,
        timeoutMilliseconds: Long,
    ): BleCommunicationError?

    fun writeCharacteristicNoResponseNative(
        characteristicType: BleCharacteristicType,
        value: ByteArray,
        completion: (BleCommunicationError?) -> Unit,
    ) {}

    /**
     * Returns the bytes, or null when the read fails, while the Native twin reports failure
     * through ByteArrayWithError.
     */
    suspend fun readCharacteristic(characteristicType: BleCharacteristicType): ByteArray?

    fun readCharacteristicNative(
        characteristicType: BleCharacteristicType,
        completion: (ByteArrayWithError) -> Unit,
    ) {}

    /**
     * The suspend form reports a BleCommunicationError while the Native form reports a Throwable,
     * so the two forms carry different error types.
     */
    suspend fun enableNotification(characteristicType: BleCharacteristicType, enable: Boolean): BleCommunicationError?

    fun enableNotificationNative(
        characteristicType: BleCharacteristicType,
        enable: Boolean,
        completion: (Throwable?) -> Unit,
    ) {}

    suspend fun isBonded(address: String): Boolean

    /**
     * The nullable address and BooleanWithError let the callback form carry a failure alongside
     * the bonded flag, which the suspend form returns as a bare Boolean.
     */
    fun isBondedNative(
        address: String?,
        completion: (BooleanWithError) -> Unit,
    ) {}

    /**
     * This is not a suspend function, so bytes can be queued from a plain callback; its suspend
     * counterpart is dequeOrNullReceivedList.
     */
    fun enque(data: ByteArray)

    suspend fun dequeOrNullReceivedList(): ByteArray?

    fun dequeOrNullReceivedListNative(
        completion: (ByteArrayWithError) -> Unit,
    ) {}

    /**
     * Returns the length as a bare Int; the Native twin wraps it in IntWithError.
     */
    suspend fun getByteLength() : Int

    fun getByteLengthNative(
        completion: (IntWithError) -> Unit,
    ) {}
}
