/*
 * Decodes live power meter responses from a unit command stream and reports power, cadence and
 * left and right load to a listener as display strings. configureCommandReceivedEvent subscribes
 * to the command cache and feeds each command to receiveCommand, which decodes it into the four
 * cached string fields and restarts a response stopwatch. startMonitor launches two loops: one
 * reads the stopwatch each second to keep, zero or blank the cached values before reporting them,
 * and the other asks the listener for a battery update every thirty seconds. cancelMonitor cancels
 * all three jobs and stops the stopwatch, while the send methods delegate to PowerMeterDataLinks.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.powermeter

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.CommandReceivedEventArgs
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToShort
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToUshort
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consume

class PowerMeterMonitor(private val listener: PowerMeterMonitorListener) : CoroutineBase(mainLoopDispatcher) {
    private var commandReceivedJob: Job? = null
    private var valuesUpdateJob: Job? = null
    private var voltageCheckJob: Job? = null

    private val powerMeterDataLinks = PowerMeterDataLinks()
    /**
     * Restarted on each decoded power/cadence or load response, so its elapsed time measures how
     * long the meter has been silent.
     */
    private val responseTimer: StopWatch = StopWatch()

    /**
     * Last decoded values as display strings, written by receiveCommand and reported, or
     * overwritten with defaults, by startUpdatingValues.
     */
    private var powerValue = POWER_AND_CADENCE_DEFAULT_VALUE
    private var cadenceValue = POWER_AND_CADENCE_DEFAULT_VALUE
    private var leftValue = LEFT_AND_RIGHT_DEFAULT_VALUE
    private var rightValue = LEFT_AND_RIGHT_DEFAULT_VALUE

    /**
     * Jobs that were never launched are null and are skipped.
     */
    suspend fun cancelMonitor() {
        valuesUpdateJob?.cancel()
        voltageCheckJob?.cancel()
        commandReceivedJob?.cancel()

        responseTimer.stop()
    }

    /**
     * consume cancels the subscription when the loop ends, including when cancelMonitor cancels
     * this job.
     */
    fun configureCommandReceivedEvent() {
        commandReceivedJob = launch {
            deps.unitCommandCacheManager.commandReceived
                .openSubscription()
                .consume {
                    for (value in this) {
                        receiveCommand(value)
                    }
                }
        }
    }

    fun resetMonitorTimer() {
        responseTimer.restart()
    }

    suspend fun sendLoadCheckStartCommand() {
        powerMeterDataLinks.isCmdForLoadSent()
    }

    suspend fun sendMonitorStartCommand() {
        powerMeterDataLinks.isCmdForBatteryPowerCadenceSent()
    }

    suspend fun sendMonitorStopCommand() {
        powerMeterDataLinks.isCmdForStopSent()
    }

    suspend fun sendStopCommand() {
        powerMeterDataLinks.sendStopCmd()
    }

    suspend fun startMonitor() {
        valuesUpdateJob = launch { startUpdatingValues() }
        voltageCheckJob = launch { startVoltageCheck() }
    }

    private suspend fun receiveCommand(result: CommandReceivedEventArgs) {
        // Byte 0 is the command code and byte 1 the payload kind; both are read before the code
        // check, so every command needs at least two bytes.
        val cmdCode = result.commandData[0]
        val pwr = result.commandData[1]

        if (cmdCode != CMD_CODE && cmdCode != READ_CMD_CODE) return

        when (pwr) {
            CMD_POWER_CADENCE -> {
                responseTimer.restart()

                // Bytes 2-3 are read as an unsigned 16-bit value and clamped, so a reading of
                // 12000 is shown as 9999; byte 4 is masked to 0..255 as cadence.
                var power = byteArrayToUshort(
                    byteArrayOf(result.commandData[2], result.commandData[3])
                ).toInt()
                var cadence = result.commandData[4].toInt() and 0xFF

                power = when {
                    power > POWER_MAX_VALUE -> POWER_MAX_VALUE
                    power < POWER_MIN_VALUE -> POWER_MIN_VALUE
                    else -> power
                }

                cadence = when {
                    cadence > CADENCE_MAX_VALUE -> CADENCE_MAX_VALUE
                    cadence < CADENCE_MIN_VALUE -> CADENCE_MIN_VALUE
                    else -> cadence
                }

                powerValue = power.toString()
                cadenceValue = cadence.toString()
            }

            CMD_RES_LOAD -> {
                responseTimer.restart()

                // Bytes 3-4 are a signed 16-bit value in tenths: raw -60 gives -6.0 and raw 16000
                // gives 1600.0, clamped to 1500.0.
                var load = byteArrayToShort(
                    byteArrayOf(result.commandData[3], result.commandData[4])
                ) / 10.0

                load = when {
                    load > LOAD_CHECK_MAX_VALUE -> LOAD_CHECK_MAX_VALUE
                    load < LOAD_CHECK_MIN_VALUE -> LOAD_CHECK_MIN_VALUE
                    else -> load
                }

                // Byte 2 selects the side; any other value drops the reading.
                if (result.commandData[2] == LOAD_CHECK_RIGHT) {
                    rightValue = load.toString()
                } else if (result.commandData[2] == LOAD_CHECK_LEFT) {
                    leftValue = load.toString()
                }
            }

            CMD_BATTERY_VOLTAGE_MODE -> {
                // The raw voltage byte is passed on unchanged and does not restart the response
                // timer.
                listener.getVoltageDispose(result.commandData[2])
            }
        }
    }

    private suspend fun startUpdatingValues() {
        responseTimer.start()

        while (isActive) {
            // After each one-second wait, silence over 10000 ms blanks all values to "---" and
            // silence over 1000 ms resets them to zero defaults. The timeout must be tested first
            // because it also exceeds 1000 ms. For example, a last response 3 s ago shows
            // "0"/"0.0" and one 12 s ago shows "---".
            delay(SCREEN_UPDATE_TIME.toLong())

            when {
                responseTimer.elapsedMilliseconds > MONITOR_TIMEOUT_PERIOD -> {
                    powerValue = WAIT_VALUE
                    cadenceValue = WAIT_VALUE
                    leftValue = WAIT_VALUE
                    rightValue = WAIT_VALUE
                }

                responseTimer.elapsedMilliseconds > SCREEN_UPDATE_TIME -> {
                    powerValue = POWER_AND_CADENCE_DEFAULT_VALUE
                    cadenceValue = POWER_AND_CADENCE_DEFAULT_VALUE
                    leftValue = LEFT_AND_RIGHT_DEFAULT_VALUE
                    rightValue = LEFT_AND_RIGHT_DEFAULT_VALUE
                }
            }

            listener.monitorValuesChanged(powerValue, cadenceValue, leftValue, rightValue)
        }
    }

    private suspend fun startVoltageCheck() {
        while (isActive) {
            // Asks for battery data at once, then again every thirty seconds.
            listener.batteryChanged()
            delay(BATTERY_LEVEL_UPDATE_TIME.toLong())
        }
    }

    companion object {
        private const val CMD_CODE: Byte = 0x38
        private const val READ_CMD_CODE: Byte = 0x26

        private const val CMD_POWER_CADENCE: Byte = 0x48
        private const val CMD_RES_LOAD: Byte = 0xB0.toByte()
        private const val CMD_BATTERY_VOLTAGE_MODE: Byte = 0x40

        /**
         * Intervals in milliseconds, compared against the stopwatch and passed to delay.
         */
        private const val SCREEN_UPDATE_TIME = 1000
        private const val BATTERY_LEVEL_UPDATE_TIME = 30000
        private const val MONITOR_TIMEOUT_PERIOD = 10000

        private const val LOAD_CHECK_RIGHT: Byte = 1
        private const val LOAD_CHECK_LEFT: Byte = 0

        const val WAIT_VALUE = "---"
        const val POWER_AND_CADENCE_DEFAULT_VALUE = "0"
        const val LEFT_AND_RIGHT_DEFAULT_VALUE = "0.0"

        private const val POWER_MIN_VALUE = 0
        private const val POWER_MAX_VALUE = 9999
        private const val CADENCE_MIN_VALUE = 0
        private const val CADENCE_MAX_VALUE = 255
        private const val LOAD_CHECK_MAX_VALUE = 1500.0
        private const val LOAD_CHECK_MIN_VALUE = -500.0
    }
}
