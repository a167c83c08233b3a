/*
 * Sends each customization write to every SCMReadWriter in writers, in list order, passing the
 * arguments through unchanged. Each method returns false as soon as one writer fails, so later
 * writers are not called for that value. It returns true only when every writer succeeds, and also
 * when the list is empty. Nothing here undoes writes that earlier writers made before a failure.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BuzzerMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayTime
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sus.SusState

/**
 * Every method below walks this list, so its order decides which writer is called first.
 */
class SCMWriters(override val writers: MutableList<SCMReadWriter>) : CustomizeWriters<SCMReadWriter> {

    /**
     * Example: with three writers where the second returns false, the first keeps the new buzzer
     * mode, the third is never called, and the result is false.
     */
    suspend fun writeBuzzerMode(buzzerMode: BuzzerMode, isApplied: Boolean = true): Boolean {
        for (writer in writers) {
            if (!writer.writeBuzzerMode(buzzerMode, isApplied)) {
                return false
            }
        }
        return true
    }

    /**
     * Unlike the other writes, this one takes no isApplied flag.
     */
    suspend fun writeDeviceName(newDeviceName: String): Boolean {
        for (writer in writers) {
            if (!writer.writeDeviceName(newDeviceName)) {
                return false
            }
        }
        return true
    }

    suspend fun writeDisplayTime(displayTime: DisplayTime, isApplied: Boolean = true): Boolean {
        for (writer in writers) {
            if (!writer.writeDisplayTime(displayTime, isApplied)) {
                return false
            }
        }
        return true
    }

    suspend fun writeSusStateClimbMark(susState: SusState, isApplied: Boolean = true): Boolean {
        for (writer in writers) {
            if (!writer.writeSusStateClimbMark(susState, isApplied)) {
                return false
            }
        }
        return true
    }

    suspend fun writeSusStateDescendMark(
        susState: SusState,
        isApplied: Boolean = true,
    ): Boolean {
        for (writer in writers) {
            if (!writer.writeSusStateDescendMark(susState, isApplied)) {
                return false
            }
        }
        return true
    }

    suspend fun writeSusStateTrailMark(susState: SusState, isApplied: Boolean = true): Boolean {
        for (writer in writers) {
            if (!writer.writeSusStateTrailMark(susState, isApplied)) {
                return false
            }
        }
        return true
    }

    suspend fun writeWirelessMode(wirelessMode: WirelessMode, isApplied: Boolean = true): Boolean {
        for (writer in writers) {
            if (!writer.writeWirelessMode(wirelessMode, isApplied)) {
                return false
            }
        }
        return true
    }

}
