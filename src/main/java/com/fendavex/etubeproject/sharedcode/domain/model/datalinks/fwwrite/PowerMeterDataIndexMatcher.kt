/*
 * The result is typed Any? and returned exactly as matchDataIndex gives it; no cast is needed
 * because the argument is already typed TransferStartWaitItem.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.TransferStartWaitItem

/**
 * Binds dataIndex so each TransferStartWaitItem reaches PowerMeterWriter.matchDataIndex
 * with it.
 */
class PowerMeterDataIndexMatcher(val dataIndex: Int) : Function1<TransferStartWaitItem, Any?> {

    override fun invoke(item: TransferStartWaitItem): Any? {
        return PowerMeterWriter.matchDataIndex(this.dataIndex, item)
    }
}
