package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.common.BleManagerNative
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.gearUsageRateLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.btErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.duErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.fhErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.rdErrorLogLoader
import com.fendavex.etubeproject.sharedcode.extensions.toStringUtf8
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import kotlinx.coroutines.CoroutineScope

class BleManager : BleManagerInterface, CoroutineScope {

    private val bleManagerNative: BleManagerNative = BleManagerNative()

    override suspend fun connectToPeripheral(deviceMacAddress: String): BleCommunicationError? {
        Log.communicationLog(null, "connectToPeripheral uuid=$deviceMacAddress")
        // Runs before any flag below is set, so flags from an earlier connection do not carry into
        // this one.
        clearProperties()
        setState(BleConnectionState.CONNECTING)

        // try connect (return when is failed)
        bleManagerNative.connect(deviceMacAddress, 10000L).let {
            if (it == null) {
                bleManager.setFinishConnectWork(true)
            } else {
                // A null result means success. Any failure returns here with the state back at
                // DISCONNECTED.
                setState(BleConnectionState.DISCONNECTED)
                return it // connect failed
            }
        }

        // The pass-key and power-meter flags are set only when this characteristic is present;
        // otherwise they keep their cleared values.
        bleManagerNative.getCharacteristic(ETubeCharacteristicType.WITH_OUT_PASS_KEY).also {
            if (it != null) {
                setImmutablePassKey(true)
                setOnlyOneSidePowerMeter(true)
            }
        }

        bleFirmware.loadDfuVersion()

        // A null read skips the revision, but a value that fails UTF-8 conversion aborts the
        // connect with FAIL_PARAM_CHECKS.
        bleManagerNative.readCharacteristic(DeviceInformationCharacteristicType.FIRMWARE_REVISION)?.also {
            try {
                bleFirmware.bleFirmwareRevision = it.toStringUtf8()
            } catch (e: Throwable) {
                Log.exceptionLog(Exception(e))
                return BleCommunicationError.FAIL_PARAM_CHECKS
            }
        }

        // Each step below returns the first error it reports, so later steps only run once the
        // earlier checks have passed.
        validateAuthFunctionEnabled()?.also {
            return it
        }

        // validate service type
        validateService()?.also {
            return it
        }

        // make characteristic to accessible
        makeCharacteristicAccessible(errorToBreak = BleCommunicationError.PASS_KEY_ERROR)?.also {
            return it
        }

        //  enable notifications
        enableNotifications()?.also {
            return it
        }

        // CONNECTED is set only after every check succeeds. An error from afterConnectToPeripheral
        // is still returned after this point.
        setState(BleConnectionState.CONNECTED)

        Log.communicationLog(null, "connect done!!!!")

        val error = afterConnectToPeripheral()
        if (error != null) {
            return error
        }

        return null
    }

    override suspend fun dequeOrNullReceivedList(): ByteArray? {
        return bleManagerNative.dequeOrNullReceivedList()
    }

    override suspend fun disconnect(isNeededToClearUnitManager: Boolean) {
        // Set before the native disconnect so the disconnect event it raises is ignored.
        setShouldIgnoreDisconnectEvent(true)

        repository.setFirmwareFileDownloadCompleted(false)

        duErrorLogLoader.reset()
        btErrorLogLoader.reset()
        rdErrorLogLoader.reset()
        fhErrorLogLoader.reset()
        gearUsageRateLoader.reset()

        bleManagerNative.disconnect()
        bleManagerNative.setConnectPowerMeter(false)

        // Both branches stop the timer and call initParams. The only difference is the
        // unitManager.afterDisconnect call.
        if (isNeededToClearUnitManager) {
            unitManager.afterDisconnect()
        } else {
            GlobalTimer.stopBES3ConnectTimer()
            initParams()
            return
        }

        GlobalTimer.stopBES3ConnectTimer()

        initParams()
    }

    override suspend fun getAssistLock(connectedPowerMeterType: Byte): DUUnitDataLink.Companion.AssistLockResult {
        return super.getAssistLock(connectedPowerMeterType)
    }

    override suspend fun getByteLength(): Int {
        return bleManagerNative.getByteLength()
    }

    override fun getConnectedDeviceAddress(): String? {
        return bleManagerNative.connectedDeviceAddress
    }

    override fun getBleUnit(): UnitProtocol? {
        // Both numbers are required; if either is missing, no unit is returned.
        val unitSeriesNo = bleFirmware.bleUnitSeriesNo ?: return null
        val unitNo = bleFirmware.bleUnitUnitNo ?: return null

        return unitFrom(unitSeriesNo, unitNo)
    }

    override fun getBleUnitSpec(): UnitSpec? {
        val unitSeriesNo = bleFirmware.bleUnitSeriesNo ?: return null
        val unitNo = bleFirmware.bleUnitUnitNo ?: return null

        return unitFrom(unitSeriesNo, unitNo).spec
    }

}
