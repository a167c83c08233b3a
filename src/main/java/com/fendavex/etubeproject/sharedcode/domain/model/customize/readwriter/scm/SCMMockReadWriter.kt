/*
 * Stands in for an SCMReadWriter bound to the given unit, and does no work in any method. Every
 * read returns a fixed value and every write reports success while ignoring its arguments,
 * including isApplied. Nothing is stored, so a later read never reflects an earlier write.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BuzzerMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayTime
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sus.SusState
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * The unit is held only to satisfy the interface. No method here reads it.
 */
class SCMMockReadWriter(
    override val unit: UnitProtocol
): SCMReadWriter {
    override suspend fun readBuzzerMode(): BuzzerMode {
        return BuzzerMode.OFF
    }

    /**
     * Returns null rather than a name, so callers take their no-name path.
     */
    override suspend fun readDeviceName(): String? {
        return null
    }

    override suspend fun readDisplayTime(): DisplayTime {
        return DisplayTime.S10
    }

    /**
     * The climb, descend and trail marks all read as SusState(0, 0), whatever was written before.
     */
    override suspend fun readSusStateClimbMark(): SusState {
        return SusState(0, 0)
    }

    override suspend fun readSusStateDescendMark(): SusState {
        return SusState(0, 0)
    }

    override suspend fun readSusStateTrailMark(): SusState {
        return SusState(0, 0)
    }

    override suspend fun readWirelessMode(): WirelessMode {
        return WirelessMode.ANT_AND_BLE
    }

    /**
     * Each write returns true for any input, so callers' failure branches are never reached
     * through this class.
     */
    override suspend fun writeBuzzerMode(
        buzzerMode: BuzzerMode,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun writeDeviceName(newDeviceName: String): Boolean {
        return true
    }

    override suspend fun writeDisplayTime(
        displayTime: DisplayTime,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun writeSusStateClimbMark(
        susState: SusState,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun writeSusStateDescendMark(
        susState: SusState,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun writeSusStateTrailMark(
        susState: SusState,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun writeWirelessMode(
        wirelessMode: WirelessMode,
        isApplied: Boolean
    ): Boolean {
        return true
    }
}
