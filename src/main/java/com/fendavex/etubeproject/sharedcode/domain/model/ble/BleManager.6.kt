package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.common.BleManagerNative
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.platform.OsType
import kotlinx.coroutines.CoroutineScope

class BleManager(
    private val bleManagerNative: BleManagerNative
) : BleManagerInterface, CoroutineScope {

    private var randomNonse: ByteArray? = null

    private suspend fun validateAuthFunctionEnabled(): BleCommunicationError? {
        if (isAuthFunctionEnabled()) {
            when (osType) {
                OsType.IOS -> {
                    bleManagerNative.readCharacteristic(
                        ETubeCharacteristicType.AUTH_NONCE
                    )
                }

                else -> {}
            }
            // The state becomes CONNECTED even though an error is returned.
            setDfuBoot(false)
            setState(BleConnectionState.CONNECTED)
            return BleCommunicationError.AUTH_FUNCTION_ENABLED
        }
        return null
    }

    private suspend fun validateService(): BleCommunicationError? {
        // The ETube service is checked first, so a device with both ETube and DFU services is not
        // treated as DFU.
        return when {
            bleManagerNative.hasService(BleServiceType.ETUBE) -> null

            bleManagerNative.hasService(BleServiceType.DFU) -> {
                Log.communicationLog(null, "ETube service not found. Connected DFU!!!!")
                setDfuBoot(true)
                setState(BleConnectionState.CONNECTED)
                BleCommunicationError.SERVICE_NOT_FOUND
            }

            bleManagerNative.hasService(BleServiceType.OLD_DFU) -> {
                Log.communicationLog(null, "ETube service not found. Connected DFU!!!!")
                setDfuBoot(true)
                setState(BleConnectionState.CONNECTED)
                BleCommunicationError.SERVICE_NOT_FOUND
            }

            else -> {
                // Set before disconnecting, so the disconnect started here is flagged to be
                // ignored.
                setShouldIgnoreDisconnectEvent(true)
                bleManagerNative.disconnect()
                bleManagerNative.setConnectPowerMeter(false)
                BleCommunicationError.CONNECTION_TIMEOUT
            }
        }
    }

    private suspend fun writeDeviceNameOpt(deviceName: String): BleCommunicationError? {
        deviceName.encodeToByteArray().apply {
            // Pad the name with zero bytes up to 8
            val data = this + ByteArray(8 - deviceName.length)
            return bleManagerNative.writeCharacteristic(
                ETubeCharacteristicType.DEVICE_NAME_OPT,
                data
            )
        }
    }

    /**
     * Each step's first error ends the sequence before CONNECTED is set.
     */
    override suspend fun afterAuthentication(): BleCommunicationError? {
        this.makeCharacteristicAccessible()?.also {
            return it
        }

        this.enableNotifications()?.also {
            return it
        }

        setState(BleConnectionState.CONNECTED)
        Log.communicationLog(null, "connect done!!!!")

        return this.afterConnectToPeripheral()
    }

    /**
     * Returns true whenever a nonce is held, whatever the auth write does. Without a nonce nothing
     * is written and false is returned.
     */
    override suspend fun authenticateApp(): Boolean {
        randomNonse?.also { nonce ->
            with(deps) {
                val response = encryptor.encryptBleAppAuth(MobileConstants.APP_KEY, nonce)
                writeAppAuth(response)
            }
        }?.also {
            return true
        }

        return false
    }
}
