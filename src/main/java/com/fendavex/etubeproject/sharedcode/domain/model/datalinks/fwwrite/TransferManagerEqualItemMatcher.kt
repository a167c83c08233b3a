/*
 * Wraps one captured TransferStartWaitItem as a predicate that returns true for any item equal to
 * it by ==, typed as Any?.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.TransferStartWaitItem

class TransferManagerEqualItemMatcher(private val item: TransferStartWaitItem) :
    (TransferStartWaitItem) -> Any? {
    override fun invoke(waitItem: TransferStartWaitItem): Any? {
        return waitItem == item
    }
}
