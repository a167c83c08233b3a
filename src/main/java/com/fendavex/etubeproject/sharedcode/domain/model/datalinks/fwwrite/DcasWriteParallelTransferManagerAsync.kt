/*
 * Runs the loop that sends transfer-start requests and tracks checksum replies for a parallel
 * write, as an extension of DcasWriteParallel. Each pass sends the first unsent start entry, drops
 * entries whose start packet numbers appear in receptionList, and signals
 * updateDataManagerAsyncEvent. Checksum errors and overdue checksum waits go through
 * retrySequence. The outcome lands in transferStartThreadResult, either after the loop or at an
 * early return.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log

/**
 * 転送開始の送信とチェックサム待ちを非同期で管理する
 */
internal suspend fun DcasWriteParallel.transferManager() {
    var ansStatus = CommunicationResult.SUCCESS

    while (true) {
        // On disconnect it also sets isDataPacketThreadEnd and returns before reaching the final
        // assignment.
        if (isConnected == false) {
            isDataPacketThreadEnd = true
            transferStartThreadResult = CommunicationResult.DISCONNECTED
            return
        }
        transferManagerAsyncEvent.waitOne(100L)
        // Resetting right after the wait means each signal is consumed by one pass.
        transferManagerAsyncEvent.reset()
        if (isTimeoutSequence) {
            // タイムアウト処理中は待機のみ
        } else {
            // At most one transfer start is sent per pass.
            val nextIndex = transferStartWaitDataList.indexOfFirst { it.isTransfer == false }
            if (nextIndex >= 0) {
                val transferStartResult = sendTransferStartParallel(transferStartWaitDataList[nextIndex])
                ansStatus = transferStartResult.result
            }
            if (receptionList.isEmpty() == false) {
                // Iterates over a copy, so removing from receptionList inside the loop does not
                // disturb iteration.
                for (RecvStartPacketNumber in ArrayList(receptionList)) {
                    transferStartWaitDataList.firstOrNull { it.packetNumber == RecvStartPacketNumber }?.let {
                        // Removes every entry sharing the matched entry's dataIndex, not just the
                        // matched one.
                        transferStartWaitDataList.removeAll { deleteItem -> deleteItem.dataIndex == it.dataIndex }
                    }
                    updateDataManagerAsyncEvent.set()
                    receptionList.remove(RecvStartPacketNumber)
                }
            }
            // Breaking here makes the final assignment report ERROR_RESPONSE_RECEIVED.
            if (isErrCheckSumRec && isErrComplementUnAvailable) {
                ansStatus = CommunicationResult.ERROR_RESPONSE_RECEIVED
                break
            } else {
                if (isErrCheckSumRec) {
                    val retryResult = retrySequence()
                    if (retryResult == CommunicationResult.SUCCESS) {
                        isErrCheckSumRec = false
                        complementDict.clear()
                    } else {
                        transferStartThreadResult = CommunicationResult.RECEIVE_TIMEOUT
                        return
                    }
                }

                if (waitCheckSumDataList.size > 0) {
                    val clearCheckSumCnt = this.clearCheckSumCnt
                    if (clearCheckSumCnt >= 2) {
                        // Example: clearCheckSumCnt 5 gives 5/2-1 = 1, so entries with dataIndex 0
                        // and 1 are removed.
                        waitCheckSumDataList.removeAll { it.dataIndex <= ((this.clearCheckSumCnt / 2) - 1) }
                    }
                    val wait_time = if (sendPacketCount > 3) {
                        dataLinksMain.dataLinksFirmware.getReceiveWaitTime(0, 3000)
                    } else {
                        dataLinksMain.dataLinksFirmware.getReceiveWaitTime(0, 25000)
                    }
                    // An entry counts as overdue when its start time is at or before now minus
                    // wait_time. With wait_time 3000, that is a start 3 s ago or earlier.
                    val limitDate = CommonDate.now().addMillisecond((wait_time * -1))!!
                    waitCheckSumDataList.indexOfFirst { it.transferStartTime?.let { instance -> (instance.unixMillis <= limitDate.unixMillis) } ?: false }
                        .let {
                            if (it >= 0) {
                                // Logs the one-based index in hex. For example, dataIndex 9 prints
                                // 0x000A.
                                val dataNumberStr = "0x" + commonStringFormat("%04X", waitCheckSumDataList[it].dataIndex + 1)
                                Log.applicationLog("Timeout CheckSum : DataIndex:$dataNumberStr")
                                val retryResult = retrySequence()
                                if (retryResult != CommunicationResult.SUCCESS) {
                                    transferStartThreadResult = CommunicationResult.RECEIVE_TIMEOUT
                                    return
                                }
                            }
                        }


                }

                // The loop ends normally only when the data packet side has finished and both
                // lists are empty. Otherwise, any non-success start result stops it.
                if (isDataPacketThreadEnd && transferStartWaitDataList.size == 0 && waitCheckSumDataList.size == 0) {
                    break
                } else if (ansStatus != CommunicationResult.SUCCESS) {
                    break
                }
            }
        }
    }
    transferStartThreadResult = ansStatus
}
