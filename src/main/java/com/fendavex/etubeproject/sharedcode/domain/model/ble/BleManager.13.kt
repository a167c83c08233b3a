package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.common.BleManagerNative
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BleManager : BleManagerInterface, CoroutineScope {

    // Properties
    //// BLE
    ///// Internal
    private val bleManagerNative: BleManagerNative = BleManagerNative

    private var isDfuBoot = false

    // Control Methods

    /**
     * Open connection to the peripheral
     *
     * @param deviceMacAddress Device mac address
     *
     * @return Returns [BleCommunicationError] if connection failed, otherwise null
     */
    override suspend fun open(deviceMacAddress: String): BleCommunicationError? {
        // Cleared before every attempt so an auth flag from an earlier connection does not carry
        // over; only an AUTH_FUNCTION_ENABLED result sets it again.
        setAuthConnection(false)
        connectToPeripheral(deviceMacAddress).let { error ->
            // In DFU boot mode the connection result is ignored and the DFU peripheral is connected instead
            if (isDfuBoot()) {
                connectToDfuPeripheral(deviceMacAddress = deviceMacAddress)
                return null
            }
            when (error) {
                BleCommunicationError.AUTH_FUNCTION_ENABLED -> {
                    setAuthConnection(true)
                    return error
                }

                // These errors tear the link down before returning, so no half-open connection is
                // left behind.
                BleCommunicationError.CONNECTION_PENDING,
                BleCommunicationError.DEVICE_NOT_FOUND,
                BleCommunicationError.NOT_AUTHENTICATED,
                    -> {
                    disconnect()
                    return error
                }

                // A connection to another device counts as success and falls through to return
                // null.
                BleCommunicationError.CONNECTED_TO_ANOTHER_DEVICE,
                null,
                    -> {}

                else -> {
                    Log.applicationLog(message = "BleException:$error")
                    return BleCommunicationError.OTHER_ERROR
                }
            }
        }

        return null
    }

    /**
     * Read characteristic from the peripheral
     *
     * @param characteristicType Characteristic type
     *
     * @return Returns [ByteArray]
     */
    override suspend fun readCharacteristic(characteristicType: BleCharacteristicType): ByteArray {
        bleManagerNative.readCharacteristic(characteristicType).let { result ->
            return result ?: byteArrayOf()
        }
    }

    /**
     * Refresh GATT cache of the peripheral
     */
    override fun refreshGattCache() {
        bleManagerNative.refreshGattCache()
    }

    /**
     * Reset passkey to default value
     *
     * @return Returns [BleCommunicationError] if connection failed, otherwise null
     */
    override suspend fun resetPassKey(): BleCommunicationError? = updatePasskey("000000")
    
    /**
     * Scan and connect to DFU peripheral
     *
     * @param peripheralAddress Peripheral address
     *
     * @return Returns [BleCommunicationError] if connection failed, otherwise null
     */
    override suspend fun scanAndConnectDfuPeripheral(peripheralAddress: String): BleCommunicationError? {
        Log.communicationLog(null, "ScanAndConnectDFUPeripheral $peripheralAddress")
        val uuid = bleManagerNative.findDfuPeripheral(macAddress = peripheralAddress, findingTime = 6000)
        if (uuid != null) {
            // The first attempt uses the scanned UUID string; on failure there is exactly one
            // retry with the original address, and its result is returned as is.
            connectToDfuPeripheral(deviceMacAddress = uuid.uuidString)?.let {
                Log.communicationLog(null, "Retry connect after cache clear")

                // Set before disconnecting so the disconnect caused here is ignored.
                setShouldIgnoreDisconnectEvent(true)
                bleManagerNative.disconnect()
                bleManagerNative.setConnectPowerMeter(false)

                delay(2000L)   // 2秒待つ
                return connectToDfuPeripheral(deviceMacAddress = peripheralAddress)
            }
            return null
        } else {
            Log.applicationLog(message = "Scan No Device")
            return BleCommunicationError.DEVICE_NOT_FOUND
        }
    }
}
