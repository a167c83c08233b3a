package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.getBleFirmware
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.common.BleManagerNative
import com.fendavex.etubeproject.sharedcode.data.UserSetting
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import com.fendavex.etubeproject.sharedcode.extensions.toStringUtf8
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel

class BleManager : BleManagerInterface, CoroutineScope {
    var dfuDeviceDisconnectedEvent: Channel<Unit?>? = null
    var isDfuBoot: Boolean = false
    var eTubeDeviceDisconnectedEvent: BroadcastChannel<Unit?>? = null
    var passkey: String? = null
    private val bleManagerNative =
        BleManagerNative({ deviceDisconnectedEvent(WeakReference(this)) })

    private fun clearProperties() {
        bleManagerNative.initReceivedList()
        softDeviceId = null
    }

    private suspend fun afterConnectToPeripheral(): BleCommunicationError? {
        commonAfterConnectToPeripheral()

        deviceName = bleManagerNative.readCharacteristic(ETubeCharacteristicType.DEVICE_NAME_OPT)?.toStringUtf8()
            ?: ByteArray(0).toStringUtf8()

        // A missing characteristic yields an empty string, not null, so the upsert below always
        // runs.
        passkey = bleManagerNative.readCharacteristic(ETubeCharacteristicType.PASS_KEY)?.toStringUtf8()
            ?: ByteArray(0).toStringUtf8()

        val address = getBleManager().getConnectedDeviceAddress() ?: ""
        val userSettings = getRepository().getUserSettings()
        passkey?.let { password ->
            userSettings.upsert(UserSetting.create(address, password))
        }
        getRepository().setUserSettings(userSettings)
        // Reset first so a revision from an earlier connection is not kept.
        getBleFirmware().dcasFirmwareRevision = FirmwareVersion(0, 0, 0, 0)

        // Cleared here and checked below; if it becomes true on the way, unit and part numbers are
        // skipped and the connection reports success.
        bleManagerNative.isConnectPowerMeter = false
        // Any error ends this step before bleDcasBroken is cleared.
        setBleDcasFirmwareRevision()?.let{
            return it
        }

        bleDcasBroken = false

        val manufacturerName =
            bleManagerNative.readCharacteristic(DeviceInformationCharacteristicType.MANUFACTURE_NAME)
                ?.toStringUtf8()

        bleManagerNative.readCharacteristic(DeviceInformationCharacteristicType.FIRMWARE_REVISION)
            ?.let { getBleFirmware().bleFirmwareRevision = it.toStringUtf8() }

        val bleFirmwareRevision = getBleFirmware().bleFirmwareRevision
        Log.communicationLog(null, "ManufacturerName=$manufacturerName BLEFirmwareRevision=$bleFirmwareRevision")

        if (bleManagerNative.isConnectPowerMeter) {
            return null
        }

        // ユニットナンバー読み込み
        setUnitNo()?.let {
            return it
        }

        // Part number is read only when both numbers are known and the unit accepts it by PCE.
        if ((getBleFirmware().bleUnitSeriesNo != null) && (getBleFirmware().bleUnitUnitNo != null)) {
            var connectedUnit =
                unitFrom(getBleFirmware().bleUnitSeriesNo!!, getBleFirmware().bleUnitUnitNo!!)
            if (connectedUnit.isValidPartNoByPce()) {
                setPartNo()
            }
        }
        Log.communicationLog(null, "connect 2nd step done!!!!")
        return null
    }

    private suspend fun commonAfterConnectToPeripheral() {
        // A fresh conflated channel per connection keeps only the latest disconnect, so trySend
        // never suspends and listeners on an earlier connection's channel hear nothing new.
        eTubeDeviceDisconnectedEvent = BroadcastChannel(Channel.CONFLATED)
    }

    /**
     * ble manager からのコールバック
     * channelに伝達
     */
    private fun deviceDisconnectedEvent(weakThis: WeakReference<BleManager?>) {
        // Exactly one channel is signalled: the DFU one while isDfuBoot is set, otherwise the
        // eTube one.
        if (!isDfuBoot) {
            Log.debugLog("fire eTubeDeviceDisconnectedEvent")
            weakThis.get()?.let {
                // If no connection has created the channel yet, the event is dropped.
                it.eTubeDeviceDisconnectedEvent?.trySend(Unit)
            }
        } else {
            Log.debugLog("fire dfuDeviceDisconnectedEvent")
            weakThis.get()?.let {
                it.dfuDeviceDisconnectedEvent?.trySend(Unit)
            }
        }
    }

    companion object
}
