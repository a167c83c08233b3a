package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.TransferStartWaitItem

/**
 * Binds value so each TransferStartWaitItem reaches PowerMeterWriter.handleTransferStartWaitItem
 * with it.
 */
class PowerMeterDataIndexMatcher(val value: Int) : Function1<TransferStartWaitItem, Any?> {

    override fun invoke(item: TransferStartWaitItem): Any? {
        return PowerMeterWriter.handleTransferStartWaitItem(this.value, item)
    }
}
