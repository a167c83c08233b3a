/*
 * Subscribes to received unit commands and appends each in-order error-log data packet to the
 * loader, tracking the expected sequence and log index in Ref holders shared with the caller. Each
 * data packet restarts the countdown timer. Collection ends after the last sequence of the final
 * log.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FetchErrorLogState
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.UnitCommandDefine
import kotlinx.coroutines.channels.consumeEach
import kotlin.jvm.internal.Ref

internal suspend fun acquiredAllErrorLogBytesCollector(
    loader: DUErrorLogLoader,
    isDataMissing: Ref.BooleanRef,
    sequence: Ref.ByteRef,
    logIndex: Ref.ByteRef,
    countDownTimer: AcquiredAllErrorLogBytesCountDownTimer,
    maxSequence: Int,
    maxLogCount: Int
) {
    val channel = deps.unitCommandCacheManager.commandReceived.openSubscription()
    channel.consumeEach {
        // A no-data error code marks the loader completed but does not end collection.
        if (it.commandData[2] == UnitCommandDefine.ErrCode.DCC_PRM_ERR_NO_DAT.value) {
            loader.state = FetchErrorLogState.COMPLETED
        }

        if (it.commandData[1] == 0x06.toByte()) {
            // Once a packet is out of order, every later packet is dropped as well
            isDataMissing.element = isDataMissing.element || sequence.element != it.commandData[3] || logIndex.element != it.commandData[8]
            if (!isDataMissing.element) {
                // Stores the packet from byte 2 onward, dropping its first two bytes.
                loader.errorLogBytes.add(
                    DUUnitDataLink.ErrorLogResult(
                        it.commandData.copyOfRange(
                            2,
                            it.commandData.size
                        ),
                        CommunicationResult.SUCCESS
                    )
                )
            }

            countDownTimer.restart()

            sequence.element = (it.commandData[3] + 1).toByte()
            // Example: with maxSequence 3, a packet with sequence 3 gives 4. The next log then
            // starts at sequence 1, with its index set to byte 8 plus one, unless this was the
            // last log.
            if (sequence.element > maxSequence) {
                if ((logIndex.element + 1) >= maxLogCount) {
                    countDownTimer.stop()
                    // Returning from inside consumeEach cancels the subscription and ends the
                    // collector.
                    return
                }

                sequence.element = 1
                logIndex.element = (it.commandData[8] + 1).toByte()
            }
        }
    }
}
