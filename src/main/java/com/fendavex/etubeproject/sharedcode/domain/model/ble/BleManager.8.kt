package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.common.BleManagerNative
import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.coroutines.CoroutineScope

// Connects to a DFU peripheral, retrying until a minute has passed, and runs the service
// validation and notification steps. Members used here are declared elsewhere in this class:
//   private suspend fun afterConnectToDfuPeripheral(): BleCommunicationError?
//   private fun clearProperties()
//   private suspend fun enableDfuNotifications(): BleCommunicationError?
//   private suspend fun validateService(): BleCommunicationError?
//   suspend fun disconnect(isNeededToClearUnitManager: Boolean)
//   var state: BleConnectionState
//   var isDfuBoot: Boolean
public class BleManager(
    private val bleManagerNative: BleManagerNative
) : BleManagerInterface, CoroutineScope {

    public override suspend fun connectToDfuPeripheral(deviceMacAddress: String): BleCommunicationError? {
        val stopWatch = StopWatch()
        var connectCount = 0
        stopWatch.start()

        // The minute is checked only before each attempt, so an attempt that starts near the limit
        // can run past it.
        while (!(stopWatch.elapsedMilliseconds >= 60 * 1000L)) {
            state = BleConnectionState.CONNECTING
            connectCount++
            Log.communicationLog(null, "ConnectToDFUPeripheral" +
                    " connectCount=${connectCount}" +
                    " uuid=$deviceMacAddress"+" State= $state")
            clearProperties()
            // A native connect error ends the method at once with no retry. Only a failed
            // enableDfuNotifications leads to another attempt.
            var error = bleManagerNative.connectToDfuPeripheral(deviceMacAddress)
            if (error != null) {
                state = BleConnectionState.DISCONNECTED
                stopWatch.stop()
                return error
            }

            error = validateService()
            // A SERVICE_NOT_FOUND result from validateService marks a DFU boot. Any other
            // validation error is dropped, and notifications are enabled either way.
            isDfuBoot = error == BleCommunicationError.SERVICE_NOT_FOUND
            error = enableDfuNotifications()
            if (error == null) {
                state = BleConnectionState.CONNECTED
                Log.communicationLog(null, "connect done!!!")
                stopWatch.stop()
                return afterConnectToDfuPeripheral()
            }
            disconnect(isNeededToClearUnitManager = false)
        }
        stopWatch.stop()
        // Running out of time reports SERVICE_NOT_FOUND.
        return BleCommunicationError.SERVICE_NOT_FOUND
    }
}
