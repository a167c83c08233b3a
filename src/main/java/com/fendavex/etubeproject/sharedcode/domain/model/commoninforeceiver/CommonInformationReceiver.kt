/*
 * Listens to the shared command cache for replies in one command group. For each matching reply it
 * fetches the cached data, turns it into a result with a caller-supplied function and reports it
 * to a listener. onStart starts the subscription on the main-loop dispatcher, and onStop cancels
 * it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.commoninforeceiver

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class CommonInformationReceiver(
    private val listener: CommonInformationReceiverListener
) : CoroutineBase(mainLoopDispatcher) {

    private var receivedJob: Job? = null

    fun onStart(
        inputParams: ByteArray,
        groupId: Byte,
        successCommandId: Byte,
        failedCommandId: Byte,
        pairResultCallback: (inputData: ByteArray, receiveData: ByteArray) -> CommonInformationResultType
    ) {
        receivedJob = launch {
            // The subscription only delivers commands sent after it opens, and it ends when the
            // job is cancelled.
            deps.unitCommandCacheManager.commandReceived.openSubscription().consumeEach {
                // Only handle commands of this group answering with the success or failure id
                if (it.commandData[0] != groupId) return@consumeEach
                // For example, with groupId 0x10, success 0x01 and failed 0x02, a command starting
                // 0x10 0x02 passes and 0x10 0x03 is skipped.
                if (it.commandData[1] != successCommandId && it.commandData[1] != failedCommandId) return@consumeEach
                // The second byte of the command picks which cached reply to read. A null fetch or
                // missing receive data skips the event without notifying the listener.
                val received = deps.unitCommandCacheManager.fetch(
                    groupId,
                    it.commandData[1],
                    RECEIVE_INTERVAL_MILLIS
                ) ?: return@consumeEach
                val receiveData = received.receiveData ?: return@consumeEach
                // The callback gets the original inputParams along with the reply bytes, so it can
                // pair the request with its answer.
                listener.onReceiveReadResult(
                    CommonInformationResult(
                        pairResultCallback(inputParams, receiveData)
                    )
                )
            }
        }
    }

    fun onStop() {
        receivedJob?.cancel()
    }

    companion object {
        const val RECEIVE_INTERVAL_MILLIS = 200
    }
}
