/*
 * Downloads the rd unit's error log through usage-history commands and parses it into errorLogs.
 * fetchErrorLog finds the connected rd unit, and a header request gives the sequence and log
 * counts. A timed listener on received unit commands then collects frames in order; if a frame
 * does not match the expected sequence and log numbers, or the 3-second timer fires, the remaining
 * frames are requested one at a time instead. Both paths fill the shared errorLogBytes buffer,
 * which configureErrorLogFromUsageHistory parses into entries before setting state to COMPLETED
 * and emptying the buffer.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FetchErrorLogState
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.RDErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.UnitCommandDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase
import com.fendavex.etubeproject.sharedcode.utils.CountDownTimer
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.launch

/**
 * One shared loader instance, so its buffers and state persist across callers until clear or
 * reset.
 */
public val rdErrorLogLoader = RDErrorLogLoader()

/**
 * The coroutines started with launch run on mainLoopDispatcher through CoroutineBase.
 */
class RDErrorLogLoader(): ErrorLogLoader, CoroutineBase(mainLoopDispatcher) {
    companion object {
        /**
         * Maximum wait for each next frame; the timer restarts on every frame received.
         */
        private const val USAGE_HISTORY_2_TIMEOUT_MILLIS = 3000L
        private const val USAGE_HISTORY_2_SEQUENCE_DEFAULT_VALUE: Byte = 0
        private const val USAGE_HISTORY_2_LOG_DEFAULT_VALUE: Byte = 0
    }

    override var isReDownloadFile = false
    override var isRetried: Boolean = false
    // Accumulates parsed entries across runs; only clear or reset empties it.
    override var errorLogs : MutableList<ErrorLogInterface> = mutableListOf()
    override var state: FetchErrorLogState = FetchErrorLogState.INCOMPLETE

    private var address : Int = 0

    // Raw frames gathered by either acquisition path, held until configureErrorLogFromUsageHistory
    // parses and clears them.
    private val errorLogBytes = mutableListOf<RDUnitDataLink.ErrorLogResult>()

    private suspend fun acquiredAllErrorLogBytesFromUsageHistory2Command(rdMUUnit: RDMUUnit, maxSequence: Int, maxLog: Int): Boolean {
        var sequenceNo: Byte = 1
        var usageHistoryNo: Byte = USAGE_HISTORY_2_LOG_DEFAULT_VALUE
        var isErrorDataNotFound = false

        val commandBytes = EtubeDataLinksMemoryData.getMultipleAcquisitionUsageHistory(
            rdMUUnit.unit.slotNo,
            1,
            sequenceNo,
            usageHistoryNo
        )

        // Declared before the timer so onFinish can cancel the listener that is assigned
        // afterwards.
        var job : Job? = null

        // Marks the data as missing and stops the acquisition when no response arrives in time
        val timer = object : CountDownTimer(
            USAGE_HISTORY_2_TIMEOUT_MILLIS,
            USAGE_HISTORY_2_TIMEOUT_MILLIS
        ) {
            override fun onFinish() {
                isErrorDataNotFound = true
                job?.cancel()
            }
        }

        timer.start()

        job = launch {
            deps.unitCommandCacheManager.commandReceived
                .openSubscription()
                .consume {
                    for (command in this) {
                        // A no-data code marks the fetch COMPLETED, but the loop keeps reading
                        // frames.
                        if(command.commandData[2] == UnitCommandDefine.ErrCode.DCC_PRM_ERR_NO_DAT.value) {
                            state = FetchErrorLogState.COMPLETED
                        }
                        // Only frames with 0x06 at index 1 advance the sequence; other received
                        // commands are ignored.
                        if (command.commandData[1] == 0x06.toByte()) {
                            // A frame is stored, from index 2 on, only while nothing has been
                            // missed and its sequence (index 3) and log number (index 8) are the
                            // expected ones.
                            if (!isErrorDataNotFound && sequenceNo == command.commandData[3] && usageHistoryNo == command.commandData[8]) {
                                errorLogBytes.add(
                                    RDUnitDataLink.ErrorLogResult(
                                        command.commandData.copyOfRange(
                                            2, command.commandData.size
                                        ), CommunicationResult.SUCCESS
                                    )
                                )
                            } else {
                                // Once set, the flag stays true, so later frames are not stored
                                // but still advance the counters.
                                isErrorDataNotFound = true
                            }
                            timer.restart()

                            // With maxSequence 3 and maxLog 2, the frame after sequence 3 of log 0
                            // is expected as sequence 1 of log 1. After sequence 3 of log 1, 1 + 1
                            // is not below 2, so the loop ends.
                            sequenceNo = (command.commandData[3] + 1.toByte()).toByte()
                            if (sequenceNo > maxSequence) {
                                if (usageHistoryNo + 1 < maxLog) {
                                    sequenceNo = 1.toByte()
                                    usageHistoryNo = (command.commandData[8] + 1.toByte()).toByte()
                                }

                                else {
                                    timer.stop()
                                    break
                                }
                            }
                        }

                    }
                }
        }

        // Waits until the last frame breaks the loop or the timer cancels the job.
        job.join()

        // True only if every frame matched in order before any timeout.
        return !isErrorDataNotFound
    }

    private suspend fun complementErrorLogBytesForUsageHistory2Command(rdMUUnit: RDMUUnit, maxSequence: Int, maxLog: Int) {
        // Resumes after the last stored frame, whose response index 1 holds its sequence number;
        // with nothing stored it starts at sequence 1 of log 0.
        var sequenceNo: Byte = errorLogBytes.lastOrNull()?.response?.getOrNull(1) ?: 1
        // Takes the log number from the last byte of the last stored frame, or 0 when none is
        // stored.
        var usageHistoryNo: Int = errorLogBytes.lastOrNull()?.response?.lastOrNull()?.toInt() ?: 0
        // The last stored frame is already held, so the first pass only advances past it.
        var skipStored = errorLogBytes.lastOrNull()?.response != null

        while (true) {
            if (!skipStored) {
                // Fetches a single frame by sequence and log number; a null result ends the
                // download with whatever has been collected.
                val commandBytes = EtubeDataLinksMemoryData.getUsageHistorySequenceNo(
                    rdMUUnit.unit.slotNo,
                    1,
                    sequenceNo,
                    usageHistoryNo.toByte()
                )

                if(commandBytes == null) {
                    configureErrorLogFromUsageHistory()
                    break
                }

                errorLogBytes.add(
                    RDUnitDataLink.ErrorLogResult(
                        commandBytes,
                        CommunicationResult.SUCCESS
                    )
                )
            }
            skipStored = false

            // Advances with the same rollover rule as the listener: past maxSequence it moves to
            // sequence 1 of the next log, and after the last log it stops.
            sequenceNo++
            if(sequenceNo > maxSequence) {
                if(usageHistoryNo + 1 < maxLog) {
                    sequenceNo = 1;
                    usageHistoryNo++;
                }

                else {
                    configureErrorLogFromUsageHistory()
                    break
                }
            }
        }
    }

    private fun configureErrorLogFromUsageHistory() {
        // With no frames, it returns without parsing or marking the fetch complete.
        if(errorLogBytes.isEmpty()) return

        // Get each error log bytes
        var errLogData = mutableListOf<List<Byte>>()
        // Keeps bytes 2 to 5 of each frame, 4 bytes each; frames with a null response are skipped.
        errorLogBytes.onEach { errorLog ->
            errLogData.add(errorLog.response?.copyOfRange(2, 6)?.toList() ?: return@onEach)
        }

        // Disassembly error log raw data
        errLogData = errLogData.flatten().chunked(12) as MutableList<List<Byte>>

        // The joined bytes are cut into 12-byte records, so 7 frames give 28 bytes and chunks of
        // 12, 12 and 4. Records that RDErrorLog.fromUsageHistory rejects with null are dropped.
        errLogData.onEach { log ->
            val errLog = RDErrorLog.fromUsageHistory(log.toByteArray()) ?: return@onEach
            errorLogs.add(errLog)
        }

        state = FetchErrorLogState.COMPLETED
        errorLogBytes.clear()
    }

    private suspend fun fetchErrorLogUsageHistoryCommand(rdMUUnit: RDMUUnit) {
        // Header request at sequence 0, log 0; a null answer returns with state unchanged.
        val commandBytes = EtubeDataLinksMemoryData.getMultipleAcquisitionUsageHistory(
            rdMUUnit.unit.slotNo,
            1,
            0,
            0
        ) ?: return

        // A no-data code marks the fetch COMPLETED, yet the counts below are still read.
        if(commandBytes[0] == UnitCommandDefine.ErrCode.DCC_PRM_ERR_NO_DAT.value)
            state = FetchErrorLogState.COMPLETED

        // Index 2 holds the sequences per log and index 4 the number of logs; if either is
        // missing, nothing is fetched.
        val maxSequence = commandBytes.getOrNull(2)?.toInt() ?: return
        val maxLog = commandBytes.getOrNull(4)?.toInt() ?: return

        // Frames are requested one by one only when the timed listener failed to collect them all.
        if(!acquiredAllErrorLogBytesFromUsageHistory2Command(rdMUUnit, maxSequence, maxLog)) {
            complementErrorLogBytesForUsageHistory2Command(rdMUUnit, maxSequence, maxLog)
        }

        else configureErrorLogFromUsageHistory()
    }

    // Resets the buffers and state but leaves isReDownloadFile and isRetried as they are.
    override fun clear() {
        state = FetchErrorLogState.INCOMPLETE;
        address = 0
        errorLogBytes.clear()
        errorLogs.clear()
    }

    override suspend fun fetchErrorLog() {
        val rdMUUnit = unitManager.getConnectedUnits().rdMUUnit ?: return
        fetchErrorLogUsageHistoryCommand(rdMUUnit)
    }

    // A full reset: clear plus the retry and re-download flags.
    fun reset() {
        clear()

        isReDownloadFile = false
        isRetried = false
    }
}
