package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.common.BleManagerNative
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BleManager(private val bleManagerNative: BleManagerNative): BleManagerInterface, CoroutineScope {
    private var passkey: String? = null
    private var randomNonse: ByteArray? = null

    /**
     * Returns null when connected (and authenticated, if the unit asks for it), otherwise the
     * error that ended the attempt.
     */
    override suspend fun scanAndConnectPeripheral(peripheralAddress: String, timeoutMilliseconds: Int): BleCommunicationError? {
        clearProperties()
        setDfuBoot(isDfuBoot = false)
        Log.communicationLog(null, msg ="ScanAndConnectPeripheral $peripheralAddress")
        val uuidFromApi = bleManagerNative.findETubePeripheral(peripheralAddress, timeoutMilliseconds, true)
        return when {
            uuidFromApi == null -> {
                when (osType) {
                    OsType.IOS -> {
                        Log.communicationLog(null, msg = "Peripheral address not found")
                        // Addresses of the units registered in My Bike and of the linked power meters
                        val advertisedSrMyUnitScan = repository.myBikes.mapNotNull { it.bleDeviceAddress } +
                            repository.powerMetersLinkedToMyBike.mapNotNull { it.bleDeviceAddress }
                        // On iOS this loop only decides whether to set the My Bike flag. The
                        // result is BLE_ADDRESS_CHANGED whether or not a registered unit is found.
                        for (address in advertisedSrMyUnitScan) {
                            val scannedUuid = bleManagerNative.findETubePeripheral(address, timeoutMilliseconds, false)
                            if (scannedUuid?.uuidString != null) {
                                setAdvertisedUnitInMyBike(true)
                                return@scanAndConnectPeripheral BleCommunicationError.BLE_ADDRESS_CHANGED
                            }
                        }
                        BleCommunicationError.BLE_ADDRESS_CHANGED
                    }
                    OsType.ANDROID -> {
                        Log.communicationLog(null, msg = "Scan No device")
                        BleCommunicationError.DEVICE_NOT_FOUND
                    }

                }
            }
            else -> {
                val uuid = uuidFromApi.uuidString
                Log.communicationLog(null, msg = "Discovered adress: ${uuid} target: ${peripheralAddress}}")
                if(uuid != peripheralAddress){
                    when(osType){
                        OsType.ANDROID -> {
                            Log.communicationLog(null, msg = "GatAddress +1 or -1")
                        }
                        else -> {}
                    }
                }
                var connectPeripheralResult = connectToPeripheral(uuid)
                // Only one retry. AUTH_FUNCTION_ENABLED is excluded because it means the
                // authentication steps below must run, not that the connection failed.
                if(connectPeripheralResult != null && connectPeripheralResult != BleCommunicationError.AUTH_FUNCTION_ENABLED) {
                    Log.communicationLog(null, msg = "Retry connect after cache clear")
                    bleManagerNative.refreshGattCache()
                    // Set before the disconnect so that the disconnect caused here is ignored.
                    setShouldIgnoreDisconnectEvent(value = true)
                    bleManagerNative.disconnect()
                    bleManagerNative.setConnectPowerMeter(connectPower = false)
                    delay(2000)
                    // The retry connects by the requested address, not by the discovered one.
                    connectPeripheralResult = connectToPeripheral(peripheralAddress)
                }

                // Order matters: passkey, nonce, encrypted user auth write, then app
                // authentication. Any failure returns early.
                if(connectPeripheralResult == BleCommunicationError.AUTH_FUNCTION_ENABLED) {
                    val deviceAdress = connectedDeviceAddress
                    if(deviceAdress == null) {
                        return@scanAndConnectPeripheral BleCommunicationError.DISCONNECTED
                    }
                    val key = repository.userSettings.findByDeviceAddress(deviceAdress)?.passkey()
                        ?: return@scanAndConnectPeripheral BleCommunicationError.PASS_KEY_ERROR
                    setPasskey(key)
                    // Null means success and leaves the nonce in randomNonse. Any non-null result
                    // is reported as OTHER_ERROR.
                    val randomNonseResult = getRandomNonse()
                    if(randomNonseResult != null) {
                        return@scanAndConnectPeripheral BleCommunicationError.OTHER_ERROR
                    }
                    // The payload is built from the pre-shared key, this unit's stored passkey and
                    // the fresh nonce.
                    val encryptedUserAuth = deps.encryptor.encryptBleUserAuth(
                        userAuthKey = MobileConstants.PRE_SHARED_KEY,
                        passKey = key,
                        randomNumber = randomNonse ?: return@scanAndConnectPeripheral BleCommunicationError.OTHER_ERROR
                    )
                    writeUserAuth(encryptedUserAuth)

                    if(!authenticateApp()) {
                        return@scanAndConnectPeripheral BleCommunicationError.APPLICATION_AUTHENTICATION_ERROR
                    }
                    return@scanAndConnectPeripheral afterAuthentication()
                }
                // Null here means connected without authentication.
                return@scanAndConnectPeripheral connectPeripheralResult
            }
        }
    }

}
