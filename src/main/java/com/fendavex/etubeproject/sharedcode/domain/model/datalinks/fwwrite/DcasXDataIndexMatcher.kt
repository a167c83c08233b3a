/*
 * Wraps a fixed data index as a function that casts each wait item and passes both to
 * DcasXWriteParallel.matchDataIndex.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.TransferStartWaitItem

class DcasXDataIndexMatcher(private val index: Int) : Function1<Any?, Any?> {
    /**
     * A null or wrongly typed argument makes the cast throw.
     */
    override fun invoke(waitItem: Any?): Any =
        DcasXWriteParallel.matchDataIndex(index, waitItem as TransferStartWaitItem) as Any
}
