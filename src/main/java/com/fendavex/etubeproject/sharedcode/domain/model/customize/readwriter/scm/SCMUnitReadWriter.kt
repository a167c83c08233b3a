/*
 * Reads and writes one unit's customization settings (buzzer mode, display time, per-mark
 * suspension states, wireless mode) through static data-link commands addressed by the unit's slot
 * number. The device name is the exception: it goes through the shared bleManager and does not
 * depend on the unit. Reads turn the raw link values into domain types, and a null from the link
 * comes back as null. Writes return the link's Boolean success. Callers should obtain instances
 * through the companion factory, which picks this class or the mock.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BuzzerMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayTime
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sus.SusState
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitDataLink

/**
 * The unit's slotNo is the only unit data used, and it addresses every data-link call in this
 * class.
 */
class SCMUnitReadWriter(
    override val unit: UnitProtocol
) : SCMReadWriter {

    override suspend fun readBuzzerMode(): BuzzerMode? {
        // If the link returns null, fromValue is not called and the method returns null.
        return ScUnitDataLink.getBuzzerMode(unit.slotNo)?.let { value ->
            BuzzerMode.fromValue(value)
        }
    }

    override suspend fun readDeviceName(): String? {
        // This comes from the BLE manager rather than the unit's slot, so every unit returns the
        // same name.
        return bleManager.deviceNameWithoutNullCharacter
    }

    override suspend fun readDisplayTime(): DisplayTime? {
        return ScUnitDataLink.getDisplayTime(unit.slotNo)?.let { value ->
            DisplayTime.fromValue(value)
        }
    }

    // Suspension mark indices: 0 = descend, 1 = trail, 2 = climb
    override suspend fun readSusStateClimbMark(): SusState? {
        return ScUnitDataLink.getSusState(unit.slotNo, 2)
    }

    override suspend fun readSusStateDescendMark(): SusState? {
        return ScUnitDataLink.getSusState(unit.slotNo, 0)
    }

    override suspend fun readSusStateTrailMark(): SusState? {
        return ScUnitDataLink.getSusState(unit.slotNo, 1)
    }

    override suspend fun readWirelessMode(): WirelessMode? {
        return EtubeDataLinksDccCommand.getWirelessMode(unit.slotNo)?.let { value ->
            WirelessMode.fromValue(value)
        }
    }

    override suspend fun writeBuzzerMode(
        buzzerMode: BuzzerMode,
        isApplied: Boolean
    ): Boolean {
        // The enum is passed as is, whereas writeWirelessMode passes wirelessMode.value.
        return ScUnitDataLink.setBuzzerMode(unit.slotNo, buzzerMode)
    }

    override suspend fun writeDeviceName(newDeviceName: String): Boolean {
        return bleManager.updateDeviceName(newDeviceName)
    }

    override suspend fun writeDisplayTime(
        displayTime: DisplayTime,
        isApplied: Boolean
    ): Boolean {
        return ScUnitDataLink.setDisplayTime(unit.slotNo, displayTime)
    }

    override suspend fun writeSusStateClimbMark(
        susState: SusState,
        isApplied: Boolean
    ): Boolean {
        // Front and rear suspension states are written together in one call at mark index 2.
        return ScUnitDataLink.setSusState(
            unit.slotNo,
            2,
            susState.fSusState,
            susState.rSusState
        )
    }

    override suspend fun writeSusStateDescendMark(
        susState: SusState,
        isApplied: Boolean
    ): Boolean {
        return ScUnitDataLink.setSusState(
            unit.slotNo,
            0,
            susState.fSusState,
            susState.rSusState
        )
    }

    override suspend fun writeSusStateTrailMark(
        susState: SusState,
        isApplied: Boolean
    ): Boolean {
        return ScUnitDataLink.setSusState(
            unit.slotNo,
            1,
            susState.fSusState,
            susState.rSusState
        )
    }

    override suspend fun writeWirelessMode(wirelessMode: WirelessMode, isApplied: Boolean): Boolean {
        // The command returns an object whose isSuccess flag becomes this method's Boolean result.
        return EtubeDataLinksDccCommand.setWirelessMode(unit.slotNo, wirelessMode.value)
            .isSuccess
    }

    companion object {
        /**
         * Returns the real implementation unless bleManager.isMock is set, in which case
         * SCMMockReadWriter wraps the same unit.
         */
        fun new(unit: UnitProtocol): SCMReadWriter {
            return if (!bleManager.isMock) {
                SCMUnitReadWriter(unit)
            } else {
                SCMMockReadWriter(unit)
            }
        }
    }
}
