/*
 * Fetches error logs from a unit over Bluetooth by sending requests and listening to the shared
 * stream of received commands for the replies. fetchErrorLog runs a receiver coroutine that
 * collects 0x26 0x7A packets and signals through a conflated channel, while the caller sends one
 * request per index and waits up to 3000 ms for each. The gathered payloads are joined and parsed
 * into errorLogs according to recordState. fetchLog2 and fetchLog3 use the same
 * listen-then-request pattern through fetchLog23, collecting four bytes per reply into logs. stop,
 * clear and reset put the state back and cancel the receiver job, which otherwise keeps listening.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.BTErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogRecordState
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FetchErrorLogState
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class BTErrorLogLoader: CoroutineBase(mainLoopDispatcher), ErrorLogLoader {
    override var errorLogs: MutableList<ErrorLogInterface> = mutableListOf()
    override var state: FetchErrorLogState = FetchErrorLogState.INCOMPLETE
    override var isReDownloadFile:Boolean = false
    override var isRetried:Boolean = false

    companion object {
        /**
         * Last request index used by fetchErrorLog. The loop sends 25 requests, for indices 0 to
         * 24, and only the final request switches recordState to ETERNAL.
         */
        private const val FLAG_ETERNAL_RECORD = 0x18
    }

    /**
     * Supplies the expected total payload length and the last response byte. stop and clear return
     * it to PROTECT.
     */
    var recordState: ErrorLogRecordState = ErrorLogRecordState.PROTECT
        private set

    data class BTErrorLogResult(
        val response: List<Byte>,
        val result: CommunicationResult = CommunicationResult.RECEIVE_TIMEOUT
    ){
        /**
         * Drops the first four bytes and the final byte, so a 20-byte packet gives 15 data bytes.
         * The response must hold at least five bytes, or subList throws.
         */
        val data = response.toList().subList(4, response.size-1).toByteArray()
    }

    /**
     * Holds only the most recently launched receiver, because each fetch overwrites it.
     */
    var logReceiverJob : Job? = null

    /**
     * Reply bytes gathered by fetchLog23. A 0x7B reply appends a single -1 byte.
     */
    var logs = byteArrayOf()
    /**
     * The listener is launched before the request is sent. The method returns false on a 0x7B
     * reply or if 3000 ms pass before enough bytes arrive.
     */
    private suspend fun fetchLog23(infoType : Byte, requestCommand : Byte, logLength : Int): Boolean {
        var isSuccess = true
        logs = byteArrayOf()
        logReceiverJob = launch{
            deps.unitCommandCacheManager.commandReceived.openSubscription().consume{
                for (log in this) {
                    // Replies whose byte 3 does not match the requested command are ignored.
                    if (log.commandData[3] == requestCommand) {
                        // 26 7B : error received
                        if (log.commandData[0] == 0x26.toByte() &&
                            log.commandData[1] == 0x7B.toByte()
                        ) {
                            logs += (-1).toByte()
                            isSuccess = false
                            break
                        }
                        // 26 7A
                        if (log.commandData[0] == 0x26.toByte() &&
                            log.commandData[1] == 0x7A.toByte()
                        ) {
                            logs += log.commandData[4]
                            logs += log.commandData[5]
                            logs += log.commandData[6]
                            logs += log.commandData[7]
                            // Ends after the packet that reaches logLength. For example, fetchLog2
                            // asks for 41 bytes, so the loop stops after 11 packets holding 44
                            // bytes.
                            if (logs.size >= logLength) {
                                break
                            }
                        }
                    }
                }
            }
        }
        BTUnitDataLink.requestLog2Or3(infoType, requestCommand)
        // join returns once the listener breaks out of its loop. A timeout yields null, which is
        // mapped to false.
        val isFinished = withTimeoutOrNull(3000) { logReceiverJob?.join(); true } ?: false
        if (!isFinished) {
            logReceiverJob?.cancel()
            isSuccess = false
        }
        return isSuccess
    }

    private suspend fun makeErrorLogs(errorLogResults: List<BTErrorLogResult>): List<BTErrorLog>{
            // Concatenates the data of every package in arrival order.
            val rawData = errorLogResults.map {it.data.toList()}.flatten()
            // The logs are parsed only on an exact length match. Otherwise nothing is added to
            // errorLogs.
            return if (rawData.size == recordState.dataLength) {
                BTErrorLog.fromErrorLogBytes(rawData.toByteArray(), recordState)
            } else {
                Log.warningLog("create errorLog failed: ${rawData.size}")
                listOf()
            }
    }

    /**
     * An error result drops the logs gathered so far, while success keeps them.
     */
    private fun stop(result : CommunicationResult = CommunicationResult.SUCCESS) {
        if (result.isError) {
            errorLogs.clear()
        }
        state = FetchErrorLogState.fromCommunicationResult(result)
        recordState = ErrorLogRecordState.PROTECT
        // Cancelling ends the endless subscription loop, and consume then closes the subscription.
        logReceiverJob?.cancel()
    }
    override fun clear() {
        state = FetchErrorLogState.INCOMPLETE
        recordState = ErrorLogRecordState.PROTECT
        errorLogs.clear()
        logReceiverJob?.cancel()
    }

    // action to start fetching error log
    override suspend fun fetchErrorLog(){
        // start receiving error log
        val receivedLogPackages =  mutableListOf<BTErrorLogResult>()
        // CONFLATED keeps only the latest signal, so trySend from the receiver never suspends.
        val logSendFinishChannel = Channel<Boolean>(Channel.CONFLATED)
        logReceiverJob = launch{
            deps.unitCommandCacheManager.commandReceived.openSubscription().consume{
                for (it in this) {
                    val rawData = it.commandData
                    // Stores a placeholder of dataLength bytes set to -1 with an
                    // INVALID_DATA_RECEIVED result, then signals at once.
                    if (rawData[0] == 0x26.toByte() && rawData[1] == 0x7B.toByte()) {
                        // receive log 7B: unable to get log
                        receivedLogPackages.add(
                            BTErrorLogResult(
                                (0..< recordState.dataLength).map{(-1).toByte()},
                                CommunicationResult.INVALID_DATA_RECEIVED
                            )
                        )
                        logSendFinishChannel.trySend(true)
                    }
                    if (rawData[0] == 0x26.toByte() && rawData[1] == 0x7A.toByte()) {
                        // receive Log 7A: normal target log package
                        receivedLogPackages.add(
                            BTErrorLogResult(
                                rawData.toList(),
                                CommunicationResult.SUCCESS
                            )
                        )
                        // Signals only when byte 2 equals the current record state's last response
                        // byte, so a reply spread over several packets keeps accumulating until
                        // then.
                        if (rawData[2] == recordState.lastResponseByte){
                            logSendFinishChannel.trySend(true)
                        }
                    }
                }
            }
        }

        // send request
        for (i in 0..FLAG_ETERNAL_RECORD) {

            if (i == FLAG_ETERNAL_RECORD) {
                // Set before the last request is sent, so its reply is checked and parsed with
                // ETERNAL values.
                recordState = ErrorLogRecordState.ETERNAL
            }
            BTUnitDataLink.fetchBTErrorLog(0, i)
            val logSendFinished = withTimeoutOrNull(3000) {
                logSendFinishChannel.receive()
            } ?: false
            if (logSendFinished) {
                // 前面的步驟從車輛拿到 error log
                val result = receivedLogPackages.last().result

                if (result != CommunicationResult.INVALID_DATA_RECEIVED) {
                    this.errorLogs.addAll(makeErrorLogs(receivedLogPackages))
                    receivedLogPackages.clear()


                    // In a re-download that has not been retried, the fetch stops after the first
                    // successful request, which is index 0.
                    if (isReDownloadFile && !isRetried) {
                        stop()
                        return
                    }
                } else {
                    // unable to get log
                    stop(result)
                    return
                }
                receivedLogPackages.clear()
            } else {
                // receive error log timeout
                stop(CommunicationResult.RECEIVE_TIMEOUT)
                return
            }
        }
        logSendFinishChannel.cancel()
        stop()
    }


    /**
     * Requests 0x29 (41) bytes, which takes 11 four-byte packets.
     */
    suspend fun fetchLog2(slotNo : Byte): Boolean = fetchLog23(slotNo, 0x15, 0x29)
    /**
     * Requests 5 bytes, which takes two packets (8 bytes).
     */
    suspend fun fetchLog3(slotNo : Byte): Boolean = fetchLog23(slotNo, 0x16, 0x5)

    /**
     * Unlike clear, also resets the re-download and retry flags.
     */
    fun reset() {
        clear()
        isReDownloadFile = false
        isRetried = false
    }
}

/**
 * Single shared loader instance.
 */
val btErrorLogLoader: BTErrorLogLoader = BTErrorLogLoader()
