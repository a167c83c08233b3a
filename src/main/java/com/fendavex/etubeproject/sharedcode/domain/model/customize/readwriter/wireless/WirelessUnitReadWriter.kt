/*
 * Reads and writes a wireless unit's device name, interactive setting and wireless mode. The
 * device name is read from the BLE manager, and each other value goes through a data links command
 * addressed by the unit's slot number. The companion factory returns a mock read-writer when the
 * BLE manager runs in mock mode.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.wireless

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.unitManager

class WirelessUnitReadWriter(override val unit: UnitProtocol) : WirelessReadWriter {
    companion object {
        /**
         * Callers get a WirelessMockReadWriter whenever bleManager.isMock is true, so real
         * commands are only sent outside mock mode.
         */
        fun new(unit: UnitProtocol): WirelessReadWriter {
            return if (bleManager.isMock) {
                WirelessMockReadWriter(unit)
            } else {
                WirelessUnitReadWriter(unit)
            }
        }
    }

    override suspend fun readDeviceName(): String {
        // The name comes from the BLE connection rather than the unit's slot, so every unit
        // reports the connected device's name.
        val result = bleManager.deviceNameWithoutNullCharacter
        return result
    }

    override suspend fun readInteractiveSetting(): Byte? {
        return EtubeDataLinksDccCommand.getInteractiveSetting(unit.slotNo)
    }

    override suspend fun readWirelessMode(): WirelessMode? {
        // A null command result yields null; otherwise the raw value is mapped through
        // WirelessMode.fromValue.
        return EtubeDataLinksDccCommand.getWirelessMode(unit.slotNo)?.let { WirelessMode.fromValue(it) } ?: run {
            null
        }
    }

    override suspend fun writeDeviceName(newDeviceName: String): Boolean {
        // the connected wireless unit itself is renamed over BLE, any other unit through a data links command
        val wirelessUnit = unitManager.getConnectedUnits().wirelessUnit
        // When no wireless unit is connected, the data links command is used.
        if (wirelessUnit != null && wirelessUnit.slotNo == unit.slotNo) {
            return bleManager.updateDeviceName(newDeviceName)
        } else {
            return EtubeDataLinksDccCommand.updateDeviceName(unit.slotNo, newDeviceName)
        }
    }

    override suspend fun writeInteractiveSetting(wirelessSetting: Byte, isApplied: Boolean): Boolean {
        return EtubeDataLinksDccCommand.setResetInteractiveSettingResult(unit.slotNo, wirelessSetting)
    }

    override suspend fun writeWirelessMode(wirelessMode: WirelessMode, isApplied: Boolean): Boolean {
        val setWirelessModeResult = EtubeDataLinksDccCommand.setWirelessMode(unit.slotNo, wirelessMode.value)
        // Only the result's success flag reaches the caller.
        return setWirelessModeResult.isSuccess
    }
}
