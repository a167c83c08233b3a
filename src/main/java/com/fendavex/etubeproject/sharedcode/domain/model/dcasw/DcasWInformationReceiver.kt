/*
 * Turns reports and messages from the unit command cache into listener callbacks for switch
 * pairing, reading or writing pairing data, and detecting a pressed and released switch. All of
 * them look at messages whose first byte is command 65, and at unit reports fetched for command 65
 * with sub-command 24. Each start method launches a coroutine on the main-loop dispatcher and
 * stores it in receivedJob, which onStop cancels. Before fetching, the cache for 65/24 is cleared
 * and then started, and a null fetch result is treated as "no report yet".
 */
package com.fendavex.etubeproject.sharedcode.domain.model.dcasw

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.shl
import com.fendavex.etubeproject.sharedcode.shr
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consume

class DcasWInformationReceiver(private val listener: DcasWInformationReceiverListener) : CoroutineBase(mainLoopDispatcher) {

    companion object {
        /**
         * Wait argument in milliseconds passed to every fetch call in this class.
         */
        const val DETECT_SWITCH_INTERVAL_MILLIS = 200
    }

    /**
     * Holds only the most recently launched job, so onStop cancels that one.
     */
    private var receivedJob: Job? = null

    /**
     * Switch Pairing
     */
    fun onStart(pairingField: Byte) {
        // Polls until one 65/24 report arrives, then hands it to the listener once and ends.
        receivedJob = launch {
            // Retargets the link only when the BLE unit is not the wireless unit; with no wireless
            // unit the target stays unchanged.
            if (bleManager.bleUnit != unitManager.connectedUnits.wirelessRDMUUnit) {
                unitManager.connectedUnits.wirelessRDMUUnit?.let {
                    EtubeDataLinksPce.setTargetAddress(it.unit.slotNo)
                }
            }

            val command: Byte = 65
            val subCommand: Byte = 24

            var unitReportBuffer: ByteArray? = null
            while (unitReportBuffer == null) {
                // On disconnect the job cancels itself through onStop, and onReceive is never
                // called.
                if (!bleManager.isConnected) {
                    onStop()
                    return@launch
                }

                // The cache is cleared and restarted on every round, before each fetch.
                deps.unitCommandCacheManager.clear(command.toUByte(), subCommand.toUByte())

                deps.unitCommandCacheManager.startCache(command.toUByte(), subCommand.toUByte())

                val commandArgs = deps.unitCommandCacheManager.fetch(
                    command.toUByte(),
                    subCommand.toUByte(),
                    DETECT_SWITCH_INTERVAL_MILLIS
                ) as AbsSerialDataReceivedEventArgs?

                unitReportBuffer = commandArgs?.receiveData
            }


            // Accepted only if byte 1 is sub-command 24 and byte 2 equals pairingField; byte 0 is
            // not checked. For example, with pairingField 3, a report with bytes 1..2 = 24, 3 is
            // passed on, while 24, 5 gives onReceive(null).
            val receiveData: ByteArray? =
                if (unitReportBuffer[1] == subCommand && unitReportBuffer[2] == pairingField) {
                    unitReportBuffer
                } else {
                    null
                }

            listener.onReceive(receiveData)
        }
    }

    /**
     * Watch Pairing Data
     * @param isWrite true: Write, false: Read
     */
    fun onStartDwcCommunication(isWrite: Boolean = false) {
        // Only write mode resets and starts the 65/24 cache; read mode fetches from whatever the
        // cache already holds.
        receivedJob = launch {
            if (isWrite) {
                deps.unitCommandCacheManager.clear(65u, 24u)
                deps.unitCommandCacheManager.startCache(65u, 24u)
            }

            // consume cancels the subscription when the block exits, including through
            // return@launch.
            deps.unitCommandCacheManager.commandReceived.openSubscription().consume {
                val command: Byte = 65
                val subCommand: Byte = 24
                for (item in this) {
                    // Handles every command-65 message except sub-command 24 itself, which is the
                    // report fetched below.
                    if (item.commandData[0] == command && item.commandData[1] != subCommand) {
                        val switchNo: Byte?
                        val firmwareVersion: FirmwareVersion?
                        if (item.commandData[1] == 34.toByte()) {
                            firmwareVersion = FirmwareVersion(
                                (item.commandData[5].toInt() and 0xF0) shr 4,
                                item.commandData[5].toInt() and 0x0F,
                                item.commandData[6].toUByte().toInt()
                            )
                            switchNo = item.commandData[2]
                        } else {
                            firmwareVersion = null
                            switchNo = null
                        }

                        // Taken whenever byte 4 is 19, whatever the sub-command, so with
                        // sub-command 34 byte 5 feeds both this and the firmware version.
                        val dwcAddressNo: Byte? = if (item.commandData[4] == 19.toByte()) {
                            item.commandData[5]
                        } else {
                            null
                        }

                        // Detect pressing Switch
                        val hasPressing =
                            item.commandData[1] == 34.toByte() && item.commandData[4] == 3.toByte()

                        // Retrieve the unit report
                        val unitReportBuffer: ByteArray? = (deps.unitCommandCacheManager.fetch(
                            command.toUByte(),
                            subCommand.toUByte(),
                            DETECT_SWITCH_INTERVAL_MILLIS
                        ) as AbsSerialDataReceivedEventArgs?)?.receiveData

                        // If no report arrives within the fetch, this message produces no
                        // callback.
                        unitReportBuffer?.let {
                            var reportData: ByteArray? = null
                            // A report is attached only to a sub-command 34 message whose switch
                            // number matches report byte 2.
                            if (it[1] == subCommand && switchNo != null && it[2] == switchNo && item.commandData[1] == 34.toByte()) reportData =
                                it

                            if (isWrite) {
                                listener.onReceiveWriteResponse(
                                    switchNo,
                                    reportData
                                )
                                // A write only waits for one response
                                return@launch
                            } else listener.onReceiveReadResult(
                                DcasWSwitchPressResult(
                                    switchNo,
                                    firmwareVersion,
                                    reportData,
                                    dwcAddressNo,
                                    hasPressing,
                                    reportData != null
                                )
                            )

                        }
                    }
                }
            }
        }
    }

    /**
     * Detect Pressed Switch
     */
    fun onStartSearch() {
        // Loops until a press has been reported and a report with a 32 value in bytes 3–6 follows;
        // only then is the release reported.
        receivedJob = launch {
            // Written by the child subscription below while the main loop reads it.
            var shift2StepPressValue: Byte? = null
            var is2StepPress: Boolean? = null
            val command: Byte = 65
            val subCommand: Byte = 24
            // Stays true, restarting the cache each round, until the first report with no 32 value
            // in bytes 3–6.
            var restartCache = true
            var isShiftPressed = false
            var isPressReported = false
            var initial: ByteArray? = null

            while (true) {
                if (restartCache) {
                    deps.unitCommandCacheManager.clear(command.toUByte(), subCommand.toUByte())
                    deps.unitCommandCacheManager.startCache(command.toUByte(), subCommand.toUByte())
                }

                // Report press when the switch is not a 2-step one or its 2-step press value is known
                if (is2StepPress == false || shift2StepPressValue != null) {
                    // Fires on every loop pass while the condition holds, so the press can be
                    // reported more than once, with 100 ms between passes.
                    listener.onReceivePress()

                    var selectedUnitManager = unitManager.connectedUnits.wirelessRDMUUnit
                    if (selectedUnitManager != null) {
                        EtubeDataLinksPce.setTargetAddress(selectedUnitManager.unit.slotNo)
                    }

                    isPressReported = true
                    delay(100)
                }

                // Report release once after a reported press and end detection
                if (isShiftPressed && (is2StepPress == false || shift2StepPressValue != null) && isPressReported) {
                    listener.onReceiveRelease(initial, shift2StepPressValue)
                    return@launch
                }

                val unitReportBuffer: ByteArray? = (deps.unitCommandCacheManager.fetch(
                    command.toUByte(),
                    subCommand.toUByte(),
                    DETECT_SWITCH_INTERVAL_MILLIS
                ) as AbsSerialDataReceivedEventArgs?)?.receiveData

                // Retry until a unit report is received
                if (unitReportBuffer == null) continue

                // Asks the listener on the first report, and again after the child resets the flag
                // on a sub-command 35 message.
                if (is2StepPress == null) {
                    is2StepPress = listener.onShift2Verify(unitReportBuffer)

                    // For a 2-step switch, watch the received commands for its press value
                    if (is2StepPress == true) launch {
                        deps.unitCommandCacheManager.commandReceived.openSubscription().consume {
                            for (item in this) {
                                if (item.commandData[0] == 65.toByte() && item.commandData[1] == 34.toByte() && item.commandData[4] == 19.toByte()) {
                                    // Sub-command 34 with byte 4 = 19 supplies the press value
                                    // from byte 5.
                                    shift2StepPressValue = item.commandData[5]
                                } else if (item.commandData[0] == 65.toByte() && item.commandData[1] == 35.toByte()) {
                                    is2StepPress = null
                                }
                            }
                        }
                    }
                }

                // The latest report is what onReceiveRelease gets.
                initial = unitReportBuffer

                // The same shifts are applied to bytes 3–6, and each result is compared with 32
                // below.
                val buzzerSwState =
                    listOf(
                        unitReportBuffer[3].shr(5).shl(5),
                        unitReportBuffer[4].shr(5).shl(5),
                        unitReportBuffer[5].shr(5).shl(5),
                        unitReportBuffer[6].shr(5).shl(5)
                    )

                // Any value of 32 marks the shift as pressed and skips the reset below, so the
                // cache keeps restarting.
                if (buzzerSwState.contains(32.toByte())) isShiftPressed = true
                if (buzzerSwState.contains(32.toByte())) continue

                // No value of 32 clears the pressed state and stops further cache restarts.
                isShiftPressed = false
                restartCache = false
            }
        }
    }

    /**
     * Stop Detect
     */
    fun onStop() {
        // Does nothing if no job has been launched.
        receivedJob?.cancel()
    }

}
