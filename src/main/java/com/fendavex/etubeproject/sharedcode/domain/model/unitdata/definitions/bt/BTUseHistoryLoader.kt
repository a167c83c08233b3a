/*
 * Fetches a time record from a Bluetooth unit by listening to received command packets, sending a
 * request, and collecting reply data. The request finishes when enough bytes arrive, an error
 * reply comes, or a 3000 ms timer fires. The timer and the receiver job are shared state: the
 * timer cancels the job and flags a timeout, and each good chunk restarts the timer. A single
 * top-level instance is created at the end.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.BTUnitDataLink
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase
import com.fendavex.etubeproject.sharedcode.utils.CountDownTimer
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class BTUseHistoryLoader: CoroutineBase(mainLoopDispatcher) {

    private var isTimeout = false

    /**
     * When the timer finishes it cancels the receiver, so the waiting join in fetchTime returns.
     * The timeout flag then makes fetchTime return an empty array.
     */
    private val countDownTimer = object : CountDownTimer(3000, 3000) {
        override fun onFinish() {

            // 접수 이미 끝났다.

            job?.cancel()
            isTimeout = true

        }
    }

    private var job: Job? = null

    private suspend fun startReceiverJob(commandId : Byte, onReceivedSuccess: (ByteArray) -> Unit, onReceivedInvalidData: () -> Unit) {
        isTimeout = false
        countDownTimer.start()
        job = launch {
            deps.unitCommandCacheManager.commandReceived.openSubscription().consumeEach { packet ->
                // 헤딩 정상
                if (packet.commandData[0] == 0x26.toByte() && packet.commandData[1] == 0x7B.toByte() && packet.commandData[3] == commandId) {
                    onReceivedInvalidData()
                }
                // 데이터 다단 헤딩 정상
                if (packet.commandData[0] == 0x26.toByte() && packet.commandData[1] == 0x7A.toByte() && packet.commandData[3] == commandId) {
                    onReceivedSuccess(packet.commandData)
                    // Restarting means the timeout is counted from the latest chunk, not from the
                    // request.
                    countDownTimer.restart() // 타이머 초기화
                }
            }
        }
    }

    companion object {
        const val COMMAND_PARAM_LOG_2 = 0x00.toByte()
        private const val COMMAND_PARAM_TIME = 0x00.toByte()
        const val COMMAND_PARAM_LOG_3 = 0x00.toByte()

        /** 데이터 다단 횟수 2 */
        const val LOG_2_PARAMS_COUNT = 41
        /** 5 - 데이터 다단 횟수 3 */
        const val LOG_3_PARAMS_COUNT = 5
        private const val TIME_PARAMS_COUNT = 6
    }

    suspend fun fetchTime(slotNo: Byte) : ByteArray {
        var retData = byteArrayOf()
        // Each chunk adds bytes 4 to 7, which is four bytes. After two chunks retData holds 8
        // bytes, which reaches 6, so the job is cancelled with all 8 bytes kept.
        startReceiverJob(0x33.toByte(), onReceivedSuccess = {
            val data = it.copyOfRange(4, 8)
            retData += data
            if (retData.size >= TIME_PARAMS_COUNT) {
                job?.cancel()
            }
        },
            onReceivedInvalidData = {
                job?.cancel()
            }
        )
        BTUnitDataLink.requestTime(slotNo, 0x33.toByte())
        job?.join()
        // Stopping the timer keeps a later onFinish from cancelling the job or setting the timeout
        // flag of the next fetch.
        countDownTimer.stop()
        // On timeout, partial data is discarded. An error reply instead returns whatever was
        // already collected.
        if (isTimeout) {
            retData = byteArrayOf()
        }
        return retData
    }
}

// シングルトンインスタンス
val useHistoryLoader = BTUseHistoryLoader()
