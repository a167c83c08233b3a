/*
 * Collects FH unit error logs from usage-history data. fetchErrorLog reads a header from the
 * connected FH unit, then listens on the command subscription while the unit pushes every
 * sequence/log page, guarded by a restartable 3-second timer. If any page is late or out of order,
 * the remaining pages are requested one at a time, resuming after the last one stored. The
 * collected responses accumulate in errorLogBytes and are decoded into 12-byte FHErrorLog records
 * appended to errorLogs, after which the state becomes COMPLETED and the buffer is emptied.
 * errorLogs is cleared only by clear or reset.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FHErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FetchErrorLogState
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.UnitCommandDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase
import com.fendavex.etubeproject.sharedcode.utils.CountDownTimer
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.launch

/**
 * This single shared loader keeps errorLogs and state across fetches until clear or reset is
 * called.
 */
val fhErrorLogLoader: FHErrorLogLoader = FHErrorLogLoader()

/**
 * Constructed with mainLoopDispatcher. The streaming listener below is started with launch inside
 * this class.
 */
class FHErrorLogLoader : CoroutineBase(mainLoopDispatcher), ErrorLogLoader {

    companion object {
        private const val USAGE_HISTORY_2_SEQUENCE_DEFAULT_VALUE: Byte = 0
        /**
         * Log address used to start the gap-filling walk when no page has been stored yet.
         */
        private const val USAGE_HISTORY_2_LOG_DEFAULT_VALUE: Byte = 0
        /**
         * The timer length and its interval are both 3000 ms, so three seconds without a page ends
         * streaming.
         */
        private const val USAGE_HISTORY_2_TIMEOUT_MILLIS = 3000L
    }


    override var errorLogs: MutableList<ErrorLogInterface> = arrayListOf()
    override var state: FetchErrorLogState = FetchErrorLogState.INCOMPLETE
    private var address = 0
    override var isReDownloadFile: Boolean = false
    override var isRetried: Boolean = false
    // Raw page responses in arrival order. The list is emptied after decoding or by clear.
    private val errorLogBytes = mutableListOf<FHUnitDataLink.ErrorLogResult>()

    override suspend fun fetchErrorLog() {
        // Without a connected FH unit the fetch returns and nothing changes.
        val fhUnit = unitManager.connectedUnits.fhUnit ?: return
        fetchErrorLogUsageHistoryCommand(fhUnit)
    }

    private suspend fun fetchErrorLogUsageHistoryCommand(fhUnit: FHUnit) {
        // Header request with sequence address 0. A null response ends the fetch.
        val multipleAcquisitionBytes =
            EtubeDataLinksMemoryData.getMultipleAcquisitionUsageHistory(
                slotNo = fhUnit.slotNo,
                noteAddress = 1,
                sequenceAddress = 0,
                logAddress = 0,
            ) ?: return
        val errCode = multipleAcquisitionBytes[0]
        // A NO_DAT code in byte 0 marks the fetch COMPLETED, but processing continues and may
        // still read pages if bytes 2 and 4 are present.
        if (errCode == UnitCommandDefine.ErrCode.DCC_PRM_ERR_NO_DAT.value) {
            state = FetchErrorLogState.COMPLETED
        }
        // Byte 2 gives the highest sequence number and byte 4 the log count. A response too short
        // for either stops the fetch here.
        val maxSequence = multipleAcquisitionBytes.getOrNull(2)?.toInt() ?: return
        val maxLogIndex = multipleAcquisitionBytes.getOrNull(4)?.toInt() ?: return
        // Streaming runs first. If it reports missing data, the gap is filled by single requests,
        // and that path decodes at its end too.
        if (!acquiredAllErrorLogBytesFromUsageHistory2Command(
                fhUnit = fhUnit,
                maxSequence = maxSequence,
                maxLogCount = maxLogIndex
            )
        ) {
            complementErrorLogBytesForUsageHistory2Command(
                fhUnit = fhUnit,
                maxSequence = maxSequence,
                maxLogCount = maxLogIndex
            )
        } else {
            configureErrorLogFromUsageHistory()
        }
    }

    // Requests the whole history once and collects each pushed page from the command stream.
    // Returns true only if every page arrived in the expected order before a timeout.
    private suspend fun acquiredAllErrorLogBytesFromUsageHistory2Command(
        fhUnit: FHUnit, maxSequence: Int, maxLogCount: Int
    ): Boolean {
        // The expected next page: sequences run from 1 to maxSequence within each log, starting at
        // log 0.
        var sequenceAddress = 1.toByte()
        var logAddress = 0.toByte()
        // The return value is ignored, because the pages arrive as separate commands on the
        // subscription.
        EtubeDataLinksMemoryData.getMultipleAcquisitionUsageHistory(
            slotNo = fhUnit.slotNo,
            noteAddress = 1,
            sequenceAddress = 1,
            logAddress = 0,
        )
        // Written by both the timer callback and the listener. Once true, it stays true.
        var isDataMissing = false
        var job: Job? = null
        // Without a response in time the remaining data counts as missing and listening stops
        val timer = object : CountDownTimer(
            USAGE_HISTORY_2_TIMEOUT_MILLIS,
            USAGE_HISTORY_2_TIMEOUT_MILLIS
        ) {
            override fun onFinish() {
                isDataMissing = true
                job?.cancel()
            }
        }
        // Started before listening, so a silent unit still ends the wait after 3000 ms.
        timer.start()
        job = launch {
            // consume cancels the subscription when the loop ends, whether by break, by the
            // timer's cancel or by the channel closing.
            deps.unitCommandCacheManager.commandReceived.openSubscription().consume {
                for (command in this) {
                    // A NO_DAT code in byte 2 marks COMPLETED for any received command, not only
                    // history pages.
                    if (command.commandData[2] == UnitCommandDefine.ErrCode.DCC_PRM_ERR_NO_DAT.value) {
                        state = FetchErrorLogState.COMPLETED
                    }
                    // Only commands whose byte 1 is 6 are handled as history pages.
                    if (command.commandData[1] == 6.toByte()) {
                        // A page counts as missing if its sequence (byte 3) or log (byte 8)
                        // differs from the expected pair. After one mismatch, no later page is
                        // stored.
                        isDataMissing =
                            isDataMissing || (sequenceAddress != command.commandData[3]) || (logAddress != command.commandData[8])
                        if (!isDataMissing) {
                            val result = command.commandData
                            // Stores the response from byte 2 onward. Stored index 1 is the
                            // sequence the gap-filling walk resumes from, and stored bytes 2–5
                            // (command bytes 4–7) are the payload decoded later.
                            errorLogBytes += FHUnitDataLink.ErrorLogResult(
                                result.copyOfRange(
                                    2, result.size
                                ), CommunicationResult.SUCCESS
                            )
                        }
                        // Every page, even an out-of-order one, restarts the timeout.
                        timer.restart()
                        // The next expected sequence follows the one received, not the one
                        // expected.
                        sequenceAddress = (command.commandData[3] + 1).toByte()
                        // Past the last sequence, reading moves to the next log if one remains.
                        // With a maxLogCount of 3, logs 0, 1 and 2 are read, and the loop ends
                        // after the last sequence of log 2.
                        if (sequenceAddress > maxSequence) {
                            if (logAddress + 1 < maxLogCount) {
                                sequenceAddress = 1
                                logAddress = (command.commandData[8] + 1).toByte()
                            } else {
                                // Stops the timer and leaves the loop once the final page has
                                // arrived.
                                timer.stop()
                                break
                            }
                        }
                    }
                }
            }
        }
        // Waits until the listener ends, either by break or by the timer's cancel.
        job?.join()
        return !isDataMissing
    }

    // Fills gaps by requesting pages one at a time. It resumes from the last stored page, or from
    // sequence 1 of log 0 when nothing was stored.
    private suspend fun complementErrorLogBytesForUsageHistory2Command(
        fhUnit: FHUnit, maxSequence: Int, maxLogCount: Int
    ) {
        // Resumes from the stored response's index 1 (sequence) and its last byte (log).
        var sequenceAddress = errorLogBytes.lastOrNull()?.response?.getOrNull(1) ?: 1.toByte()
        var logAddress =
            errorLogBytes.lastOrNull()?.response?.lastOrNull() ?: USAGE_HISTORY_2_LOG_DEFAULT_VALUE
        // The last stored entry is already held, so the first pass only advances past it.
        var skipStored = errorLogBytes.isNotEmpty()
        while (true) {
            if (!skipStored) {
                // Each page is requested on its own. A null response ends the walk early and keeps
                // what was already gathered.
                val historySequenceNo = EtubeDataLinksMemoryData.getUsageHistorySequenceNo(
                    slotNo = fhUnit.slotNo,
                    noteAddress = 1,
                    sequenceAddress = sequenceAddress,
                    logAddress = logAddress
                ) ?: break
                errorLogBytes += FHUnitDataLink.ErrorLogResult(
                    historySequenceNo, CommunicationResult.SUCCESS
                )
            }
            skipStored = false
            // Same advance rule as the stream. With a maxSequence of 4, sequence 4 of log 0 is
            // followed by sequence 1 of log 1.
            sequenceAddress = (sequenceAddress + 1).toByte()
            if (sequenceAddress > maxSequence) {
                if (logAddress + 1 < maxLogCount) {
                    logAddress = (logAddress + 1).toByte()
                    sequenceAddress = 1
                } else {
                    // After the last sequence of the last log, the walk ends.
                    break
                }
            }
        }
        // Decodes whatever was collected, even if the walk broke off early.
        configureErrorLogFromUsageHistory()
    }

    // Resets progress but keeps isReDownloadFile and isRetried; reset clears those as well.
    override fun clear() {
        state = FetchErrorLogState.INCOMPLETE
        address = 0
        errorLogBytes.clear()
        errorLogs.clear()
    }

    private fun configureErrorLogFromUsageHistory() {
        // With nothing collected the state is left unchanged, so a NO_DAT response alone may
        // already have marked it COMPLETED.
        if (errorLogBytes.isEmpty()) {
            return
        }
        // Takes bytes 2–5 of each stored response, concatenates them and cuts them into 12-byte
        // records, so three pages make one record. For example, 7 pages give 28 bytes, split into
        // chunks of 12, 12 and 4.
        val bytes =
            errorLogBytes.mapNotNull { it.response?.copyOfRange(2, 6)?.toList() }.flatten().chunked(12)
        for (byte in bytes) {
            // Any chunk that fromUsageHistory returns null for, including a short trailing chunk
            // if it does so, is skipped.
            val errorLog = FHErrorLog.fromUsageHistory(
                byte.toByteArray()
            ) ?: continue
            errorLogs.add(errorLog)
        }
        // The buffer is cleared only after decoding, so the next fetch starts from an empty list.
        state = FetchErrorLogState.COMPLETED
        errorLogBytes.clear()
    }

    // Full reset before a new load, including the retry and re-download flags.
    fun reset() {
        clear()
        isReDownloadFile = false
        isRetried = false
    }
}
