/*
 * Suspends until the received-checksum list contains the item's data index, polling every 2 ms,
 * then removes all waiting entries for that index and records SUCCESS in the shared reference.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.TransferStartWaitItem

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay

internal suspend fun DcasXWriteParallel.checksumTimeoutSequenceWait(
    item: TransferStartWaitItem,
    result: Ref.ObjectRef<CommunicationResult?> = Ref.ObjectRef()
) {
    // A match is the only exit, so with no matching checksum this loops until the coroutine is
    // cancelled.
    while (true) {
        if (this.receiveCheckSumList.contains(Integer.valueOf(item.dataIndex))) {
            // Drop every waiting entry with the same data index
            this.transferStartWaitDataList.removeAll { it.dataIndex == item.dataIndex }
            result.element = CommunicationResult.SUCCESS
            return
        }
        delay(2L)
    }
}
