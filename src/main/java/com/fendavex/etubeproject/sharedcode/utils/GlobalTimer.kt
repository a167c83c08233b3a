/*
 * Polls the master unit's battery level on a background loop and passes low readings to a
 * caller-supplied callback, while two channel subscriptions gate the polling and react to battery
 * state. startTimer stores the callback and launches three GlobalScope coroutines: the polling
 * loop, a subscriber that sets shouldDoTask, and a subscriber that fires the BLE disconnect
 * listener. stopTimer cancels all three. A separate, independently started timer raises
 * isBES3ConnectTimeout after a fixed delay.
 */
package com.fendavex.etubeproject.sharedcode.utils

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach

object GlobalTimer {

    private var timerJob: Job? = null
    private var batteryUIChannelJob: Job? = null
    private var applyTaskChannelJob: Job? = null

    private var countConnectBES3Time: Job? = null
    private var callback: (() -> Unit)? = null
    var battery = 100
    var isDoingTask = false
    var isShowDialog = false
    var isBES3ConnectTimeout = false

    private const val DELAY_5000 = 5000L
    private const val DELAY_25000 = 25000L
    private const val DELAY_30000 = 30000L
    private const val BATTERY_LESS = 20
    private const val BATTERY_LEVEL_ONE = 1
    private const val CONNECT_BES3_TIMEOUT = 3000000L
    internal var shouldDoTask = true

    /**
     * Every fetched reading is sent to batteryResidualChannel. It is stored in battery and the
     * callback runs only when no dialog is shown and the reading lies in the low range. For
     * example, 15 triggers the callback, while 0 or 20 do not.
     */
    private suspend fun executeTask() {
        isDoingTask = true
        val batteryResidual = fetchVoltage() ?: return
        deps.notificationCenter.batteryResidualChannel.send(batteryResidual)
        if (isShowDialog) {
            isDoingTask = false
            return
        }
        // `until` excludes BATTERY_LESS, so the accepted range is 1 through 19.
        if (batteryResidual !in BATTERY_LEVEL_ONE until BATTERY_LESS) {
            isDoingTask = false
            return
        }
        battery = batteryResidual
        callback?.invoke()
        isDoingTask = false
    }

    @Suppress("RedundantNullableReturnType")
    private suspend fun fetchVoltage(): Int? {
        val masterUnitId = unitManager.masterUnit?.slotNo ?: return null
        val batteryResidual = bleManager.getVoltage(masterUnitId)
        if (batteryResidual == null) {
            isDoingTask = false
            return null
        }
        return batteryResidual
    }

    fun startBES3ConnectTimerIfNeeded() {
        isBES3ConnectTimeout = false
        // The flag is cleared before this check, so a call made while no BES3 unit is connected
        // still resets an earlier timeout.
        if (!unitManager.getConnectedUnits().isConnectedBES3()) return
        countConnectBES3Time = GlobalScope.launch {
            delay(CONNECT_BES3_TIMEOUT)
            isBES3ConnectTimeout = true
        }
    }

    fun startTimer(callback: () -> Unit) {
        this.callback = callback
        timerJob = GlobalScope.launch {
            // When every condition holds, a cycle waits 5 s after the task and then 25 s more
            // unless a dialog is showing, so reads come every 30 s. While a dialog is shown, they
            // come every 5 s. When any condition fails, the loop re-checks every 30 s.
            while (isActive) {
                if (
                    repository.isAfterConnection &&
                    repository.isConnectedToCurrentBikeUnit &&
                    unitManager.masterUnit is FHUnit &&
                    shouldDoTask
                ) {
                    executeTask()
                    delay(DELAY_5000)

                    if (isShowDialog) continue
                    delay(DELAY_25000)
                } else {
                    delay(DELAY_30000)
                }
            }
        }

        applyTaskChannelJob = GlobalScope.launch {
            // Each boolean received here turns polling on or off without stopping the loop.
            deps.notificationCenter.applyTaskChannel.openSubscription()
                .consumeEach {
                    shouldDoTask = it
                }
        }

        batteryUIChannelJob = GlobalScope.launch {
            deps.notificationCenter.batteryUIStatusChannel.openSubscription()
                .consumeEach { status ->
                    if (status == BikeConnectionState.BATTERYLESS) {
                        // The listener call is moved to Dispatchers.Main, because the subscription
                        // itself runs on GlobalScope's default dispatcher.
                        GlobalScope.launch(Dispatchers.Main) {
                            bleManager.listener?.onBleDisconnected()
                        }
                    }
                }
        }
    }

    fun stopBES3ConnectTimer() {
        isBES3ConnectTimeout = false
        countConnectBES3Time?.cancel()
        countConnectBES3Time = null
    }

    fun stopTimer() {
        // This resets the gate, so the next startTimer polls even if the last applyTaskChannel
        // value disabled it.
        shouldDoTask = true
        timerJob?.cancel()
        batteryUIChannelJob?.cancel()
        applyTaskChannelJob?.cancel()
    }
}
