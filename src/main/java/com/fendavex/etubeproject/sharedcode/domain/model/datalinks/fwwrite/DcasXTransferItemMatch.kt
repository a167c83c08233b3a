package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.TransferStartWaitItem

/**
 * Holds the item check of DcasXWriteParallel's transfer manager loop (transferManagerAsyncLoop).
 */
internal object DcasXTransferItemMatch {
    // Matches every waiting entry with the received packet's dataIndex.
    fun matchItem(dataInfo: TransferStartWaitItem, it: TransferStartWaitItem): Boolean = it.dataIndex == dataInfo.dataIndex
}
