/*
 * Binds one TransferStartWaitItem into a function that casts its argument and compares the two
 * through DcasXTransferItemMatch.matchItem.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.TransferStartWaitItem

class DcasXTransferItemMatcher(private val item: TransferStartWaitItem) : Function1<Any?, Any?> {
    override fun invoke(waitItem: Any?): Any =
        DcasXTransferItemMatch.matchItem(this.item, waitItem as TransferStartWaitItem) as Any
}
