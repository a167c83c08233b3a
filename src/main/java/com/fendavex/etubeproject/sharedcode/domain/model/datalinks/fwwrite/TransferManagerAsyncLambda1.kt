/*
 * Wraps a DcasWriteParallel as a function that queues a TransferStartWaitItem on that same
 * instance's transferStartWaitChannel and returns whatever enqueueTransferStartWaitItem returns.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.TransferStartWaitItem

class TransferManagerAsyncLambda1(private val parallel: DcasWriteParallel) :
    (TransferStartWaitItem) -> Any? {
    override fun invoke(p1: TransferStartWaitItem): Any? {
        return parallel.enqueueTransferStartWaitItem(
            parallel.transferStartWaitChannel,
            p1
        )
    }
}
