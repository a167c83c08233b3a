package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.TransferStartWaitItem
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.coroutines.delay

/**
 * Asynchronous thread which manages the transfering of the data to the bike.
 * Every trasmitted package is added to the waiting list. Every received data package is interpreted.
 */
internal suspend fun DcasXWriteParallel.transferManagerAsyncLoop() {
    var result = CommunicationResult.SUCCESS
    do {
        // Check for disconnection during function execution
        if (isConnected.not()) {
            result = CommunicationResult.DISCONNECTED
            break
        }

        // Blocks for at most 100 ms, then resets so the next cycle waits again. The loop polls at
        // least every 100 ms even with no signal.
        transferManagerAsyncEvent.waitOne(100)
        transferManagerAsyncEvent.reset()

        // ---------------------------------------------------------------------------------
        // Transfer start
        // ---------------------------------------------------------------------------------
        if (!isTimeoutSequence) {
            // Takes only the first item whose transfer has not started, so at most one transfer
            // start is sent per cycle.
            val dataForTransfer = transferStartWaitDataList.withIndex().firstOrNull { indexedValue -> !indexedValue.value.isTransfer }
            if (dataForTransfer != null) {
                // Transfer not started
                result = sendTransferStartParallel(dataForTransfer.value)
                    .result
            }
        } else {
            // Timeout sequence still running, wait for the next cycle
            continue
        }
        // ---------------------------------------------------------------------------------
        // Data recived from the bike
        // ---------------------------------------------------------------------------------
        // Bike send data to be stored
        if (receptionList.isNotEmpty()) {
            // Iterates over a copy because entries are removed from receptionList inside the loop.
            val receptionTempList = ArrayList(receptionList)
            for (tmp in receptionTempList) {
                val dataInfo = transferStartWaitDataList.firstOrNull { it.packetNumber == tmp }
                if (dataInfo != null) {
                    // Data exist in waiting list
                    // Remove entry frome the temporary queue
                    transferStartWaitDataList.removeAll(DcasXTransferItemMatcher(dataInfo) as (TransferStartWaitItem) -> Boolean)
                }

                // Signalled for every received packet, including ones not in the waiting list.
                updateDataManagerAsyncEvent.set()

                // Remove enry from the reception list
                receptionList.remove(tmp)
            }
        }

        // ---------------------------------------------------------------------------------
        // Error in checksum calculation from the bike
        // ---------------------------------------------------------------------------------
        if (isErrCheckSumRec) {
            // Reset flag for checksum error
            isErrCheckSumRec = false
        }

        // ---------------------------------------------------------------------------------
        // Error with the waiting list (waitCheckSumDataList)
        // Timeout reception
        // ---------------------------------------------------------------------------------
        if (!isErrComplementUnAvailable) {
            var overdueData = TransferStartWaitItem()
            if (waitCheckSumDataList.isNotEmpty()) {
                val maxReceiveWaitTime = when {
                    // The argument is 3000 once more than three packets have been sent and 25000
                    // before that, so the first packets get a longer wait.
                    sendPacketCount > 3 -> dataLinksMain.dataLinksFirmware.getReceiveWaitTime(0, 3000)
                    else -> dataLinksMain.dataLinksFirmware.getReceiveWaitTime(0, 25000)
                }

                // Calculate the difference (e.g., timeout threshold)
                val secAgo = CommonDate.now().addMillisecond(-maxReceiveWaitTime)

                // Check if any data in the wait list is overdue (timeout)
                val overdueIndex = waitCheckSumDataList.indexOfFirst {
                    // Overdue means started at or before now minus the wait time. With now at
                    // 50000 ms and a 3000 ms wait, entries started at or before 47000 ms are
                    // overdue.
                    it.transferStartTime!!.unixMillis <= secAgo!!.unixMillis
                }

                // If an overdue entry is found, trigger the timeout procedure
                if (overdueIndex >= 0) {
                    isTimeoutSequence = true
                    overdueData = waitCheckSumDataList[overdueIndex]
                    Log.applicationLog("Timeout Checksum : DataIndex: 0x" + commonStringFormat("%04X", overdueData.dataIndex + 1))
                }
            }

            // Execute checksum timeout sequence if still in timeout state
            if (isTimeoutSequence) {
                val isComplemented = checksumTimeoutSequence(overdueData)
                // Checked before isComplemented because checksumTimeoutSequence may set this flag.
                if (isErrComplementUnAvailable) {
                    isTimeoutSequence = false
                    result = CommunicationResult.OTHER_ERROR
                    break
                }
                if (!isComplemented) {
                    transferStartWaitDataList.clear()
                    // Once set, every later cycle ends with OTHER_ERROR.
                    isErrComplementUnAvailable = true
                }
                isTimeoutSequence = false
                if (!isComplemented) {
                    complementDict.clear()
                    result = CommunicationResult.RECEIVE_TIMEOUT
                    break
                }
            }
        } else {
            result = CommunicationResult.OTHER_ERROR
            break
        }

        // Exit the loop if all data has been sent or a transfer error occurred
        if ((isDataPacketThreadEnd && transferStartWaitDataList.isEmpty() && waitCheckSumDataList.isEmpty()) ||
            (result != CommunicationResult.SUCCESS && result != CommunicationResult.RECEIVE_TIMEOUT)
        ) {
            // A RECEIVE_TIMEOUT returned by a transfer start does not end the loop, so the start
            // is tried again next cycle.
            break
        }
    } while (true)

    transferStartThreadResult = result

    // Only OTHER_ERROR delays the return by 3 seconds.
    if (transferStartThreadResult == CommunicationResult.OTHER_ERROR) {
        // Wait 3 seconds before returning after an error
        delay(3000)
    }
}
