/*
 * Groups several RTC read-writers so that one date and time can be written to all of them in list
 * order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rtc

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeWriters

class RtcWriters(override val writers: MutableList<RtcReadWriter>) : CustomizeWriters<RtcReadWriter> {
    /**
     * Stops at the first writer that returns false, so later writers are not written. An empty
     * list returns true.
     */
    suspend fun writeDateTime(time: CommonDate, isApplied: Boolean = true): Boolean {
        writers.forEach { writer ->
            if(!writer.writeDateTime(time, isApplied)){
                return false
            }
        }
        return true
    }
}
