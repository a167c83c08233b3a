/*
 * Implements the BLE manager contract without touching any radio. Every operation returns at once
 * with a success-shaped result, a null lookup or empty bytes, and only disconnect changes state.
 * Code written against BleManagerNativeInterface can run through connect, write, read and
 * notification calls without seeing an error, while disconnect still lets a test exercise the
 * disconnectEvent path.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.utils.CommonCharacteristic
import com.fendavex.etubeproject.sharedcode.utils.CommonUuid

class BleManagerNativeImplMock: BleManagerNativeInterface {
    override val characteristicUpdateEventHandlers = CharacteristicUpdateEventHandlers()
    override var lastError: String? = null
    override var isWithoutResponse: Boolean = false
    override var isConnectPowerMeter: Boolean = false
    /**
     * A fixed address is returned whether or not isConnected is true.
     */
    override val connectedDeviceAddress: String?
        get() = "mock"
    /**
     * Starts connected, so callers that check isConnected before writing go ahead without calling
     * connect first.
     */
    override var isConnected: Boolean = true
    override var disconnectEvent: (() -> Unit)? = null
    override var certificationEvent: (() -> Unit)? = null

    override fun initReceivedList() {}

    override fun refreshGattCache() {}

    override val isBleEnabled: Boolean = true

    override fun hasService(serviceType: BleServiceType): Boolean = true

    override fun removeBond(address: String) {}

    override suspend fun connect(
        deviceMacAddress: String,
        timeoutMilliseconds: Long
    ): BleCommunicationError? {
        // Every mocked connect, write and notification call returns a null BleCommunicationError,
        // so each one reads as success to the caller.
        return null
    }

    override suspend fun findETubePeripheral(
        targetAddress: String,
        timeout: Long,
        isDfuIncluded: Boolean
    ): CommonUuid? {
        return null
    }

    override suspend fun findDfuPeripheral(targetAddress: String, timeout: Long): CommonUuid? {
        return null
    }

    override suspend fun connectToDfuPeripheral(deviceMacAddress: String): BleCommunicationError? {
        return null
    }

    override suspend fun disconnect() {
        // The flag is cleared before the handler runs, so a disconnectEvent handler that reads
        // isConnected already sees false.
        isConnected = false
        disconnectEvent?.invoke()
    }

    override suspend fun getCharacteristic(characteristicType: BleCharacteristicType): CommonCharacteristic? {
        return null
    }

    override suspend fun writeCharacteristic(
        characteristicType: BleCharacteristicType,
        data: ByteArray,
        noResponse: Boolean,
        timeoutMilliseconds: Long
    ): BleCommunicationError? {
        println("mock writeCharacteristic")
        return null
    }

    override suspend fun writeCharacteristicNoResponse(
        characteristicType: BleCharacteristicType,
        data: ByteArray,
        timeoutMilliseconds: Long
    ): BleCommunicationError? {
        return null
    }

    override suspend fun readCharacteristic(characteristicType: BleCharacteristicType): ByteArray {
        println("mock readCharacteristic")
        // The result is a zero-length array rather than null, so read callers always get a
        // non-null, empty result.
        return ByteArray(0)
    }

    override suspend fun enableNotification(characteristicType: BleCharacteristicType, enable: Boolean): BleCommunicationError? {
        return null
    }

    override suspend fun isBonded(address: String): Boolean {
        return true
    }

    /**
     * Incoming data is discarded, so dequeOrNullReceivedList and getByteLength below always report
     * nothing queued.
     */
    override fun enque(data: ByteArray) {
    }

    override suspend fun dequeOrNullReceivedList(): ByteArray? {
        return null
    }

    override suspend fun getByteLength(): Int = 0
}
