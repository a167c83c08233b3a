/*
 * Declares a read/write contract for an SCM unit's customize settings: buzzer mode, device name,
 * display time, suspension climb/descend/trail marks and wireless mode. Reads return a nullable
 * value and writes report success as a Boolean. Most writes take isApplied, which defaults to
 * true. The companion factory picks the implementation from the mock flag and the unit's type and
 * connection state.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BuzzerMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayTime
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sus.SusState
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCMUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

interface SCMReadWriter : CustomizeReadWriter {
    /**
     * The cast throws ClassCastException when unit is not an SCMUnit.
     */
    val scMUnit: SCMUnit
        get() = unit as SCMUnit
    suspend fun readBuzzerMode():BuzzerMode?

    suspend fun readDeviceName():String?

    suspend fun readDisplayTime(): DisplayTime?

    suspend fun readSusStateClimbMark(): SusState?

    suspend fun readSusStateDescendMark(): SusState?

    suspend fun readSusStateTrailMark(): SusState?

    suspend fun readWirelessMode(): WirelessMode?

    /**
     * @param isApplied true: 即時にunitに適応される false: unit設定が作成されるが適応はされない
     */
    suspend fun writeBuzzerMode(buzzerMode: BuzzerMode, isApplied: Boolean = true):Boolean

    /**
     * Unlike the other writes, this one has no isApplied choice.
     */
    suspend fun writeDeviceName(newDeviceName:String):Boolean

    suspend fun writeDisplayTime(displayTime: DisplayTime, isApplied: Boolean = true):Boolean

    /**
     * @param isApplied true: 即時にunitに適応される false: unit設定が作成されるが適応はされない
     */
    suspend fun writeSusStateClimbMark(susState: SusState, isApplied: Boolean = true): Boolean

    /**
     * @param isApplied true: 即時にunitに適応される false: unit設定が作成されるが適応はされない
     */
    suspend fun writeSusStateDescendMark(susState: SusState, isApplied: Boolean = true): Boolean

    /**
     * @param isApplied true: 即時にunitに適応される false: unit設定が作成されるが適応はされない
     */
    suspend fun writeSusStateTrailMark(susState: SusState, isApplied: Boolean = true): Boolean

    /**
     * @param isApplied true: 即時にunitに適応される false: unit設定が作成されるが適応はされない
     */
    suspend fun writeWirelessMode(wirelessMode: WirelessMode, isApplied: Boolean = true):Boolean

    companion object {
        /**
         * Branches are checked in order, so mock mode wins first: it skips the SCMUnit check and
         * ignores preset. With mock off, a disconnected SCMUnit gets a preset-backed writer, and
         * preset may still be null there. A connected SCMUnit gets the unit-backed writer.
         */
        fun new(unit: UnitProtocol, preset:Preset? = null): SCMReadWriter {
            val isMock = bleManager.isMock
            return when{
                isMock -> {
                    SCMMockReadWriter(unit)
                }
                // Non-SCM units fail here before their connection state is read.
                unit !is SCMUnit -> {
                    throw IllegalArgumentException("${unit.toString()}はSCMUnitを継承している必要があります")
                }
                !unit.isConnected -> {
                    SCMPresetReadWriter(unit, bikeSettings = preset)
                }
                else -> {
                    SCMUnitReadWriter(unit)
                }
            }
        }
    }
}
