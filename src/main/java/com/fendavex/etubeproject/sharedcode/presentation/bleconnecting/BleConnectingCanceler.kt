/*
 * Tears down a Bluetooth bike connection and resets shared connection state. execute first sets
 * the manager to ignore disconnect events. If a link is still up and is neither broken nor in DFU
 * boot, it restores the protocol mode and sends the end-of-PC-connect command, then closes the
 * data-links port. It then clears the connected units, disconnects, resets repository flags and
 * data, and dispatches a disconnected action to the app store.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.app.AppAction
import com.fendavex.etubeproject.sharedcode.appStore
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.ETubeDataLinksPort
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

class BleConnectingCanceler {

    /**
     * This only acts in SM PCE1 update mode. The second protocol-mode argument is 32 when
     * masterSlaveDiv is 32, and 0 otherwise.
     */
    private suspend fun checkPceRunMode() {
        print("IsSMPCE1UpdateMode : ${eTubeDataLinksMain.isSmPce1UpdateMode}")
        if (eTubeDataLinksMain.isSmPce1UpdateMode) {
            val masterSlaveDiv = eTubeDataLinksMain.dataLinksMain.masterSlaveDiv
            if (masterSlaveDiv == 32.toByte()) {
                bleManager.setProtocolMode(
                    0,
                    32
                )
            } else {
                bleManager.setProtocolMode(
                    0,
                    0
                )
            }
        }
    }

    suspend fun execute() {
        Log.debugLog("BleConnectingCanceler#execute()")
        repository.isCheckedUnitsVersion = false
        repository.didConnectBikeAfterForeground = true
        // This is set before disconnect() further down, so the flag is already in place when that
        // call runs.
        bleManager.shouldIgnoreDisconnectEvent = true
        repository.isFunctionThresholdAgreed = false
        if(bleManager.isConnected) {
            if(!bleManager.isBleDcasBroken && !bleManager.isDfuBoot) {
                checkPceRunMode()
                eTubeDataLinksMain.setPcConnectModeEndCommand()
            }
            // A failed close is only logged, so the teardown still goes on through disconnect and
            // the state reset.
            try {
                ETubeDataLinksPort.close()
            } catch (e: Exception) {
                Log.exceptionLog("BleConnectingCanceler#execute failed ${e.message}")
            }
        }
        unitManager.clearConnectedUnitList(false)
        bleManager.disconnect()
        repository.shouldShowDialog194 = true
        repository.shouldShowDialog195 = true
        repository.shouldShowPowerMeterAccuracyDialog = true
        repository.isBikeConnecting = false
        repository.isConnectionTaskRunning = false
        repository.isCreatingBike = false
        repository.connectedBike = null
        repository.powerMeterMagnetCalibration = null
        repository.unitDataList = mutableListOf()
        repository.uploadAllUnitComponentFilesInBackground()
        repository.isAfterConnection = false
        appStore.dispatch(AppAction.OnBleDeviceDisconnected)
    }
}
