package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.common.BleManagerNative
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.extensions.toStringUtf8
import kotlinx.coroutines.CoroutineScope

class BleManager(
    private val isArtSystemDevice: Boolean = false,
) : BleManagerInterface, CoroutineScope {

    companion object

    private val bleManagerNative: BleManagerNative = BleManagerNative(context = context, isArtSystemDevice)

    override suspend fun updateDeviceName(
        newDeviceName: String
    ): Boolean {
        val errResult = writeDeviceNameOpt(newDeviceName)
        // On a write error the stored name is left unchanged and the error itself is dropped.
        if(errResult != null) { return false }
        // The name is read back so the stored value is what the device holds. A failed read stores
        // an empty string, yet the method still returns true.
        val newDeviceNameData = bleManagerNative.readCharacteristic(ETubeCharacteristicType.DEVICE_NAME_OPT)
        setDeviceName(newDeviceNameData?.toStringUtf8() ?: byteArrayOf().toStringUtf8())
        return true
    }

    override suspend fun updatePasskey(
        newPasskey: String
    ) : BleCommunicationError? {
        val errResult = bleManagerNative.writeCharacteristic(
            ETubeCharacteristicType.PASS_KEY, newPasskey.encodeToByteArray())
        if(errResult != null) {
            Log.exceptionLog("updatePasskey failed: $errResult")
            return errResult // error
        }
        // The passkey is read back just as the name is. A null read stores an empty string and
        // still reports success.
        val newPasskeyData = bleManagerNative.readCharacteristic(ETubeCharacteristicType.PASS_KEY)

        setPasskey(newPasskeyData?.toStringUtf8() ?: byteArrayOf().toStringUtf8())
        return null // ok
    }

    override suspend fun writeAppAuth(appAuthKey: ByteArray) : BleCommunicationError? {
        // The first byte tells the device which key follows: 0x02 for the app key here, 0x01 for
        // the user key in writeUserAuth, both on AUTH_CONTROL. A 16-byte key becomes a 17-byte
        // write.
        val data = byteArrayOf(0x02) + appAuthKey
        return bleManagerNative.writeCharacteristic( ETubeCharacteristicType.AUTH_CONTROL, data)
    }

    override suspend fun writeCharacteristic(characteristicType: BleCharacteristicType, data: ByteArray, noResponse: Boolean, timeoutMilliseconds: Long): BleCommunicationError? {
        return bleManagerNative.writeCharacteristic(characteristicType,data,noResponse,timeoutMilliseconds)
    }

    override suspend fun writeCharacteristicNoResponse(characteristicType: BleCharacteristicType, data: ByteArray, timeoutMilliseconds: Long): BleCommunicationError? {
        return bleManagerNative.writeCharacteristicNoResponse(characteristicType,data,timeoutMilliseconds)
    }

    override suspend fun writeUserAuth(userAuthKey: ByteArray) : BleCommunicationError? {
        val data = byteArrayOf(0x01) + userAuthKey
        return bleManagerNative.writeCharacteristic( ETubeCharacteristicType.AUTH_CONTROL, data)
    }
}
