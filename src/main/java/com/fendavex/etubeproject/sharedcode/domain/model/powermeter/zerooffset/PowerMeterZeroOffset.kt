/*
 * Runs a power meter zero-offset calibration as one suspending call. It starts a coroutine that
 * passes every command from the unit command cache to receiveCommand, then sends the zero-offset
 * command. For a power meter that is neither nRF-only nor one-sided, it waits for the link to
 * drop, reconnects to the same address and recognises the unit again. It then polls the flags that
 * receiveCommand sets until a reply arrives or the timeout passes, and turns the reply bytes into
 * an error, a message or a sensor value. isZeroOffsetCommandReceived, zeroOffsetData and
 * sensorData are written by the subscription coroutine and read by the polling loop.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.powermeter.zerooffset

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.CommandReceivedEventArgs
import com.fendavex.etubeproject.sharedcode.domain.model.log.ExceptionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterConnectionError
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterUnitDataAcquireType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.extensions.changeDecimalPoint
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToShort

import util001.framework.init.JA

import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.channels.consumeEach

internal class PowerMeterZeroOffset {
    /**
     * Written only through setState, which logs each change; within start it moves through START,
     * CONNECTING, RECOGNIZING and END in that order.
     */
    private var state: PowerMeterZeroOffsetStatus = PowerMeterZeroOffsetStatus.UNEXECUTED

    /**
     * Bytes 2 and 3 of the reply: the first is the overall result (0 means success), the second is
     * the error bit field read by getErrorMessage. It is null after a reply whose second byte is
     * 0x43.
     */
    private var zeroOffsetData: ByteArray? = null
    /**
     * Bytes 5 and 6 of a new-format reply; null for the old format, which makes sensorValue return
     * null.
     */
    private var sensorData: ByteArray? = null

    /**
     * The subscription coroutine; it is cancelled only when the reply wait times out.
     */
    var job: Job? = null
    /**
     * Set only when the reply reports a failed calibration.
     */
    var errorMessage: String? = null

    companion object {
        /**
         * Milliseconds that waitUntilDisconnected allows for the disconnect event.
         */
        private const val DISCONNECT_TIMEOUT = 10000
        /**
         * Milliseconds for the reply wait; with 100 ms between checks, the loop runs about 30
         * times before it gives up.
         */
        private const val ZERO_OFFSET_TIMEOUT = 3000
    }

    private val powerMeterDataLinks = PowerMeterDataLinks()

    /**
     * Cleared before the command is sent, because a value left true by an earlier run would end
     * the reply wait at once.
     */
    private var isZeroOffsetCommandReceived = false;

    suspend fun start(unitDataAcquireType: PowerMeterUnitDataAcquireType): PowerMeterZeroOffsetResult {
        setState(PowerMeterZeroOffsetStatus.START)
        val connectedAddress: String = bleManager.connectedDeviceAddress!!

        job = GlobalScope.launch(mainLoopDispatcher) {
            deps.unitCommandCacheManager.commandReceived.openSubscription().consumeEach {
                receiveCommand(it)
            }
        }

        try {
            // A disconnect is expected while the meter calibrates; the finally block resets this
            // flag on every exit path.
            bleManager.shouldIgnoreDisconnectEvent = true
            isZeroOffsetCommandReceived = false;
            powerMeterDataLinks.sendCmdForZeroOffset()
            val powerMeter = unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit

            //nRFのみのユニットでなく、片側パワーメーターでもない場合は切断を待って再接続する
            if(powerMeter != null &&
                !powerMeter.isNrfOnlyUnit &&
                !bleManager.isOnlyOneSidePowerMeter)
            {
                val disconnError: PowerMeterZeroOffsetError? = waitUntilDisconnected()
                // Cleared as soon as the disconnect wait ends, whether or not it succeeded, so the
                // reconnect below runs with normal disconnect handling.
                bleManager.shouldIgnoreDisconnectEvent = false;
                if (disconnError != null) {
                    return PowerMeterZeroOffsetResult(disconnError)
                }

                val connectError: PowerMeterZeroOffsetError? = connectPowerMeter(connectedAddress)
                if (connectError != null) {
                    return PowerMeterZeroOffsetResult(connectError)
                }

                val recognitionError = recognizePowerMeter(unitDataAcquireType)
                if (recognitionError != null) {
                    return PowerMeterZeroOffsetResult(recognitionError)
                }
            }

            // nRF-only and one-sided meters come straight here, without a disconnect or reconnect.
            val reflectionError: PowerMeterZeroOffsetError? = reflectCommandReceivedResult()
            if (reflectionError != null) {
                return PowerMeterZeroOffsetResult(reflectionError)
            }

            // On success the meter's cached ID is dropped from the list of meters still lacking a
            // zero offset.
            unitManager.connectedUnits.powerMeterUnit?.cachedPowerMeterID?.let {
                repository.powerMeterWithoutZeroOffsetList.remove(it)
            }

            UnitDataManager.onPowerMeterZeroOffsetCompleted().acquireUnitData(
                unitManager.connectedUnits
            )

            // The sensor value is null when the reply used the old format.
            return PowerMeterZeroOffsetResult(null, sensorValue())
        } catch (e: Exception) {
            // Any exception from the steps above becomes a plain ERROR result after it is logged.
            Log.exceptionLog(e)
            return PowerMeterZeroOffsetResult(PowerMeterZeroOffsetError.ERROR)
        } finally {
            bleManager.shouldIgnoreDisconnectEvent = false
        }
    }

    private suspend fun connectPowerMeter(peripheralUuid: String): PowerMeterZeroOffsetError? {
        setState(PowerMeterZeroOffsetStatus.CONNECTING)

        val connectError = bleManager.scanAndConnectPeripheral(
            peripheralUuid,
            15000
        )

        // Every connection failure maps to ERROR; the detail from scanAndConnectPeripheral is not
        // passed on.
        return if (connectError != null) {
            PowerMeterZeroOffsetError.ERROR
        } else {
            null
        }
    }

    /**
     * Builds one message line per set bit. B1 and B2 share a single line, and the info line is
     * always appended last. For example, with B0 and B5 set, the result is battery, switch
     * operation and info, separated by blank lines.
     */
    private fun getErrorMessage(powerMeterZeroOffsetResult: Int): String {
        val sb1 = mutableListOf<String>()

        if (powerMeterZeroOffsetResult and PowerMeterZeroOffsetErrorCode.B0.code == PowerMeterZeroOffsetErrorCode.B0.code) {
            sb1.add(localization.powerMeterZeroOffsetErrorBatteryPowerShort)
        }
        if (powerMeterZeroOffsetResult and PowerMeterZeroOffsetErrorCode.B1.code == PowerMeterZeroOffsetErrorCode.B1.code ||
            powerMeterZeroOffsetResult and PowerMeterZeroOffsetErrorCode.B2.code == PowerMeterZeroOffsetErrorCode.B2.code
        ) {
            sb1.add(localization.powerMeterZeroOffsetErrorSensorValueOver)
        }
        if (powerMeterZeroOffsetResult and PowerMeterZeroOffsetErrorCode.B4.code == PowerMeterZeroOffsetErrorCode.B4.code) {
            sb1.add(localization.powerMeterZeroOffsetErrorCadenceSignalChange)
        }
        if (powerMeterZeroOffsetResult and PowerMeterZeroOffsetErrorCode.B5.code == PowerMeterZeroOffsetErrorCode.B5.code) {
            sb1.add(localization.powerMeterZeroOffsetErrorSwitchOperation)
        }
        if (powerMeterZeroOffsetResult and PowerMeterZeroOffsetErrorCode.B6.code == PowerMeterZeroOffsetErrorCode.B6.code) {
            sb1.add(localization.powerMeterZeroOffsetErrorCharging)
        }
        if (powerMeterZeroOffsetResult and PowerMeterZeroOffsetErrorCode.B7.code == PowerMeterZeroOffsetErrorCode.B7.code) {
            sb1.add(localization.powerMeterZeroOffsetErrorCrankCommunication)
        }
        sb1.add(localization.powerMeterZeroOffsetErrorInfo)

        val errorMessage = sb1.joinToString("\n\n")
        Log.applicationLog("zero offset result (error) : " + errorMessage)

        return errorMessage;
    }

    /**
     * Only replies whose first byte is 0x38 are used; of these, a second byte of 0x43 or 0x42 ends
     * the wait, and anything else is ignored.
     */
    private fun receiveCommand(result: CommandReceivedEventArgs) {
        val commandId1: Byte = result.commandData[0]
        val commandId2: Byte = result.commandData[1]

        if (commandId1 != 0x38.toByte()) {
            return
        }

        if (commandId2 == 0x43.toByte()) {
            // Marks the reply as received but leaves no data, so reflectCommandReceivedResult
            // reports ERROR.
            isZeroOffsetCommandReceived = true
            zeroOffsetData = null
            return;
        }

        if (commandId2 != 0x42.toByte()) {
            return
        }

        // The unit at index 0 is read as the power meter, to decide between the two reply formats.
        var unit: PowerMeterUnit = unitManager[0] as PowerMeterUnit

        //新ZeroOffsetは7バイト。7バイト未満の場合、
        //ファームウェアバージョンがない・無効、または校正パラメータ長が古い場合は旧形式として扱う
        if (result.commandData.size < 7 ||
            unit.version?.isInvalid != false ||
            unit.isCalibrationParameterOutdatedLength) {

            //旧形式は4バイト以上で受け取る
            if (result.commandData.size < 4) {
                // A reply that is too short is ignored, and the wait continues.
                return
            }
            Log.applicationLog("zero offset result (firmware) : old")

            isZeroOffsetCommandReceived = true
            zeroOffsetData = byteArrayOf(result.commandData[2], result.commandData[3])
            sensorData = null
            return
        }

        Log.applicationLog("zero offset result (firmware) : new")

        isZeroOffsetCommandReceived = true
        zeroOffsetData = byteArrayOf(result.commandData[2], result.commandData[3])
        // New format: bytes 5 and 6 give a short scaled by 1/100. If they convert to 1234,
        // torqueValue is formatted from 12.34.
        sensorData = byteArrayOf(result.commandData[5], result.commandData[6])

        //zero offset 後に表示するセンサー値の更新
        repository.torqueValue =
            commonStringFormat(
                JA.Fa, byteArrayToShort(sensorData).div(100.0)
            ).changeDecimalPoint()


        return;
    }

    private suspend fun recognizePowerMeter(unitDataAcquireType: PowerMeterUnitDataAcquireType): PowerMeterConnectionError? {
        setState(PowerMeterZeroOffsetStatus.RECOGNIZING)
        // Passes false to the data links' recognition, together with the caller's acquire type.
        return powerMeterDataLinks.recognizePowerMeter(false, unitDataAcquireType)
    }

    private suspend fun reflectCommandReceivedResult(): PowerMeterZeroOffsetError? {
        setState(PowerMeterZeroOffsetStatus.END)

        val stopWatch = StopWatch();
        stopWatch.start()

        // Polls every 100 ms rather than suspending on the channel, because the flag is set from
        // the subscription coroutine.
        while (!isZeroOffsetCommandReceived) {
            delay(100)
            if (stopWatch.elapsedMilliseconds > ZERO_OFFSET_TIMEOUT) {
                //タイムアウトなので止める
                if (bleManager.isOnlyOneSidePowerMeter) {
                    // Only a one-sided power meter is sent the stop command on timeout.
                    powerMeterDataLinks.sendStopCmd();
                }
                // Stops the subscription, so no later reply can change the shared fields.
                job?.cancel()
                break
            }
        }

        // 結果を確認する
        if (isZeroOffsetCommandReceived == false) {
            Log.exceptionLog(localization.powerMeterZeroOffsetErrorTimeout, ExceptionType.POWER_METER_ZERO_OFFSET)
            return PowerMeterZeroOffsetError.ERROR
        } else {
            if (zeroOffsetData == null) {
                Log.exceptionLog(localization.powerMeterZeroOffsetErrorTimeout, ExceptionType.POWER_METER_ZERO_OFFSET)
                return PowerMeterZeroOffsetError.ERROR
            }

            val totalResult = zeroOffsetData!![0]
            if (totalResult != 0.toByte()) {
                // The error byte is widened through Short, so a negative byte is sign-extended
                // before the bit tests.
                val errorMessage = getErrorMessage(zeroOffsetData!![1].toShort().toInt());
                this.errorMessage = errorMessage;
                Log.exceptionLog(
                    errorMessage,
                    ExceptionType.POWER_METER_ZERO_OFFSET
                )
                return PowerMeterZeroOffsetError.SETTING_FAILED
            }
        }

        return null
    }

    /**
     * Returns the raw short as text, without the division by 100 that is applied to torqueValue.
     */
    private fun sensorValue(): String? {
        if (sensorData == null) {
            return null
        }

        val sensorValue = byteArrayToShort(sensorData).toString();
        Log.applicationLog("zero offset result (value) : " + sensorValue)

        return sensorValue
    }

    /**
     * Every state change is logged, which gives a trace of how far a failed run got.
     */
    private fun setState(value: PowerMeterZeroOffsetStatus) {
        state = value

        Log.applicationLog("Set ZeroOffsetSetting.State=$state")
    }

    private suspend fun waitUntilDisconnected(): PowerMeterZeroOffsetError? {
        // Waits for the first disconnect event after subscribing; consume closes the subscription
        // when receive returns or the timeout cancels it.
        val disconnected =
            withTimeoutOrNull(DISCONNECT_TIMEOUT.toLong()) { bleManager.eTubeDeviceDisconnectedEvent.openSubscription().consume { receive() } }

        if (disconnected == null) {
            // No disconnect within DISCONNECT_TIMEOUT aborts the calibration with ERROR.
            return PowerMeterZeroOffsetError.ERROR
        }

        return null
    }
}
